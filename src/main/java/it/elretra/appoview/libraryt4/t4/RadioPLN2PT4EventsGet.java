/*
 * Decodes an events reply into a destination node id, a category and three 16-bit timings, through
 * a comma string that is then parsed back. A reply with fewer than eleven entries leaves every
 * field 0. The values are exposed only through toString.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioPLN2PT4EventsGet implements RadioValue {

	private int		destNodeID;
	private byte	categoryID;
	private short	sendingTimeDuration;
	private short	sendingPeriod;
	private short	sendingRandomTime;

	public RadioPLN2PT4EventsGet(T4Reply reply) {
		String[] parts;
        String str = parseResponse(reply.getData());
        if (str == null) parts = new String[0];
        else parts = str.split(",");

        if (parts.length == 5) {
			destNodeID = Integer.parseInt(parts[0]);
			categoryID = (byte) Integer.parseInt(parts[1]);
			// Each 16-bit value is cast to short, so 0xFFFF becomes -1.
			sendingTimeDuration = (short) Integer.parseInt(parts[2]);
			sendingPeriod = (short) Integer.parseInt(parts[3]);
			sendingRandomTime = (short) Integer.parseInt(parts[4]);
		}
	}

	// Destination node id (4 bytes), category, sending duration, period and random time (2 bytes
	// each). Null when shorter.
	private String parseResponse(short []data) {
		if (data == null || data.length < 11) return null;
		// The node id is big-endian, with entry 0 as the most significant byte.
		int node = (data[0] << 24) | (data[1] << 16) | (data[2] << 8) | data[3];
		return node + "," + data[4] + "," + ((data[5] << 8) | data[6]) + "," + ((data[7] << 8) | data[8]) + "," + ((data[9] << 8) | data[10]);
	}

	@Override
	public String toString() {
		return "destNodeID: " + String.format("%08X", destNodeID) + "\n" +
				"categoryID: " + String.format("%02X", categoryID) + "\n" +
				"sendingTimeDuration: " + sendingTimeDuration + "\n" +
				"sendingPeriod: " + sendingPeriod + "\n" +
				"sendingRandomTime: " + sendingRandomTime + "\n";
	}
}
