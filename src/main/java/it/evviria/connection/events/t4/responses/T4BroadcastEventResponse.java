/*
 * Collects what a broadcast scan found for one WiFi interface: control units, radio receivers and
 * conflicting devices. The constructor fixes the interface. The three lists start null and are
 * filled later through setters. setDevices is the setter for the control-unit list.
 */
package it.evviria.connection.events.t4.responses;

import it.evviria.connection.t4procedures.scan.BroadcastFoundDevice;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.receivers.RadioReceiver;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public class T4BroadcastEventResponse extends T4BaseResponse {
    private List<ControlUnit> controlUnits;
    @Setter
    private List<RadioReceiver> radioDevices;
    @Setter
    private List<BroadcastFoundDevice> conflictingDevices;
    private WifiInterface wifiInterface;
    public T4BroadcastEventResponse(WifiInterface wifiInterface){
        this.wifiInterface = wifiInterface;
    }

    public void setDevices(List<ControlUnit> controlUnits) {
        this.controlUnits = controlUnits;
    }

    /**
     * Prints all four fields; any list that was never set appears as null.
     */
    @Override
    public String toString() {
        return "T4BroadcastEventResponse{" +
                "controlUnits=" + controlUnits +
                ", radioDevices=" + radioDevices +
                ", conflictingDevices=" + conflictingDevices +
                ", wifiInterface=" + wifiInterface +
                '}';
    }
}
