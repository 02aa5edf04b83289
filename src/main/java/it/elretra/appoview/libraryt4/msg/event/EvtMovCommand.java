/*
 * Maps the code of the command being executed to a constant with a display text. Codes outside 1
 * to 5 resolve to UNDEFINED.
 */
package it.elretra.appoview.libraryt4.msg.event;

/**
 * The command in execution (EVT_COMMAND data[0]).
 */
public enum EvtMovCommand implements T4EventDetail {
    /**
     * The fallback's description is "Command", not "Unknown" as in the sibling enums.
     */
    UNDEFINED(0, "Command"),
    STEP_STEP(1, "Step step"),
    OPEN(2, "Open"),
    CLOSE(3, "Close"),
    OPEN_PARTIAL_1(4, "Open partial 1"),
    /**
     * The STOP constant's description reads "Stopped".
     */
    STOP(5, "Stopped");

    private final int idx;
    private final String description;

    EvtMovCommand(int idx, String description) {
        this.idx = idx;
        this.description = description;
    }

    public static EvtMovCommand valueOf(int idx) {
        for (EvtMovCommand e : values()) {
            if (e.idx == idx)
                return e;
        }
        return UNDEFINED;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
