/*
 * Lets Gson read a configuration activity type from a JSON value by passing the raw string to the
 * type's fromString.
 */
package it.evviria.niceoview.view_utils.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.json_views.configuration.ConfigurationScreen;

import java.lang.reflect.Type;

public class ConfigurationActivityTypeDeserializer implements JsonDeserializer<ConfigurationScreen.ConfigurationActivityType> {
    @Override
    public ConfigurationScreen.ConfigurationActivityType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // An element that is not a string, such as an object, makes getAsString throw. What an
        // unrecognized string produces is decided by fromString.
        return ConfigurationScreen.ConfigurationActivityType.fromString(json.getAsString());
    }
}
