package it.elretra.appoview.libraryt4.t4;

public class RadioQueryMemorySet implements RadioValue, RadioValue.ProvideValues {

	// 1<<9
	private static final int TX_POSITON 	= 512;

	/**
	 * Accepts -1 through 1023. RX_POSITON_1 is 512*2-1.
	 */
	private static final int RX_POSITON_0	= -1;
	private static final int RX_POSITON_1	= (TX_POSITON*2)-1;


	private short[] query;


	// accepted positions: -1...1023
	public RadioQueryMemorySet(int position, RadioCode code, int button, int round, int functionMode2, int t4Group, int priority, RadioRemoteType remoteTyp, T4AbilitationGroup abilitationGroup) {
		// An out-of-range position gives an empty array instead of throwing, so callers must check
		// the length. The short casts drop the high bits of larger values.
		if ((position >= RX_POSITON_0) && (position <= RX_POSITON_1))
			this.query = setCode((short) position, code.getCodeRaw(), (short) button, round, (short) functionMode2, (short) t4Group, (short) priority, (short) remoteTyp.getIdx(), (short) abilitationGroup.getIntValueOfEnabledGroups());
		else this.query = new short[0];
	}

	@Override
	public short[] getValue() {
		return query;
	}

	private native short[] setCode(short position, int code, short button, int round, short functionMode2, short t4Group, short priority, short remoteType, short abilitationGroup);
}
