/*
 * The constructor fixes the caller's view id, a menu command and a read value. The long value and
 * Integer index are set later, so value reads 0 and index reads null until their setters run.
 */
package it.evviria.connection.events.t4.responses;

import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import lombok.Getter;
import lombok.Setter;

@Getter
public class T4StopAndSetResponse extends T4BaseResponse {
    @Setter private long value;
    @Setter @Getter private Integer index;
    private ControlUnitMenuCommand command;
    private int callerViewId;
    private ReadedValue readedValue;

    public T4StopAndSetResponse(int callerViewId, ControlUnitMenuCommand command, ReadedValue readedValue) {
        this.command = command;
        this.callerViewId = callerViewId;
        this.readedValue = readedValue;
    }

}
