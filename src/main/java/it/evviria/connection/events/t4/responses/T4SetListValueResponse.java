/*
 * Pairs a menu command with a ListValues entry. Both are final and set once by the constructor,
 * exposed only through getters alongside the inherited error code.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.t4.ListValues;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import lombok.Getter;

@Getter
public class T4SetListValueResponse extends T4BaseResponse {
    private final ControlUnitMenuCommand command;
    private final ListValues listValues;

    public T4SetListValueResponse(ControlUnitMenuCommand command, ListValues listValues) {
        this.command = command;
        this.listValues = listValues;
    }
}
