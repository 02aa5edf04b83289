package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;

import lombok.Getter;
import lombok.Setter;

/*
Event response used during the broadcast/connect procedure when the control unit asks the factory settings
 */
@Getter
public class T4ResetSettingsResponse extends T4BaseResponse {
    private final ListDeviceCanc cancValue;
    /**
     * Starts false and changes only through setCompleted; cancValue never changes after
     * construction.
     */
    @Setter private boolean completed;

    public T4ResetSettingsResponse(ListDeviceCanc cancValue) {
        this.cancValue = cancValue;
    }
}
