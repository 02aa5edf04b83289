/*
 * Bundles four command-info results, for maintenance mode, counter, alarm threshold and actual
 * position, into one response object, with the error code inherited from the base.
 */
package it.evviria.connection.events.t4.responses;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MaintenanceCurrentStateResponse extends T4BaseResponse implements Serializable {
    private T4CommandInfoEventResponse maintenanceMode;
    private T4CommandInfoEventResponse maintenanceCounter;
    private T4CommandInfoEventResponse alarmThreshold;
    private T4CommandInfoEventResponse actualPosition;

}
