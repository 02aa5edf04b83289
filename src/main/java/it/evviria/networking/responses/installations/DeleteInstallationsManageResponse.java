/*
 * Marks the reply to an installation delete; it adds nothing to its base.
 */
package it.evviria.networking.responses.installations;

import it.evviria.networking.responses.HttpBaseResponse;

public class DeleteInstallationsManageResponse extends HttpBaseResponse {
}
