/*
 * Response carrying one ListDeviceCanc value fixed at construction in a final field, with no
 * setter, so it cannot change afterward.
 */
package it.evviria.connection.events.radio.responses;

import it.elretra.appoview.libraryt4.t4.ListDeviceCanc;
import it.evviria.connection.events.t4.responses.T4BaseResponse;

public class RadioReceiverResetResponse extends T4BaseResponse {

    private final ListDeviceCanc cancValue;

    public RadioReceiverResetResponse(ListDeviceCanc cancValue) {
        this.cancValue = cancValue;
    }

    public ListDeviceCanc getCancValue() {
        return cancValue;
    }
}
