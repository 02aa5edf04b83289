// Stand-in for rx2dnssd's BonjourService (library not served): a found DNS-SD service with its TXT records.
package com.github.druk.rx2dnssd;

import java.net.Inet4Address;
import java.util.Collections;
import java.util.Map;

/**
 * Only name, type, IPv4 address, port and TXT records; rx2dnssd's class also carries domain,
 * hostname, IPv6 address and a lost flag.
 */
public class BonjourService {

    private final String serviceName;
    private final String regType;
    private final Inet4Address inet4Address;
    private final int port;
    private final Map<String, String> txtRecords;

    public BonjourService(String serviceName, String regType, Inet4Address inet4Address, int port, Map<String, String> txtRecords) {
        this.serviceName = serviceName;
        this.regType = regType;
        this.inet4Address = inet4Address;
        this.port = port;
        this.txtRecords = txtRecords != null ? txtRecords : Collections.emptyMap();
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getRegType() {
        return regType;
    }

    public Inet4Address getInet4Address() {
        return inet4Address;
    }

    public int getPort() {
        return port;
    }

    public Map<String, String> getTxtRecords() {
        return txtRecords;
    }
}
