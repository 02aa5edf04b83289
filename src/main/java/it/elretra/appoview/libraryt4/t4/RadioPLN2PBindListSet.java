package it.elretra.appoview.libraryt4.t4;

public class RadioPLN2PBindListSet implements RadioValue, RadioValue.ProvideValues{

	private short[] query;

	/**
	 * Accepts idx from -1 to 1023. Anything else yields an empty query.
	 */
	public RadioPLN2PBindListSet(int idx, int nodeId, int srcGroup, int tlcTyp) {
		if (idx < -1 || idx > 1023) { query = new short[0]; return; }

		// srcGroup and tlcTyp are cut to their low 8 bits.
		query = setCode ((short)idx, nodeId, (byte)srcGroup, (byte)tlcTyp);
	}

	native private short[]	setCode (short idx, int nodeId, byte srcGroup, byte tlcTyp);

	@Override
	public short[] getValue() {
		return query;
	}
}
