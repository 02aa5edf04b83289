/*
 * Numbers each coding type and gives it a description; valueOf(int) searches the constants
 * linearly and falls back to UNDEFINED for an unknown index such as 7.
 */
package it.elretra.appoview.libraryt4.t4;

public enum RadioCodingType {
	UNDEFINED (0, "Undefined"),
	FLO (1, "FLO"),
	FLOR (2, "FLOR"),
	HCS (3, "HCS");

	public static RadioCodingType valueOf (int idx) {
		for (RadioCodingType i : values()) {
			if (i.idx == idx) return i;
		}
		return UNDEFINED;
	}

	private int idx;
	private String description;

	RadioCodingType(int idx, String description) {
		this.idx = idx;
		this.description = description;
	}

	public int getIdx () {
		return idx;
	}

	public String getDescription () {
		return description;
	}
}
