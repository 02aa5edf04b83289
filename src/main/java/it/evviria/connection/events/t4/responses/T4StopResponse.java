/*
 * The constructor fixes the caller view id, a menu command, a read value and an int id. The
 * short-array value and Integer index have setters and stay null until those setters are called.
 */
package it.evviria.connection.events.t4.responses;

import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import lombok.Getter;
import lombok.Setter;

@Getter
public class T4StopResponse extends T4BaseResponse {
    @Setter private short[] value;
    @Setter @Getter private Integer index;
    private ControlUnitMenuCommand command;
    private int callerViewId;
    private ReadedValue readedValue;
    private int id;

    public T4StopResponse(int callerViewId, ControlUnitMenuCommand command, ReadedValue readedValue,int id) {
        this.command = command;
        this.callerViewId = callerViewId;
        this.readedValue = readedValue;
        this.id = id;
    }

}
