/*
 * Gson deserializer that turns a JSON string into an ApiWifiInterfaceNetworkSecurity by calling
 * ApiWifiInterfaceNetworkSecurity.fromString on the raw value.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.data.api.wifiInterfaces.enums.ApiWifiInterfaceNetworkSecurity;
import it.evviria.networking.deserializers.base.EnumFromStringSerializer;

import java.lang.reflect.Type;

public class WifiNetworkSecurityBandDeserializer extends EnumFromStringSerializer implements JsonDeserializer<ApiWifiInterfaceNetworkSecurity> {

    @Override
    public ApiWifiInterfaceNetworkSecurity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The value must be a JSON primitive or a single-element array for getAsString to succeed.
        // Whatever fromString returns, including null, goes straight into the field.
        String prodString = json.getAsString();
        return ApiWifiInterfaceNetworkSecurity.fromString(prodString);
    }

}
