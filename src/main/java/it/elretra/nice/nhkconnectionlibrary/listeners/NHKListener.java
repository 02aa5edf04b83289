package it.elretra.nice.nhkconnectionlibrary.listeners;

/**
 * This interface represent an asynchronous listener for a response. It must be able to manage a response and generate a proper action
 */
public interface NHKListener {
    /**
     * Returns true if the resoponse is interesting for the current listener. Returns false otherwise
     * @param response the response from the NHK
     * @return a boolean as described in this javadoc
     */
    boolean filter(String response);

    /**
     * Execute the main action generated in this listener. If the listener wants to generate another action on receiving another response, it must return true
     * @param response the response from the NHK
     * @return true if it wants to remain in listening state. False otherwise
     */
    boolean manage(String response);

    /**
     * Returns the response stored by the listener
     * @return the stored response
     */
    String getResponse();
}
