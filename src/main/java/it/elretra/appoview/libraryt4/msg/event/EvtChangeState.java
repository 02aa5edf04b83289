/*
 * Maps the numeric state code of a state-change event to a constant and its fixed English
 * description. valueOf(int) does the lookup, and any code without a constant comes back as
 * UNDEFINED.
 */
package it.elretra.appoview.libraryt4.msg.event;

/**
 * The state an automation reached (EVT_CHANGE_STATE data[0]); the codes are those of AutomationStatus.
 */
public enum EvtChangeState implements T4EventDetail {
    UNDEFINED(0, "Unknown"),
    STOPPED(1, "Stopped"),
    OPENING_IN_PROGRESS(2, "Opening in progress"),
    CLOSING_IN_PROGRESS(3, "Closing in progress"),
    STOPPED_IN_OPENED(4, "Stopped in opened"),
    STOPPED_IN_CLOSED(5, "Stopped in closed"),
    ACTIVE_PREFLASHING(6, "Active preflashing"),
    STOPPED_IN_PAUSE_TIME(7, "Stopped in pause time"),
    SEARCHING_DEVICES(8, "Searching devices"),
    SEARCHING_POSITIONS(9, "Searching positions"),
    RESEARCH_DEVICES_FINISHED(10, "Research devices finished"),
    RESEARCH_POSITIONS_FINISHED(11, "Research positions finished"),
    RESEARCH_DEVICES_ERROR(12, "Research devices error"),
    RESEARCH_POSITIONS_ERROR(13, "Research positions error"),
    /**
     * Codes 14 and 15 have no constant, so valueOf returns UNDEFINED for them.
     */
    STOPPED_IN_PARTIAL_1(16, "Stopped in partial 1"),
    STOPPED_IN_PARTIAL_2(17, "Stopped in partial 2"),
    STOPPED_IN_PARTIAL_3(18, "Stopped in partial 3"),
    /**
     * The codes jump from 18 to 129, so every value in between also decodes as UNDEFINED.
     */
    OPENING_FOR_PHOTO_INTERVENT(129, "Opening for photo intervent"),
    CLOSING_FOR_PHOTO_INTERVENT(130, "Closing for photo intervent"),
    OPENING_FROM_COMMAND(131, "Opening from command"),
    CLOSING_FROM_COMMAND(132, "Closing from command"),
    CLOSING_FROM_AUTOMATIC_CLOSING(133, "Closing from automatic closing"),
    STOPPED_FOR_COMMAND_ARRIVAL(134, "Stopped for command arrival"),
    BLOCKED_FOR_INPUT_ALT(135, "Blocked for input alt"),
    BLOCKED_FOR_COMMAND_STOP(136, "Blocked for command stop"),
    FORCE_LIMITER_INTERVENT(145, "Force limiter intervent");

    private final int idx;
    private final String description;

    EvtChangeState(int idx, String description) {
        this.idx = idx;
        this.description = description;
    }

    /**
     * This overloads the enum's built-in valueOf(String); it does not replace it. It scans
     * values() in order and returns the first match. Code 0 and unknown codes such as 99 both
     * return UNDEFINED, so the two cannot be told apart.
     */
    public static EvtChangeState valueOf(int idx) {
        for (EvtChangeState e : values()) {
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
