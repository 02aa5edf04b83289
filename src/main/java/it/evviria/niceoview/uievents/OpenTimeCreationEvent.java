/*
 * Holds the time program for creation, set at construction and exposed only through a getter.
 */
package it.evviria.niceoview.uievents;

import it.evviria.data.tables.TimeProgram;

public class OpenTimeCreationEvent {
    private final TimeProgram program;
    public OpenTimeCreationEvent(TimeProgram program) {
        this.program = program;
    }
    public TimeProgram getProgram() {
        return program;
    }
}
