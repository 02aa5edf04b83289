/*
 * Holds the control unit whose action commands are to be opened, fixed when the object is created.
 */
package it.evviria.niceoview.uievents;

import it.evviria.data.tables.control_units.ControlUnit;

public class OpenActionCommandsEvent {
    private final ControlUnit controlUnit;

    public OpenActionCommandsEvent(ControlUnit controlUnit) {
        this.controlUnit = controlUnit;
    }

    public ControlUnit getControlUnit() {
        return controlUnit;
    }
}
