/*
 * Lets Gson read an installation step screen type by handing the JSON value's text to the type's
 * fromString.
 */
package it.evviria.niceoview.view_utils.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.json_views.installation.StepScreen;

import java.lang.reflect.Type;

public class InstallationStepTypeDeserializer implements JsonDeserializer<StepScreen.StepScreenType> {
    @Override
    public StepScreen.StepScreenType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws on an element that is not a string, such as an object. Unknown
        // strings are resolved by fromString.
        return StepScreen.StepScreenType.fromString(json.getAsString());
    }
}
