/*
 * Marks the reply to deleting a radio receiver remote; it adds no fields.
 */
package it.evviria.networking.responses.remotes;

import it.evviria.networking.responses.HttpBaseResponse;

public class DeleteRadioReceiverRemoteResponse extends HttpBaseResponse {
}
