// Robolectric shadow of WifiManager (stand-in): the networks in the air, handed out as the system does, a new list on each call.
package networkshadow;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The last scan is the air's, one for every WifiManager of the running app (the app's singletons keep the first
 * one they get, from an earlier test's app; src/test/resources/robolectric.properties names this shadow for every
 * test); each test's app starts with nothing in the air. Robolectric's WifiManager hands out the list it keeps, so a
 * caller that trims its copy (as the app's SSID search does) would take networks out of the air; the system gives
 * each caller a list of its own.
 */
@Implements(WifiManager.class)
public class ShadowPlayedWifiManager extends ShadowWifiManager {
    private static List<ScanResult> air = new ArrayList<>();
    private static Object airOf;

    @Override
    public void setScanResults(List<ScanResult> scanResults) {
        synchronized (ShadowPlayedWifiManager.class) {
            air = new ArrayList<>(scanResults);
            airOf = RuntimeEnvironment.getApplication();
        }
    }

    @Implementation
    @Override
    protected List<ScanResult> getScanResults() {
        synchronized (ShadowPlayedWifiManager.class) {
            return airOf == RuntimeEnvironment.getApplication() ? new ArrayList<>(air) : new ArrayList<>();
        }
    }
}
