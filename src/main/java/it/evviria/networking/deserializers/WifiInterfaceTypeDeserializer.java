/*
 * Writes a WifiInterfaceType as the string from getModelName and reads it back by constructing a
 * new WifiInterfaceType from that string. Unlike the fromString-based deserializers, any string
 * value yields an object here.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.lang.reflect.Type;

public class WifiInterfaceTypeDeserializer implements JsonSerializer<WifiInterfaceType>, JsonDeserializer<WifiInterfaceType> {

    @Override
    public JsonElement serialize(WifiInterfaceType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getModelName());
    }

    @Override
    public WifiInterfaceType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String prodString = json.getAsString();
        // No lookup or validation happens; every call builds a fresh instance from the raw string.
        return new WifiInterfaceType(prodString);
    }

}
