package it.evviria.connection.events.t4.responses;

/*
Event response carrying the PIN read from the radio receiver
 */
public class T4PinGetResponse extends T4BaseResponse {
    private String pin;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
