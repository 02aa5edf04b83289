/*
 * Maps a radio channel number to a constant and its description. Only channels 1 to 4 are defined,
 * and any other number falls back to UNDEFINED.
 */
package it.elretra.appoview.libraryt4.msg.event;

/**
 * The radio channel that was activated (EVT_CHANNEL data[0]).
 */
public enum EvtChannel implements T4EventDetail {
    UNDEFINED(0, "Unknown"),
    CHANNEL_1(1, "Radio channel 1"),
    CHANNEL_2(2, "Radio channel 2"),
    CHANNEL_3(3, "Radio channel 3"),
    CHANNEL_4(4, "Radio channel 4");

    private final int idx;
    private final String description;

    EvtChannel(int idx, String description) {
        this.idx = idx;
        this.description = description;
    }

    /**
     * Linear search over values(). For example, 3 gives CHANNEL_2's successor, CHANNEL_3, while 5
     * or -1 give UNDEFINED.
     */
    public static EvtChannel valueOf(int idx) {
        for (EvtChannel e : values()) {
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
