/*
 * Builds the eleven-entry events query with big-endian fields, each masked to 0-255. No range
 * check is made.
 */
package it.elretra.appoview.libraryt4.t4;

public class RadioPLN2PT4EventsSet implements RadioValue, RadioValue.ProvideValues{

	private short[] query;

	public RadioPLN2PT4EventsSet(int destNodeID, byte categoryID, short sendingTimeDuration, short sendingPeriod, short sendingRandomTime) {
		query = setRaw (destNodeID, categoryID, sendingTimeDuration, sendingPeriod, sendingRandomTime);
	}

	// The layout RadioPLN2PT4EventsGet reads.
	private short[] setRaw (int destNodeID, byte categoryID, short sendingTimeDuration, short sendingPeriod, short sendingRandomTime) {
		// For example, destNodeID 0x01020304 gives 1, 2, 3, 4, and sendingPeriod 300 gives 1, 44.
		return new short[] {(short) ((destNodeID >> 24) & 0xFF), (short) ((destNodeID >> 16) & 0xFF), (short) ((destNodeID >> 8) & 0xFF), (short) (destNodeID & 0xFF),
				(short) (categoryID & 0xFF), (short) ((sendingTimeDuration >> 8) & 0xFF), (short) (sendingTimeDuration & 0xFF),
				(short) ((sendingPeriod >> 8) & 0xFF), (short) (sendingPeriod & 0xFF), (short) ((sendingRandomTime >> 8) & 0xFF), (short) (sendingRandomTime & 0xFF)};
	}

	@Override
	public short[] getValue() {
		return query;
	}
}
