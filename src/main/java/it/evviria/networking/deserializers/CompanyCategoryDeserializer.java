/*
 * Gson deserializer that reads a JSON value as a string and hands it to
 * CompanyCategory.fromString. It returns whatever that lookup yields, with no null check or
 * logging, and it calls no members of EnumFromStringSerializer.
 */
package it.evviria.networking.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.data.api.user.CompanyCategory;
import it.evviria.networking.deserializers.base.EnumFromStringSerializer;

import java.lang.reflect.Type;

public class CompanyCategoryDeserializer extends EnumFromStringSerializer implements JsonDeserializer<CompanyCategory> {

    @Override
    public CompanyCategory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws for a JSON object or a multi-element array, so the field is expected
        // to hold a single primitive value.
        String prodString = json.getAsString();
        return CompanyCategory.fromString(prodString);
    }

}
