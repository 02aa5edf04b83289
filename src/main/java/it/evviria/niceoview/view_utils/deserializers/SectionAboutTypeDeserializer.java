/*
 * Lets Gson read an about-section type from its JSON string, handing the text to the type's
 * fromString.
 */
package it.evviria.niceoview.view_utils.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.json_views.configuration.AboutSection;

import java.lang.reflect.Type;

public class SectionAboutTypeDeserializer implements JsonDeserializer<AboutSection.AboutType>{

    @Override
    public AboutSection.AboutType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Objects and other non-string elements make getAsString throw. Any unknown text is
        // resolved by fromString.
        return AboutSection.AboutType.fromString(json.getAsString());
    }


}
