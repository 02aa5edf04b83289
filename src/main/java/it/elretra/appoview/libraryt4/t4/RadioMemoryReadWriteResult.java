/*
 * Decodes a memory read/write reply into position, byte count and data. It joins the entries into
 * a comma string and then parses that string back. A reply with fewer than three entries leaves
 * position and bytes at 0 and data null.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioMemoryReadWriteResult implements RadioValue {

	private int		position;
	private short	bytes;
	private short[]	data;

	public RadioMemoryReadWriteResult(T4Reply reply) {
		String[] parts;
        String str = parseResponse(reply.getData());
        if (str == null) parts = new String[0];
        else parts = str.split(",");

		if (parts.length >= 2) {
			position = Integer.parseInt(parts[0]);
			bytes = Short.parseShort(parts[1]);
			data = new short[parts.length - 2];
			for (int i = 2; i < parts.length; i++) {
				data[i-2] = Short.parseShort(parts[i]);
			}
		}
	}

	// The header of RadioMemoryReadWrite, then the data. Null when shorter than the header.
	private String parseResponse(short []data) {
		if (data == null || data.length < 3) return null;
		// The position is big-endian, so entries 0x01 and 0x20 give 288.
		StringBuilder s = new StringBuilder().append((data[0] << 8) | data[1]).append(",").append(data[2]);
		for (int i = 3; i < data.length; i++)
			s.append(",").append(data[i]);
		return s.toString();
	}

	public int getPosition() {
		return position;
	}

	public short getBytes() {
		return bytes;
	}

	public short[] getData() {
		return data;
	}
}
