/*
 * Lists the remote types, each with the numeric index that memory records carry and a readable
 * description.
 */
package it.elretra.appoview.libraryt4.t4;

public enum  RadioRemoteType {

	MONO(0, "Nice Monodirectional"),
	BIDI_PLN2P(1, "Nice Bidirirectional PLN2+");

	private int idx;
	private String description;

	RadioRemoteType(int idx, String description) {
		this.idx = idx;
		this.description = description;
	}

	public static RadioRemoteType valueOf(int arg) {
		for(RadioRemoteType rmt : RadioRemoteType.values()) {
			if(rmt.getIdx() == arg)
				return rmt;
		}

		// Any unknown index falls back to the bidirectional type instead of failing.
		return RadioRemoteType.BIDI_PLN2P;
	}

	public int getIdx() {
		return idx;
	}

	public String getDescription() {
		return description;
	}
}
