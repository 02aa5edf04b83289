// Device stand-in: a Wi-Fi interface with its bus (NHK over TLS, its HTTP endpoints), on this machine, for runs and tests.
package devicestandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on this machine's loopback: NHK messages (STX, UTF-8 XML, ETX) over TLS with a certificate made at
 * start, and the module's plain HTTP endpoints. Settings (system property, or the environment variable in
 * capitals with '_' for '.'): device.port, device.http.port, and those read by {@link Gateway}.
 */
public final class DeviceStandIn {
    private static final byte STX = 0x02, ETX = 0x03;

    final Gateway gateway = new Gateway(this);
    final Bus bus = new Bus(this);
    final ProView proview = new ProView(this);
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private HttpServer http;

    /** Starts the NHK (TLS) listener on the port (0: a free one) and returns the port. */
    public synchronized int start(int port) throws Exception {
        // The listener binds only to the loopback address, so only clients on this machine reach
        // it, whereas the interface it stands in for is a separate device reached over the Wi-Fi
        // network.
        server = sslContext().getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "device-standin");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    /** Starts the HTTP endpoints on the port (0: a free one) and returns the port. */
    public synchronized int startHttp(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serveHttp);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        if (http != null) http.stop(0);
        for (Client c : clients) c.close();
        server = null;
        http = null;
    }

    /** The code printed on the interface, which its first pairing needs. */
    public String setupCode() {
        return gateway.setupCode;
    }

    /** Runs the stand-in until killed: TLS on device.port (default 4443), HTTP on device.http.port (8080). */
    public static void main(String[] args) throws Exception {
        DeviceStandIn d = new DeviceStandIn();
        int port = d.start(Integer.parseInt(setting("device.port", "4443")));
        int httpPort = d.startHttp(Integer.parseInt(setting("device.http.port", "8080")));
        System.out.println("Device stand-in " + d.gateway.mac + ": NHK over TLS on "
                + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + ", HTTP on port " + httpPort);
        Thread.currentThread().join();
    }

    static String setting(String name, String def) {
        String v = System.getProperty(name);
        if (v == null) v = System.getenv(name.toUpperCase().replace('.', '_'));
        return v == null || v.isEmpty() ? def : v;
    }

    /** Sends an event to every connection whose session asked for events of that kind. */
    void broadcast(Xml event, String kind) {
        for (Client c : clients) if (c.events.contains(kind)) c.send(event.toString());
    }

    /** Ends every connection (a reboot of the interface). */
    void dropAll() {
        for (Client c : clients) c.close();
    }

    private void acceptLoop() {
        while (true) {
            ServerSocket s = server;
            if (s == null || s.isClosed()) return;
            try {
                Client c = new Client(s.accept());
                clients.add(c);
                Thread t = new Thread(c, "device-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (s.isClosed()) return;
            }
        }
    }

    /** One app connection: its session, the events it asked for, and its reads. */
    final class Client implements Runnable {
        final Socket socket;
        int sessionId = -1;
        byte[] sessionKey;
        Gateway.User user;
        boolean t4Raw, t4Logs;
        final List<String> events = new CopyOnWriteArrayList<>();

        Client(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try (InputStream in = socket.getInputStream()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                boolean started = false;
                int b;
                while ((b = in.read()) >= 0) {
                    if (b == STX) {
                        bo.reset();
                        started = true;
                    } else if (b == ETX && started) {
                        started = false;
                        String reply = gateway.handle(new String(bo.toByteArray(), StandardCharsets.UTF_8), this);
                        if (reply != null) send(reply);
                    } else if (started) {
                        bo.write(b);
                    }
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }

        synchronized void send(String xml) {
            try {
                OutputStream out = socket.getOutputStream();
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                bo.write(STX);
                bo.write(xml.getBytes(StandardCharsets.UTF_8));
                bo.write(ETX);
                out.write(bo.toByteArray());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void serveHttp(HttpExchange ex) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        byte[] body = ex.getRequestBody().readAllBytes();
        int[] status = {200};
        String reply = gateway.http(ex.getRequestURI().getPath(), q == null ? "" : q, body, status);
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status[0], out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- TLS with a certificate made here (the app trusts any)

    private static SSLContext sslContext() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(256);
        KeyPair kp = g.generateKeyPair();
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[]{0x55, 0x04, 0x03}),
                der(0x0C, "device stand-in".getBytes(StandardCharsets.UTF_8)))));
        byte[] alg = der(0x30, der(0x06, new byte[]{0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 0x04, 0x03, 0x02}));
        byte[] tbs = der(0x30, der(0xA0, der(0x02, new byte[]{2})),
                der(0x02, new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray()), alg, name,
                der(0x30, der(0x17, utc.format(new Date(now - 86400000L)).getBytes(StandardCharsets.US_ASCII)),
                        der(0x17, utc.format(new Date(now + 3650L * 86400000L)).getBytes(StandardCharsets.US_ASCII))),
                name, kp.getPublic().getEncoded());
        Signature sig = Signature.getInstance("SHA256withECDSA");
        sig.initSign(kp.getPrivate());
        sig.update(tbs);
        byte[] s = sig.sign();
        byte[] bits = new byte[s.length + 1];
        System.arraycopy(s, 0, bits, 1, s.length);
        Certificate cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(der(0x30, tbs, alg, der(0x03, bits))));
        char[] pw = "standin".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("device", kp.getPrivate(), pw, new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, new SecureRandom());
        return ctx;
    }

    /** A DER element: tag, length, then the parts. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.write(p, 0, p.length);
        int n = body.size();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(tag);
        if (n < 128) o.write(n);
        else if (n < 256) {
            o.write(0x81);
            o.write(n);
        } else {
            o.write(0x82);
            o.write(n >> 8);
            o.write(n & 0xFF);
        }
        o.write(body.toByteArray(), 0, n);
        return o.toByteArray();
    }
}
