package it.elretra.appoview.libraryt4.t4;

/**
 * Builds a memory read query, or a write query once setValue supplies the data.
 */
public class RadioMemoryReadWrite implements RadioValue, RadioValue.ProvideValues {

	private short[] query;

	public RadioMemoryReadWrite(int position) {
		// Defaults to 8 bytes, which is the only data length setValue accepts.
		this (position, 8);
	}

	public RadioMemoryReadWrite(int position, int bytesLength) {
		// Positions outside 0 to 0xFFFF give an empty query.
		if (position < 0 || position > 0xFFFF) { query = new short[0]; return; }

		query = composePosition (position, (short)bytesLength);
	}

	/**
	 * Data that is null or not exactly 8 shorts is ignored, as is any data for an empty query. Otherwise the first three query
	 * entries are kept as a header and the data follows, making 11 entries.
	 */
	public RadioMemoryReadWrite setValue (short[] data) {
		if (data == null || data.length != 8 || query.length < 3) return this;

		short[] newQuery = new short[data.length + 3];
		for (int i = 0; i < 3; i++) {
			newQuery[i] = query[i];
		}
		for (int i = 0; i < data.length; i++) {
			newQuery[i+3] = data[i];
		}
		query = newQuery;
		return this;
	}

	// Position (2 bytes) and length: the 3-entry header that setValue keeps.
	private short[] composePosition (int position, short bytesLength) {
		return new short[] {(short) ((position >> 8) & 0xFF), (short) (position & 0xFF), bytesLength};
	}

	@Override
	public short[] getValue () {
		return query;
	}
}
