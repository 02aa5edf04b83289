/*
 * Starts the ConnectionManager singleton before each test, with the connectivity manager replaced
 * by a Robolectric shadow and one access point placed in the Wi-Fi manager's scan results. The
 * join test first asks for a network missing from that scan and then for the scanned one. It idles
 * the main looper after each request so that each request's listener callback is recorded before
 * the next request starts. A second test checks T4Utils.shortsToLong on values whose top bit is
 * set.
 */
package it.evviria.connection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import it.evviria.connection.view_utils.AccessPoint;
import networkshadow.ShadowPlayedConnectivityManager;

/** ConnectionManager's join of an interface's Wi-Fi network: a network out of range is reported not found; and T4Utils' values. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedConnectivityManager.class})
public class ConnectionManagerTest {

    @Before
    public void start() {
        ConnectionManager.INSTANCE.start();
    }

    @Test
    public void joinsOnlyANetworkInRange() throws Exception {
        ScanResult ap = interfaceInRange();
        List<String> results = new CopyOnWriteArrayList<>();
        ConnectionManager.WifiConnectionListener listener = new ConnectionManager.WifiConnectionListener() {
            @Override public void onWifiConnected() { results.add("connected"); }
            @Override public void onWifiConnectionError() { results.add("error"); }
            @Override public void onWifiNetworkNotFound() { results.add("not found"); }
        };

        // This SSID is absent from the scan, so the expected callback is onWifiNetworkNotFound.
        ConnectionManager.INSTANCE.addAndConnectSSID("Elsewhere_AP", AccessPoint.SecurityType.OPEN, null, listener);
        shadowOf(Looper.getMainLooper()).idle();
        ConnectionManager.INSTANCE.addAndConnectSSID(ap.SSID, AccessPoint.SecurityType.OPEN, null, listener);
        shadowOf(Looper.getMainLooper()).idle();

        // The order matters: the first request's result must come before the second's, and any
        // error callback changes the list and fails the test.
        assertEquals(List.of("not found", "connected"), results);
        // The current SSID is reported wrapped in double quotes, the form the Android Wi-Fi
        // connection info uses.
        assertEquals("\"IT4WIFI_4B01_AP\"", ConnectionManager.INSTANCE.getCurrentSSID());
    }

    /** Four bytes read as one unsigned value, most significant first, also with the top bit set. */
    @Test
    public void shortsToLongReadsAnUnsignedValue() {
        // Worked example: 0x80<<24 | 1 is 0x80000001 = 2147483649, which is above Int.MAX_VALUE,
        // so the value must come out positive rather than sign-extended. All four bytes at 0xFF
        // give 4294967295, not -1.
        assertEquals(0x80000001L, T4Utils.shortsToLong(new short[]{0x80, 0, 0, 1}));
        assertEquals(0xFFFFFFFFL, T4Utils.shortsToLong(new short[]{0xFF, 0xFF, 0xFF, 0xFF}));
    }

    /** The access point of the interface, in the phone's last scan. */
    private static ScanResult interfaceInRange() {
        ScanResult ap = new ScanResult();
        ap.SSID = "IT4WIFI_4B01_AP";
        ap.BSSID = "02:00:4e:48:4b:01";
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Replaces the scan results that ConnectionManager can read with this single access point.
        shadowOf(wifi).setScanResults(Collections.singletonList(ap));
        return ap;
    }
}
