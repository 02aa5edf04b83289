package it.elretra.appoview.libraryt4.t4;

/**
 * The query is built once by the native setRaw from the given values, with no range checks here.
 */
public class RadioPLN2PT4EventsSet implements RadioValue, RadioValue.ProvideValues{

	private short[] query;

	public RadioPLN2PT4EventsSet(int destNodeID, byte categoryID, short sendingTimeDuration, short sendingPeriod, short sendingRandomTime) {
		query = setRaw (destNodeID, categoryID, sendingTimeDuration, sendingPeriod, sendingRandomTime);
	}

	native private short[]	setRaw (int destNodeID, byte categoryID, short sendingTimeDuration, short sendingPeriod, short sendingRandomTime);

	@Override
	public short[] getValue() {
		return query;
	}
}
