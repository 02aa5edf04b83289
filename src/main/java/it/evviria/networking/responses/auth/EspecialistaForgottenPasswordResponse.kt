/*
 * Typed reply adding only an email string to the base fields.
 */
package it.evviria.networking.responses.auth

import it.evviria.networking.responses.HttpBaseResponse

class EspecialistaForgottenPasswordResponse(val email: String) : HttpBaseResponse()
