/*
 * Marks the reply to a remote update; it adds no fields.
 */
package it.evviria.networking.responses.remotes;

import it.evviria.networking.responses.HttpBaseResponse;

public class PutRadioReceiverRemotesResponse extends HttpBaseResponse {
}
