package it.evviria.networking.responses.manuals;

import java.util.List;

/**
 * Base of the manuals server's replies, which report failures as a list of messages.
 */
public abstract class ManualsBaseResponse {
    private int responseCode = -1;
    private List<String> errors;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public List<String> getErrors() {
        return errors;
    }

    public boolean hasError() {
        return responseCode < 200 || responseCode > 299 || (errors != null && !errors.isEmpty());
    }
}
