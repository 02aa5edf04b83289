/*
 * Wraps one ManualFile with the languages it covers and an update timestamp read from
 * ts_update_date.
 */
package it.evviria.data.api.manuals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManualFileContainer {

    private List<String> langs;
    private ManualFile file;
    @SerializedName("ts_update_date")
    private String updateDate;

    public List<String> getLangs() {
        return langs;
    }

    public ManualFile getFile() {
        return file;
    }

    public String getUpdateDate() {
        return updateDate;
    }
}
