/*
 * Wraps a service discovered by rx2dnssd or by Android NSD into one serializable value. Both
 * constructors read the TXT records and take the device id from "deviceid", falling back to "id",
 * and store it as mac. The type string drives isConfigured and isNHK. The "model" record drives
 * getInterfaceType and isProview. Equality and hashing use only the service name.
 */
package it.evviria.connection.discovery;

import android.net.nsd.NsdServiceInfo;

import com.github.druk.rx2dnssd.BonjourService;

import java.io.Serializable;
import java.net.Inet4Address;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * This class helps to identify the discovered service
 */
public class NetworkService implements Serializable {

    /**
     * Matched against the "model" TXT record, and only the first match is used. A CU_ prefix may
     * be followed by any run of letters, digits, underscores or hyphens.
     */
    private static final String VALID_NAMES_REGEX = "CU_[_A-Za-z0-9-]{0,}|CORE|PROVIEW|IT4WIFI|BIDIWIFI";

    private String type;
    private String name;
    private String address;
    private int port;
    private String mac;
    private final Map<String, String> txtRecords;
    private final String regType;

    /**
     * @param bonjourService NSD information
     * @see BonjourService
     */
    public NetworkService(BonjourService bonjourService) {

        txtRecords = bonjourService.getTxtRecords();

        String id = txtRecords.get("deviceid");
        if (id == null) id = txtRecords.get("id");
        name = bonjourService.getServiceName();
        type = bonjourService.getRegType();
        Inet4Address inet4Address = bonjourService.getInet4Address();
        // The address stays null when no IPv4 address was resolved.
        address = inet4Address != null ? inet4Address.getHostAddress() : null;
        port = bonjourService.getPort();
        mac = id;
        regType = bonjourService.getRegType();
    }

    /**
     * @param serviceInfo NSD information
     * @see NsdServiceInfo
     */
    public NetworkService(NsdServiceInfo serviceInfo) {

        // NSD attributes hold byte arrays, so each value is decoded to a string to match the
        // Bonjour form.
        txtRecords = MapsKt.mapValues(serviceInfo.getAttributes(), e -> StringsKt.decodeToString(e.getValue()));

        regType = serviceInfo.getServiceType();
        type = serviceInfo.getServiceType();
        name = serviceInfo.getServiceName();

        String id = txtRecords.get("deviceid");
        if (id == null) id = txtRecords.get("id");
        address = serviceInfo.getHost() != null ? serviceInfo.getHost().getHostAddress() : null;
        port = serviceInfo.getPort();
        mac = id;

    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public String getMac() {
        return mac;
    }

    public boolean isConfigured() {
        // A type containing "mfi" or "wnc" marks the service as not configured.
        return !(type.contains("mfi") || type.contains("wnc"));
    }

    public boolean isNHK() {
        return type.contains("nap");
    }

    public Map<String, String> getTxtRecords() {
        return txtRecords;
    }

    public String getRegType() {
        return regType;
    }

    public String getInterfaceType() {

        // A missing "model" record or no match makes matcher or group throw, and the exception is
        // turned into null. For example the model "CU_A1-2 board" gives "CU_A1-2".
        try {
            Pattern p = Pattern.compile(VALID_NAMES_REGEX);
            Matcher matcher = p.matcher(txtRecords.get("model"));
            matcher.find();
            return matcher.group();
        } catch (Exception exception) {
            return null;
        }
    }

    public boolean isProview() {
        if (getInterfaceType() != null) {
            // The comparison is case-insensitive on the matched interface type.
            return getInterfaceType().toUpperCase().contains("PROVIEW");
        } else
            return false;
    }

    @Override
    public String toString() {
        return "NetworkService{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkService service = (NetworkService) o;

        // Two services with the same name are equal even when their address or port differ. Sets
        // and maps therefore keep one entry per name.
        return name.equals(service.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

}
