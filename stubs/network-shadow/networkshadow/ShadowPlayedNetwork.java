// Robolectric shadow of Network (stand-in): the device's networks are this machine's, so a connection opened on one is the JVM's own.
package networkshadow;

import android.net.Network;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/** Network.openConnection resolves hosts through libcore calls that the JVM lacks; the JVM's connection takes its place. */
@Implements(Network.class)
public class ShadowPlayedNetwork extends ShadowNetwork {

    @Implementation
    protected URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }
}
