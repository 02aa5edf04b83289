// Device stand-in: the Wi-Fi interface's own state (users, sessions, clock, logs, Wi-Fi set-up) and its NHK and WNC commands.
package devicestandin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.CRC32;

/**
 * Settings: device.mac, device.model, device.serial, device.fw, device.hw, device.setupCode (the code printed
 * on the interface, for the first pairing), device.wlans (networks a scan finds: "ssid:channel:security" ...).
 */
final class Gateway {
    static final int EUSER_UNKN = 1, EAUTH_FAILED = 2, EINV_SESSION = 3, EINV_SIGN = 4, EINV_COM = 5, EINV_VAL = 6, EGENERIC = 8,
            EDEV_UNPAIRED = 10, IS_SOLE_ADMIN = 12, WIFI_JOIN = 13, NO_AUTH = 20, AP_NOT_FOUND = 26, USER_NOT_ADMIN = 34;

    static final class User {
        int id;
        String username, perm, desc, cType, osType, osVer, controllerID;
        byte[] pwd;
    }

    final DeviceStandIn host;
    final String mac = DeviceStandIn.setting("device.mac", "02:00:4E:48:4B:01");
    final String model = DeviceStandIn.setting("device.model", "IT4WIFI");
    final String serial = DeviceStandIn.setting("device.serial", "SI" + Long.toHexString(mac.hashCode() & 0xFFFFFFL).toUpperCase());
    final String setupCode = DeviceStandIn.setting("device.setupCode", "A1B2C3D4");
    final String hw = DeviceStandIn.setting("device.hw", "2.0");
    String fw = DeviceStandIn.setting("device.fw", "1.4.0");
    private final SecureRandom rnd = new SecureRandom();
    final List<User> users = new ArrayList<>();
    private int nextUserId = 1;
    private long clockOffset;
    private String zone = "+00:00", dst = "+0:00";
    /** The interface's event log: time, type, source. */
    final List<String[]> log = new ArrayList<>();
    /** Wi-Fi set-up of the module: the networks around it and the configuration it was given. */
    private final List<String[]> wlans = new ArrayList<>();
    private Xml wlanConfig;
    private boolean configured;
    /** Interface firmware upload over HTTP, open after a START_UPDATE. */
    private boolean updating;
    private byte[] upload;
    private int uploaded;

    Gateway(DeviceStandIn host) {
        this.host = host;
        for (String w : DeviceStandIn.setting("device.wlans", "HomeNet:6:WPA2_MIXED_PSK Workshop:11:WPA2_MIXED_PSK Guest:1:OPEN").split(" "))
            wlans.add(w.split(":"));
    }

    synchronized String handle(String raw, DeviceStandIn.Client c) {
        Xml req;
        try {
            req = Xml.parse(raw);
        } catch (Exception e) {
            return null; // not a message: nothing to answer to
        }
        String type = req.attr("type");
        Xml res = reply(req);
        if (!"Request".equals(req.name) || type == null) return error(res, EINV_COM, "not a request").toString();
        if (req.child("Sign") != null) {
            if (c.sessionKey == null) return error(res, EINV_SESSION, "no session").toString();
            if (!signed(raw, c.sessionKey)) return error(res, EINV_SIGN, "wrong sign").toString();
        }
        try {
            return command(req, type, res, c).toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return error(reply(req), EGENERIC, String.valueOf(e)).toString();
        }
    }

    private Xml command(Xml req, String type, Xml res, DeviceStandIn.Client c) {
        boolean wnc = "WNC".equals(req.attr("protocolType"));
        switch (type) {
            case "VERIFY": return verify(req, res);
            case "IDENTIFY": return res.add(identity(new Xml("Interface"), true));
            case "PAIR": return pair(req, res);
            case "CONNECT": return connect(req, res, c);
            case "INFO": return (wnc ? wncInfo(req, res) : info(res));
            case "CHECK": return res;
            case "PAIRINGS": return pairings(res);
            case "USER_NEW": return userNew(req, res, c);
            case "USER_EDIT": return userEdit(req, res, c);
            case "LOGS": return logs(req, res);
            case "CHANGE": return change(req, res);
            case "SCAN": return scan(res);
            case "CONFIG": return config(req, res);
            default:
                if (type.startsWith("T4_")) return host.bus.t4(req, type, res, c);
                if (type.startsWith("PE_")) return host.proview.handle(req, type, res, c);
                return error(res, EINV_COM, "unknown command " + type);
        }
    }

    /** The response root for a request: same id and type, from this interface to the sender. */
    Xml reply(Xml req) {
        String pt = req.attr("protocolType"), pv = req.attr("protocolVersion");
        return new Xml("Response").a("id", req.intAttr("id", 0)).a("source", mac).a("target", req.attr("source") == null ? "" : req.attr("source"))
                .a("gw", req.attr("gw")).a("protocolType", pt == null ? "NHK" : pt).a("protocolVersion", pv == null ? "1.0" : pv)
                .a("type", req.attr("type") == null ? "" : req.attr("type"));
    }

    static Xml error(Xml res, int code, String info) {
        return res.add(new Xml("Error").el("Code", code).el("Info", info));
    }

    void log(String type, String source) {
        log.add(new String[]{now(), type, source});
    }

    // ---- pairing and sessions

    private User user(String username) {
        for (User u : users) if (u.username.equals(username)) return u;
        return null;
    }

    private User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    private Xml auth(User u) {
        return new Xml("Authentication").a("id", u.id).a("username", u.username).a("perm", u.perm);
    }

    private Xml verify(Xml req, Xml res) {
        Xml ru = req.child("User");
        User u = ru == null ? null : user(ru.attr("username"));
        if (u == null && users.isEmpty()) return error(res, EDEV_UNPAIRED, "interface not paired yet");
        return u == null ? error(res, EUSER_UNKN, "unknown user") : res.add(auth(u));
    }

    private Xml pair(Xml req, Xml res) {
        Xml a = req.child("Authentication");
        String name = a == null ? null : a.attr("username");
        if (name == null) return error(res, EINV_VAL, "no username");
        User u = user(name);
        String check = a.attr("check"), cc = a.attr("cc");
        if (check != null) { // first pairing: the check proves the setup code
            if (cc == null || !check.equals(setupCheck(cc, setupCode))) return error(res, EAUTH_FAILED, "wrong setup code");
            String sc = hex(rnd.nextInt());
            if (u == null) u = newUser(name);
            describe(u, a, req);
            u.perm = "admin";
            u.pwd = sha256(setupCode.getBytes(StandardCharsets.UTF_8), rev(unhex(sc)), rev(unhex(cc)), "Nice".getBytes(StandardCharsets.UTF_8));
            log("PAIR", name);
            return res.add(auth(u).a("sc", sc));
        }
        if (u == null) {
            if (users.isEmpty()) return error(res, EDEV_UNPAIRED, "interface not paired yet");
            u = newUser(name);
            u.perm = "wait"; // an access request, until an admin confirms it
        }
        describe(u, a, req);
        if ("disable".equals(u.perm)) return error(res, NO_AUTH, "user disabled");
        Xml out = auth(u);
        if (!"wait".equals(u.perm)) {
            u.pwd = new byte[32];
            rnd.nextBytes(u.pwd);
            out.a("pwd", Base64.getEncoder().encodeToString(u.pwd));
        }
        log("PAIR", name);
        return res.add(out);
    }

    private User newUser(String name) {
        User u = new User();
        u.id = nextUserId++;
        u.username = name;
        users.add(u);
        return u;
    }

    private static void describe(User u, Xml a, Xml req) {
        if (req.attr("source") != null) u.controllerID = req.attr("source"); // the controller that paired the user
        if (a.attr("desc") != null) u.desc = a.attr("desc");
        if (a.attr("CType") != null) u.cType = a.attr("CType");
        if (a.attr("OSType") != null) u.osType = a.attr("OSType");
        if (a.attr("OSVer") != null) u.osVer = a.attr("OSVer");
    }

    private Xml connect(Xml req, Xml res, DeviceStandIn.Client c) {
        Xml a = req.child("Authentication");
        User u = a == null ? null : user(a.attr("username"));
        String cc = a == null ? null : a.attr("cc");
        if (u == null || u.pwd == null || "wait".equals(u.perm)) return error(res, EUSER_UNKN, "user not paired");
        if ("disable".equals(u.perm)) return error(res, NO_AUTH, "user disabled");
        if (cc == null || cc.length() % 2 != 0) return error(res, EINV_VAL, "no client challenge");
        String sc = hex(rnd.nextInt());
        c.sessionId = 1 + rnd.nextInt(254);
        c.sessionKey = sha256(u.pwd, rev(unhex(sc)), rev(unhex(cc)));
        c.user = u;
        c.events.clear();
        log("CONNECT", u.username);
        return res.add(auth(u).a("id", c.sessionId).a("sc", sc));
    }

    /** The Sign of a message: sha256 of (sha256 of the text before the Sign, then the session key). */
    private static boolean signed(String raw, byte[] key) {
        int i = raw.indexOf("<Sign>"), j = raw.indexOf("</Sign>");
        if (i <= 0 || j < i) return false;
        byte[] sign = sha256(sha256(raw.substring(0, i).getBytes(StandardCharsets.UTF_8)), key);
        return Base64.getEncoder().encodeToString(sign).equals(raw.substring(i + 6, j).trim());
    }

    private Xml pairings(Xml res) {
        Xml pre = new Xml("PreAss"), all = new Xml("Users");
        for (User u : users)
            ("wait".equals(u.perm) ? pre : all).add(new Xml("User").a("id", u.id).a("username", u.username).a("perm", u.perm)
                    .a("desc", u.desc).a("CType", u.cType).a("OSVer", u.osVer).a("controllerID", u.controllerID));
        return res.add(pre).add(all);
    }

    private Xml userNew(Xml req, Xml res, DeviceStandIn.Client c) {
        Xml ru = req.child("User");
        User u = ru == null ? null : user(ru.intAttr("id", -1));
        if (!"admin".equals(c.user.perm)) return error(res, USER_NOT_ADMIN, "only an admin confirms a request");
        if (u == null || !"wait".equals(u.perm)) return error(res, EINV_VAL, "no such request");
        u.perm = "user";
        log("USER_NEW", u.username);
        return res;
    }

    private Xml userEdit(Xml req, Xml res, DeviceStandIn.Client c) {
        Xml ru = req.child("User");
        User u = ru == null ? null : user(ru.intAttr("id", -1));
        String perm = ru == null ? null : ru.attr("perm");
        if (u == null || perm == null) return error(res, EINV_VAL, "no such user");
        if (u != c.user && !"admin".equals(c.user.perm)) return error(res, USER_NOT_ADMIN, "only an admin edits users");
        int admins = 0;
        for (User x : users) if ("admin".equals(x.perm)) admins++;
        if ("admin".equals(u.perm) && admins == 1 && !"admin".equals(perm) && users.size() > 1)
            return error(res, IS_SOLE_ADMIN, "the sole admin");
        switch (perm) {
            case "delete": users.remove(u); break;
            case "admin": case "user": case "disable": u.perm = perm; break;
            default: return error(res, EINV_VAL, "unknown permission " + perm);
        }
        log("USER_EDIT", u.username + " " + perm);
        return res;
    }

    // ---- the interface itself

    private Xml identity(Xml x, boolean withDate) {
        if (withDate) x.el("Date", now());
        return x.el("VersionHW", hw).el("VersionFW", fw).el("Manuf", "Nice").el("Prod", model).el("SerialNr", serial);
    }

    private Xml info(Xml res) {
        Xml i = new Xml("Interface").el("Date", now()).el("Zone", zone).el("DST", dst).el("Manuf", "Nice").el("Prod", model)
                .el("Type", "interface").el("VersionHW", hw).el("VersionFW", fw).el("SerialNr", serial);
        return res.add(i).add(host.bus.nhkDevices());
    }

    private Xml logs(Xml req, Xml res) {
        int n = req.at("Interface") == null ? 0 : req.at("Interface").intAttr("events", 0);
        Xml ev = new Xml("Events");
        for (int k = Math.max(0, log.size() - n); k < log.size(); k++)
            ev.add(new Xml("Option").a("type", log.get(k)[1]).a("time", log.get(k)[0]).a("source", log.get(k)[2]));
        Xml d = req.child("Device");
        res.add(new Xml("Interface").add(ev));
        if (d != null) res.add(host.bus.nhkDeviceLog(d.intAttr("id", -1), d.intAttr("events", 0)));
        return res;
    }

    private Xml change(Xml req, Xml res) {
        Xml s = req.at("Interface/Settings"), cmd = req.at("Interface/Commands");
        if (s != null) {
            String dt = s.text("DateTime");
            if (dt != null) {
                try {
                    clockOffset = utc().parse(dt).getTime() - System.currentTimeMillis();
                } catch (Exception e) {
                    return error(res, EINV_VAL, "bad date " + dt);
                }
            }
            if (s.text("Zone") != null) zone = s.text("Zone");
            if (s.text("DST") != null) dst = s.text("DST");
            log("SETTINGS", dt);
            return res;
        }
        if (cmd != null && "true".equals(cmd.text("FWupgrade"))) {
            updating = true;
            upload = null;
            uploaded = 0;
            log("FW_UPGRADE", "start");
            return res;
        }
        if (cmd != null && "true".equals(cmd.text("Reboot"))) {
            log("REBOOT", "app");
            new Thread(() -> {
                try {
                    Thread.sleep(200); // the reply goes out first
                } catch (InterruptedException ignored) {
                }
                host.dropAll();
            }).start();
            return res;
        }
        return error(res, EINV_VAL, "nothing to change");
    }

    String now() {
        return utc().format(new Date(System.currentTimeMillis() + clockOffset));
    }

    private static SimpleDateFormat utc() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    // ---- an unconfigured module: WNC commands and HTTP

    private Xml scan(Xml res) {
        int id = 0;
        for (String[] w : wlans)
            res.add(new Xml("WLAN").a("id", ++id).a("SSID", w[0]).a("BSSID", bssid(w[0])).a("Channel", w[1])
                    .a("RSSI", -40 - 7 * id).a("Security", w[2]));
        return res;
    }

    private static String bssid(String ssid) {
        byte[] h = sha256(ssid.getBytes(StandardCharsets.UTF_8));
        return String.format("02:%02X:%02X:%02X:%02X:%02X", h[0], h[1], h[2], h[3], h[4]);
    }

    private Xml wncInfo(Xml req, Xml res) {
        String date = req.text("Controller/Date");
        if (date != null) {
            try {
                clockOffset = utc().parse(date).getTime() - System.currentTimeMillis();
            } catch (Exception ignored) {
                // the controller's clock is only a hint
            }
        }
        Xml i = identity(new Xml("Interface"), true).el("Type", configured ? "client" : "ap");
        return res.add(i);
    }

    private Xml config(Xml req, Xml res) {
        Xml w = req.at("Interface/WLAN"), conf = req.at("Interface/CONF");
        if (w == null || conf == null) return error(res, EINV_VAL, "WLAN and CONF needed");
        String[] net = null;
        for (String[] n : wlans) if (n[0].equals(w.text("SSID"))) net = n;
        // in STA mode a standalone module raises the network it is given itself
        if (net == null && "STA".equals(conf.text("Mode"))) net = new String[]{w.text("SSID"), "1", w.text("Sec")};
        if (net == null) return error(res, AP_NOT_FOUND, "no network " + w.text("SSID"));
        String key = w.text("Key");
        int keyLen = key == null ? 0 : new String(Base64.getDecoder().decode(key), StandardCharsets.UTF_8).length();
        boolean open = "OPEN".equalsIgnoreCase(net[2]);
        if (!net[2].equalsIgnoreCase(w.text("Sec")) || (!open && (keyLen < 8 || !String.valueOf(keyLen).equals(w.text("KeyLen")))))
            return error(res, WIFI_JOIN, "cannot join " + net[0]);
        wlanConfig = new Xml("WLAN").el("Band", w.text("Band")).el("SSID", net[0]).el("Channel", w.text("Channel") == null ? net[1] : w.text("Channel"))
                .el("Sec", net[2]).el("Country", w.text("Country")).el("Hostname", w.text("Hostname"));
        configured = true;
        log("CONFIG", net[0]);
        return res.add(new Xml("Interface").add(new Xml("CONF").el("Mode", conf.text("Mode")).el("Check", 1)).add(wlanConfig));
    }

    /** HTTP: GET /configured, and the interface firmware chunks (POST /wiced_ota_server/upgrade_chunk.html). */
    synchronized String http(String path, String query, byte[] body, int[] status) {
        if (path.equals("/configured")) {
            if (!configured) status[0] = 409;
            return configured ? "{\"ssid\":\"" + wlanConfig.text("SSID") + "\"}" : "{\"error\":\"not configured\"}";
        }
        if (path.equals("/wiced_ota_server/upgrade_chunk.html")) {
            int offset = -1, size = -1;
            for (String p : query.split("&")) {
                String[] kv = p.split("=", 2);
                if (kv.length == 2 && kv[0].equals("offset")) offset = Integer.parseInt(kv[1]);
                if (kv.length == 2 && kv[0].equals("filesize")) size = Integer.parseInt(kv[1]);
            }
            if (!updating || offset < 0 || size <= 0) return "-1";
            if (size > (4 << 20) || offset + body.length > size) return "-4";
            if (upload == null || upload.length != size) {
                upload = new byte[size];
                uploaded = 0;
            }
            if (offset != uploaded) return "-1";
            System.arraycopy(body, 0, upload, offset, body.length);
            uploaded += body.length;
            if (uploaded == size) {
                updating = false;
                // A finished upload only sets the reported firmware version from the uploaded
                // file, and nothing is installed, whereas a real interface puts the uploaded
                // firmware into use.
                fw = Bus.fileVersion(upload);
                log("FW_UPGRADE", "done " + fw);
            }
            return String.valueOf(uploaded);
        }
        status[0] = 404;
        return "{\"error\":\"not found\"}";
    }

    // ---- algorithms shared with the app's side of the protocol

    /** CRC32 over the setup code, the reversed challenge bytes and "Nice4U", complemented, as 8 hex digits. */
    static String setupCheck(String cc, String code) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] p = code.getBytes(StandardCharsets.UTF_8), r = rev(unhex(cc)), s = "Nice4U".getBytes(StandardCharsets.UTF_8);
        b.write(p, 0, p.length);
        b.write(r, 0, r.length);
        b.write(s, 0, s.length);
        CRC32 crc = new CRC32();
        crc.update(b.toByteArray());
        return String.format("%08X", ~(int) crc.getValue());
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (byte[] p : parts) md.update(p);
            return md.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] rev(byte[] a) {
        byte[] r = new byte[a.length];
        for (int i = 0; i < a.length; i++) r[i] = a[a.length - 1 - i];
        return r;
    }

    static byte[] unhex(String s) {
        byte[] d = new byte[s.length() / 2];
        for (int i = 0; i < d.length; i++) d[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return d;
    }

    static String hex(int n) {
        return String.format("%08X", n);
    }
}
