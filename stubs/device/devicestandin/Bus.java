// Device stand-in: the devices on the interface's bus (a control unit and a radio receiver), their state and their T4 answers.
package devicestandin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * T4 frames (the T4 rows of the T4 messages, base64), numbers big-endian: destination address and endpoint,
 * origin address and endpoint, type (0 DEP, 1 DMP), command (3 bytes), flags (bit0 FIN, bit1 ACK, bit2 GET,
 * bit3 SET, bit4 EVT, bit5 REQ), sequence (2), profile, status (2), event class (2), data length, data; each
 * byte XORed with the row's key. A command's info: size, data format (2), function type, flags (bit0 array,
 * bit1 list, bit2 key), array size, block size, array index size, values length, min (4), max (4), step (2),
 * scale, values.
 */
final class Bus {
    // Data formats, a function type and T4 statuses used here
    static final int F_CHAR = 3, F_DBG1 = 5, F_HEX = 9, F_ONOFF = 19, F_PCT = 20, F_SECONDS = 23,
            F_STRING = 24, F_UINT = 26, F_LIST_DEVICE = 1006, F_LIST_DEVICE_CANC = 1007;
    static final int FT_CLEAR = 12;
    static final int S_OK = 0, S_INFO_NI = 1, S_GET_NI = 2, S_SET_NI = 3, S_PARAMETERS = 6;
    static final int EVT_CHANGE_STATE = 201, EVT_MOVE_IN_PROGRESS = 205, EVT_MOVE_MAN_PRESENT = 209, EVT_RADIO_ACTIVATION = 100, CLASS_RADIO_BUS_COMMAND = 112;
    // Commands with a behaviour of their own
    static final int STD_PROFILE = 0x447D4D, STD_MENU = 0x857B7D, STATUS = 0x8A8A56, POSITION = 0x80C8ED, MANEUVERS = 0x44C025,
            MAINTENANCE = 0x3A0E81, MAINTENANCE_DELETE = 0x48594E, DELETE_PARAMETERS = 0x06C107, LAST_8 = 0x423762, DIAG_HW = 0x5DF86D, DIAG_IO = 0x78A086, CODE_IN_MEMORY = 0x635FC5,
            RADIO_CLEAN = 0x4AD80E, ACTIVATION = 0x3DDB68, SEARCH_DEVICES = 0x54F13B, SEARCH_POSITIONS = 0x546D08;
    // Automation states
    static final int STOPPED = 1, OPENING = 2, CLOSING = 3, OPENED = 4, CLOSED = 5;
    /** The run of the control unit's gate between its stops (encoder steps): what a search of the positions finds. */
    static final int TRAVEL = 1800;
    /** How far the gate runs in each 50 ms of a man-present movement (encoder steps). */
    static final int MAN_STEP = 30;

    /** A command of a device: its info and its value (one per index for arrays). */
    static final class Param {
        final int code;
        final int[] info;
        final short[][] value;
        /** The value it starts with, which a deletion of the parameters restores. */
        final short[] initial;
        final boolean readOnly;

        Param(int code, int size, int format, int flags, int arraySize, int min, int max, short[] values, boolean readOnly, short[] initial) {
            this.code = code;
            this.readOnly = readOnly;
            this.initial = initial;
            int[] h = {size, format >> 8 & 0xFF, format & 0xFF, 8, flags, arraySize, (flags & 1) != 0 ? 0 : 1, (flags & 1) != 0 ? 1 : 0, values.length,
                    min >>> 24, min >> 16 & 0xFF, min >> 8 & 0xFF, min & 0xFF, max >>> 24, max >> 16 & 0xFF, max >> 8 & 0xFF, max & 0xFF, 0, 1, 0};
            info = new int[h.length + values.length];
            System.arraycopy(h, 0, info, 0, h.length);
            for (int i = 0; i < values.length; i++) info[h.length + i] = values[i] & 0xFF;
            value = new short[Math.max(1, arraySize)][];
            for (int i = 0; i < value.length; i++) value[i] = initial.clone();
        }

        boolean array() {
            return (info[4] & 1) != 0;
        }

        int size() {
            return info[0];
        }

        int format() {
            return info[1] << 8 | info[2];
        }

        /** A problem with the value to set, or null. */
        String check(short[] v) {
            int format = format();
            if ((info[4] & 2) != 0) // a list: the value is a position in the listed codes (as T4Message.setData writes it), in a key list the code
                return v.length > 0 && ((info[4] & 4) != 0 ? listed(v[0]) : v[0] < info.length - 20) ? null : "not in the list";
            if (format == F_STRING || format == F_CHAR) return v.length <= size() ? null : "too long";
            if (v.length != size()) return "size " + v.length + " instead of " + size();
            long n = 0;
            for (short s : v) n = n << 8 | (s & 0xFF);
            int min = info[9] << 24 | info[10] << 16 | info[11] << 8 | info[12];
            int max = info[13] << 24 | info[14] << 16 | info[15] << 8 | info[16];
            return max > min && (n < min || n > max) ? "out of " + min + ".." + max : null;
        }

        private boolean listed(int code) {
            for (int i = 20; i < info.length; i++) if (info[i] == code) return true;
            return false;
        }
    }

    /** One device on the bus: its address, its commands and what it has done. */
    static final class Device {
        final int id, profile, headerProfile;
        int address, endpoint; // a SET of its address or endpoint moves it
        final String type, description, serial;
        final Map<Integer, Param> params = new LinkedHashMap<>();
        /** Its event log: time, type, source. */
        final List<String[]> log = new ArrayList<>();
        /** Radio receivers: the code memory, 14-byte records; all 0xFF where never written. */
        final List<short[]> memory = new ArrayList<>();
        int state = CLOSED, position;
        boolean devicesSearched, positionsSearched;
        final List<Integer> maneuvers = new ArrayList<>();

        Device(int id, int address, int endpoint, int profile, int headerProfile, String type, String description, String serial) {
            this.id = id;
            this.address = address;
            this.endpoint = endpoint;
            this.profile = profile;
            this.headerProfile = headerProfile;
            this.type = type;
            this.description = description;
            this.serial = serial;
        }

        Device param(int code, int size, int format, int min, int max, int initial) {
            return add(new Param(code, size, format, 0, 0, min, max, new short[0], false, Bus.number(initial, size)));
        }

        Device text(int code, int format, int size, String initial, boolean readOnly) {
            return add(new Param(code, size, format, 0, 0, 0, 0, new short[0], readOnly, chars(initial)));
        }

        Device add(Param p) {
            params.put(p.code, p);
            return this;
        }

        String string(int code) {
            Param p = params.get(code);
            StringBuilder sb = new StringBuilder();
            if (p != null) for (short s : p.value[0]) if (s != 0) sb.append((char) s);
            return sb.toString();
        }

        long number(int code) {
            long n = 0;
            for (short s : params.get(code).value[0]) n = n << 8 | (s & 0xFF);
            return n;
        }
    }

    private final DeviceStandIn host;
    final List<Device> devices = new ArrayList<>();

    Bus(DeviceStandIn host) {
        this.host = host;
        Device cu = new Device(1, 0x01, 0x01, 4, 22, "control unit", "Control unit", "CU" + serialOf(host, 1));
        short[] done = number(Long.parseLong(DeviceStandIn.setting("device.cu.maneuvers", "0")), 4); // manoeuvres made (installed once it has moved)
        standard(cu, DeviceStandIn.setting("device.cu.product", "CU-T4"), "1.0", "CU2.3.1")
                .param(0x106AE3, 1, F_UINT, 0, 20, 3)        // automation type
                .add(new Param(0x24017C, 1, F_ONOFF, 2, 0, 0, 1, new short[]{0, 1}, false, new short[]{0})) // automatic close (a list: off, on)
                .param(0x0ED1A5, 1, F_SECONDS, 0, 250, 30)   // pause time
                .param(0x3BEE9F, 1, F_PCT, 10, 100, 60)      // closing force
                .param(0x732E40, 1, F_PCT, 10, 100, 60)      // opening force
                .param(0x555668, 1, F_PCT, 10, 100, 80)      // opening speed
                .add(new Param(0x81142F, 1, F_ONOFF, 2, 0, 0, 1, new short[]{0, 1}, false, new short[]{0})) // invert movement direction
                .param(0x17836C, 2, F_UINT, 0, 65000, 5000)  // maintenance alarm threshold
                .param(0x33B227, 1, F_UINT, 1, 100, 10)      // transformation ratio
                .param(0x101E77, 2, F_UINT, 0, 65000, 1000)  // opening position
                .param(0x1C2B95, 2, F_UINT, 0, 65000, 0)     // closing position
                .param(SEARCH_DEVICES, 1, F_UINT, 0, 1, 0)   // search devices (1 starts it; it ends at once)
                .param(SEARCH_POSITIONS, 1, F_UINT, 0, 1, 0) // search positions (1 starts it, 0 stops it; it reads 0 once ended)
                .add(new Param(0x452C7A, 1, F_ONOFF, 2, 0, 0, 1, new short[]{0, 1}, false, new short[]{0})) // slave mode (off, on)
                .add(new Param(0x4BA4DA, 1, F_ONOFF, 2, 0, 0, 1, new short[]{0, 1}, false, new short[]{0})) // working with 2 motors (off, on)
                .add(new Param(0x60802A, 1, 1004, 2, 0, 0, 0, new short[]{0, 19, 20, 6}, false, new short[]{1})) // input 1: none, photo A, photo B, edge
                .add(new Param(0x7E6ABF, 1, 1004, 2, 0, 0, 0, new short[]{0, 19, 20, 6}, false, new short[]{0})) // input 2
                .add(new Param(0x238914, 1, 1005, 2, 0, 0, 0, new short[]{0, 1, 5, 6}, false, new short[]{2})) // output 1: none, SCA, flash, courtesy light
                .add(new Param(0x3329FD, 1, 1001, 2, 0, 0, 0, new short[]{1, 2, 3}, false, new short[]{0})) // step-step mode: open-stop-close-stop, ...-open, open-close-open-close
                .add(new Param(0x468E54, 1, 1001, 2, 0, 0, 0, new short[]{21, 22}, false, new short[]{0})) // stop mode: stop, stop and short reversal
                .add(new Param(STATUS, 1, F_UINT, 0, 0, 0, 255, new short[0], true, new short[]{CLOSED}))
                .add(new Param(POSITION, 2, F_UINT, 0, 0, 0, 65535, new short[0], true, new short[]{0, 0}))
                .add(new Param(0x002720, 1, 1002, 6, 0, 0, 0, new short[]{15, 4, 28, 21}, true, new short[]{15})) // commands: open, close, stop, step (list of device commands)
                .add(new Param(MANEUVERS, 4, F_UINT, 0, 0, 0, 0, new short[0], true, done))
                .add(new Param(MAINTENANCE, 4, F_UINT, 0, 0, 0, 0, new short[0], true, done))
                .add(new Param(MAINTENANCE_DELETE, 1, F_ONOFF, 2, 0, 0, 1, new short[]{0, 1}, false, new short[]{0})) // a write resets the maintenance counter
                .add(new Param(DELETE_PARAMETERS, 1, F_LIST_DEVICE_CANC, 6, 0, 0, 0, new short[]{0, 1, 2, 125}, false, new short[]{0})) // cancel codes: none, positions, devices, all
                .add(new Param(LAST_8, 8, F_DBG1, 0, 0, 0, 0, new short[0], true, new short[0]))
                .add(new Param(DIAG_HW, 8, F_DBG1, 0, 0, 0, 0, chars("Supply\0Temperature"), true, new short[0]))
                .add(new Param(DIAG_IO, 4, F_DBG1, 0, 0, 0, 0, chars("Step-step\0Stop\0Photo\0Flash"), true, new short[0]));
        cu.params.get(DELETE_PARAMETERS).info[3] = FT_CLEAR; // a deletion: the app offers its values with a delete button
        devices.add(cu);
        if ("1".equals(DeviceStandIn.setting("device.cu.boot", ""))) booting = cu; // left in boot by a failed update

        Device rx = new Device(2, 0x0A, 0x01, 10, 55, "radio receiver", "Radio receiver", "RX" + serialOf(host, 2));
        standard(rx, DeviceStandIn.setting("device.rx.product", "RX-T4"), "1.0", "1.1.0")
                .add(new Param(0x9854B6, 1, F_LIST_DEVICE, 6, 0, 0, 0, new short[]{1}, true, new short[]{1})) // device type
                .param(0x9854A0, 4, F_UINT, 0, 0, 0)         // PIN
                .param(0x60E7CB, 2, F_UINT, 0, 0, 0)         // Altera key
                .param(0x985495, 2, F_UINT, 0, 0, 0)         // distributor key
                .param(0x338247, 2, F_UINT, 0, 0, 0)         // installer key
                .param(0x35DF62, 2, F_UINT, 0, 0, 0)         // installation key (keys: 2 bytes, as the app writes them)
                .param(0x985545, 2, F_SECONDS, 1, 65535, 2)  // timer 1
                .param(0x98553A, 2, F_SECONDS, 1, 65535, 2)  // timer 2
                .param(ACTIVATION, 1, F_UINT, 0, 255, 0)     // radio activation (tenths of a second)
                .param(0x9854F8, 2, F_HEX, 0, 0, 0xFFFF)     // radio configuration flags
                .param(0x98555B, 1, F_UINT, 0, 15, 1)        // codes coding type
                .param(0x9854AB, 1, F_UINT, 0, 255, 0xFF)    // enabled code groups
                .add(new Param(0x9854AC, 5, F_HEX, 0, 0, 0, 0, new short[0], false, serialBytes(rx.serial, 5))) // PLN2+ alias (the serial's bytes, least significant first, and 0)
                .add(new Param(0x9854E2, 4, F_UINT, 1, 4, 0, Integer.MAX_VALUE, new short[0], false, new short[]{0xFF, 0xFF, 0xFF, 0xFF})) // certificates (0xFF: none)
                .add(new Param(RADIO_CLEAN, 1, F_UINT, 6, 0, 0, 0, new short[]{0, 1, 2, 3}, false, new short[]{0}));
        devices.add(rx);
    }

    private static String serialOf(DeviceStandIn host, int n) {
        return Integer.toHexString((host.gateway.mac.hashCode() * 31 + n) & 0xFFFFFF).toUpperCase();
    }

    private static Device standard(Device d, String product, String hw, String fw) {
        return d.add(new Param(0x7A352C, 1, F_UINT, 0, 0, 0, 63, new short[0], false, new short[]{(short) d.address}))   // address
                .add(new Param(0x18F4C0, 1, F_UINT, 0, 0, 1, 127, new short[0], false, new short[]{(short) d.endpoint})) // endpoint
                .add(new Param(STD_PROFILE, 1, F_UINT, 0, 0, 0, 0, new short[0], true, new short[]{(short) d.profile}))
                .add(new Param(0x6CAC1D, 1, F_UINT, 1, 4, 0, 15, new short[0], false, new short[]{0}))                 // group addresses (4)
                .add(new Param(0x73D171, 4, F_HEX, 0x20, 0, 0, 0, new short[0], false, serialBytes(d.serial, 4))) // MAC (the serial, least significant byte first)
                .text(0x871080, F_STRING, 16, "Nice", true)       // maker
                .text(0x741A15, F_STRING, 16, product, true)      // product
                .text(0x901385, F_STRING, 8, hw, true)            // hardware version
                .text(0x59DD62, F_STRING, 8, fw, true)            // firmware version
                .text(0x6AF791, F_STRING, 24, d.description, false) // description
                .text(0x3D5C7B, F_STRING, 6, "", false);          // installer password
    }

    Device device(int id) {
        for (Device d : devices) if (d.id == id) return d;
        return null;
    }

    /** The Devices element of an NHK INFO reply. */
    Xml nhkDevices() {
        Xml l = new Xml("Devices");
        for (Device d : devices)
            l.add(new Xml("Device").a("id", d.id).el("Type", d.type).el("Manuf", "Nice").el("Prod", d.string(0x741A15))
                    .el("Desc", d.string(0x6AF791)).el("VersionHW", d.string(0x901385)).el("VersionFW", d.string(0x59DD62)).el("SerialNr", d.serial));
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

    // ---- T4 frames

    static final class Frame {
        int dstA, dstE, srcA, srcE, type, cmd, flags, seq, profile, status, eventClass;
        short[] data = new short[0];

        static Frame parse(byte[] raw, byte[] key) {
            int[] f = new int[raw.length];
            for (int i = 0; i < f.length; i++) f[i] = (raw[i] ^ (key.length == 0 ? 0 : key[i % key.length])) & 0xFF;
            if (f.length < 17) return null;
            Frame x = new Frame();
            x.dstA = f[0];
            x.dstE = f[1];
            x.srcA = f[2];
            x.srcE = f[3];
            x.type = f[4];
            x.cmd = f[5] << 16 | f[6] << 8 | f[7];
            x.flags = f[8];
            x.seq = f[9] << 8 | f[10];
            x.profile = f[11];
            int n = Math.min(f[16], f.length - 17);
            x.data = new short[n];
            for (int i = 0; i < n; i++) x.data[i] = (short) f[17 + i];
            return x;
        }

        byte[] bytes(byte[] key) {
            int[] h = {dstA, dstE, srcA, srcE, type, cmd >> 16, cmd >> 8, cmd, flags, seq >> 8, seq, profile, status >> 8, status, eventClass >> 8, eventClass, data.length};
            byte[] out = new byte[h.length + data.length];
            for (int i = 0; i < out.length; i++)
                out[i] = (byte) ((i < h.length ? h[i] : data[i - h.length]) ^ (key.length == 0 ? 0 : key[i % key.length]));
            return out;
        }
    }

    /** The T4 commands of the interface: status, configuration, requests to the bus, logs, updates. */
    Xml t4(Xml req, String type, Xml res, DeviceStandIn.Client c) {
        Xml in = req.child("Interface");
        switch (type) {
            case "T4_STATUS":
                return res.add(t4Status(c));
            case "T4_CONFIG":
                if (in == null || in.text("Status") == null) return Gateway.error(res, Gateway.EINV_VAL, "no Status");
                c.t4Raw = "1".equals(in.text("Status"));
                if (in.text("Logs") != null) c.t4Logs = "1".equals(in.text("Logs"));
                if (in.text("Events") != null) {
                    c.events.remove("T4");
                    if ("1".equals(in.text("Events"))) c.events.add("T4");
                }
                return res;
            case "T4_REQUEST":
                return request(in, res, c);
            case "T4_LOGS":
                return logs(in, res);
            case "T4_UPDATE":
                return update(in, res);
            default:
                return Gateway.error(res, Gateway.EINV_COM, "unknown command " + type);
        }
    }

    static final int INTERFACE_ID = 1, INTERFACE_ADDRESS = 0x50, INTERFACE_ENDPOINT = 0x03;

    private Xml t4Status(DeviceStandIn.Client c) {
        return new Xml("Interface").a("id", INTERFACE_ID).el("Protocol", "DMP").el("IAddr", String.format("%02X", INTERFACE_ADDRESS))
                .el("IEndp", String.format("%02X", INTERFACE_ENDPOINT)).el("Status", c.t4Raw ? 1 : 0).el("Logs", c.t4Logs ? 1 : 0)
                .el("Events", c.events.contains("T4") ? 1 : 0).el("Link", "SM");
    }

    private Xml request(Xml in, Xml res, DeviceStandIn.Client c) {
        Xml row = in == null ? null : in.child("T4");
        if (row == null || row.text == null || row.text.isEmpty()) return Gateway.error(res, Gateway.EINV_VAL, "no T4 row");
        if (!c.t4Raw) return res.add(new Xml("Error").el("Code", 24)); // T4 raw mode not enabled on this interface
        byte[] key = row.attr("key") == null ? new byte[0] : Base64.getDecoder().decode(row.attr("key"));
        Frame f = Frame.parse(Base64.getDecoder().decode(row.text), key);
        if (f == null) return Gateway.error(res, Gateway.EINV_VAL, "short T4 frame");
        boolean broadcast = f.dstA == 0xFF;
        List<Frame> replies = new ArrayList<>();
        for (Device d : devices) {
            if (!broadcast && (d.address != f.dstA || (f.dstE != 0xFF && d.endpoint != f.dstE))) continue;
            if (f.type == 0) dep(d, f.cmd, c);
            else {
                Frame r = answer(d, f);
                if (r != null) replies.add(r);
            }
        }
        if (f.type == 0) return res; // DEP commands are only acknowledged
        if (replies.isEmpty()) return res.add(new Xml("Error").el("Code", 14)); // nobody answered on the bus
        Xml iface = new Xml("Interface").a("id", INTERFACE_ID);
        for (Frame r : replies)
            iface.add(new Xml("T4").a("protocol", "DMP").a("key", row.attr("key")).t(Base64.getEncoder().encodeToString(r.bytes(key))));
        return res.add(iface);
    }

    /** A device's reply to a DMP request: INFO (neither GET nor SET), GET or SET. */
    private Frame answer(Device d, Frame q) {
        Frame r = new Frame();
        r.dstA = q.srcA;
        r.dstE = q.srcE;
        r.srcA = d.address;
        r.srcE = d.endpoint;
        r.type = 1;
        r.cmd = q.cmd;
        r.profile = d.headerProfile;
        boolean get = (q.flags & 4) != 0, set = (q.flags & 8) != 0;
        r.flags = 3 | (q.flags & 0x0C);
        Param p = d.params.get(q.cmd);
        if (q.cmd == STD_MENU && get) return menu(d, q, r);
        if (q.cmd == CODE_IN_MEMORY && d.profile == 10) return memory(d, q, r, set);
        if (p == null) {
            r.status = get ? S_GET_NI : set ? S_SET_NI : S_INFO_NI;
            return r;
        }
        if (!get && !set) {
            r.data = new short[p.info.length];
            for (int i = 0; i < r.data.length; i++) r.data[i] = (short) p.info[i];
            return r;
        }
        int index = 0;
        short[] v = q.data;
        if (p.array()) {
            index = q.data.length > 0 ? q.data[0] : -1;
            v = q.data.length > 0 ? Arrays.copyOfRange(q.data, 1, q.data.length) : v;
            if (index < 0 || index >= p.value.length) {
                r.status = S_PARAMETERS;
                return r;
            }
        }
        if (set) {
            if (p.readOnly) r.status = S_SET_NI;
            else if (p.check(v) != null) r.status = S_PARAMETERS;
            else set(d, p, index, v);
            return r;
        }
        short[] value = value(d, p, index);
        r.data = p.array() ? concat(new short[]{(short) index}, value) : value;
        return r;
    }

    private void set(Device d, Param p, int index, short[] v) {
        if (p.code == RADIO_CLEAN) {
            if (v[0] == 1 || v[0] == 3) d.memory.clear(); // codes (1) or everything (3)
            log(d, "CLEAN", String.valueOf(v[0]));
            return;
        }
        p.value[index] = v.clone();
        if (p.code == MAINTENANCE_DELETE) d.params.get(MAINTENANCE).value[0] = new short[4];
        if (p.code == 0x7A352C) d.address = v[0];
        if (p.code == 0x18F4C0) d.endpoint = v[0];
        if (p.code == SEARCH_DEVICES && v[0] == 1) d.devicesSearched = true;
        if (p.code == SEARCH_POSITIONS && v[0] == 1) searchPositions(d);
        if (p.code == DELETE_PARAMETERS && v[0] != 0) deleteParameters(d, v[0]);
        log(d, "SET", String.format("%06X", p.code));
        if (p.code == ACTIVATION && v[0] > 0) { // waiting for a remote: the one on the ProView programmer is pressed
            Thread t = new Thread(() -> {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ignored) {
                }
                synchronized (host.gateway) {
                    radioActivation(d, host.proview.remoteCode(), 1);
                }
            });
            t.setDaemon(true);
            t.start();
        }
    }

    /** The current value, computed for the commands that report the device's state. */
    private short[] value(Device d, Param p, int index) {
        switch (p.code) {
            case STATUS: // a unit with the extended status (setting device.cu.extended) adds its diagnostic and flags: bit0 devices
                // searched, bit1 positions searched, bit2 first manoeuvres done, bit3 no programming, bit4 no EEPROM errors, bit7 single
                return !Boolean.parseBoolean(DeviceStandIn.setting("device.cu.extended", "false")) ? new short[]{(short) d.state}
                        : new short[]{(short) d.state, 0, (short) (0x98 | (d.devicesSearched ? 1 : 0) | (d.positionsSearched ? 2 : 0) | (d.maneuvers.isEmpty() ? 0 : 4))};
            case SEARCH_DEVICES: return new short[]{0}; // the search has ended
            case POSITION: return number(d.position, 2);
            case LAST_8: // the diagnostic of each of the last manoeuvres: all ended without a fault (0, OK)
                return new short[Math.min(8, d.maneuvers.size())];
            case DIAG_HW: // supply (V), temperature (degrees): installed, data format, value
                return new short[]{1, 27, 0, 24, 1, 8, 0, (short) (25 + d.maneuvers.size() % 10)};
            case DIAG_IO: // step-step, stop, photo, flash: installed, then the input's character
                return new short[]{0x80 | 'L', 0x80 | 'H', 0x80 | 'H', (short) (0x80 | (d.state == OPENING || d.state == CLOSING ? 'H' : 'L'))};
            default: return p.value[index];
        }
    }

    /** STD_MENU pages: the device's commands, 7 bytes each, up to 30 a page from the entry in the sequence. */
    private Frame menu(Device d, Frame q, Frame r) {
        List<Param> all = new ArrayList<>(d.params.values());
        int from = Math.min(q.seq, all.size()), to = Math.min(from + 30, all.size());
        r.data = new short[(to - from) * 7];
        for (int i = from; i < to; i++) {
            Param p = all.get(i);
            short[] e = {(short) (p.readOnly ? 0x0A : 0x0F), 1, (short) (p.code >> 16 & 0xFF), (short) (p.code >> 8 & 0xFF), (short) (p.code & 0xFF),
                    (short) (p.code >> 8 & 0xFF), (short) (p.code & 0xFF)};
            System.arraycopy(e, 0, r.data, (i - from) * 7, 7);
        }
        if (to < all.size()) {
            r.flags &= ~1;
            r.seq = to;
        }
        return r;
    }

    /**
     * RADIO_CODEINMEMORY: GET by position (0, position) or by code (1, button and code); SET writes a 14-byte
     * record (position 0xFFFF: the first free one) or deletes the record at a 2-byte position.
     */
    private Frame memory(Device d, Frame q, Frame r, boolean set) {
        short[] v = q.data;
        if (!set && v.length == 3 && v[0] == 0) {
            int pos = v[1] << 8 | v[2];
            short[] rec = pos < d.memory.size() ? d.memory.get(pos) : virgin(pos);
            r.data = rec.clone();
            r.data[0] = (short) (pos >> 8);
            r.data[1] = (short) (pos & 0xFF);
            return r;
        }
        if (!set && v.length == 5 && v[0] == 1) {
            for (int i = 0; i < d.memory.size(); i++)
                if (Arrays.equals(Arrays.copyOfRange(d.memory.get(i), 2, 6), Arrays.copyOfRange(v, 1, 5))) {
                    r.data = d.memory.get(i).clone();
                    return r;
                }
            r.data = virgin(0xFFFF);
            return r;
        }
        if (set && v.length == 2) {
            int pos = v[0] << 8 | v[1];
            if (pos >= d.memory.size()) r.status = S_PARAMETERS;
            else {
                d.memory.set(pos, new short[14]); // an empty record: the reading goes on past it
                d.memory.get(pos)[0] = (short) (pos >> 8);
                d.memory.get(pos)[1] = (short) (pos & 0xFF);
                log(d, "CODE_DELETE", String.valueOf(pos));
            }
            return r;
        }
        if (set && v.length == 14) {
            int pos = v[0] << 8 | v[1];
            if (pos == 0xFFFF) {
                pos = 0;
                while (pos < d.memory.size() && !empty(d.memory.get(pos))) pos++;
            }
            if (pos > d.memory.size() || pos >= 255) {
                r.status = S_PARAMETERS;
                return r;
            }
            short[] rec = v.clone();
            rec[0] = (short) (pos >> 8);
            rec[1] = (short) (pos & 0xFF);
            rec[8] = (short) d.number(0x98555B); // the receiver's coding type
            if (pos == d.memory.size()) d.memory.add(rec);
            else d.memory.set(pos, rec);
            log(d, "CODE_WRITE", String.valueOf(pos));
            r.data = rec.clone();
            return r;
        }
        r.status = S_PARAMETERS;
        return r;
    }

    private static boolean empty(short[] rec) {
        for (int i = 2; i < 8; i++) if (rec[i] != 0) return false;
        return true;
    }

    private static short[] virgin(int pos) {
        short[] v = new short[14];
        Arrays.fill(v, (short) 0xFF);
        v[0] = (short) (pos >> 8 & 0xFF);
        v[1] = (short) (pos & 0xFF);
        return v;
    }

    // ---- DEP commands: the control unit moves, and tells it in events

    private static final int OPEN = 0x3E1979, CLOSE = 0x6A3B6F, STOP = 0x6EE70F, STEP = 0x73F604;
    // Man-present open, close and stop of motor 1 and motor 2: the gate moves while the open or close is held
    private static final int MAN_OPEN = 0x70C558, MAN_CLOSE = 0x70C636, MAN_STOP = 0x70C6A5, MAN_OPEN_2 = 0x70C54D, MAN_CLOSE_2 = 0x70C5C7, MAN_STOP_2 = 0x70C542;

    private void dep(Device d, int cmd, DeviceStandIn.Client c) {
        log(d, "DEP", String.format("%06X", cmd));
        if (d.profile != 4) return;
        int target;
        if (cmd == MAN_OPEN || cmd == MAN_OPEN_2 || cmd == MAN_CLOSE || cmd == MAN_CLOSE_2) {
            manPresent(d, cmd == MAN_OPEN || cmd == MAN_OPEN_2 ? OPENING : CLOSING);
            return;
        }
        if (cmd == OPEN) target = OPENING;
        else if (cmd == CLOSE) target = CLOSING;
        else if (cmd == STOP || (cmd == MAN_STOP || cmd == MAN_STOP_2) && (d.state == OPENING || d.state == CLOSING)) target = STOPPED;
        else if (cmd == STEP) target = d.state == CLOSED || d.state == STOPPED ? OPENING : d.state == OPENED ? CLOSING : STOPPED;
        else return;
        move(d, target);
    }

    private void move(Device d, int target) {
        synchronized (host.gateway) {
            d.state = target;
            event(d, target == STOPPED ? EVT_CHANGE_STATE : EVT_MOVE_IN_PROGRESS, STATUS, new short[]{(short) target});
        }
        if (target != OPENING && target != CLOSING) return;
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(300); // the manoeuvre
            } catch (InterruptedException ignored) {
            }
            synchronized (host.gateway) {
                if (d.state != target) return; // stopped or reversed meanwhile
                d.state = target == OPENING ? OPENED : CLOSED;
                d.position = target == OPENING ? (int) d.number(0x101E77) : (int) d.number(0x1C2B95);
                d.maneuvers.add(d.state);
                Param total = d.params.get(MANEUVERS), maintenance = d.params.get(MAINTENANCE);
                total.value[0] = number(d.number(MANEUVERS) + 1, 4);
                maintenance.value[0] = number(d.number(MAINTENANCE) + 1, 4);
                event(d, EVT_CHANGE_STATE, STATUS, new short[]{(short) d.state});
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** A man-present movement: the gate runs while the command is held (the app repeats it), telling the position reached, until a stop or a reversal. */
    private void manPresent(Device d, int target) {
        synchronized (host.gateway) {
            if (d.state == target) return; // repeated while held: the movement goes on
            d.state = target;
        }
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50); // a stretch of the run
                } catch (InterruptedException ignored) {
                }
                synchronized (host.gateway) {
                    if (d.state != target) return; // stopped or reversed meanwhile
                    d.position = Math.max(0, Math.min(TRAVEL, d.position + (target == OPENING ? MAN_STEP : -MAN_STEP)));
                    event(d, EVT_MOVE_MAN_PRESENT, POSITION, number(d.position, 2));
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** The search of the positions: the gate runs to its stops and the unit keeps them as its closing and opening positions. */
    private void searchPositions(Device d) {
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(300); // the runs to the stops
            } catch (InterruptedException ignored) {
            }
            synchronized (host.gateway) {
                Param search = d.params.get(SEARCH_POSITIONS);
                if (search.value[0][0] == 0) return; // stopped meanwhile
                d.params.get(0x1C2B95).value[0] = number(0, 2);
                d.params.get(0x101E77).value[0] = number(TRAVEL, 2);
                d.state = CLOSED;
                d.position = 0;
                d.positionsSearched = true;
                search.value[0] = new short[]{0};
                log(d, "SEARCH_POSITIONS", String.valueOf(TRAVEL));
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /**
     * The deletion of parameters by its cancel code: the positions (1) or the devices (2) searched, or all (125: every value
     * but the unit's place on the bus back to its default). The command reads the code while it runs, and 0 once it has ended.
     */
    private void deleteParameters(Device d, int code) {
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(300); // the deletion
            } catch (InterruptedException ignored) {
            }
            synchronized (host.gateway) {
                for (Param p : d.params.values())
                    if (code == 125 ? !p.readOnly && p.code != 0x7A352C && p.code != 0x18F4C0 : code == 1 && (p.code == 0x101E77 || p.code == 0x1C2B95))
                        for (int i = 0; i < p.value.length; i++) p.value[i] = p.initial.clone();
                d.positionsSearched &= code == 2;
                d.devicesSearched &= code == 1;
                d.params.get(DELETE_PARAMETERS).value[0] = new short[]{0};
                log(d, "DELETE_PARAMETERS", String.valueOf(code));
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** A T4_EVENT from a device to the connections that enabled events, kept in the interface log. */
    void event(Device d, int status, int cmd, short[] data) {
        Frame e = new Frame();
        e.dstA = 0xFF;
        e.dstE = 0xFF;
        e.srcA = d.address;
        e.srcE = d.endpoint;
        e.type = 1;
        e.cmd = cmd;
        e.flags = 0x11;
        e.profile = d.headerProfile;
        e.status = status;
        e.eventClass = status == EVT_RADIO_ACTIVATION ? 0 : CLASS_RADIO_BUS_COMMAND;
        e.data = data;
        String row = Base64.getEncoder().encodeToString(e.bytes(new byte[0]));
        log.add(new String[]{host.gateway.now(), row});
        Xml x = new Xml("Event").a("id", ++eventId).a("source", host.gateway.mac).a("target", "").a("protocolType", "NHK")
                .a("protocolVersion", "1.0").a("type", "T4_EVENT")
                .add(new Xml("Interface").a("id", INTERFACE_ID).add(new Xml("T4").a("protocol", "DMP").t(row)));
        host.broadcast(x, "T4");
    }

    private int eventId;
    /** The interface's T4 log: time and the frame of each event. */
    final List<String[]> log = new ArrayList<>();

    private void log(Device d, String type, String what) {
        d.log.add(new String[]{host.gateway.now(), type, what});
    }

    /** T4_LOGS: the events from a start id, at most max, optionally only those of a source. */
    private Xml logs(Xml in, Xml res) {
        Xml start = in == null ? null : in.child("T4Start");
        int from = start == null ? 0 : start.intAttr("startid", 0), max = start == null ? log.size() : start.intAttr("max", log.size());
        String sAddress = in == null ? null : in.text("SAddress");
        Xml iface = new Xml("Interface").a("id", INTERFACE_ID);
        int n = 0;
        for (int i = Math.max(0, from); i < log.size() && n < max; i++) {
            byte[] f = Base64.getDecoder().decode(log.get(i)[1]);
            if (sAddress != null && Integer.parseInt(sAddress, 16) != (f[2] & 0xFF)) continue;
            iface.add(new Xml("T4").a("id", i).a("protocol", "DMP").a("time", log.get(i)[0].replace("Z", "")).t(log.get(i)[1]));
            n++;
        }
        return res.add(iface.el("Events", log.size()).el("Last", log.size() - 1));
    }

    /** A remote's button pressed at the receiver while it waits for one: the code is announced (the app writes it if new). */
    void radioActivation(Device rx, long code, int button) {
        int word = button << 28 | (int) code & 0x0FFFFFFF;
        short[] rec = virgin(0xFFFF);
        rec[2] = (short) (word >>> 24);
        rec[3] = (short) (word >> 16 & 0xFF);
        rec[4] = (short) (word >> 8 & 0xFF);
        rec[5] = (short) (word & 0xFF);
        rec[6] = 0;
        rec[7] = 0;
        rx.params.get(ACTIVATION).value[0] = new short[]{0};
        event(rx, EVT_RADIO_ACTIVATION, ACTIVATION, new short[]{(short) rx.number(0x98555B), rec[2], rec[3], rec[4], rec[5], 0, 0, 1});
    }

    // ---- T4_UPDATE: a firmware file loaded into the interface, then programmed into a device in boot mode (progress in bytes
    // of the file); the device then restarts and the programmer is idle again

    private byte[] file;
    private int fileWritten;
    private Device booting;
    private String programming = "IDLE";
    private int progress;

    private Xml update(Xml in, Xml res) {
        String type = in == null ? null : in.text("Type");
        Xml out = new Xml("Interface").a("id", INTERFACE_ID);
        if (type == null) return Gateway.error(res, Gateway.EINV_VAL, "no Type");
        switch (type) {
            case "FILE_INFO": {
                if (file == null || fileWritten < file.length) return Gateway.error(res, Gateway.EGENERIC, "no file loaded");
                java.util.zip.CRC32 all = new java.util.zip.CRC32(), body = new java.util.zip.CRC32();
                all.update(file);
                body.update(file, Math.min(16, file.length), file.length - Math.min(16, file.length));
                return res.add(out.el("TotalChecksum", String.format("%08X", all.getValue())).el("FileSignature", hex(file, 4))
                        .el("FwVersion", fileVersion(file)).el("BodyChecksum", String.format("%08X", body.getValue())));
            }
            case "FILE_ERASE":
                file = null;
                fileWritten = 0;
                return res.add(out);
            case "FILE_WRITE": {
                int pos = Integer.parseInt(in.text("Position")), size = Integer.parseInt(in.text("FileSize"));
                byte[] chunk = Base64.getDecoder().decode(in.text("Data") == null ? "" : in.text("Data"));
                if (file == null || file.length != size) {
                    file = new byte[size];
                    fileWritten = 0;
                }
                if (pos != fileWritten || pos + chunk.length > size) return Gateway.error(res, Gateway.EINV_VAL, "chunk at " + pos + ", expected " + fileWritten);
                System.arraycopy(chunk, 0, file, pos, chunk.length);
                fileWritten += chunk.length;
                return res.add(out);
            }
            case "START_BOOT": case "START_PROGRAMMING": {
                Device d = null;
                for (Device x : devices)
                    if (String.format("%02X", x.address).equals(in.text("DAddress")) && String.format("%02X", x.endpoint).equals(in.text("DEndpoint"))) d = x;
                if (d == null) return Gateway.error(res, 17, "no device at " + in.text("DAddress") + "/" + in.text("DEndpoint"));
                if (type.equals("START_BOOT")) {
                    booting = d;
                    programming = "IDLE";
                    return res.add(out);
                }
                if (booting != d) return Gateway.error(res, Gateway.EINV_VAL, "the device is not in boot mode");
                if (file == null || fileWritten < file.length) return Gateway.error(res, Gateway.EINV_VAL, "no file loaded");
                program(d);
                return res.add(out);
            }
            case "DEV_ON_BOOT": // no device in boot: a reply without Interface
                if (booting == null) return res;
                return res.add(out.add(new Xml("Devices").add(new Xml("Device").a("id", booting.id).el("DAddress", String.format("%02X", booting.address))
                        .el("DEndpoint", String.format("%02X", booting.endpoint)).el("HwVer", booting.string(0x901385)))));
            case "STATUS_PROGRAMMING":
                return res.add(out.el("Status", programming).el("Progress", progress));
            case "STOP_PROGRAMMING":
                if (!"RUN".equals(programming)) return Gateway.error(res, Gateway.EGENERIC, "not programming");
                programming = "STOP";
                return res.add(out);
            default:
                return Gateway.error(res, Gateway.EINV_COM, "unknown update " + type);
        }
    }

    /** The version a file carries: its leading printable text, else its size. */
    static String fileVersion(byte[] file) {
        StringBuilder v = new StringBuilder();
        for (int i = 0; i < file.length && i < 16 && file[i] >= 0x20 && file[i] < 0x7F; i++) v.append((char) file[i]);
        return v.length() > 0 ? v.toString().trim() : String.valueOf(file.length);
    }

    private void program(Device d) {
        programming = "RUN";
        progress = 0;
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ignored) {
                }
                synchronized (host.gateway) {
                    if (!"RUN".equals(programming) && !"SUCCESS".equals(programming)) return;
                    if ("SUCCESS".equals(programming)) { // the device has restarted with its new firmware
                        programming = "IDLE";
                        return;
                    }
                    progress = Math.min(file.length, progress + Math.max(1, file.length / 10));
                    if (progress == file.length) {
                        d.params.get(0x59DD62).value[0] = chars(fileVersion(file));
                        log(d, "FW_UPDATE", fileVersion(file));
                        programming = "SUCCESS";
                        booting = null;
                    }
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static String hex(byte[] b, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n && i < b.length; i++) s.append(String.format("%02X", b[i]));
        return s.toString();
    }

    // ---- values

    static short[] number(long n, int size) {
        short[] s = new short[size];
        for (int i = 0; i < size; i++) s[size - 1 - i] = (short) (n >> 8 * i & 0xFF);
        return s;
    }

    /** A device's serial number (the hex after its two letters) in size bytes, least significant first, as the app reads and writes it. */
    static short[] serialBytes(String serial, int size) {
        return number(Long.reverseBytes(Long.parseLong(serial.substring(2), 16)) >>> 64 - 8 * size, size);
    }

    static short[] chars(String text) {
        byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
        short[] s = new short[b.length];
        for (int i = 0; i < b.length; i++) s[i] = (short) (b[i] & 0xFF);
        return s;
    }

    static short[] concat(short[] a, short[] b) {
        short[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
