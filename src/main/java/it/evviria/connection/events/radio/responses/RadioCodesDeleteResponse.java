/*
 * Carries no data of its own; its type alone, a T4BaseResponse subclass, reports the outcome.
 */
package it.evviria.connection.events.radio.responses;

import it.evviria.connection.events.t4.responses.T4BaseResponse;

public class RadioCodesDeleteResponse extends T4BaseResponse {
    public RadioCodesDeleteResponse() {}
}
