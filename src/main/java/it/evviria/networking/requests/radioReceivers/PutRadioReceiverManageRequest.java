/*
 * Describes a PUT that updates one receiver: the URL names the receiver by the separately passed
 * id, while the body is the receiver object serialised with the application's Gson on each getBody
 * call; the reply maps to PutRadioReceiverManageResponse.
 */
package it.evviria.networking.requests.radioReceivers;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.radioReceivers.RadioReceiverApiPOST;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.radioReceivers.PutRadioReceiverManageResponse;

public class PutRadioReceiverManageRequest extends HttpBaseRequest {

    /**
     * Taken apart from the body, so the id in the URL need not match any id inside the serialised
     * receiver.
     */
    private final Long idRadioReceiver;
    private final RadioReceiverApiPOST radioReceiver;

    public PutRadioReceiverManageRequest(Long idRadioReceiver, RadioReceiverApiPOST radioReceiver) {
        this.idRadioReceiver = idRadioReceiver;
        this.radioReceiver = radioReceiver;
    }

    @Override
    public String getUrl() {
        return Urls.getPutRadioReceiverManage(idRadioReceiver);
    }

    @Override
    public String getBody() {
        return BaseApplication.getBaseInstance().getGson().toJson(radioReceiver);
    }

    @Override
    public Class getReturnResponse() {
        return PutRadioReceiverManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "PUT";
    }
}
