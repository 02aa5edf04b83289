/*
 * Decodes an output status reply. Entry 0 is a bitfield, turned into eight "y"/"n" tokens, and two
 * 16-bit timers follow. All of it goes through a comma string that the constructor splits and
 * parses back into fields. A reply with fewer than five entries leaves every flag false and both
 * timers 0.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioOutputStatusResult implements RadioValue {

	private boolean out1On;
	private boolean out2On;
	private boolean out3On;
	private boolean out4On;
	private boolean out1Act;
	private boolean out2Act;
	private boolean out3Act;
	private boolean out4Act;
	private int timer1;
	private int timer2;

	public RadioOutputStatusResult(T4Reply reply) {
		String[] parts;
        String str = parseResponse(reply.getData());
        if (str == null) parts = new String[0];
        else parts = str.split(",");

		// When parseResponse returns a string it always has exactly ten tokens: eight flags and
		// two timers.
		if (parts.length == 10) {
			out1On = "y".equals(parts[0]);
			out2On = "y".equals(parts[1]);
			out3On = "y".equals(parts[2]);
			out4On = "y".equals(parts[3]);
			out1Act = "y".equals(parts[4]);
			out2Act = "y".equals(parts[5]);
			out3Act = "y".equals(parts[6]);
			out4Act = "y".equals(parts[7]);
			timer1 = Integer.parseInt(parts[8]);
			timer2 = Integer.parseInt(parts[9]);
		}
	}

	// Outputs (bits 0-3 on, bits 4-7 active), timer 1 and timer 2 (2 bytes each). Null when shorter.
	private String parseResponse(short []data) {
		if (data == null || data.length < 5) return null;
		StringBuilder s = new StringBuilder();
		// Bits 0-3 become out1On-out4On and bits 4-7 become out1Act-out4Act, so 0x21 sets out1On
		// and out2Act.
		for (int bit = 0; bit < 8; bit++)
			s.append((data[0] & (1 << bit)) != 0 ? "y" : "n").append(",");
		// Each timer is big-endian: entries 1 and 0x2C give 300.
		return s.append((data[1] << 8) | data[2]).append(",").append((data[3] << 8) | data[4]).toString();
	}

	public boolean isOut1On() {
		return out1On;
	}

	public boolean isOut2On() {
		return out2On;
	}

	public boolean isOut3On() {
		return out3On;
	}

	public boolean isOut4On() {
		return out4On;
	}

	public boolean isOut1Act() {
		return out1Act;
	}

	public boolean isOut2Act() {
		return out2Act;
	}

	public boolean isOut3Act() {
		return out3Act;
	}

	public boolean isOut4Act() {
		return out4Act;
	}

	public int getTimer1() {
		return timer1;
	}

	public int getTimer2() {
		return timer2;
	}

	@Override
	public String toString() {
		return "Out1: [on: " + out1On + ", act: " + out1Act + "]\nOut2: [on: " + out2On + ", act: " + out2Act + "]\n" +
				"Out3: [on: " + out3On + ", act: " + out3Act + "]\nOut4: [on: " + out4On + ", act: " + out4Act + "]\n" +
				"Timer 1: " + timer1 + "\nTimer 2: " + timer2 + "\n";
	}
}
