package it.evviria.json_views;

import android.content.Context;

import java.io.Serializable;

/**
 * A text of the JSON screens, named by the key of a string resource: it shows that string (or the key
 * itself where there is none) and equals another ResourceString with the same key.
 */
public class ResourceString implements Serializable {
    private final String key;
    private final String label;

    public ResourceString(Context context, String key) {
        this.key = key;
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        label = id != 0 ? context.getString(id) : key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceString && key.equals(((ResourceString) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
