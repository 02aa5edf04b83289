/*
 * Response holding a list of RadioQueryMemoryResult entries, filled after construction through
 * setCodes and read back through getCodes.
 */
package it.evviria.connection.events.radio.responses;

import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult;
import it.evviria.connection.events.t4.responses.T4BaseResponse;

import java.util.List;

public class LimitedRadioCodesReadingResponse extends T4BaseResponse {

    /**
     * Stays null until setCodes runs; the list is kept by reference, so later changes by the
     * caller show through getCodes.
     */
    private List<RadioQueryMemoryResult> codes;

    public LimitedRadioCodesReadingResponse() {}

    public void setCodes(List<RadioQueryMemoryResult> codes) {
        this.codes = codes;
    }

    public List<RadioQueryMemoryResult> getCodes() {
        return codes;
    }
}
