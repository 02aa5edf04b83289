/*
 * Maps a manuals-category reply: Gson reads the JSON key results into a Result, and the section
 * key inside it holds the manual sections.
 */
package it.evviria.networking.responses.manuals;

import com.google.gson.annotations.SerializedName;

import it.evviria.data.api.manuals.ManualSection;

import java.util.List;

public class ManualsCategoriesResponse extends ManualsBaseResponse {
    @SerializedName(value = "results")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * The singular JSON key section fills this plural list.
         */
        @SerializedName(value = "section")
        private List<ManualSection> sections;

        public List<ManualSection> getSections() {
            return sections;
        }
    }
}
