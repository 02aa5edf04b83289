/*
 * Adds nothing to HttpBaseResponse; it only gives the reply its own type.
 */
package it.evviria.networking.responses.auth;

import it.evviria.networking.responses.HttpBaseResponse;

public class UserStatusResponse extends HttpBaseResponse {
}
