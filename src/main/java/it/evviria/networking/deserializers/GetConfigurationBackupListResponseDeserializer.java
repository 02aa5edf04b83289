/*
 * Builds a GetConfigurationBackupListResponse from the response payload. When the payload is a
 * JSON array, it is parsed into a list of ConfigurationBackup using the application-wide Gson
 * instance from BaseApplication and stored with setData. Any other payload returns a response
 * whose data was never set.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import it.evviria.base_settings.BaseApplication;
import it.evviria.data.api.controlUnits.ConfigurationBackup;
import it.evviria.networking.responses.configurations.GetConfigurationBackupListResponse;

import java.lang.reflect.Type;
import java.util.List;

public class GetConfigurationBackupListResponseDeserializer implements JsonDeserializer<GetConfigurationBackupListResponse> {

    @Override
    public GetConfigurationBackupListResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        GetConfigurationBackupListResponse response = new GetConfigurationBackupListResponse();
        // Non-array input such as an object or a JSON null skips parsing instead of throwing.
        if (json.isJsonArray()) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // ConfigurationBackup items rather than untyped maps.
            Type confType = new TypeToken<List<ConfigurationBackup>>() {
            }.getType();
            List<ConfigurationBackup> configurationBackup = BaseApplication.getBaseInstance().getGson().fromJson(json, confType);
            response.setData(configurationBackup);
        }
        return response;
    }

}
