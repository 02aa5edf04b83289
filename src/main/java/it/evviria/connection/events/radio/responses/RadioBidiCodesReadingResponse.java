/*
 * Response holding a list of RadioPLN2PBindListRecord entries, set after construction through
 * setCodes and read through getCodes.
 */
package it.evviria.connection.events.radio.responses;

import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord;
import it.evviria.connection.events.t4.responses.T4BaseResponse;

import java.util.List;

public class RadioBidiCodesReadingResponse extends T4BaseResponse {
    /**
     * Null until setCodes runs; stored by reference, so changes the caller makes to the list
     * afterward show through.
     */
    private List<RadioPLN2PBindListRecord> codes;

    public RadioBidiCodesReadingResponse() {}

    public void setCodes(List<RadioPLN2PBindListRecord> codes) {
        this.codes = codes;
    }

    public List<RadioPLN2PBindListRecord> getCodes() {
        return codes;
    }
}
