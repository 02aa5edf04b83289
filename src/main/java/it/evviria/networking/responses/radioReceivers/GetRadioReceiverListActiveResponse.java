/*
 * Holds the active radio receivers as a list; getRrList returns it as stored, or null if it was
 * never assigned.
 */
package it.evviria.networking.responses.radioReceivers;

import it.evviria.data.api.radioReceivers.RadioReceiverApiGET;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetRadioReceiverListActiveResponse extends HttpBaseResponse {
    private List<RadioReceiverApiGET> rrList;

    public List<RadioReceiverApiGET> getRrList() {
        return rrList;
    }
}
