/*
 * Marks the reply to an installation update; it adds no fields.
 */
package it.evviria.networking.responses.installations;

import it.evviria.networking.responses.HttpBaseResponse;

public class PutInstallationManageResponse extends HttpBaseResponse {

}
