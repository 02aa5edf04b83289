/*
 * Parses the whole JSON payload as one ConfigurationBackup and wraps it in a new
 * GetConfigurationBackupResponse via setConfiguration.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.api.controlUnits.ConfigurationBackup;
import it.evviria.networking.responses.configurations.GetConfigurationBackupResponse;

import java.lang.reflect.Type;

public class GetControlUnitConfigurationDeserializer implements JsonDeserializer<GetConfigurationBackupResponse> {

    @Override
    public GetConfigurationBackupResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        GetConfigurationBackupResponse response = new GetConfigurationBackupResponse();
        // Parsing uses the shared Gson from BaseApplication rather than the supplied context, so
        // the adapters registered on that instance apply. The payload's shape is not checked
        // first, so a malformed payload surfaces as a Gson error here.
        ConfigurationBackup configurationBackup = BaseApplication.getBaseInstance().getGson().fromJson(json, ConfigurationBackup.class);
        response.setConfiguration(configurationBackup);
        return response;
    }

}
