/*
 * Converts RemoteProductEncoding to and from a plain JSON string. serialize writes getFixedName as
 * a primitive, and deserialize looks the string back up with fromString. A value round-trips only
 * if fromString recognises the same string that getFixedName produces.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import it.evviria.data.tables.remotes.RemoteProductEncoding;

import java.lang.reflect.Type;

public class RemoteProductEncodingDeserializer
        implements JsonSerializer<RemoteProductEncoding>, JsonDeserializer<RemoteProductEncoding> {

    @Override
    public JsonElement serialize(RemoteProductEncoding value, Type typeOfT, JsonSerializationContext context) {
        return new JsonPrimitive(value.getFixedName());
    }

    @Override
    public RemoteProductEncoding deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String jsValue = json.getAsString();
        // Returns null before the lookup when no string is available, so fromString is only called
        // with a non-null value.
        if (jsValue == null) return null;
        return RemoteProductEncoding.fromString(jsValue);
    }

}
