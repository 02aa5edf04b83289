// Robolectric shadow of NsdManager (stand-in): the local network's DNS-SD, announcing the device stand-in.
package networkshadow;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;

/**
 * Plays one interface on the network: the device stand-in, as a configured NHK interface ("_nap._tcp.") on
 * this machine's loopback, or as an unconfigured module when device.service is "_wnc-config._tcp.". Its settings
 * are the stand-in's (system property, or the environment variable in capitals with '_' for '.'): device.port
 * (nothing is announced without it), device.mac, device.model, device.service,
 * device.name (the service name; an unconfigured module's starts with "Nice").
 * Discovery and resolution answer on the calling thread.
 */
@Implements(NsdManager.class)
public class ShadowPlayedNsdManager extends ShadowNsdManager {

    static final String NHK_TYPE = "_nap._tcp.";

    @Implementation
    @Override
    protected void discoverServices(String serviceType, int protocolType, NsdManager.DiscoveryListener listener) {
        super.discoverServices(serviceType, protocolType, listener);
        listener.onDiscoveryStarted(serviceType);
        NsdServiceInfo device = announcedDevice();
        if (device != null && device.getServiceType().equals(serviceType)) {
            NsdServiceInfo found = new NsdServiceInfo();
            found.setServiceName(device.getServiceName());
            found.setServiceType(serviceType);
            listener.onServiceFound(found);
        }
    }

    @Implementation
    @Override
    protected void resolveService(NsdServiceInfo serviceInfo, NsdManager.ResolveListener listener) {
        super.resolveService(serviceInfo, listener);
        NsdServiceInfo device = announcedDevice();
        if (device != null && device.getServiceName().equals(serviceInfo.getServiceName())) {
            listener.onServiceResolved(device);
        } else {
            listener.onResolveFailed(serviceInfo, NsdManager.FAILURE_INTERNAL_ERROR);
        }
    }

    /**
     * The stand-in's service with the TXT records the app reads: deviceid (its MAC) and model.
     */
    static NsdServiceInfo announcedDevice() {
        String port = setting("device.port", null);
        if (port == null) {
            return null;
        }
        String mac = setting("device.mac", "02:00:4E:48:4B:01");
        String model = setting("device.model", "IT4WIFI");
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(setting("device.name", model + "-" + mac.replace(":", "")));
        info.setServiceType(setting("device.service", NHK_TYPE));
        info.setHost(InetAddress.getLoopbackAddress());
        info.setPort(Integer.parseInt(port));
        info.setAttribute("deviceid", mac);
        info.setAttribute("model", model);
        return info;
    }

    static String setting(String name, String def) {
        String v = System.getProperty(name);
        if (v == null) v = System.getenv(name.toUpperCase().replace('.', '_'));
        return v == null || v.isEmpty() ? def : v;
    }
}
