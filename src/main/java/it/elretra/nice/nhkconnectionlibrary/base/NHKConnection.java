/*
 * Maintains one TCP connection to an interface device, optionally layered with SSL, and exchanges
 * XML messages framed between STX and ETX bytes. openSocket must succeed before anything else can
 * work. The send methods start a background reader thread if none is running. That thread cuts
 * incoming bytes into frames and offers each frame first to temporary sync listeners and then to
 * registered listeners. sendSyncMessage registers such a listener, writes the framed request and
 * polls until a response arrives or time runs out. closeSocket resets the socket, streams and
 * listening flag shared with that thread, which also ends its loop.
 */
package it.elretra.nice.nhkconnectionlibrary.base;

import android.net.Network;
import android.util.Log;

import it.elretra.nice.nhkconnectionlibrary.exception.NHKException;
import it.elretra.nice.nhkconnectionlibrary.exception.NHKExceptionStatus;
import it.elretra.nice.nhkconnectionlibrary.listeners.NHKListener;
import it.elretra.nice.nhkconnectionlibrary.listeners.NHKSyncListener;
import it.elretra.nice.nhkconnectionlibrary.utility.Algorithms;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class NHKConnection {
    private final static String TAG = "NHKConnection" + " Manager";

    /**
     * Frame delimiters: every outgoing message is wrapped in STX and ETX, and the reader only
     * delivers bytes found between them.
     */
    private static byte STX = 0x02;
    private static byte ETX = 0x03;

    /**
     * These streams are read by the listening thread; closeSocket sets them to null, which makes
     * isConnected false and stops that thread's loop.
     */
    private OutputStream out = null;
    private InputStream in = null;
    private boolean listening = false;
    private NHKSession session;
    /**
     * The sync list is copy-on-write because sending threads add and remove entries while the
     * reader iterates it; the plain list is only touched under this object's lock.
     */
    private CopyOnWriteArrayList<NHKListener> syncListeners = new CopyOnWriteArrayList<>();
    private ArrayList<NHKListener> listeners = new ArrayList<>();
    private Socket socket;
    private Network network;
    private NHKConnectionErrorManager errorManager;

    /**
     * Uses a 3000 ms connect timeout with the SSL layer enabled.
     */
    public boolean openSocket(String ip, int port, Network network) throws NHKException {
        return openSocket(ip, port, 3000, network, true);
    }

    public boolean openSocket(String ip, int port, int timeoutMillis, Network network) throws NHKException {
        return openSocket(ip, port, timeoutMillis, network, true);
    }

    /**
     * Precedence for the overrides: the system property wins and the environment variable is only
     * its default value.
     */
    public boolean openSocket(String ip, int port, int timeoutMillis, Network network, boolean allowSSL) throws NHKException {
        this.network = network;
        // The interfaces listen on 443; the setting device.port (property, or DEVICE_PORT) points that port elsewhere.
        String devicePort = System.getProperty("device.port", System.getenv("DEVICE_PORT"));
        // This is computed before the port may be rewritten, so a request for 443 never takes the
        // remote override. For example, port 443 with device.port "8443" connects to 8443, and
        // device.remote is ignored.
        boolean localInterface = port == 443;
        if (port == 443 && devicePort != null && !devicePort.isEmpty()) port = Integer.parseInt(devicePort);
        // A remote one is reached on the address and port the server gives; the setting device.remote (host:port, or DEVICE_REMOTE) points it elsewhere.
        String remote = System.getProperty("device.remote", System.getenv("DEVICE_REMOTE"));
        // The split is on the last colon, so a value ending in ":9000" gives port 9000 and the
        // text before that colon as the host.
        if (!localInterface && remote != null && !remote.isEmpty()) {
            ip = remote.substring(0, remote.lastIndexOf(':'));
            port = Integer.parseInt(remote.substring(remote.lastIndexOf(':') + 1));
        }
        try {
            // Without an Android Network a plain socket is used; otherwise the socket comes from
            // that network's factory, so traffic is bound to it.
            if (network == null) {
                socket = new Socket();
            } else {
                socket = network.getSocketFactory().createSocket();
            }
            // Options are set before connect; the timeout bounds only the connect step, in
            // milliseconds.
            socket.setReuseAddress(true);
            socket.setKeepAlive(true);
            socket.connect(new InetSocketAddress(ip, port), timeoutMillis);
        } catch (SocketException e) {
            closeSocket();
            throw new NHKException(NHKExceptionStatus.SSL_SOCKET_CONNECTION_ERROR, e);
        } catch (IOException e) {
            closeSocket();
            throw new NHKException(NHKExceptionStatus.SSL_GENERIC_IO_ERROR_CREATING_SOCKET, e);
        }

        // The SSL layer is handed the same host and port as the connected plain socket.
        if (allowSSL) {
            // to upgrade to ssl socket
            try {
                socket = envelopSSLConnection(socket, ip, port);
            } catch (NHKException e) {
                closeSocket();
                throw e;
            }
        }

        // Streams are taken from the final socket, which is the SSL one when enabled, so all reads
        // and writes go through that layer.
        try {
            in = socket.getInputStream();
            out = socket.getOutputStream();
        } catch (IOException e) {
            closeSocket();
            throw new NHKException(NHKExceptionStatus.SSL_SOCKET_STREAM_NOT_OPEN, e);
        }

        return true;
    }

    /**
     * Layers SSL over an already connected socket and maps each setup failure to its own
     * NHKException status.
     */
    private Socket envelopSSLConnection(Socket socket, String ip, int port) throws NHKException {
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {

            @Override
            public void checkClientTrusted(
                    X509Certificate[] chain,
                    String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(
                    X509Certificate[] chain,
                    String authType) throws CertificateException {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }
        };
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new SecureRandom());
            // With autoClose set to true, closing the SSL socket also closes the plain socket
            // beneath it. The handshake runs eagerly, so failures surface here rather than on the
            // first read.
            Socket newSock = sc.getSocketFactory().createSocket(socket, ip, port, true);
            ((SSLSocket) newSock).startHandshake();
            return newSock;
        } catch (NoSuchAlgorithmException e) {
            throw new NHKException(NHKExceptionStatus.SSL_UNABLE_TO_FIND_ALGORITHM, e);
        } catch (IOException e) {
            throw new NHKException(NHKExceptionStatus.SSL_GENERIC_IO_ERROR_ENVELOPING_SSL, e);
        } catch (KeyManagementException e) {
            throw new NHKException(NHKExceptionStatus.SSL_IN_KEY_MANAGEMENT, e);
        }
    }

    /**
     * Always returns true. Close errors are swallowed, so it can be called repeatedly, including
     * from the reader thread itself.
     */
    public boolean closeSocket() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
        }

        in = null;
        // Clearing these fields and the listening flag lets a later startListening spawn a fresh
        // reader after a reconnect.
        out = null;
        socket = null;
        listening = false;

        Log.d(TAG, "connection closed");
        return true;
    }

    /**
     * All three fields must be set as well as the socket being connected, bound and not closed.
     */
    public boolean isConnected() {
        return socket != null && in != null && out != null && socket.isConnected() && socket.isBound() && !socket.isClosed();
    }

    public boolean isValid() {
        return isConnected() && hasValidSession();
    }

    public InetAddress getCurrentSocketAddress() {
        return socket == null ? null : socket.getInetAddress();
    }

    /**
     * A null listener gives false. A listener already present, compared by identity, gives true
     * without being added twice.
     */
    public synchronized boolean registerListener(NHKListener l) {
        if (l == null) {
            return false;
        }

        for (NHKListener listener : listeners) {
            if (listener == l) {
                return true;
            }
        }

        listeners.add(l);
        return true;
    }

    public synchronized void detachListener(NHKListener l) {
        for (NHKListener listener : listeners) {
            if (listener == l) {
                listeners.remove(listener);
                // Leaving the loop right after the removal keeps the loop from advancing over the
                // changed ArrayList, which would throw ConcurrentModificationException.
                break;
            }
        }
    }

    /**
     * Removes from the end so the remaining indexes stay valid.
     */
    public synchronized void detachAllListeners() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.remove(i);
        }
    }

    /**
     * Not synchronized and with no duplicate check; the copy-on-write list handles a concurrent
     * read by the listening thread.
     */
    private void registerSyncListener(NHKListener l) {
        syncListeners.add(l);
    }

    private void detachSyncListener(NHKListener l) {
        for (NHKListener listener : syncListeners) {
            if (listener == l) {
                syncListeners.remove(listener);
                break;
            }
        }
    }

    /**
     * Returns true if a reader is already running and false when there is no connection. Otherwise
     * it marks listening and starts a thread that reads until the connection ends.
     */
    public synchronized boolean startListening() {
        if (listening) {
            return true;
        }

        if (!isConnected()) {
            return false;
        }

        listening = true;
        new Thread() {
            @Override
            public void run() {
                // The buffer and frame state live outside the read loop, so a frame split across
                // several reads is put back together.
                byte[] buf = new byte[512];
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                int len;
                int index;
                byte b = 0;
                int c;
                boolean start = false;
                while (isConnected()) {
                    try {
                        InputStream input = in;
                        if (input == null) {
                            break;
                        }
                        len = input.read(buf);
                        // End of stream closes the socket, which makes isConnected false, so the
                        // loop ends after the pause.
                        if (len < 0) {
                            closeSocket(); // the remote side closed the connection
                            sleep(Algorithms.STANDARD_WAIT_TIME); // don't flood the cpu
                            continue;
                        }
                        for (index = 0; index < len; index++) {
                            b = buf[index];
                            c = b & 0xFF;
                            // An STX anywhere restarts the frame and discards partial bytes. Bytes
                            // outside a frame and zero bytes inside one are dropped. For example,
                            // 0x02 'a' 0x00 'b' 0x03 yields "ab".
                            if (b == STX) {
                                bo.reset();
                                start = true;
                                continue;
                            } else if (!start || b != ETX) {
                                if (c > 0 && start) {
                                    bo.write(b);
                                }
                                continue;
                            }

                            // Only reached on an ETX inside a frame; the collected bytes are
                            // decoded as UTF-8 and the state is reset for the next frame.
                            String XMLMessage = new String(bo.toByteArray(), "UTF-8");
                            bo.reset();
                            start = false;

                            // A frame matched by any sync listener is treated as consumed and
                            // never reaches the registered listeners. A manage call returning
                            // false stops the remaining sync listeners.
                            boolean isSync = false;
                            for (NHKListener syncListener : new ArrayList<>(syncListeners)) {
                                if (syncListener != null && syncListener.filter(XMLMessage)) {
                                    isSync = true;
                                    if (!syncListener.manage(XMLMessage)) {
                                        break;
                                    }
                                }
                            }

                            if (isSync) {
                                continue;
                            }

                            // The copy is taken under the lock so listeners can be registered or
                            // detached while these callbacks run without holding it.
                            ArrayList<NHKListener> _listeners;
                            synchronized (NHKConnection.this) {
                                _listeners = new ArrayList<>(listeners);
                            }
                            for (NHKListener listener : _listeners) {
                                if (listener != null) {
                                    if (listener.filter(XMLMessage)) {
                                        if (!listener.manage(XMLMessage)) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (SocketException e) {
                        // something went wrong in the socket turn it off
                        Log.e(TAG, "Socket exception in listening thread, stop the listening", e);
                        // SocketException and SSLException are both subclasses of IOException, so
                        // they must be caught before it. They end listening, while other I/O
                        // errors and interrupts are only logged and the loop goes on.
                        break;
                    } catch (InterruptedException e) {
                        Log.e(TAG, "Interrupted Exception, continue listening", e);
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, "Unsupported Encoding, should never happen!!!", e);
                    } catch (SSLException e) {
                        // Only the SSL case notifies the error manager, once, before the loop
                        // exits.
                        Log.e(TAG, "SSL connection lost", e);
                        if (errorManager != null) {
                            errorManager.onSSLConnectionErrorEvent();
                        }
                        break;
                    } catch (IOException e) {
                        Log.e(TAG, "I/O Encoding, should never happen but if it does do not stop listening", e);
                    }
                }

                // Runs on every exit path, leaving the connection closed and listening false.
                closeSocket();
            }
        }.start();

        return true;
    }

    public boolean isListening() {
        return listening;
    }

    /**
     * Use a SyncListener to catch incoming message
     *
     * @return the response message, or null if none arrived in time
     */
    public String sendSyncMessage(String xml, int reqId, int timeoutMillis) throws InterruptedException, IOException {
        return sendSyncMessage(xml, new NHKSyncListener(reqId), timeoutMillis);
    }

    /**
     * Returns null for a null listener or no connection. Otherwise the result is whatever the
     * listener's getResponse holds when polling stops, which is null on timeout.
     */
    public String sendSyncMessage(String xml, NHKListener l, int timeoutMillis) throws InterruptedException, IOException {
        if (l == null) {
            Log.d(TAG, "Null NHKListener");
            return null;
        }
        if (!isConnected()) {
            Log.d(TAG, "SyncMessage: no connection");
            return null;
        }
        // The return value of startListening is ignored; the connection was just checked, so a
        // reader is expected to start.
        if (!isListening()) {
            startListening();
        }

        byte[] sessionKey = null;
        if (hasValidSession()) {
            sessionKey = session.getSessionPassword();
        }

        String message = formatMessage(xml, sessionKey);
        try {
            Log.d(TAG, "Request (sync) to interface: [" + message + "]");
            // The listener is registered before writing so a fast reply cannot slip past it.
            registerSyncListener(l);
            out.write(message.getBytes("UTF-8"));
            out.flush();

            long t0 = System.currentTimeMillis();
            // The timeout is measured as elapsed wall time, checked after each pause of
            // STANDARD_WAIT_TIME.
            while (l.getResponse() == null && System.currentTimeMillis() - t0 < (long) timeoutMillis) {
                Thread.sleep(Algorithms.STANDARD_WAIT_TIME);
            }
        } finally {
            // Detaching in finally removes the listener even when the write fails or the sleep is
            // interrupted.
            detachSyncListener(l);
        }
        Log.d(TAG, "Response to syncMessage: [" + l.getResponse() + "]");
        return l.getResponse();
    }

    /**
     * Returns true once the framed message is written; any reply reaches the registered listeners
     * through the reader thread.
     */
    public boolean sendAsyncMessage(String xml) throws InterruptedException, IOException {
        if (!isConnected()) {
            Log.d(TAG, "AsyncMessage: no connection");
            return false;
        }

        if (!isListening()) {
            startListening();
        }

        byte[] sessionKey = null;
        if (hasValidSession()) {
            sessionKey = session.getSessionPassword();
        }

        String message = formatMessage(xml, sessionKey);
        Log.d(TAG, "Request (async) to interface: [" + message + "]");
        out.write(message.getBytes("UTF-8"));
        out.flush();

        Log.d(TAG, "Response (async) to asyncMessage delayed");
        return true;
    }

    /**
     * The old session is cleared first, so passing null leaves no session and returns false.
     */
    public boolean setSession(NHKSession session) {
        this.session = null;
        if (session == null) {
            return false;
        }
        this.session = session;
        return true;
    }

    public boolean hasValidSession() {
        return session != null;
    }

    public NHKSession getSession() {
        return session;
    }

    /**
     * Builds the bytes sent on the wire. A null xml becomes an empty string with no frame
     * delimiters.
     */
    private String formatMessage(String xml, byte[] key) {
        if (xml == null) {
            return "";
        }

        // A self-closing element is expanded using the text between the first '<' and the first
        // space after it. For example, <Req id="1"/> becomes <Req id="1">, a newline, then </Req>.
        // Without a space there is no match and xml is left unchanged.
        if (xml.endsWith("/>")) {
            Pattern pattern = Pattern.compile("(?<=<)(.*?)( )");
            Matcher matcher = pattern.matcher(xml);
            if (matcher.find()) {
                xml = xml.replace("/>", ">\n</" + matcher.group(1) + ">");
            }
        }

        // Line endings become CRLF only when none are present, which also covers the newline added
        // just above.
        if (!xml.contains("\r\n") && xml.contains("\n")) {
            xml = xml.replaceAll("\n", "\r\n");
        }

        // Signing needs a session key and an empty Sign element in one of three spellings. Because
        // index must be above zero, a Sign at the very start is not signed.
        if (key != null) {
            int index = -1;
            String identifier = "<Sign></Sign>";
            String[] signAlternatives = {"<Sign></Sign>", "<Sign/>", "<Sign />"};
            String message;

            for (int i = 0; i < 3; i++) {
                if ((index = xml.indexOf(signAlternatives[i])) > 0) {
                    identifier = signAlternatives[i];
                    break;
                }
            }
            if (index > 0) {
                String signedMessage;
                try {
                    message = xml.substring(0, index);
                    // The text before the placeholder is hashed with SHA-256 (bytes in the
                    // platform default charset), combined with the key by Algorithms.sha256, then
                    // Base64 encoded. The thrown NHKException is unchecked, since this method
                    // declares no exceptions.
                    byte[] sha256 = Algorithms.sha256(new byte[][]{message.getBytes()});
                    byte[] sign = Algorithms.sha256(sha256, key);
                    String encodedSign = Algorithms.base64Encode(sign);
                    signedMessage = String.format("<Sign>%s</Sign>", encodedSign);
                    Log.d(TAG, "Sign used: [" + signedMessage + "]");
                } catch (Exception e) {
                    throw new NHKException(NHKExceptionStatus.XML_SIGNING_THE_MESSAGE, e);
                }
                // Replaces every occurrence of the matched placeholder spelling with the computed
                // signature element.
                xml = xml.replace(identifier, signedMessage);
            }
        }

        // Characters 0x02 and 0x03 each encode to a single byte in UTF-8, so the frame bytes reach
        // the wire unchanged.
        return (char) STX + xml + (char) ETX;
    }

    /**
     * Returns the current socket's stream, the SSL one when enabled; before openSocket or after
     * closeSocket the socket is null and this throws NullPointerException.
     */
    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    /**
     * Only the reader thread uses this, when an SSLException ends listening; null means no
     * notification.
     */
    public void setErrorManager(NHKConnectionErrorManager errorManager) {
        this.errorManager = errorManager;
    }
}
