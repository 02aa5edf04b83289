package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioTimerValue implements RadioValue, RadioValue.ProvideValues {

	private short [] query;

	/**
	 * Needs at least two data elements and swaps them. getTimerValue then yields data[1]<<8 + data[0],
	 * e.g. {0x34,0x12} gives 0x1234.
	 */
	public RadioTimerValue(T4Reply response) {
		short[] data = response.getData();
		this.query = new short[2];
		this.query[0] = data[1];
		this.query[1] = data[0];
	}

	// only the lower 16 bits are used
	public RadioTimerValue(int timeMs) {
		this.query = new short[2];
		// Stores the low byte first and drops bits above 16, e.g. 0x11234 becomes {0x34, 0x12}.
		this.query[0] = (short) (timeMs & 0xff);
		this.query[1] = (short) ((timeMs & 0xff00) >> 8);
	}

	public int getTimerValue() {
		return (query[0] << 8) + query[1];
	}

	@Override
	public short[] getValue() {
		return query;
	}
}
