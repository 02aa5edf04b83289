/*
 * Request for a batch of log entries from one T4Source: where to start, how many to load, a
 * starting timestamp and an overrideError flag. All fields are final and set in the constructor,
 * which also turns a missing starting id into a sentinel.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.msg.T4Source;
import it.evviria.connection.events.BaseNHKBusRequest;

import java.sql.Timestamp;

public class T4LogsRequest extends BaseNHKBusRequest {

    private final T4Source t4Source;
    private final int startingId;
    private final int numberToLoad;
    private final Timestamp from;
    private final boolean overrideError;

    /**
     * startingId is a boxed Integer so callers can omit it; for example null is stored as -1 while
     * 25 is stored as 25.
     */
    public T4LogsRequest(T4Source t4Source, Integer startingId, int numberToLoad, Timestamp from, boolean overrideError) {
        this.t4Source = t4Source;
        // -1 when no starting id is given
        this.startingId = startingId != null ? startingId : -1;
        this.numberToLoad = numberToLoad;
        this.from = from;
        this.overrideError = overrideError;
    }

    public T4Source getT4Source() {
        return t4Source;
    }

    public int getStartingId() {
        return startingId;
    }

    public int getNumberToLoad() {
        return numberToLoad;
    }

    public Timestamp getFrom() {
        return from;
    }

    /**
     * Boxes the primitive field, so the returned Boolean is never null.
     */
    public Boolean getOverrideError() {
        return overrideError;
    }
}
