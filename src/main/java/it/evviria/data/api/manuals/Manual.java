/*
 * One manual entry: a name, a type read from manual_type, a codes string and a list of file
 * containers, one per set of languages.
 */
package it.evviria.data.api.manuals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Manual {

    private String name;
    @SerializedName("manual_type")
    private String manualType;
    /**
     * The codes arrive as a single String, and nothing here splits them.
     */
    private String codes;
    private List<ManualFileContainer> files;

    public String getName() {
        return name;
    }

    public String getManualType() {
        return manualType;
    }

    public String getCodes() {
        return codes;
    }

    public List<ManualFileContainer> getFiles() {
        return files;
    }
}
