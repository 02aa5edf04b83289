package it.evviria.networking.deserializers.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import it.evviria.data.utils.EnumFromString;

import java.lang.reflect.Type;

/**
 * Writes an EnumFromString as its stringValue, the form its deserializer reads back.
 */
public class EnumFromStringSerializer implements JsonSerializer<EnumFromString> {

    @Override
    public JsonElement serialize(EnumFromString src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getStringValue());
    }
}
