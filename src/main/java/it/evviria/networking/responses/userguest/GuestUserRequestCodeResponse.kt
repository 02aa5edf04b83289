package it.evviria.networking.responses.userguest

import it.evviria.networking.responses.HttpBaseResponse

/**
 * The response from the SHMS for the request of achieving the code for user signup.
 */
class GuestUserRequestCodeResponse : HttpBaseResponse()
