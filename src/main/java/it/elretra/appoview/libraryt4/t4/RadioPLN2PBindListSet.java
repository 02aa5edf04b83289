/*
 * Builds an eight-entry bind-list record query for idx -1 to 1023 and an empty query for any other
 * idx.
 */
package it.elretra.appoview.libraryt4.t4;

public class RadioPLN2PBindListSet implements RadioValue, RadioValue.ProvideValues{

	private short[] query;

	public RadioPLN2PBindListSet(int idx, int nodeId, int srcGroup, int tlcTyp) {
		if (idx < -1 || idx > 1023) { query = new short[0]; return; }

		query = setCode ((short)idx, nodeId, (byte)srcGroup, (byte)tlcTyp);
	}

	// The record of RadioPLN2PBindListRecord; idx -1 is 0xFFFF.
	private short[] setCode (short idx, int nodeId, byte srcGroup, byte tlcTyp) {
		// Each entry is masked to 0-255, so srcGroup -1 becomes 255 and nodeId 0x12345678 becomes
		// 0x12, 0x34, 0x56, 0x78.
		return new short[] {(short) ((idx >> 8) & 0xFF), (short) (idx & 0xFF), (short) ((nodeId >> 24) & 0xFF), (short) ((nodeId >> 16) & 0xFF),
				(short) ((nodeId >> 8) & 0xFF), (short) (nodeId & 0xFF), (short) (srcGroup & 0xFF), (short) (tlcTyp & 0xFF)};
	}

	@Override
	public short[] getValue() {
		return query;
	}
}
