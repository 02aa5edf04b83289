// Server stand-in: a small HTTP server in the place of the vendor backend (accounts, catalog, plants, devices, files, manuals), on this machine.
package serverstandin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Listens on this machine's loopback. The app's API lives under /api/ and the manuals API under /manuals/
 * (the app's setting server.url names this server's root). Everything it is sent is kept in memory for
 * as long as it runs; the catalog, the accounts and the files it starts with come from data.json next to
 * this class. Replies carry the status codes the app tells apart: 400 wrong password, 401 missing session
 * or blocked account, 403 expired session or account not yet active, 404 nothing there, 406 invalid
 * fields, 409 already present, 410 gone, 422 malformed value.
 */
public final class ServerStandIn {
    private static final String API = "/api/", MANUALS = "/manuals/";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final Map<String, Long> sessions = new HashMap<>();
    /** Kept objects by kind (installations, interfaces, receivers, controlUnits, remotes, backups, interventions, assistance). */
    private final Map<String, Map<Long, JsonObject>> kept = new HashMap<>();
    /** Files by "type/key/id": the data file's and those uploaded. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** When each kind last changed, and which ids were deleted when. */
    private final Map<String, Date> changed = new HashMap<>();
    private final Map<String, Map<Long, Date>> deleted = new HashMap<>();
    private long nextId = 1000;
    private HttpServer http;

    public ServerStandIn() {
        try (InputStream in = ServerStandIn.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("serverstandin/data.json is missing", e);
        }
        for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("files").entrySet()) {
            byte[] content = f.getValue().getAsString().getBytes(StandardCharsets.UTF_8);
            // A firmware is an image of 3,000 bytes (more than one of the 1024-byte chunks it is uploaded in): its text, the version
            // first as a device reads it, then zeros.
            files.put(f.getKey(), f.getKey().startsWith("fw/") ? Arrays.copyOf(content, 3000) : content);
        }
        // What the accounts of the data file already have on the server (plants, devices, remotes).
        String[][] ids = {{"installations", "idInstallation"}, {"controlUnits", "idControlUnit"}};
        for (Map.Entry<String, JsonElement> k : data.getAsJsonObject("kept").entrySet()) {
            String idKey = k.getKey().equals(ids[0][0]) ? ids[0][1] : k.getKey().equals(ids[1][0]) ? ids[1][1] : "id";
            for (JsonElement o : k.getValue().getAsJsonArray()) table(k.getKey()).put(o.getAsJsonObject().get(idKey).getAsLong(), o.getAsJsonObject());
        }
    }

    /** Starts listening on the port (0: a free one) and returns the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-standin");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The root URL to give the app's server.url setting. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** What the server keeps of one kind, by id (for checks in tests). */
    public synchronized Map<Long, JsonObject> kept(String kind) {
        return new LinkedHashMap<>(table(kind));
    }

    /** An account as the server holds it, with the push token its app last sent (for checks in tests). */
    public synchronized JsonObject account(String email) {
        return accountByEmail(email).deepCopy();
    }

    /** Runs the stand-in until killed, on server.port (default 8090). */
    public static void main(String[] args) throws Exception {
        String port = System.getProperty("server.port", System.getenv().getOrDefault("SERVER_PORT", "8090"));
        ServerStandIn s = new ServerStandIn();
        s.start(Integer.parseInt(port));
        System.out.println("Server stand-in on " + s.url() + " (set server.url=" + s.url() + " for the app)");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing

    /** One call: the exchange, its path parts after /api/ or /manuals/, its query and body. */
    private static final class Call {
        HttpExchange ex;
        String method;
        String[] path;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        Long account;

        String q(String name) {
            return query.get(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** A reply: status and JSON body (or raw bytes for files). */
    private static final class Reply extends Exception {
        final int code;
        final JsonElement json;
        final byte[] bytes;

        Reply(int code, JsonElement json) {
            this(code, json, null);
        }

        Reply(int code, JsonElement json, byte[] bytes) {
            super(null, null, false, false);
            this.code = code;
            this.json = json;
            this.bytes = bytes;
        }
    }

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new Reply(code, o);
    }

    private static Reply fieldErrors(List<String> errors) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        for (String e : errors) {
            JsonObject x = new JsonObject();
            x.addProperty("error", e);
            a.add(x);
        }
        o.add("arrayErrors", a);
        return new Reply(406, o);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call c = new Call();
            c.ex = ex;
            c.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) c.query.put(kv.substring(0, eq), decode(kv.substring(eq + 1)));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                c.body = readAll(in);
            }
            synchronized (this) {
                if (raw.startsWith(API)) {
                    c.path = split(raw.substring(API.length()));
                    reply = api(c);
                } else if (raw.startsWith(MANUALS)) {
                    c.path = split(raw.substring(MANUALS.length()));
                    reply = manuals(c);
                } else {
                    reply = error(404, "no such path");
                }
            }
        } catch (Reply r) {
            reply = r;
        } catch (RuntimeException e) {
            reply = error(422, String.valueOf(e.getMessage()));
        }
        // Links in the data file name this server as {server}/.
        byte[] out = reply.bytes != null ? reply.bytes
                : (reply.json == null ? new byte[0] : gson.toJson(reply.json).replace("{server}/", url()).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", reply.bytes != null ? "application/octet-stream" : "application/json");
        ex.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) if (!p.isEmpty()) parts.add(decode(p));
        return parts.toArray(new String[0]);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static String date(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    /** The dates the app sends: server format, in the device's zone (no offset is sent). */
    private static Date parseDate(String s) throws Reply {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (ParseException | NullPointerException e) {
            throw error(422, "bad date " + s);
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString());
            o.add((String) kv[i], e);
        }
        return o;
    }

    private static Reply ok(JsonElement json) {
        return new Reply(200, json);
    }

    private JsonObject bodyObject(Call c) throws Reply {
        try {
            return JsonParser.parseString(c.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw error(422, "body is not a JSON object");
        }
    }

    private static long id(String s) throws Reply {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw error(422, "bad id " + s);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private Map<Long, JsonObject> table(String kind) {
        return kept.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    private void touch(String kind) {
        changed.put(kind, new Date());
    }

    // ---- accounts and sessions

    private JsonObject account(long id) {
        for (JsonElement a : data.getAsJsonArray("accounts")) if (a.getAsJsonObject().get("id").getAsLong() == id) return a.getAsJsonObject();
        return null;
    }

    private JsonObject accountByEmail(String email) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) return a.getAsJsonObject();
        }
        return null;
    }

    private JsonObject company(Long id) {
        for (JsonElement a : data.getAsJsonArray("companies")) if (id != null && a.getAsJsonObject().get("id").getAsLong() == id) return a.getAsJsonObject();
        return null;
    }

    private JsonObject companyBy(String key, String value) {
        for (JsonElement a : data.getAsJsonArray("companies")) {
            if (value != null && value.equalsIgnoreCase(str(a.getAsJsonObject(), key))) return a.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in account of the call: 401 without a session token, 403 with one that is not (or no longer) valid. */
    private JsonObject session(Call c) throws Reply {
        String token = c.ex.getRequestHeaders().getFirst("NiceAuthorization");
        if (token == null || token.isEmpty()) throw error(401, "no session");
        Long id = sessions.get(token);
        if (id == null) throw error(403, "session expired");
        JsonObject a = account(id);
        if (!"active".equals(str(a, "status"))) throw error(401, "account blocked");
        c.account = id;
        return a;
    }

    /** Opens a session: the login reply (token, account, company, keys, consents). */
    private Reply login(JsonObject a) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, a.get("id").getAsLong());
        return ok(loginJson(a, token));
    }

    private JsonObject loginJson(JsonObject a, String token) {
        JsonObject co = company(num(a, "companyId"));
        if (co == null) co = new JsonObject();
        return obj("value", token, "accountName", or(str(a, "name")), "accountSurname", or(str(a, "surname")),
                "accountId", a.get("id"), "companyId", co.get("id") == null ? 0 : co.get("id"),
                "companyName", str(co, "name") == null ? "" : str(co, "name"), "companyVatCode", str(co, "vatCode"),
                "companyCountry", str(co, "country") == null ? str(a, "country") : str(co, "country"), "companyLogo", "",
                "companyCategory", str(a, "category"), "noVatCodeRegistration", str(co, "noVatCodeRegistration"),
                "keyAlter", or(str(co, "keyAlter")), "keyDistributorOpera", or(str(co, "keyDistributorOpera")),
                "keyInstallerOpera", or(str(co, "keyInstallerOpera")), "installerAdminRole", a.get("admin"),
                "privacy", a.get("privacy"), "privacyA", a.get("privacyA"), "privacyB", a.get("privacyB"));
    }

    /** A guest has no company, name or keys: those go out empty. */
    private static String or(String s) {
        return s == null ? "" : s;
    }

    /** A new account, not yet active until its e-mail is confirmed. */
    private JsonObject newAccount(Call c, String category, Long companyId) throws Reply {
        String email = c.q("email") != null ? c.q("email") : c.q("emailAccount");
        List<String> errors = new ArrayList<>();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("email");
        if (!"G".equals(category)) {
            if (c.q("name") == null || c.q("name").isBlank()) errors.add("name");
            if (c.q("surname") == null || c.q("surname").isBlank()) errors.add("surname");
            if (c.q("password") == null || c.q("password").length() < 8) errors.add("password");
        }
        if (!"true".equals(c.q("privacy")) && !"true".equals(c.q("privacy1"))) errors.add("privacy");
        if (!errors.isEmpty()) throw fieldErrors(errors);
        if (accountByEmail(email) != null) throw error(409, "user already present");
        JsonObject a = obj("id", nextId++, "email", email, "password", c.q("password"), "name", c.q("name"), "surname", c.q("surname"),
                "companyId", companyId, "category", category, "status", "pending", "admin", false, "country",
                c.q("country") != null ? c.q("country") : c.q("countryCode"),
                "privacy", true, "privacyA", "true".equals(c.q("privacyA")) || "true".equals(c.q("privacy2")),
                "privacyB", "true".equals(c.q("privacyB")) || "true".equals(c.q("privacy3")));
        data.getAsJsonArray("accounts").add(a);
        return a;
    }

    // ---- the API

    private Reply api(Call c) throws Reply {
        String[] p = c.path;
        String head = p.length > 0 ? p[0] : "";
        String route = p.length > 1 ? head + "/" + p[1] : head;
        switch (route) {
            case "user/login": {
                JsonObject a = accountByEmail(c.q("email"));
                if (a == null || "G".equals(str(a, "category"))) throw error(404, "user not found");
                if (!c.text().equals(str(a, "password"))) throw error(400, "wrong password");
                a.addProperty("pushToken", c.ex.getRequestHeaders().getFirst("pushTokenNotification"));
                return checkedLogin(a);
            }
            case "userespecialista/login": {
                JsonObject a = accountByEmail(c.q("email"));
                if (a == null || !"A".equals(str(a, "category"))) throw error(404, "user not found");
                if (!c.text().equals(str(a, "password"))) throw error(400, "wrong password");
                return checkedLogin(a);
            }
            case "userespecialista/change": {
                for (JsonElement e : data.getAsJsonArray("accounts")) {
                    if (c.text().equals(str(e.getAsJsonObject(), "cpf"))) return ok(obj("email", str(e.getAsJsonObject(), "email")));
                }
                throw error(409, "no account for this code");
            }
            case "userguest/login": {
                JsonObject a = accountByEmail(c.q("email"));
                if (a == null || !"G".equals(str(a, "category"))) throw error(404, "user not found");
                if (!c.text().equals(str(a, "activationCode"))) throw error(400, "wrong activation code");
                a.addProperty("status", "active");
                return checkedLogin(a);
            }
            case "userguest/sendActivationCode": {
                JsonObject a = accountByEmail(c.q("email"));
                if (a == null || !"G".equals(str(a, "category"))) throw error(404, "user not found");
                if ("blocked".equals(str(a, "status"))) throw error(401, "account blocked");
                a.addProperty("activationCode", String.format("%06d", (int) (Math.random() * 1000000)));
                return ok(new JsonObject());
            }
            case "userguest/newUser": {
                JsonObject a = newAccount(c, "G", null);
                a.addProperty("activationCode", String.format("%06d", (int) (Math.random() * 1000000)));
                return new Reply(201, new JsonObject());
            }
            case "user/regenerateToken": {
                JsonObject a = session(c);
                a.addProperty("pushToken", c.ex.getRequestHeaders().getFirst("pushTokenNotification"));
                sessions.remove(c.ex.getRequestHeaders().getFirst("NiceAuthorization"));
                return login(a);
            }
            case "user/status":
                session(c);
                return ok(obj("status", "active"));
            case "user/newUser": {
                JsonObject co = companyBy("vatCode", c.q("vatCodeCompany"));
                if (co == null) throw error(404, "company not found");
                newAccount(c, "I", co.get("id").getAsLong());
                return new Reply(201, obj("noVatCodeRegistration", str(co, "noVatCodeRegistration")));
            }
            case "user/newUserWithoutVatCode": {
                JsonObject co = companyBy("noVatCodeRegistration", c.q("noVatCodeRegistration"));
                if (co == null) throw error(404, "company not found");
                newAccount(c, "I", co.get("id").getAsLong());
                return new Reply(201, obj("noVatCodeRegistration", str(co, "noVatCodeRegistration")));
            }
            case "user/cancelRequest": {
                JsonObject a = accountByEmail(c.q("emailAccount"));
                if (a == null) throw error(404, "user not found");
                if (!"pending".equals(str(a, "status"))) throw error(403, "user already active");
                data.getAsJsonArray("accounts").remove(a);
                return ok(new JsonObject());
            }
            case "user/resendConfirmation": {
                JsonObject a = accountByEmail(c.q("emailAccount"));
                if (a == null) throw error(404, "user not found");
                if (!"pending".equals(str(a, "status"))) throw error(403, "user already active");
                return ok(new JsonObject());
            }
            case "user/checkUserEmailAccount": {
                JsonObject a = accountByEmail(c.q("emailAccount"));
                if (a == null) throw error(404, "user not found");
                if ("pending".equals(str(a, "status")) && !"G".equals(str(a, "category"))) return new Reply(304, null);
                return ok(obj("companyCategory", str(a, "category")));
            }
            case "user/changeUserAnagrafic": {
                JsonObject a = session(c);
                if (c.q("name") == null || c.q("name").isBlank() || c.q("surname") == null || c.q("surname").isBlank()) {
                    throw fieldErrors(List.of("name"));
                }
                a.addProperty("name", c.q("name"));
                a.addProperty("surname", c.q("surname"));
                return ok(new JsonObject());
            }
            case "user/changePassword": {
                JsonObject a = session(c);
                if (!String.valueOf(c.q("oldPassword")).equals(str(a, "password"))) throw error(406, "wrong password");
                if (c.q("newPassword") == null || c.q("newPassword").length() < 8) throw error(422, "password too short");
                a.addProperty("password", c.q("newPassword"));
                return ok(new JsonObject());
            }
            case "user/privacy": {
                JsonObject a = session(c);
                for (String k : new String[]{"privacy", "privacyA", "privacyB"}) {
                    if (!"null".equals(c.q(k))) a.addProperty(k, Boolean.parseBoolean(c.q(k)));
                }
                return ok(new JsonObject());
            }
            case "forgotPassword":
                if (accountByEmail(c.q("email")) == null) throw error(404, "user not found");
                return ok(new JsonObject());
            case "company/checkVatCode": {
                String vat = c.q("vatCode");
                if (vat != null && !vat.matches("[A-Za-z0-9]{8,16}")) throw error(422, "invalid VAT code");
                JsonObject co = vat != null ? companyBy("vatCode", vat) : companyBy("noVatCodeRegistration", c.q("noVatCodeRegistration"));
                if (co == null) throw error(404, "company not found");
                return ok(new JsonObject());
            }
            case "company/newCompany": {
                String vat = c.q("vatCode");
                if (c.q("companyName") == null || c.q("companyName").isBlank()) throw fieldErrors(List.of("companyName"));
                if (vat != null && !vat.matches("[A-Za-z0-9]{8,16}")) throw error(422, "invalid VAT code");
                if (vat != null && companyBy("vatCode", vat) != null) throw error(409, "company already present");
                String code = vat == null ? "NV" + (nextId++) : null;
                data.getAsJsonArray("companies").add(obj("id", nextId++, "name", c.q("companyName"), "vatCode", vat,
                        "country", c.q("country"), "erpNumber", c.q("erpNumber"), "region", c.q("region"), "province", c.q("province"),
                        "noVatCodeRegistration", code, "keyAlter", "00000", "keyDistributorOpera", "00000", "keyInstallerOpera", "00000"));
                return new Reply(201, obj("no_vat_code_registration", code));
            }
            case "assistance/requestForRemoteAssistance": {
                JsonObject a = session(c);
                long id = nextId++;
                JsonObject o = obj("id", id, "idUser", a.get("id"), "userToken", c.q("token"), "subject", c.q("subject"),
                        "startTime", date(new Date()), "solved", false, "language", "en");
                table("assistance").put(id, o);
                return ok(o);
            }
            case "assistance/closeRemoteAssistance": {
                session(c);
                JsonObject o = table("assistance").get(id(c.q("idAssistance")));
                if (o == null) throw error(404, "no such assistance");
                o.addProperty("endTime", date(new Date()));
                return ok(new JsonObject());
            }
            case "assistance/pingMeData":
                session(c);
                return ok(new JsonObject());
            case "configurations/countries":
                if ("list".equals(p[2])) return ok(obj("data", data.get("countries")));
                JsonElement subs = data.getAsJsonObject("subdivisions").get(p[3]);
                if (subs == null) throw new Reply(404, obj("data", new JsonArray()));
                return ok(obj("data", subs));
            case "configurations/languages":
                return ok(obj("data", data.get("languages")));
            case "configurations/currencies":
                return ok(obj("data", data.get("currencies")));
            case "configurations/installationProcedure":
                session(c);
                return ok(obj("procedures", data.get("procedures")));
            case "configurations/privacy":
                return ok(data.get("privacy"));
            case "configurations/handbook":
                return ok(data.get("handbook"));
            case "configurations/update":
                session(c);
                return updates(c);
            case "configurations/backup":
                session(c);
                return backups(c);
            case "configurations/manage":
                session(c);
                return remove(c, "backups", id(p[2]));
            case "installations/categories":
                session(c);
                return ok(obj("installationCategories", data.get("installationCategories")));
            case "installations/listActive":
                return installations(session(c));
            case "installations/manage":
                session(c);
                return manage(c, "installations", "idInstallation", p.length > 2 ? id(p[2]) : null);
            case "wifiInterfaces/listActive":
                session(c);
                return ok(obj("wifiInterfaces", list("interfaces", "idInstallation", c.q("idInstallation"), c.account)));
            case "wifiInterfaces/manage":
                session(c);
                return manage(c, "interfaces", "id", p.length > 2 ? id(p[2]) : null);
            case "radioReceiver/listActive":
                session(c);
                return ok(obj("rrList", reachable(list("receivers", "idInstallation", c.q("idInstallation"), c.account))));
            case "radioReceiver/manage":
                session(c);
                if (p.length < 3 && c.q("idInstallation") != null) {
                    JsonObject b = bodyObject(c);
                    b.addProperty("idInstallation", id(c.q("idInstallation")));
                    return insert(c, "receivers", "id", b);
                }
                return manage(c, "receivers", "id", p.length > 2 ? id(p[2]) : null);
            case "radioReceiver/remote":
                session(c);
                return remotes(c);
            case "controlUnits/listActive": {
                session(c);
                JsonObject r = obj("data", reachable(list("controlUnits", "idInstallation", c.q("idInstallation"), c.account)));
                JsonArray gone = new JsonArray();
                for (Long id : deleted.getOrDefault("controlUnits", Map.of()).keySet()) gone.add(id);
                r.add("idControlUnitDeletedList", gone);
                return ok(r);
            }
            case "controlUnits/manage":
                session(c);
                return manage(c, "controlUnits", "idControlUnit", p.length > 2 ? id(p[2]) : null);
            case "controlUnits/familyprodutcs":
                session(c);
                return families(c);
            case "controlUnits/faqs":
                session(c);
                return ok(obj("data", data.get("faqs")));
            case "catalog/categories":
                session(c);
                return ok(obj("data", data.get("catalogCategories")));
            case "catalog/productModels":
                session(c);
                return ok(obj("data", where(data.getAsJsonArray("catalogModels"), "idCategory", id(p[3]))));
            case "catalog/productCodes":
                session(c);
                return ok(obj("data", where(data.getAsJsonArray("catalogCodes"), "idModel", id(p[3]))));
            case "catalog/remotes":
                session(c);
                return ok(obj("remote_types_array", data.get("remoteTypes"), "remote_colors_array", data.get("remoteColors")));
            case "firmwares/list":
                session(c);
                return firmwares(c);
            case "firmwares/search": {
                session(c);
                JsonArray r = new JsonArray();
                for (JsonElement f : data.getAsJsonArray("firmwares")) {
                    String code = str(f.getAsJsonObject(), "code");
                    if (code != null && code.toLowerCase().contains(p[2].toLowerCase()) && !contains(r, code)) r.add(obj("code", code));
                }
                return ok(obj("data", r));
            }
            case "intervention/manage":
                session(c);
                return intervention(c);
            case "intervention/list":
                session(c);
                return ok(obj("data", list("interventions", "idControlUnit", c.q("idControlUnit"), c.account)));
            case "keysManager/list":
                session(c);
                return ok(obj("data", "type".equals(p[2]) ? data.get("keyTypes") : defaultKeys(c)));
            case "keysManager/manage": {
                JsonObject a = session(c);
                if (!a.get("admin").getAsBoolean()) throw error(403, "not an administrator");
                JsonArray keys = bodyObject(c).getAsJsonArray("data");
                JsonObject co = company(num(a, "companyId"));
                for (JsonElement k : keys) {
                    String type = str(k.getAsJsonObject(), "type"), value = str(k.getAsJsonObject(), "value");
                    if (value == null || !value.matches("\\d{5}")) throw error(422, "bad key value");
                    co.addProperty("key" + type, value);
                }
                return ok(obj("data", defaultKeys(c)));
            }
            case "file/manage":
                // PDFs (privacy, handbook) are fetched without a session; the rest needs one.
                if (!"GET".equals(c.method) || !"pdf".equals(p[2])) session(c);
                return file(c);
            default:
                throw error(404, "no such endpoint " + route);
        }
    }

    private Reply checkedLogin(JsonObject a) throws Reply {
        switch (String.valueOf(str(a, "status"))) {
            case "blocked":
                throw error(401, "account blocked");
            case "pending":
                throw new Reply(403, loginJson(a, ""));
            default:
                if (!a.get("privacy").getAsBoolean()) throw error(406, "privacy terms not given");
                return login(a);
        }
    }

    private static boolean contains(JsonArray a, String code) {
        for (JsonElement e : a) if (code.equals(str(e.getAsJsonObject(), "code"))) return true;
        return false;
    }

    private static JsonArray where(JsonArray a, String key, long value) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) if (num(e.getAsJsonObject(), key) != null && num(e.getAsJsonObject(), key) == value) r.add(e);
        return r;
    }

    /** The kept objects of the caller, those of one installation when given ("null" or absent: all). */
    private JsonArray list(String kind, String key, String filter, Long account) throws Reply {
        JsonArray r = new JsonArray();
        Long want = filter == null || "null".equals(filter) || "0".equals(filter) ? null : id(filter);
        for (JsonObject o : table(kind).values()) {
            if (!account.equals(num(o, "owner"))) continue;
            if (want == null || want.equals(num(o, key))) r.add(o);
        }
        return r;
    }

    /** Devices as listed: reached through their interface's remote address (remoteIp, remotePort), connected while it has one. */
    private JsonArray reachable(JsonArray devices) {
        JsonArray r = new JsonArray();
        for (JsonElement e : devices) {
            JsonObject o = e.getAsJsonObject().deepCopy(), wi = table("interfaces").get(num(o, "idWiFiInterface"));
            JsonElement ip = wi == null ? null : wi.get("remoteIp");
            o.add("remoteIp", ip);
            o.add("remotePort", wi == null ? null : wi.get("remotePort"));
            o.addProperty("connected", ip != null && !ip.isJsonNull());
            r.add(o);
        }
        return r;
    }

    private Reply installations(JsonObject account) {
        JsonArray active = new JsonArray(), archived = new JsonArray(), gone = new JsonArray();
        long id = account.get("id").getAsLong();
        for (JsonObject o : table("installations").values()) {
            if (num(o, "owner") != id) continue;
            if (o.get("archived").getAsBoolean()) archived.add(o.get("idInstallation")); else active.add(o);
        }
        for (Long d : deleted.getOrDefault("installations", Map.of()).keySet()) gone.add(d);
        return ok(obj("data", active, "idInstallationArchivedList", archived, "idInstallationDeletedList", gone));
    }

    /** POST (new), GET, PUT (replace) and DELETE of one kept kind; the id is kept under idKey. */
    private Reply manage(Call c, String kind, String idKey, Long id) throws Reply {
        if (id == null) {
            if (!"POST".equals(c.method)) throw error(404, "no id");
            return insert(c, kind, idKey, bodyObject(c));
        }
        JsonObject o = table(kind).get(id);
        if (o == null || !c.account.equals(num(o, "owner"))) {
            if (deleted.getOrDefault(kind, Map.of()).containsKey(id)) throw error(410, "deleted");
            throw error(404, "not found");
        }
        switch (c.method) {
            case "GET":
                return ok(o);
            case "DELETE":
                return remove(c, kind, id);
            case "PUT": {
                JsonObject b = bodyObject(c);
                checkLinks(c, b);
                for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getKey().equals(idKey)) o.add(e.getKey(), e.getValue());
                o.addProperty("updateTime", date(new Date()));
                touch(kind);
                return ok(obj("idReturned", id));
            }
            default:
                throw error(404, "method");
        }
    }

    /** The installation and interface an object names must be the caller's: 404 for an unknown one, 410 for a deleted one. */
    private void checkLinks(Call c, JsonObject b) throws Reply {
        String[][] links = {{"idInstallation", "installations"}, {"idWiFiInterface", "interfaces"}};
        for (String[] l : links) {
            Long id = num(b, l[0]);
            if (id == null || id == 0) continue;
            JsonObject o = table(l[1]).get(id);
            if (o == null || !c.account.equals(num(o, "owner"))) {
                throw error(deleted.getOrDefault(l[1], Map.of()).containsKey(id) ? 410 : 404, l[0] + " " + id + " unknown");
            }
        }
    }

    private Reply insert(Call c, String kind, String idKey, JsonObject b) throws Reply {
        checkLinks(c, b);
        if ("installations".equals(kind) && (str(b, "name") == null || str(b, "name").isBlank())) throw fieldErrors(List.of("name"));
        long id = nextId++;
        b.addProperty(idKey, id);
        b.addProperty("owner", c.account);
        b.addProperty("insertTime", date(new Date()));
        if ("installations".equals(kind)) b.add("archiveRemotes", new JsonArray());
        table(kind).put(id, b);
        touch(kind);
        return new Reply(201, obj("idReturned", id));
    }

    private Reply remove(Call c, String kind, long id) throws Reply {
        JsonObject o = table(kind).get(id);
        if (o == null || !c.account.equals(num(o, "owner"))) throw error(404, "not found");
        table(kind).remove(id);
        deleted.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(id, new Date());
        touch(kind);
        return ok(new JsonObject());
    }

    /** radioReceiver/remote/{receiver}: GET the list, POST new ones, PUT changed ones; DELETE .../{receiver}/{remote}. */
    private Reply remotes(Call c) throws Reply {
        long receiver = id(c.path[2]);
        JsonObject rr = table("receivers").get(receiver);
        if (rr == null || !c.account.equals(num(rr, "owner"))) throw error(404, "receiver not found");
        Map<Long, JsonObject> remotes = table("remotes");
        switch (c.method) {
            case "GET": {
                JsonArray r = new JsonArray();
                for (JsonObject o : remotes.values()) if (num(o, "idRadioReceiver") == receiver) r.add(o);
                return ok(obj("remotes", r));
            }
            case "DELETE":
                return remove(c, "remotes", id(c.path[3]));
            case "POST":
            case "PUT": {
                long last = 0;
                for (JsonElement e : bodyObject(c).getAsJsonArray("remotes")) {
                    JsonObject o = e.getAsJsonObject();
                    Long id = num(o, "id");
                    if (id == null || id <= 0 || !remotes.containsKey(id)) id = nextId++;
                    o.addProperty("id", id);
                    o.addProperty("idRadioReceiver", receiver);
                    o.addProperty("owner", c.account);
                    for (JsonElement f : o.getAsJsonArray("remoteFunctions")) {
                        JsonObject fo = f.getAsJsonObject();
                        if (num(fo, "id") == null || num(fo, "id") <= 0) fo.addProperty("id", nextId++);
                        fo.addProperty("idRemote", id);
                    }
                    remotes.put(id, o);
                    last = id;
                }
                rr.addProperty("remotesUpdate", System.currentTimeMillis());
                touch("remotes");
                return new Reply("POST".equals(c.method) ? 201 : 200, obj("idReturned", last));
            }
            default:
                throw error(404, "method");
        }
    }

    /** The update dates of each service, and the receivers and installations changed since a date. */
    private Reply updates(Call c) throws Reply {
        String what = c.path[2];
        if ("services".equals(what)) {
            JsonArray r = new JsonArray();
            for (Map.Entry<String, JsonElement> s : data.getAsJsonObject("services").entrySet()) r.add(obj("_id", s.getKey(), "value", s.getValue()));
            String[][] kinds = {{"installations", "installation"}, {"interfaces", "interface"}, {"controlUnits", "controlunit"},
                    {"receivers", "radioreceiver"}, {"remotes", "receiverremotes"}, {"backups", "installationbackups"}};
            for (String[] k : kinds) if (changed.containsKey(k[0])) r.add(obj("_id", k[1], "value", date(changed.get(k[0]))));
            return ok(obj("data", r));
        }
        Date since = parseDate(c.path[c.path.length - 1]);
        JsonArray ids = new JsonArray();
        if ("remote".equals(what)) {
            for (JsonObject rr : table("receivers").values()) {
                if (c.account.equals(num(rr, "owner")) && num(rr, "remotesUpdate") != null && num(rr, "remotesUpdate") >= since.getTime() - 1000) ids.add(rr.get("id"));
            }
        } else {
            for (JsonObject b : table("backups").values()) {
                if (c.account.equals(num(b, "owner")) && num(b, "changedAt") >= since.getTime() - 1000 && !contains(ids, b.get("idInstallation"))) ids.add(b.get("idInstallation"));
            }
            if (ids.size() == 0) throw new Reply(404, obj("data", ids));
        }
        return ok(obj("data", ids));
    }

    private static boolean contains(JsonArray a, JsonElement e) {
        for (JsonElement x : a) if (x.equals(e)) return true;
        return false;
    }

    /** configurations/backup: POST one (JSON body), GET one by device (the backup itself), GET the list of an installation (an array). */
    private Reply backups(Call c) throws Reply {
        if (c.path.length > 2 && "installation".equals(c.path[2])) {
            long inst = id(c.path[3]);
            JsonArray r = new JsonArray();
            for (JsonObject b : table("backups").values()) if (num(b, "idInstallation") == inst && c.account.equals(num(b, "owner"))) r.add(strip(b));
            return ok(r);
        }
        if ("POST".equals(c.method)) {
            long cu = id(c.q("idControlUnit")), rr = id(c.q("idRadioReceiver"));
            JsonObject dev = cu != 0 ? table("controlUnits").get(cu) : table("receivers").get(rr);
            if (dev == null || !c.account.equals(num(dev, "owner"))) throw error(404, "device not found");
            long id = nextId++;
            table("backups").put(id, obj("id", id, "idControlUnit", cu, "idRadioReceiver", rr, "details", c.text(),
                    "description", c.q("description"), "creationTime", date(parseDate(c.q("datetime"))), "insertTime", date(new Date()),
                    "idInstallation", dev.get("idInstallation"), "owner", c.account, "changedAt", System.currentTimeMillis()));
            touch("backups");
            return new Reply(201, obj("idReturned", id));
        }
        long cu = id(c.q("idControlunit")), rr = id(c.q("idRadioReceiver"));
        JsonObject found = null;
        for (JsonObject b : table("backups").values()) {
            if (num(b, "idControlUnit") == cu && num(b, "idRadioReceiver") == rr && c.account.equals(num(b, "owner"))) found = b;
        }
        if (found == null) throw error(404, "no backup");
        return ok(strip(found));
    }

    private static JsonObject strip(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.remove("owner");
        o.remove("changedAt");
        return o;
    }

    /** Control unit families with their products: by page, or those changed since a date. */
    private Reply families(Call c) throws Reply {
        JsonArray all = data.getAsJsonArray("families");
        if (c.path.length > 3) {
            Date since = parseDate(c.path[3]);
            JsonArray r = new JsonArray();
            for (JsonElement f : all) {
                String upd = str(f.getAsJsonObject(), "updateTime");
                if (upd == null || !parseDate(upd).before(since)) r.add(f);
            }
            return ok(obj("data", r));
        }
        int num = Integer.parseInt(c.q("pageNum")), size = Integer.parseInt(c.q("pageSize"));
        if (num < 1 || size < 1) throw error(422, "bad page");
        JsonArray page = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) page.add(all.get(i));
        boolean next = num * size < all.size();
        return ok(obj("data", page, "pagination", obj("currentPage", num, "hasNextPage", next, "nextPage", next ? num + 1 : num,
                "pageNum", num, "pageSize", size, "total", all.size())));
    }

    /** firmwares/list/{code}, firmwares/list/device/{type}/{version} (newer ones), POST firmwares/list/versions. */
    private Reply firmwares(Call c) throws Reply {
        JsonArray r = new JsonArray();
        String[] p = c.path;
        if ("device".equals(p[2])) {
            JsonElement list = data.getAsJsonObject("interfaceFirmwares").get(p[3]);
            if (list == null) throw error(404, "unknown interface " + p[3]);
            for (JsonElement f : list.getAsJsonArray()) if (newer(str(f.getAsJsonObject(), "version"), p[4])) r.add(f);
            return ok(obj("data", r));
        }
        if ("versions".equals(p[2])) {
            JsonObject b = bodyObject(c);
            for (JsonElement f : data.getAsJsonArray("firmwares")) {
                JsonObject fo = f.getAsJsonObject();
                if (String.valueOf(str(b, "hwVersion")).equals(str(fo, "hwCompatibility")) && newer(str(fo, "fwVersion"), str(b, "fwVersion"))) r.add(f);
            }
            return ok(obj("data", r));
        }
        for (JsonElement f : data.getAsJsonArray("firmwares")) if (p[2].equalsIgnoreCase(str(f.getAsJsonObject(), "code"))) r.add(f);
        if (r.size() == 0) throw new Reply(404, obj("data", r));
        return ok(obj("data", r));
    }

    /** Whether version a is above b, part by part ("1.10" above "1.9"); a missing b is below all. */
    private static boolean newer(String a, String b) {
        if (a == null) return false;
        if (b == null || "null".equals(b)) return true;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length ? Long.parseLong(x[i].replaceAll("\\D", "0")) : 0, v = i < y.length ? Long.parseLong(y[i].replaceAll("\\D", "0")) : 0;
            if (u != v) return u > v;
        }
        return false;
    }

    private Reply intervention(Call c) throws Reply {
        if (!"POST".equals(c.method)) {
            JsonObject o = table("interventions").get(id(c.path[2]));
            if (o == null || !c.account.equals(num(o, "owner"))) throw error(404, "not found");
            return ok(o);
        }
        if (c.q("dateHour") == null || c.q("typeIntervention") == null) throw fieldErrors(List.of("dateHour"));
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> q : c.query.entrySet()) o.addProperty(q.getKey(), q.getValue());
        JsonObject b = obj("idInstallation", c.q("idInstallation") == null ? null : id(c.q("idInstallation")));
        checkLinks(c, b);
        if (c.q("idControlUnit") != null && !table("controlUnits").containsKey(id(c.q("idControlUnit")))) throw error(404, "control unit unknown");
        long id = nextId++;
        o.addProperty("id", id);
        o.addProperty("owner", c.account);
        if (c.q("idControlUnit") != null) o.addProperty("idControlUnit", id(c.q("idControlUnit")));
        parseDate(c.q("dateHour"));
        table("interventions").put(id, o);
        return new Reply(201, obj("idReturned", id));
    }

    private JsonArray defaultKeys(Call c) {
        JsonObject co = company(num(account(c.account), "companyId"));
        JsonArray r = new JsonArray();
        r.add(obj("type", "Alter", "value", co == null ? "00000" : str(co, "keyAlter")));
        r.add(obj("type", "InstallerOpera", "value", co == null ? "00000" : str(co, "keyInstallerOpera")));
        return r;
    }

    /** file/manage: POST img/{table}/{id} (multipart upload), GET {type}/{key}/{id}, DELETE {table}/{id}. */
    private Reply file(Call c) throws Reply {
        String[] p = c.path;
        switch (c.method) {
            case "POST": {
                byte[] content = multipartFile(c);
                if (content == null || content.length == 0) throw fieldErrors(List.of("file"));
                long id = nextId++;
                files.put("img/" + p[3] + "/" + id, content);
                files.put("img/" + p[3] + "/" + p[4], content);
                String owner = "ip".equals(p[3]) ? "installations" : "cup".equals(p[3]) ? "controlUnits" : null;
                if (owner != null) {
                    JsonObject o = table(owner).get(id(p[4]));
                    if (o == null) throw error(404, "record not found");
                    JsonArray photos = new JsonArray();
                    photos.add(obj("id", id, "ip".equals(p[3]) ? "idInstallation" : "idControlUnit", id(p[4]), "filePosition", p[3] + "/" + id,
                            "fileSize", content.length, "insertTime", date(new Date()), "photoOrder", 0, "updateTime", null));
                    o.add("photos", photos);
                    touch(owner);
                }
                return new Reply(201, obj("id_stored", id));
            }
            case "GET": {
                byte[] f = files.get(p[2] + "/" + p[3] + "/" + p[4]);
                if (f == null) throw error(404, "no such file");
                return new Reply(200, null, f);
            }
            case "DELETE": {
                String suffix = "/" + p[2] + "/" + p[3];
                if (files.remove("img" + suffix) == null) throw error(404, "no such file");
                return ok(new JsonObject());
            }
            default:
                throw error(404, "method");
        }
    }

    /** The content of the part named "file" of a multipart/form-data body. */
    private static byte[] multipartFile(Call c) {
        String type = c.ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        String b = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(b))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"file\"")) continue;
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    // ---- the manuals API

    private Reply manuals(Call c) throws Reply {
        JsonObject m = data.getAsJsonObject("manuals");
        String lang = c.q("l");
        String what = c.path.length > 0 ? c.path[0] : "";
        switch (what) {
            case "langs":
                return ok(obj("results", m.get("langs")));
            case "categories": {
                if (c.path.length == 1) return ok(obj("results", obj("section", m.get("sections"))));
                long cat = id(c.path[1]);
                for (JsonElement s : m.getAsJsonArray("sections")) {
                    for (JsonElement sub : s.getAsJsonObject().getAsJsonArray("items")) {
                        if (sub.getAsJsonObject().get("id").getAsLong() != cat) continue;
                        JsonArray items = new JsonArray();
                        for (JsonElement it : m.getAsJsonArray("items")) if (inCategory(it.getAsJsonObject(), cat) && inLang(it.getAsJsonObject(), lang)) items.add(it);
                        JsonArray parents = new JsonArray();
                        parents.add(sub);
                        return ok(obj("results", obj("name", str(sub.getAsJsonObject(), "name"), "parents", parents, "section", s, "items", items)));
                    }
                }
                throw new Reply(404, obj("errors", strings("category not found")));
            }
            case "documents": {
                String term = c.q("term");
                if (term == null || term.isBlank()) throw new Reply(422, obj("errors", strings("term is empty")));
                JsonArray items = new JsonArray();
                for (JsonElement it : m.getAsJsonArray("items")) {
                    JsonObject o = it.getAsJsonObject();
                    String text = (str(o, "name") + " " + str(o, "codes")).toLowerCase();
                    if (text.contains(term.toLowerCase()) && inLang(o, lang)) items.add(o);
                }
                return ok(obj("results", obj("items", items)));
            }
            case "files": {
                byte[] f = files.get("manuals/" + c.path[1]);
                if (f == null) throw new Reply(404, obj("errors", strings("no such file")));
                return new Reply(200, null, f);
            }
            default:
                throw new Reply(404, obj("errors", strings("no such endpoint")));
        }
    }

    private static JsonArray strings(String... s) {
        JsonArray a = new JsonArray();
        for (String x : s) a.add(x);
        return a;
    }

    private static boolean inCategory(JsonObject item, long cat) {
        for (JsonElement e : item.getAsJsonArray("categories")) if (e.getAsLong() == cat) return true;
        return false;
    }

    private static boolean inLang(JsonObject item, String lang) {
        if (lang == null) return true;
        for (JsonElement f : item.getAsJsonArray("files")) {
            for (JsonElement l : f.getAsJsonObject().getAsJsonArray("langs")) if (lang.equalsIgnoreCase(l.getAsString())) return true;
        }
        return false;
    }
}
