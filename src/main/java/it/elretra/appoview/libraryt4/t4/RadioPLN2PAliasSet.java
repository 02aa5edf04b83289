package it.elretra.appoview.libraryt4.t4;

/**
 * The query is built once by the native setCode at construction.
 */
public class RadioPLN2PAliasSet implements RadioValue, RadioValue.ProvideValues{

	private short[] query;

	public RadioPLN2PAliasSet(int nodeID) {
		query = setCode (nodeID);
	}

	native private short[]	setCode(int nodeID);

	@Override
	public short[] getValue() {
		return query;
	}
}
