/*
 * Marks the reply to a forgot-password request; it adds no fields to its base.
 */
package it.evviria.networking.responses.emails;

import it.evviria.networking.responses.HttpBaseResponse;

public class PostForgotPasswordResponse extends HttpBaseResponse {
}
