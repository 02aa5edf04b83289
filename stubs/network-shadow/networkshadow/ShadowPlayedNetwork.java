// Robolectric shadow of Network (stand-in): a joined Wi-Fi network is an interface's access point, reaching this machine (where the stand-ins listen) and no further.
package networkshadow;

import android.net.Network;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;
import java.net.URLConnection;

import javax.net.SocketFactory;

@Implements(Network.class)
public class ShadowPlayedNetwork extends ShadowNetwork {

    @Implementation
    protected URLConnection openConnection(URL url) throws IOException {
        // Unlike Android, which sends this connection over the network, the stub uses the default
        // route, without the loopback-only rule.
        return url.openConnection();
    }

    @Implementation
    @Override
    protected SocketFactory getSocketFactory() {
        return new SocketFactory() {
            @Override
            public Socket createSocket() {
                return new Socket() {
                    @Override
                    public void connect(SocketAddress to, int timeout) throws IOException {
                        InetAddress address = ((InetSocketAddress) to).getAddress();
                        if (address == null || !address.isLoopbackAddress()) throw new NoRouteToHostException(to + " is beyond the access point");
                        super.connect(to, timeout);
                    }
                };
            }

            private Socket open(InetAddress host, int port) throws IOException {
                Socket socket = createSocket();
                socket.connect(new InetSocketAddress(host, port));
                return socket;
            }

            @Override public Socket createSocket(String host, int port) throws IOException { return open(InetAddress.getByName(host), port); }
            // Local address and port are ignored here; the standard factory binds the socket to
            // them.
            @Override public Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException { return open(InetAddress.getByName(host), port); }
            @Override public Socket createSocket(InetAddress host, int port) throws IOException { return open(host, port); }
            @Override public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) throws IOException { return open(host, port); }
        };
    }
}
