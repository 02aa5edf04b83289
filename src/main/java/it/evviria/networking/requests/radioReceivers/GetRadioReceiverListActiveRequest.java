/*
 * Describes a GET for the radio receivers of one installation, with a flag the URL builder also
 * takes; both are fixed at construction, getBody returns null, and the reply maps to
 * GetRadioReceiverListActiveResponse.
 */
package it.evviria.networking.requests.radioReceivers;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.radioReceivers.GetRadioReceiverListActiveResponse;

public class GetRadioReceiverListActiveRequest extends HttpBaseRequest {

    /**
     * A boxed Long, so null can reach Urls.getRadioReceiversUrl; this class does not check it.
     */
    private final Long installationId;
    private final boolean additionalInfo;

    public GetRadioReceiverListActiveRequest(Long installationId, boolean additionalInfo) {
        this.installationId = installationId;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public String getUrl() {
        return Urls.getRadioReceiversUrl(installationId, additionalInfo);
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return GetRadioReceiverListActiveResponse.class;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
