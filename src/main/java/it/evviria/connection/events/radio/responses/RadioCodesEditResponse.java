/*
 * Response carrying a list of RemoteCodeInfo entries, set through setCodes after the no-argument
 * constructor and read through getCodes.
 */
package it.evviria.connection.events.radio.responses;

import it.evviria.connection.events.t4.responses.T4BaseResponse;
import it.evviria.connection.view_utils.t4.RemoteCodeInfo;

import java.util.List;

public class RadioCodesEditResponse extends T4BaseResponse {

    /**
     * Null until setCodes is called; the given list is kept by reference, not copied.
     */
    private List<RemoteCodeInfo> codes;

    public RadioCodesEditResponse() {
    }

    public void setCodes(List<RemoteCodeInfo> codes) {
        this.codes = codes;
    }

    public List<RemoteCodeInfo> getCodes() {
        return codes;
    }
}
