/*
 * A subclass of T4BaseResponse that adds no fields or methods.
 */
package it.evviria.connection.events.radio;

import it.evviria.connection.events.t4.responses.T4BaseResponse;

public class RadioRestoreResponse extends T4BaseResponse {
}
