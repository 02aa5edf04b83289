package it.elretra.appoview.libraryt4.t4;

/**
 * The query is built once by the native setCode at construction.
 */
public class RadioPLN2PAliasSet implements RadioValue, RadioValue.ProvideValues{

	private short[] query;

	public RadioPLN2PAliasSet(int nodeID) {
		query = setCode (nodeID);
	}

	// The 5-byte alias of RadioPLN2pAliasGet: the node id little-endian, then 0.
	private short[] setCode(int nodeID) {
		return new short[] {(short) (nodeID & 0xFF), (short) ((nodeID >> 8) & 0xFF), (short) ((nodeID >> 16) & 0xFF), (short) ((nodeID >> 24) & 0xFF), 0};
	}

	@Override
	public short[] getValue() {
		return query;
	}
}
