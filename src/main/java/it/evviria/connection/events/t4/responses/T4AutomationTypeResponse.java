/*
 * Wraps an automation type string set by the constructor; only a getter exists, so callers cannot
 * change it.
 */
package it.evviria.connection.events.t4.responses;

import lombok.Getter;

@Getter
public class T4AutomationTypeResponse extends T4BaseResponse {
    private String automationType;
    public T4AutomationTypeResponse(String automationType) {
        this.automationType = automationType;
    }

}
