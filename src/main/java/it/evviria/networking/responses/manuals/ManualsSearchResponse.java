/*
 * Maps a manuals search reply: the JSON key results becomes a Result that holds the manuals found.
 */
package it.evviria.networking.responses.manuals;

import com.google.gson.annotations.SerializedName;

import it.evviria.data.api.manuals.Manual;

import java.util.List;

public class ManualsSearchResponse extends ManualsBaseResponse {
    @SerializedName(value = "results")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * It has no annotation, so Gson matches it by its field name.
         */
        private List<Manual> items;

        public List<Manual> getItems() {
            return items;
        }
    }
}
