/*
 * Holds the id of a supported command to open; only the constructor assigns it.
 */
package it.evviria.niceoview.uievents;

public class OpenNonCoincidentCommandDetailEvent {
    private long supportedCommandId;
    public OpenNonCoincidentCommandDetailEvent(long id) {
        this.supportedCommandId = id;
    }
    public long getSupportedCommandId() {
        return supportedCommandId;
    }
}
