// Stand-in for WiseFy (library not served): adds, removes and joins Wi-Fi networks through WifiManager's pre-API-29 calls.
package com.isupatches.wisefy;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.isupatches.wisefy.callbacks.ConnectToNetworkCallbacks;

import java.util.List;

/**
 * Adds open, WEP and WPA2 networks as WifiManager configurations with the SSID wrapped in double
 * quotes, and removes a saved network matched by SSID. It connects to a saved network by enabling
 * it, then polls the connection info every 250 ms on a new thread until the SSID matches or the
 * timeout passes. Brains builds an instance from a Context, taking WifiManager from the
 * application context.
 */
@SuppressWarnings("deprecation")
public class WiseFy {

    /**
     * Failure code given to wisefyFailure when the Wi-Fi service is not there.
     */
    public static final int MISSING_PARAMETER = -1000;

    private final WifiManager wifiManager;

    private WiseFy(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static class Brains {
        private final Context context;

        public Brains(Context context) {
            this.context = context;
        }

        public WiseFy getSmarts() {
            return new WiseFy(context);
        }
    }

    public int addOpenNetwork(String ssid) {
        WifiConfiguration conf = newConfiguration(ssid);
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return wifiManager.addNetwork(conf);
    }

    public int addWEPNetwork(String ssid, String password) {
        WifiConfiguration conf = newConfiguration(ssid);
        conf.wepKeys[0] = "\"" + password + "\"";
        conf.wepTxKeyIndex = 0;
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        return wifiManager.addNetwork(conf);
    }

    public int addWPA2Network(String ssid, String password) {
        WifiConfiguration conf = newConfiguration(ssid);
        conf.preSharedKey = "\"" + password + "\"";
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return wifiManager.addNetwork(conf);
    }

    /**
     * @return true when a saved network with this SSID was there and got removed
     */
    public boolean removeNetwork(String ssid) {
        WifiConfiguration saved = savedNetwork(ssid);
        return saved != null && wifiManager.removeNetwork(saved.networkId);
    }

    /**
     * Enables the saved network with this SSID and waits on a background thread, up to timeoutInMillis,
     * until the device reports it as the connected network.
     */
    public void connectToNetwork(String ssid, int timeoutInMillis, ConnectToNetworkCallbacks callbacks) {
        if (wifiManager == null) {
            callbacks.wisefyFailure(MISSING_PARAMETER);
            return;
        }
        WifiConfiguration saved = savedNetwork(ssid);
        if (saved == null) {
            callbacks.networkNotFoundToConnectTo();
            return;
        }
        new Thread(() -> {
            wifiManager.disconnect();
            wifiManager.enableNetwork(saved.networkId, true);
            wifiManager.reconnect();
            long end = SystemClock.elapsedRealtime() + timeoutInMillis;
            while (SystemClock.elapsedRealtime() < end) {
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null && quoted(ssid).equals(quoted(info.getSSID()))) {
                    callbacks.connectedToNetwork();
                    return;
                }
                SystemClock.sleep(250);
            }
            callbacks.failureConnectingToNetwork();
        }).start();
    }

    private WifiConfiguration savedNetwork(String ssid) {
        List<WifiConfiguration> saved = wifiManager.getConfiguredNetworks();
        if (saved != null) {
            for (WifiConfiguration conf : saved) {
                if (conf.SSID != null && quoted(ssid).equals(quoted(conf.SSID))) {
                    return conf;
                }
            }
        }
        return null;
    }

    private static WifiConfiguration newConfiguration(String ssid) {
        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = quoted(ssid);
        return conf;
    }

    private static String quoted(String ssid) {
        return ssid != null && ssid.startsWith("\"") ? ssid : "\"" + ssid + "\"";
    }
}
