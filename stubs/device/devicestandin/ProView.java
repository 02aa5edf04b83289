// Device stand-in: the ProView programmer of the interface, with a transmitter on it (codes, configuration, keys, certificates).
package devicestandin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/** The PE_ commands: an interface (REMOTE, RADIO, RFID, ...) is initialised, authorised, read, written, aborted. */
final class ProView {
    static final int INVALID_PWD = 18, INVALID_ALTERA_PWD = 19, NO_AUTH = 20, INVALID_CODE_RANGE = 21,
            NO_INIT_INTERFACE = 24, TOO_MANY_CERTIFICATES = 32;
    private static final String[] KEYS = {"AlteraKey", "OperaKey1", "OperaKey2", "OperaKey3", "PLN2PKey1", "PLN2PKey2", "PLN2PKey3"};
    private static final int MEMORY = 1024, CERTIFICATES = 8;

    private final DeviceStandIn host;
    private String current;
    private Integer indexMemory;
    private boolean authorised;
    private int token;
    /** The transmitter: its configuration values, codes by index, keys and certificates. */
    private final Map<String, String> config = new LinkedHashMap<>();
    private final Map<Long, Map<String, String>> codes = new TreeMap<>();
    private final Map<String, String> keys = new LinkedHashMap<>();
    private final Map<String, Xml> certificates = new TreeMap<>();

    ProView(DeviceStandIn host) {
        this.host = host;
        factory();
    }

    private void factory() {
        config.clear();
        config.put("Status", "ready");
        config.put("FwVersion", DeviceStandIn.setting("device.tx.fw", "3.2"));
        config.put("Encoding", DeviceStandIn.setting("device.tx.encoding", "OPERA"));
        config.put("MemorySize", String.valueOf(MEMORY));
        config.put("Priority", "0");
        config.put("Timer1", "2");
        config.put("Timer2", "2");
        config.put("MemoryLock", "false");
        config.put("OriginalCode", "true");
        config.put("Password", "");
        config.put("AccessMode", "rw");
        config.put("SupportedCodes", "1");
        config.put("FrameNumber", "1");
        config.put("TxRND", "false");
        config.put("Repeater", "true");
        config.put("Copy", "false");
        config.put("CopyDiffModels", "true");
        config.put("RemoteModelId", DeviceStandIn.setting("device.tx.model", "5")); // a 4-button Opera remote
        originalCode();
        keys.clear();
        for (String k : KEYS) keys.put(k, "");
        certificates.clear();
    }

    /** The transmitter's original code, its only one (a factory or a code restore). */
    private void originalCode() {
        codes.clear();
        codes.put(0L, code(0, 0x100000L + (host.gateway.mac.hashCode() & 0xFFFFF)));
    }

    private static Map<String, String> code(long index, long id) {
        Map<String, String> c = new LinkedHashMap<>();
        c.put("index", String.valueOf(index));
        c.put("id", String.valueOf(id));
        c.put("button", "1");
        c.put("originalCode", "true");
        c.put("rnd", "0");
        return c;
    }

    /** The code of the transmitter on the programmer (its first code). */
    synchronized long remoteCode() {
        Map<String, String> first = codes.get(0L);
        return first == null ? 0 : Long.parseLong(first.get("id"));
    }

    synchronized Xml handle(Xml req, String type, Xml res, DeviceStandIn.Client c) {
        Xml in = req.child("Interface"), dev = in == null ? null : in.child("Device");
        if (type.equals("PE_STATUS")) return current == null ? res : res.add(reply(new Xml("Device")));
        if (type.equals("PE_ABORT")) {
            if (current == null) return Gateway.error(res, NO_INIT_INTERFACE, "no interface initialised");
            Xml r = reply(new Xml("Device"));
            current = null; // an abort releases the interface, as a deinit does
            return res.add(r);
        }
        if (in == null || in.attr("id") == null) return Gateway.error(res, Gateway.EINV_VAL, "no Interface id");
        if (type.equals("PE_CONFIG")) return config(in, dev, res, c);
        if (current == null || !current.equals(in.attr("id"))) return Gateway.error(res, NO_INIT_INTERFACE, in.attr("id") + " not initialised");
        if (dev == null) return Gateway.error(res, Gateway.EINV_VAL, "no Device");
        switch (type) {
            case "PE_AUTH": return auth(dev, res);
            case "PE_READ": return read(dev, res);
            case "PE_WRITE": return write(dev, res);
            default: return Gateway.error(res, Gateway.EINV_COM, "unknown command " + type);
        }
    }

    private Xml reply(Xml device) {
        Xml d = new Xml("Device").el("Status", "ready").el("Encoding", config.get("Encoding")).el("IndexMemory", indexMemory)
                .el("RemoteModelId", config.get("RemoteModelId"));
        d.kids.addAll(device.kids);
        if (token != 0) d.a("token", token);
        return new Xml("Interface").a("id", current).add(d);
    }

    private Xml config(Xml in, Xml dev, Xml res, DeviceStandIn.Client c) {
        boolean init = "true".equals(in.text("Init"));
        c.events.remove("PE");
        if (!init) {
            Xml r = reply(new Xml("Device"));
            current = null;
            return res.add(r);
        }
        current = in.attr("id");
        indexMemory = dev == null || dev.text("IndexMemory") == null ? null : Integer.valueOf(dev.text("IndexMemory"));
        authorised = config.get("Password").isEmpty();
        token++;
        if ("true".equals(in.text("Events"))) c.events.add("PE");
        Xml r = reply(new Xml("Device").el("PwdReq", !authorised));
        event("transmitter on the programmer"); // the device on the interface reports itself
        return res.add(r);
    }

    /** A PE_EVENT for the initialised interface: its device's status, encoding and token. */
    private void event(String what) {
        Map<String, String> first = codes.get(0L);
        Xml d = new Xml("Device").a("id", first == null ? null : first.get("id")).a("time", host.gateway.now()).a("token", token)
                .el("Status", "ready").el("Encoding", config.get("Encoding"));
        host.gateway.log("PE_EVENT", what);
        host.broadcast(new Xml("Event").a("id", token).a("source", host.gateway.mac).a("target", "").a("protocolType", "NHK")
                .a("protocolVersion", "1.0").a("type", "PE_EVENT").add(new Xml("Interface").a("id", current).add(d)), "PE");
    }

    private Xml auth(Xml dev, Xml res) {
        if (dev.text("Password") != null && !dev.text("Password").equals(config.get("Password")))
            return Gateway.error(res, INVALID_PWD, "wrong password");
        for (String k : KEYS) {
            String given = dev.text(k), kept = keys.get(k);
            if (given != null && !kept.isEmpty() && !kept.equalsIgnoreCase(given))
                return Gateway.error(res, k.equals("AlteraKey") ? INVALID_ALTERA_PWD : INVALID_PWD, "wrong " + k);
        }
        authorised = true;
        return res.add(reply(new Xml("Device")));
    }

    private Xml read(Xml dev, Xml res) {
        if (!authorised) return Gateway.error(res, NO_AUTH, "not authorised");
        Xml out = new Xml("Device");
        Xml get = dev.child("GetCode");
        if (get != null) {
            int from = get.intAttr("from", 0), to = get.intAttr("to", from);
            if (from < 0 || to < from || to >= MEMORY) return Gateway.error(res, INVALID_CODE_RANGE, from + ".." + to);
            Xml g = new Xml("GetCode").a("from", from).a("to", to);
            for (long i = from; i <= to; i++) {
                Map<String, String> c = codes.get(i);
                Xml x = new Xml("Code");
                if (c == null) x.a("index", i).a("id", 0).a("virgin", true);
                else for (Map.Entry<String, String> e : c.entrySet()) x.a(e.getKey(), e.getValue());
                g.add(x.a("readonly", "r".equals(config.get("AccessMode")))); // read-only as the transmitter's access mode
            }
            out.add(g);
        }
        Xml cfg = dev.child("GetConfigValue");
        if (cfg != null) {
            Xml g = new Xml("GetConfigValue").a("type", cfg.attr("type"));
            if ("all".equals(cfg.attr("type"))) {
                for (Map.Entry<String, String> e : config.entrySet()) if (!e.getKey().equals("Password")) g.el(e.getKey(), e.getValue());
                g.el("CertifCnt", certificates.size());
            } else {
                for (Xml k : cfg.kids) if (config.containsKey(k.name) && !k.name.equals("Password")) g.el(k.name, config.get(k.name));
            }
            out.add(g);
        }
        return res.add(reply(out));
    }

    private Xml write(Xml dev, Xml res) {
        if (!authorised) return Gateway.error(res, NO_AUTH, "not authorised");
        Xml set = dev.child("SetCode");
        if (set != null) {
            for (Xml c : set.all("Code")) {
                long i = Long.parseLong(c.attr("index"));
                if (i < 0 || i >= MEMORY) return Gateway.error(res, INVALID_CODE_RANGE, "index " + i);
                if ("true".equals(c.attr("virgin")) || "true".equals(c.attr("removed"))) codes.remove(i);
                else {
                    Map<String, String> kept = codes.get(i), written = new LinkedHashMap<>(c.attrs);
                    written.putIfAbsent("rnd", kept == null ? "0" : kept.get("rnd")); // a code written without its rnd keeps the one it had
                    if ((Long.parseLong(written.get("id")) & 0x8000000L) != 0) written.put("originalCode", "false"); // bit 27 in its id: not the original code
                    codes.put(i, written);
                }
            }
        }
        Xml cfg = dev.child("SetConfigValue");
        if (cfg != null) for (Xml k : cfg.kids) (keys.containsKey(k.name) ? keys : config).put(k.name, k.text == null ? "" : k.text);
        for (String k : KEYS) if (dev.text(k) != null && !k.equals("AlteraKey")) keys.put(k, dev.text(k));
        Xml cert = dev.at("SetCertificate/Certificate");
        if (cert != null) {
            if (!certificates.containsKey(cert.attr("id")) && certificates.size() >= CERTIFICATES) return Gateway.error(res, TOO_MANY_CERTIFICATES, "memory full");
            certificates.put(cert.attr("id"), cert);
        }
        Xml format = dev.child("Format");
        if (format != null && format.attr("Encoding") != null) {
            config.put("Encoding", format.attr("Encoding"));
            codes.clear();
        }
        Xml restore = dev.child("Restore");
        if (restore != null) {
            if (restore.child("All") != null) factory();
            if (restore.child("Codes") != null) originalCode();
            if (restore.child("Keys") != null) for (String k : KEYS) keys.put(k, "");
            if (restore.child("Certificates") != null) certificates.clear();
        }
        host.gateway.log("PE_WRITE", current);
        return res.add(reply(new Xml("Device")));
    }
}
