/*
 * Carries one automation state value with the inherited error code; both have Lombok getters and
 * setters.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.msg.info.Value.T4AutomationState;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class T4AutomationStatusResponse extends T4BaseResponse {
    private T4AutomationState state;
}
