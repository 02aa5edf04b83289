/*
 * Converts Android Wi-Fi scan results into AccessPoint entries with a signal level and security
 * type. Three filters are offered: channel-13 networks, matching against a library scan list by
 * SSID and BSSID, and general 2.4 GHz non-enterprise networks. They share private helpers for
 * band, channel, enterprise and security checks.
 */
package it.evviria.connection;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import it.evviria.connection.view_utils.AccessPoint;

import java.util.ArrayList;
import java.util.List;

public class WifiScannerFilter {

    private static final String ENTERPRISE_CAPABILITY = "-EAP-";

    public static List<AccessPoint> getCh13Devices(List<ScanResult> results) {
        List<AccessPoint> nhkDeviceList = new ArrayList<>();
        for (ScanResult result : results) {
            if (is24Ghz(result.frequency)) {
                // The frequency is converted to a channel number. For example 2472 MHz gives (2472
                // − 2407) / 5 = 13.
                if (ieee80211_frequency_to_channel(result.frequency) == 13) {
                    nhkDeviceList.add(new AccessPoint(result.SSID, getSignalStrength(result.level), getScanResultSecurity(result), null));
                }
            }
        }
        return nhkDeviceList;
    }

    public static List<AccessPoint> associateResults(List<ScanResult> results, List<it.elretra.nice.nhkconnectionlibrary.xml.element.ScanResult> scanResults) {
        List<AccessPoint> nhkDeviceList = new ArrayList<>();
        for (it.elretra.nice.nhkconnectionlibrary.xml.element.ScanResult scanResult : scanResults) {
            for (ScanResult toFind : results) {
                // SSID and BSSID are compared case-insensitively. The RSSI comes from the library
                // result, while security comes from the platform result. Every matching pair adds
                // an entry, so one library result can produce several.
                if (toFind.SSID.equalsIgnoreCase(scanResult.getSsid()) && toFind.BSSID.equalsIgnoreCase(scanResult.getBssid())) {
                    nhkDeviceList.add(new AccessPoint(scanResult.getSsid(), getSignalStrength(scanResult.getRssi()), getScanResultSecurity(toFind), null));
                }
            }
        }
        return nhkDeviceList;
    }

    public static List<AccessPoint> getFilteredScanResults(List<ScanResult> results) {
        List<AccessPoint> nhkDevices = new ArrayList<>();
        for (ScanResult result : results) {
            if (is24Ghz(result.frequency)) {
                if (!isEnterprise(result)) {
                    // Networks whose SSID contains this fixed marker are left out.
                    if (!result.SSID.contains("IT4WIFI")) {
                        nhkDevices.add(new AccessPoint(result.SSID, getSignalStrength(result.level), getScanResultSecurity(result), null));
                    }
                }
            }
        }
        return nhkDevices;
    }

    private static AccessPoint.SecurityType getScanResultSecurity(ScanResult scanResult) {
        final String cap = scanResult.capabilities;
        // WPA2 is checked before WPA because "WPA2" also contains "WPA". Capabilities matching
        // none of the three are treated as open.
        if (cap.contains("WPA2"))
            return AccessPoint.SecurityType.WPA2;
        if (cap.contains("WPA"))
            return AccessPoint.SecurityType.WPA;

        if (cap.contains("WEP"))
            return AccessPoint.SecurityType.WEP;
        return AccessPoint.SecurityType.OPEN;
    }

    private static boolean isEnterprise(ScanResult scanResult) {
        final String cap = scanResult.capabilities;
        return cap.contains(ENTERPRISE_CAPABILITY);
    }

    private static int ieee80211_frequency_to_channel(int freq) {
        // 2484 MHz is the special channel 14. Lower frequencies step 5 MHz from 2407, and higher
        // ones use freq / 5 − 1000, for example 5180 gives 36.
        if (freq == 2484) {
            return 14;
        } else if (freq < 2484) {
            return (freq - 2407) / 5;
        } else
            return freq / 5 - 1000;
    }

    public static AccessPoint.SignalStrength getSignalStrength(int rssi) {
        int numLevels = 5; //NUMBER OF SIGNAL STRENGTHS
        // calculateSignalLevel returns 0–4 here, which is used as an ordinal, so SignalStrength
        // needs at least five constants.
        return AccessPoint.SignalStrength.values()[WifiManager.calculateSignalLevel(rssi, numLevels)];
    }

    private static boolean is24Ghz(int frequency) {
        // Both bounds are exclusive, so exactly 2400 or 2500 MHz is not counted as 2.4 GHz.
        return frequency > 2400 && frequency < 2500;
    }

}
