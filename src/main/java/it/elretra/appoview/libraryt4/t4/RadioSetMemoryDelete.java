/*
 * Builds the two-byte payload that deletes one receiver memory slot.
 */
package it.elretra.appoview.libraryt4.t4;

public class RadioSetMemoryDelete implements RadioValue, RadioValue.ProvideValues {

	// 1<<10
	private static final int TX_POSITON 	= 1024;

	private static final int RX_POSITON_0	= 0;
	private static final int RX_POSITON_1	= TX_POSITON-1;


	private short[] query;


	// accepted positions: 0...1023
	public RadioSetMemoryDelete(int position) {
		// A position outside 0 to 1023 yields an empty payload and no error.
		if ((position >= RX_POSITON_0) && (position <= RX_POSITON_1))
			this.query = delPosition((short) position);
		else this.query = new short[0];
	}

	@Override
	public short[] getValue() {
		return query;
	}

	private short[] delPosition(short position) {
		// Big-endian order, for example 300 gives {1, 44}.
		return new short[] {(short) ((position >> 8) & 0xFF), (short) (position & 0xFF)};
	}
}
