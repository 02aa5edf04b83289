/*
 * Maps a JSON string onto a ProviewKeyType through ProviewKeyType.fromString. An error is logged
 * through Timber when no constant matches.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.data.api.keys_manager.ProviewKeyType;
import it.evviria.networking.deserializers.base.EnumFromStringSerializer;

import java.lang.reflect.Type;

import timber.log.Timber;

public class ProviewKeyTypeDeserializer extends EnumFromStringSerializer implements JsonDeserializer<ProviewKeyType> {

    @Override
    public ProviewKeyType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String prodString = json.getAsString();
        ProviewKeyType c = ProviewKeyType.fromString(prodString);
        // An unmatched string is logged together with its raw value and null is still returned.
        // The field therefore ends up null instead of the whole parse failing.
        if (c == null) Timber.e("ProviewKeyType not mapped to enum %s", prodString);
        return c;
    }

}
