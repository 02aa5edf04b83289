// Robolectric shadow of WifiManager (stand-in): the networks in the air, handed out as the system does, a new list on each call.
package networkshadow;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The last scan is the air's, one for every WifiManager of the process (the app's singletons keep the first
 * one they get). Robolectric's WifiManager hands out the list it keeps, so a caller that trims its copy (as the
 * app's SSID search does) would take networks out of the air; the system gives each caller a list of its own.
 */
@Implements(WifiManager.class)
public class ShadowPlayedWifiManager extends ShadowWifiManager {
    private static final List<ScanResult> air = new ArrayList<>();

    @Override
    public void setScanResults(List<ScanResult> scanResults) {
        synchronized (air) {
            air.clear();
            air.addAll(scanResults);
        }
    }

    @Implementation
    @Override
    protected List<ScanResult> getScanResults() {
        synchronized (air) {
            return new ArrayList<>(air);
        }
    }

    @Resetter
    public static void clearAir() {
        synchronized (air) {
            air.clear();
        }
    }
}
