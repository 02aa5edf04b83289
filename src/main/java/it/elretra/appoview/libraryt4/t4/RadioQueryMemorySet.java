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

	/**
	 * A memory record, 14 bytes: position (2 bytes, -1 is 0xFFFF), button (top 4 bits) and code
	 * (lower 28 bits) in 4 bytes, round (2 bytes), coding type (0, set by the receiver), function
	 * mode 2, T4 group, priority, remote type, abilitation group (battery level when read back).
	 */
	private short[] setCode(short position, int code, short button, int round, short functionMode2, short t4Group, short priority, short remoteType, short abilitationGroup) {
		int word = (button << 28) | (code & 0x0FFFFFFF);
		return new short[] {(short) ((position >> 8) & 0xFF), (short) (position & 0xFF), (short) ((word >>> 24) & 0xFF), (short) ((word >> 16) & 0xFF),
				(short) ((word >> 8) & 0xFF), (short) (word & 0xFF), (short) ((round >> 8) & 0xFF), (short) (round & 0xFF), 0,
				(short) (functionMode2 & 0xFF), (short) (t4Group & 0xFF), (short) (priority & 0xFF), (short) (remoteType & 0xFF), (short) (abilitationGroup & 0xFF)};
	}
}
