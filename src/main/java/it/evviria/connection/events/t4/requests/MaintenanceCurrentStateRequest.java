/*
 * Request carrying what is needed to query a current maintenance state: the bus address and
 * endpoint, a long transformRatio and four ControlUnitMenuCommand values for position, maintenance
 * management, threshold alarm and maneuvers counter. All values are set once in the constructor
 * and exposed only through getters, so the object does not change after creation even though no
 * field is final.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class MaintenanceCurrentStateRequest extends BaseNHKBusRequest {

    private int address;
    private int endpoint;
    /**
     * Primitive long, so it can never be null here, unlike the boxed Long of T4CommandInfoRequest.
     */
    private long transformRatio;
    private ControlUnitMenuCommand positionCommand;
    private ControlUnitMenuCommand maintenanceManagementCommand;
    private ControlUnitMenuCommand thresholdAlarmCommand;
    private ControlUnitMenuCommand maneuversCounterCommand;

    /**
     * The four commands are positional arguments of the same type, so swapping two of them at a
     * call site still compiles; keep the order position, maintenance management, threshold alarm,
     * maneuvers counter.
     */
    public MaintenanceCurrentStateRequest(int address, int endpoint, long transformRatio, ControlUnitMenuCommand positionCommand, ControlUnitMenuCommand maintenanceManagementCommand, ControlUnitMenuCommand thresholdAlarmCommand, ControlUnitMenuCommand maneuversCounterCommand) {
        this.address = address;
        this.endpoint = endpoint;
        this.transformRatio = transformRatio;
        this.positionCommand = positionCommand;
        this.maintenanceManagementCommand = maintenanceManagementCommand;
        this.thresholdAlarmCommand = thresholdAlarmCommand;
        this.maneuversCounterCommand = maneuversCounterCommand;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public long getTransformRatio() {
        return transformRatio;
    }

    public ControlUnitMenuCommand getPositionCommand() {
        return positionCommand;
    }

    public ControlUnitMenuCommand getMaintenanceManagementCommand() {
        return maintenanceManagementCommand;
    }

    public ControlUnitMenuCommand getThresholdAlarmCommand() {
        return thresholdAlarmCommand;
    }

    public ControlUnitMenuCommand getManeuversCounterCommand() {
        return maneuversCounterCommand;
    }
}
