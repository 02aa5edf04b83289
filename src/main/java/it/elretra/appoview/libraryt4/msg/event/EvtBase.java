package it.elretra.appoview.libraryt4.msg.event;

import it.elretra.appoview.libraryt4.t4.ReplyStatus;

/**
 * An event with no specific decoding: the status and the raw data.
 */
public class EvtBase implements T4EventDetail {
    private final ReplyStatus status;
    private final short[] data;

    public EvtBase(ReplyStatus status, short[] data) {
        this.status = status;
        this.data = data;
    }

    @Override
    public String getDescription() {
        return status.getDescription();
    }
}
