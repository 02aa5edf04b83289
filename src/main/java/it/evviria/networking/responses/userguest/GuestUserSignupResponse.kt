package it.evviria.networking.responses.userguest

import it.evviria.networking.responses.HttpBaseResponse

/**
 * The response from the SHMS for the signup of an user.
 */
class GuestUserSignupResponse : HttpBaseResponse() {

    /**
     * The data is empty for this response.
     */
    class GuestUserSignupData
}
