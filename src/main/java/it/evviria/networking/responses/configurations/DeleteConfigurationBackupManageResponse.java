/*
 * Declares nothing of its own beyond the HttpBaseResponse base type.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.networking.responses.HttpBaseResponse;

public class DeleteConfigurationBackupManageResponse extends HttpBaseResponse {
}
