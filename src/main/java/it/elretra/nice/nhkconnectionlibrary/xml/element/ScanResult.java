/*
 * Maps one WLAN entry of a scan: id, SSID, BSSID, Channel and RSSI are required attributes and
 * Security is optional. Extra attributes are ignored, and id, Channel and RSSI must parse as
 * integers.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="WLAN", strict=false)
public class ScanResult {
    @Attribute(name="id", required = true)
    private int id;

    @Attribute(name="SSID", required=true)
    private String ssid;

    @Attribute(name="BSSID", required=true)
    private String bssid;

    @Attribute(name="Channel", required=true)
    private int channel;

    @Attribute(name="RSSI", required=true)
    private int rssi;

    /**
     * Null when the entry has no Security attribute.
     */
    @Attribute(name="Security", required=false)
    private String security;

    public int getId() {
        return id;
    }

    public String getBssid() {
        return bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public int getChannel() {
        return channel;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSecurity() {
        return security;
    }
}
