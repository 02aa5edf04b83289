package it.elretra.nice.nhkconnectionlibrary.listeners;

/**
 * The main listener used by the NHKConnection to make S-S commands. This listener must be able to return a value for every kind of request
 */
public class NHKSyncListener implements NHKListener {
    private int responseId = -1;
    private String response = null;

    /**
     * Public constructor that initialize the action id of the listener. In this way the listener is associated to an action
     * @param responseId the id of the response this listener waits for
     */
    public NHKSyncListener(int responseId){
        this.responseId = responseId;
    }

    /**
     * Implements the filter method as described in the NHKListener interface. In particular, the listener is active only if there is a valid id of the response that coincides with the current request made
     * @param response the response from the NHK
     * @return a boolean as described in this javadoc
     */
    @Override
    public boolean filter(String response) {
        if (response == null)
            return false;
        // The first '>' after "<Response" is taken, so any tag before it, such as an
        // XML declaration, is skipped.
        int startPos = response.indexOf("<Response");
        if (startPos < 0)
            return false;
        int endPos = response.indexOf(">", startPos);
        if (endPos < 0 || endPos <= startPos)
            return false;

        // The tag runs from "<Response" up to the first '>', not included. For responseId 5 it
        // must contain id="5".
        String tag = response.substring(startPos, endPos);
        String idSnippet = "id=\"" + responseId + "\"";
        // A position above zero is enough: the tag starts with "<Response", so the snippet can
        // never be at index 0.
        if (tag.indexOf(idSnippet) > 0)
            return true;
        else
            return false;
    }

    /**
     * This listener sets the response member variable - this way it can be retrieved later
     * @param response the response from the NHK
     * @return always false
     */
    @Override
    public boolean manage(String response) {
        // Keeps the matching response. Returning false stops listening after this one match.
        this.response = response;
        return false;
    }

    /**
     * Returns the main response previously set
     * @return a String representing the response
     */
    @Override
    public String getResponse() {
        return response;
    }
}
