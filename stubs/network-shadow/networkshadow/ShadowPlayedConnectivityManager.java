// Robolectric shadow of ConnectivityManager (stand-in): joins the Wi-Fi networks in range, as the system would.
package networkshadow;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.NetworkSpecifier;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * A request for a Wi-Fi network by SSID is answered like the system does: when a network of the last scan
 * (WifiManager's scan results) matches, the device joins it (the connection info turns to that SSID, the
 * supplicant state change is broadcast) and the callback gets onAvailable; otherwise onUnavailable. A request for
 * any Wi-Fi network gets the one joined last, or, before any, the Wi-Fi network the device is on (this machine's).
 */
@Implements(ConnectivityManager.class)
public class ShadowPlayedConnectivityManager extends ShadowConnectivityManager {

    /** The Wi-Fi network the device is on before it joins one (this machine's network). */
    private static final int WIFI_ON = 99;
    private static int nextNetworkId = 100;
    /** The Wi-Fi network last joined, which a request for any Wi-Fi network gets. */
    private Network joined;

    @Implementation
    @Override
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback networkCallback) {
        super.requestNetwork(request, networkCallback);
        NetworkSpecifier specifier = request.getNetworkSpecifier();
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ScanResult inRange = null;
        if (specifier instanceof WifiNetworkSpecifier) {
            for (ScanResult result : wifiManager.getScanResults()) {
                if (((WifiNetworkSpecifier) specifier).ssidPatternMatcher.match(result.SSID)) {
                    inRange = result;
                    break;
                }
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (!(specifier instanceof WifiNetworkSpecifier) && request.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            Network network = joined != null ? joined : ShadowNetwork.newInstance(WIFI_ON);
            main.post(() -> networkCallback.onAvailable(network));
            return;
        }
        if (inRange == null) {
            main.post(networkCallback::onUnavailable);
            return;
        }
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadowInfo = Shadow.extract(info);
        shadowInfo.setSSID(inRange.SSID);
        shadowInfo.setBSSID(inRange.BSSID);
        shadowInfo.setSupplicantState(SupplicantState.COMPLETED);
        ((ShadowWifiManager) Shadow.extract(wifiManager)).setConnectionInfo(info);
        Network network = ShadowNetwork.newInstance(nextNetworkId++);
        joined = network;
        main.post(() -> {
            context.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) SupplicantState.COMPLETED));
            networkCallback.onAvailable(network);
        });
    }
}
