/*
 * Response carrying a list of RemoteCodeInfo entries, set through setInfos after the no-argument
 * constructor and read through getInfos.
 */
package it.evviria.connection.events.radio.responses;

import it.evviria.connection.events.t4.responses.T4BaseResponse;
import it.evviria.connection.view_utils.t4.RemoteCodeInfo;

import java.util.List;

public class RadioSetCodeResponse extends T4BaseResponse {

    /**
     * Null until setInfos runs; the given list is kept by reference, not copied.
     */
    private List<RemoteCodeInfo> infos;

    public RadioSetCodeResponse() {
    }

    public void setInfos(List<RemoteCodeInfo> infos) {
        this.infos = infos;
    }

    public List<RemoteCodeInfo> getInfos() {
        return infos;
    }
}
