/*
 * Marks the reply to a radio receiver update; it adds no fields.
 */
package it.evviria.networking.responses.radioReceivers;

import it.evviria.networking.responses.HttpBaseResponse;

public class PutRadioReceiverManageResponse extends HttpBaseResponse {
}
