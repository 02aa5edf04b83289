/*
 * Decodes one bind-list record, in the layout RadioPLN2PBindListSet writes, into idx, node id,
 * source group and telecontrol type. It goes through a comma string. A reply with fewer than eight
 * entries leaves the record invalid, empty and virgin.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioPLN2PBindListRecord implements RadioValue {

	private boolean valid;
	private boolean empty;
	private boolean virgin;
	private short	idx;
	private int		nodeID;
	private byte	srcGroup;
	private byte	tlcTyp;

	public RadioPLN2PBindListRecord(T4Reply reply) {
		String[] parts;
        String str = parseResponse(reply.getData());
        if (str == null) parts = new String[0];
        else parts = str.split(",");

        valid = false; empty = true; virgin = true;
        if (parts.length == 4) {
			// The cast to short makes the 16-bit value 0xFFFF read as idx -1.
			idx = (short) Integer.parseInt(parts[0]);
			nodeID = Integer.parseInt(parts[1]);
			srcGroup = (byte) Integer.parseInt(parts[2]);
			tlcTyp = (byte) Integer.parseInt(parts[3]);

			valid = true;
			// A parsed record counts as empty only when all four fields are zero.
			empty = !((nodeID != 0) || (idx != 0) || (srcGroup != 0) || (tlcTyp != 0));
			virgin = false;
		}
	}

	// Record: idx (2 bytes), node id (4 bytes), source group, telecontrol type. Null when shorter.
	private String parseResponse(short []data) {
		if (data == null || data.length < 8) return null;
		// The node id is big-endian: entries 0x12, 0x34, 0x56, 0x78 give 0x12345678.
		int nodeId = (data[2] << 24) | (data[3] << 16) | (data[4] << 8) | data[5];
		return ((data[0] << 8) | data[1]) + "," + nodeId + "," + data[6] + "," + data[7];
	}

	public boolean isValid() {
		return valid;
	}

	public boolean isEmpty() {
		return empty;
	}

	public boolean isVirgin() {
		return virgin;
	}

	public short getIdx() {
		return idx;
	}

	public int getNodeID() {
		return nodeID;
	}

	public byte getSrcGroup() {
		return srcGroup;
	}

	public byte getTlcTyp() {
		return tlcTyp;
	}

	@Override
	public String toString() {
		// The node id prints as eight hex digits.
		return "Valid: " + valid + "\n" +
				"Empty: " + empty + "\n" +
				"Virgin: " + virgin + "\n" +
				"IDX: " + idx + "\n" +
				"NodeID: " + String.format("%08X", nodeID) + "\n" +
				"SrcGroup: " + srcGroup + "\n" +
				"TlcTyp: " + tlcTyp + "\n";
	}
}
