/*
 * Describes a POST that sends one receiver as JSON: the URL takes the installation id read from
 * that receiver, and the body is the receiver serialised with the application's shared Gson, so
 * that instance's adapters apply.
 */
package it.evviria.networking.requests.radioReceivers;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.data.api.radioReceivers.RadioReceiverApiPOST;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.radioReceivers.PostRadioReceiverManageResponse;

public class PostRadioReceiverManageRequest extends HttpBaseRequest {

    private final RadioReceiverApiPOST radioReceiver;

    public PostRadioReceiverManageRequest(RadioReceiverApiPOST radioReceiver) {
        this.radioReceiver = radioReceiver;
    }

    @Override
    public String getUrl() {
        // Read at call time, so changes to the receiver after construction show up in the URL.
        return Urls.getInsertRadioReceiverUrl(radioReceiver.getIdInstallation());
    }

    @Override
    public String getBody() {
        return BaseApplication.getBaseInstance().getGson().toJson(radioReceiver);
    }

    @Override
    public Class getReturnResponse() {
        return PostRadioReceiverManageResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
