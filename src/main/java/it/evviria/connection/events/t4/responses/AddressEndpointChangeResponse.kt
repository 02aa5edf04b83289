package it.evviria.connection.events.t4.responses

/**
 * Event Bus response for an address/endpoint change
 *
 * Carries information about the updated address and endpoint.
 */
class AddressEndpointChangeResponse : T4BaseResponse() {
    /**
     * Both start null and are set only after construction.
     */
    var updatedAddress: Int? = null
    var updatedEndpoint: Int? = null
}
