package it.evviria.connection.events.t4.responses;

/*
Event response of the quote set procedure: success when every read and write went through
 */
public class T4SetQuoteResponse extends T4BaseResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
