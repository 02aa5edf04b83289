/*
 * Carries the address, endpoint, control unit id and list of backup values used to restore a
 * backup. The constructor sets every field, and the class offers only getters, with no setters.
 */
package it.evviria.connection.events.t4.requests;

import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.backup.json_objects.control_units.ControlUnitBackupValue;

import java.util.List;

public class T4RestoreBackupRequest extends BaseNHKBusRequest {

    private final int address;
    private final int endpoint;
    private long controlUnitId;
    /**
     * Holds the caller's list reference rather than a copy, so later changes to that list show
     * through getValues.
     */
    private List<ControlUnitBackupValue> values;

    public T4RestoreBackupRequest(int address, int endpoint, long controlUnitId, List<ControlUnitBackupValue> values) {
        this.address = address;
        this.endpoint = endpoint;
        this.controlUnitId = controlUnitId;
        this.values = values;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public List<ControlUnitBackupValue> getValues() {
        return values;
    }

    public long getControlUnitId() {
        return controlUnitId;
    }
}
