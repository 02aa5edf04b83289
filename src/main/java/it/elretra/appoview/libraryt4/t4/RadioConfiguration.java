/*
 * Keeps a 16-bit configuration word whose flags are active-low: each RadioConfigurationFlag mask
 * has one zero bit, which is 0 in status when that flag is set. 0xFFFF means no flag is set.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioConfiguration implements RadioValue, RadioValue.ProvideValues{
	private int status = RadioConfigurationFlag.UNDEFINED.getIdx();

	public RadioConfiguration() {
	}


	public RadioConfiguration(T4Reply reply) {
		short[] data = reply.getData();
		// Any reply other than two entries (high byte, low byte) leaves status at 0xFFFF.
		if (data != null && data.length == 2) status = (data[0] << 8) + data[1];
	}

	public boolean isEmpty () {
		return this.status == RadioConfigurationFlag.UNDEFINED.getIdx();
	}

	public RadioConfiguration empty () {
		this.status = RadioConfigurationFlag.UNDEFINED.getIdx();
		return this;
	}

	public boolean isFlag (RadioConfigurationFlag flag) {
		if (flag == RadioConfigurationFlag.UNDEFINED) {
			return this.status == RadioConfigurationFlag.UNDEFINED.getIdx();
		}

		// Complementing both values turns the flag's zero bit into the only bit tested:
		// DISABLE_RND 0xEFFF matches status 0xEFFF but not 0xFFFF.
		if ((~status & ~flag.getIdx()) != ~flag.getIdx()) return false;

		return true;
	}

	public RadioConfiguration setFlag (RadioConfigurationFlag flag, boolean enable) {
		// Enabling clears the flag's bit with AND, and disabling sets it again with OR.
		if (enable) status = status & flag.getIdx();
		else status = status | (~flag.getIdx() & 0xFFFF);
		return this;
	}

	@Override
	public short[] getValue () {
		return new short[] { (short)((status & 0xFF00) >> 8), (short)(status & 0x00FF) };
	}
}
