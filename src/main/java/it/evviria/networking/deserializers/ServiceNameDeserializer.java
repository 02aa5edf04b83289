/*
 * Maps a JSON string onto a ServiceName through ServiceName.fromString. A Timber error records any
 * string that has no matching constant.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.data.api.configurations.ServiceName;
import it.evviria.networking.deserializers.base.EnumFromStringSerializer;

import java.lang.reflect.Type;

import timber.log.Timber;

public class ServiceNameDeserializer extends EnumFromStringSerializer implements JsonDeserializer<ServiceName> {

    @Override
    public ServiceName deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String prodString = json.getAsString();
        ServiceName c = ServiceName.fromString(prodString);
        // Unknown names are not rejected: the null is logged with the raw string and then
        // returned, leaving the target field null.
        if (c == null) Timber.e("ServiceName not mapped to enum %s", prodString);
        return c;
    }

}
