/*
 * Typed reply adding one field, the noVatCodeRegistration string.
 */
package it.evviria.networking.responses.auth

import it.evviria.networking.responses.HttpBaseResponse

class CreateUserResponse(val noVatCodeRegistration: String) : HttpBaseResponse()
