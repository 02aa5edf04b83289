/*
 * Lets Gson build ResourceString values from plain JSON strings, pairing each one with the Context
 * given when the deserializer is created.
 */
package it.evviria.niceoview.view_utils.deserializers;

import android.content.Context;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import it.evviria.json_views.ResourceString;

import java.lang.reflect.Type;

public class ResourceStringDeserializer implements JsonDeserializer<ResourceString> {
    /**
     * This one context is kept for the deserializer's whole lifetime and shared by every
     * ResourceString it produces.
     */
    private Context resContext;

    public ResourceStringDeserializer(Context resContext) {
        this.resContext = resContext;
    }

    @Override
    public ResourceString deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The JSON value must be a string (or convertible to one), otherwise getAsString throws
        // before any ResourceString is created.
        String value = json.getAsString();
        return new ResourceString(resContext, value);
    }
}
