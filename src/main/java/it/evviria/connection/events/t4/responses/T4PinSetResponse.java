package it.evviria.connection.events.t4.responses;

import lombok.Getter;

/*
Event response used during the broadcast/connect procedure when the control unit asks the PIN/Code set
 */
@Getter
public class T4PinSetResponse extends T4BaseResponse {
    private String pin;
    public T4PinSetResponse(String pin) {
        this.pin = pin;
    }
}
