// Device stand-in: the devices on the interface's bus (a control unit and a radio receiver), their state and their T4 answers.
package devicestandin;

import java.util.ArrayList;
import java.util.List;

final class Bus {
    /** One device on the bus: its address and what it says of itself. */
    static final class Device {
        final int id, address, endpoint;
        final String type, product, description, serial;
        String fw, hw;
        /** Its event log: time, type, source. */
        final List<String[]> log = new ArrayList<>();

        Device(int id, int address, int endpoint, String type, String product, String description, String hw, String fw, String serial) {
            this.id = id;
            this.address = address;
            this.endpoint = endpoint;
            this.type = type;
            this.product = product;
            this.description = description;
            this.hw = hw;
            this.fw = fw;
            this.serial = serial;
        }
    }

    final List<Device> devices = new ArrayList<>();

    Bus() {
        devices.add(new Device(1, 0x01, 0x01, "control unit", DeviceStandIn.setting("device.cu.product", "CU-T4"),
                "Control unit", "1.0", "2.3.1", "CU0001"));
        devices.add(new Device(2, 0x0A, 0x01, "radio receiver", DeviceStandIn.setting("device.rx.product", "RX-T4"),
                "Radio receiver", "1.0", "1.1.0", "RX0001"));
    }

    Device device(int id) {
        for (Device d : devices) if (d.id == id) return d;
        return null;
    }

    /** The Devices element of an NHK INFO reply. */
    Xml nhkDevices() {
        Xml l = new Xml("Devices");
        for (Device d : devices)
            l.add(new Xml("Device").a("id", d.id).el("Type", d.type).el("Manuf", "Nice").el("Prod", d.product)
                    .el("Desc", d.description).el("VersionHW", d.hw).el("VersionFW", d.fw).el("SerialNr", d.serial));
        return l;
    }

    /** The Devices element of an NHK LOGS reply: the device's last n events. */
    Xml nhkDeviceLog(int id, int n) {
        Xml l = new Xml("Devices");
        Device d = device(id);
        if (d == null) return l;
        Xml ev = new Xml("Events");
        for (int k = Math.max(0, d.log.size() - n); k < d.log.size(); k++)
            ev.add(new Xml("Option").a("type", d.log.get(k)[1]).a("time", d.log.get(k)[0]).a("source", d.log.get(k)[2]));
        return l.add(new Xml("Device").a("id", d.id).add(ev));
    }
}
