/*
 * Holds a radio certificate as four byte-sized values, built either from a reply's data or from an
 * int split into bytes.
 */
package it.elretra.appoview.libraryt4.t4;

import it.elretra.appoview.libraryt4.msg.T4Reply;

public class RadioCertificate implements RadioValue, RadioValue.ProvideValues {
	
	private short[] data;
	
	public RadioCertificate(T4Reply msg) {
		data = parseResponse(msg.getData());
	}

	public RadioCertificate(int certificate) {
		// Splits the int most significant byte first, so 0x01020304 becomes {1, 2, 3, 4} before
		// parseResponse keeps those four.
		data = parseResponse(new short[]{
				(short)((Integer.valueOf(0xFF000000) & certificate) >> 24), 
				(short)((Integer.valueOf(0x00FF0000) & certificate) >> 16), 
				(short)((Integer.valueOf(0x0000FF00) & certificate) >> 8),  
				(short)(Integer.valueOf(0x000000FF) & certificate)});
	}

	@Override
	public short[] getValue() {
		return data;
	}

	// A certificate is 4 bytes, most significant first; shorter data gives an empty certificate.
	private short[] parseResponse(short[] data) {
		// Entries past the fourth are dropped by copyOf.
		return (data == null || data.length < 4) ? new short[0] : java.util.Arrays.copyOf(data, 4);
	}
}
