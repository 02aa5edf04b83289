/*
 * Maps a man-present movement code to a constant for the open, close or stop action of motor 1 or
 * motor 2. Codes 1 to 3 belong to m1 and codes 4 to 6 to m2.
 */
package it.elretra.appoview.libraryt4.msg.event;

/**
 * A man-present movement of one motor (EVT_MOVE_MAN_PRESENT data[0]).
 */
public enum EvtMoveManPresent implements T4EventDetail {
    UNDEFINED(0, "Unknown"),
    OPEN_M1(1, "Open man present m1"),
    CLOSE_M1(2, "Close man present m1"),
    STOP_M1(3, "Stop m1"),
    OPEN_M2(4, "Open man present m2"),
    CLOSE_M2(5, "Close man present m2"),
    STOP_M2(6, "Stop m2");

    private final int idx;
    private final String description;

    EvtMoveManPresent(int idx, String description) {
        this.idx = idx;
        this.description = description;
    }

    /**
     * Returns the constant whose idx equals the code. For example, 5 gives CLOSE_M2, and 7 or any
     * unlisted value gives UNDEFINED.
     */
    public static EvtMoveManPresent valueOf(int idx) {
        for (EvtMoveManPresent e : values()) {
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
