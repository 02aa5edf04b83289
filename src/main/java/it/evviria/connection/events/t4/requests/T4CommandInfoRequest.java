/*
 * Request describing one command for the device at address and endpoint, built in one of two
 * forms. The three-argument form carries a raw T4Command and leaves transformRatio, the menu
 * command and serializedInfo null. The five-argument form carries a ControlUnitMenuCommand, a
 * transform ratio and serialized info, and leaves t4command null. Readers can tell the forms apart
 * by checking getT4command or getTransformRatio for null.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4CommandInfoRequest extends BaseNHKBusRequest {
    private final int address;
    private final int endpoint;
    private ControlUnitMenuCommand command;
    /**
     * Boxed Long so that null can mark the T4Command form; the five-argument constructor autoboxes
     * its long argument, so in that form it is never null.
     */
    private final Long transformRatio;
    private String serializedInfo;
    private T4Command t4command;

    public T4CommandInfoRequest(int address, int endpoint, T4Command command) {
        this.address = address;
        this.endpoint = endpoint;
        t4command = command;
        // Must be assigned because the field is final; null here is what marks this form.
        transformRatio = null;
    }

    public T4CommandInfoRequest(int address, int endpoint, long transformRatio, ControlUnitMenuCommand command, String serializedInfo) {
        this.address = address;
        this.endpoint = endpoint;
        this.command = command;
        this.transformRatio = transformRatio;
        this.serializedInfo = serializedInfo;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public String getSerializedInfo() {
        return serializedInfo;
    }

    public Long getTransformRatio() {
        return transformRatio;
    }

    public ControlUnitMenuCommand getMenuCommand() {
        return command;
    }

    public T4Command getT4command() {
        return t4command;
    }
}
