package it.evviria.connection.events.t4.responses;

/*
Event response carrying the value read for a T4GetPollingValueEvent
 */
public class T4GetPollingValueResponse extends T4BaseResponse {
    private long value;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
