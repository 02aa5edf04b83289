package it.elretra.appoview.libraryt4.listeners;

import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.xml.element.T4Error;

import java.util.List;

/**
 * This interface is used to listen to thermostats response.
 *
 */
public interface T4ResponseListener {
    /**
     * Manage thermostats response.
     *
     * @param response response received
     */
    void manageResponse(List<T4Reply> response);

    /**
     * Manage error from thermostat.
     *
     * @param error          error generated.
     * @param xmlErrorObject xml decoded error object (if available).
     */
    void onError(T4ErrorCodes error, T4Error xmlErrorObject);
}
