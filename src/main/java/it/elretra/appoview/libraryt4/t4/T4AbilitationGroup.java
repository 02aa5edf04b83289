/*
 * Holds four enable flags taken from the low four bits of an integer, and converts them back to
 * that integer.
 */
package it.elretra.appoview.libraryt4.t4;

public class T4AbilitationGroup {

	private Boolean[] enabledGroups;

	/**
	 * Higher bits are dropped; for example 5 gives {true, false, true, false}.
	 */
	public T4AbilitationGroup(int code) {
		this.enabledGroups = new Boolean[4];
		this.enabledGroups[0] = new Boolean((code & 0x01) > 0);
		this.enabledGroups[1] = new Boolean((code & 0x02) > 0);
		this.enabledGroups[2] = new Boolean((code & 0x04) > 0);
		this.enabledGroups[3] = new Boolean((code & 0x08) > 0);

	}

	/**
	 * An array of any other length leaves enabledGroups null.
	 */
	public T4AbilitationGroup(Boolean[] groups) {
		if(groups.length == 4)
			this.enabledGroups = groups;
	}

	public Boolean[] getEnabledGroups() {
		return enabledGroups;
	}

	public void setEnabledGroups(Boolean[] enabledGroups) {
		this.enabledGroups = enabledGroups;
	}

	/**
	 * Inverse of the int constructor: {true, false, true, false} gives 1 + 4 = 5.
	 */
	public int getIntValueOfEnabledGroups() {
		return (enabledGroups[0] ?   1 : 0) +
				(enabledGroups[1] ? (1<<1) : 0) +
				(enabledGroups[2] ? (1<<2) : 0) +
				(enabledGroups[3] ? (1<<3) : 0);
	}
}
