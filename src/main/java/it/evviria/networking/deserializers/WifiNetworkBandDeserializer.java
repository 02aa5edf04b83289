/*
 * Gson deserializer that turns a JSON string into a WifiInterfaceNetworkBand via
 * WifiInterfaceNetworkBand.fromString. No serializer is provided, so writing this type uses Gson's
 * default handling.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceNetworkBand;
import it.evviria.networking.deserializers.base.EnumFromStringSerializer;

import java.lang.reflect.Type;

public class WifiNetworkBandDeserializer extends EnumFromStringSerializer implements JsonDeserializer<WifiInterfaceNetworkBand> {

    @Override
    public WifiInterfaceNetworkBand deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The lookup result is returned unchecked; any non-match handling is left to fromString.
        String prodString = json.getAsString();
        return WifiInterfaceNetworkBand.fromString(prodString);
    }

}
