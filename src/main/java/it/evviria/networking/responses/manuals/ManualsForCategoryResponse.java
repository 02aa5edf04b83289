/*
 * Maps the JSON key results of a manuals reply straight into a single ManualsCategory, with no
 * wrapper class in between.
 */
package it.evviria.networking.responses.manuals;

import com.google.gson.annotations.SerializedName;

import it.evviria.data.api.manuals.ManualsCategory;

public class ManualsForCategoryResponse extends ManualsBaseResponse {
    @SerializedName(value = "results")
    private ManualsCategory result;

    public ManualsCategory getResult() {
        return result;
    }
}
