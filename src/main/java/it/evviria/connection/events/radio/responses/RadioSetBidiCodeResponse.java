/*
 * Response carrying a list of RadioPLN2PBindListRecord entries, set through setInfos after the
 * no-argument constructor and read through getInfos.
 */
package it.evviria.connection.events.radio.responses;

import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord;
import it.evviria.connection.events.t4.responses.T4BaseResponse;

import java.util.List;

public class RadioSetBidiCodeResponse extends T4BaseResponse {

    /**
     * Null until setInfos runs; stored by reference, so the caller's later changes to the list are
     * visible through getInfos.
     */
    private List<RadioPLN2PBindListRecord> infos;

    public RadioSetBidiCodeResponse() {
    }

    public void setInfos(List<RadioPLN2PBindListRecord> infos) {
        this.infos = infos;
    }

    public List<RadioPLN2PBindListRecord> getInfos() {
        return infos;
    }
}
