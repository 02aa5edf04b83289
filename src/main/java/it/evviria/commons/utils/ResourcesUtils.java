/*
 * Looks up resources of the calling app's package by name or by id: a drawable with a fallback
 * icon, a string that falls back to the name itself or to null, and the full text of a raw
 * resource. Each method is static and works only through the Context it is given, so there is no
 * shared state and no call order.
 */
package it.evviria.commons.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import it.evviria.commons.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class ResourcesUtils {

    public static Drawable getDrawableByName(Context context, String name) {
        Resources resources = context.getResources();
        // A null name skips the lookup, and getIdentifier returns 0 for a name with no drawable in
        // the package; both cases then load the library's grey circle, so "missing_icon" yields
        // circle_grey rather than a failure.
        final int resourceId = (name != null) ?
                                resources.getIdentifier(name, "drawable", context.getPackageName()) : 0;
        return ContextCompat.getDrawable(context, (resourceId == 0) ? R.drawable.circle_grey : resourceId);
    }

    public static String getStringByName(Context context, String name) {
        Resources resources = context.getResources();
        try {
            // An unknown name gives id 0, and getString(0) throws NotFoundException, so the catch
            // returns the name itself, for example "LABEL_X" comes back unchanged.
            final int resourceId = resources.getIdentifier(name, "string", context.getPackageName());
            return context.getString(resourceId);
        } catch (Resources.NotFoundException e) {
            return name;
        }
    }

    public static String getStringByNameOrNull(Context context, String name) {
        Resources resources = context.getResources();
        try {
            final int resourceId = resources.getIdentifier(name, "string", context.getPackageName());
            return context.getString(resourceId);
        } catch (Resources.NotFoundException e) {
            // Same lookup as getStringByName, but a missing string yields null so callers can tell
            // it apart from real text.
            return null;
        }
    }

    /**
     * Decodes the raw resource as UTF-8 in chunks of up to 1024 chars; on a read error the trace
     * is printed and whatever was read so far is returned.
     */
    public static String getRawResourceString(final Context context, final int resId) {
        InputStream inputStream = context.getResources().openRawResource(resId);
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return writer.toString();
    }
}
