/*
 * Carries a menu command, a read value and a long value, all fixed by the constructor. It also
 * holds an Integer index that is set separately and stays null until setIndex is called.
 */
package it.evviria.connection.events.t4.responses;

import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import lombok.Getter;
import lombok.Setter;

@Getter
public class T4SetResponse extends T4BaseResponse {
    @Setter private Integer index;
    private ControlUnitMenuCommand command;
    private ReadedValue readedValue;
    private long value;
    public T4SetResponse(ControlUnitMenuCommand command, ReadedValue readedValue, long value) {
        this.command = command;
        this.readedValue = readedValue;
        this.value = value;
    }

}
