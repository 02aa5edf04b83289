/*
 * Declares no members of its own beyond what HttpBaseResponse provides.
 */
package it.evviria.networking.responses.auth;

import it.evviria.networking.responses.HttpBaseResponse;

public class ChangePasswordResponse extends HttpBaseResponse {
}
