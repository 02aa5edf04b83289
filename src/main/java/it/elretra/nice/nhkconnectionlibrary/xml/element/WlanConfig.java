/*
 * Holds the settings of one wireless network as a WLAN XML element for Simple XML, built through
 * either public constructor and read back through getters. SSID, Sec and Country are required
 * elements. Channel, Key, KeyLen and Hostname may be absent. Band starts at a fixed default that
 * neither constructor changes.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Non-strict reading skips any extra elements the document contains.
 */
@Root(name = "WLAN", strict = false)
public class WlanConfig {

    /**
     * Neither public constructor sets the band, so built objects always report "2_4GHZ". Only
     * reading XML can replace this value.
     */
    @Element(name = "Band")
    private String band = "2_4GHZ";

    @Element(name = "SSID")
    private String ssid;

    @Element(name = "Channel", required = false)
    private Integer channel;

    @Element(name = "Sec")
    private String sec;

    @Element(name = "Key", required = false)
    private String key;

    @Element(name = "KeyLen", required = false)
    private Integer keyLen;

    @Element(name = "Country")
    private String country;

    @Element(name = "Hostname", required = false)
    private String hostname;

    /**
     * This private constructor is reached only by reflection, which lets the serializer create an
     * instance before it fills the fields.
     */
    private WlanConfig() {
    }

    public WlanConfig(String ssid_, Integer ch, String sec_, String key_, Integer klen, String country, String hostname) {
        ssid = ssid_;
        channel = ch;
        sec = sec_;
        key = key_;
        keyLen = klen;
        this.country = country;
        this.hostname = hostname;
    }

    /**
     * This form leaves key and keyLen null, which their optional annotations allow, for example
     * when building a network without a key.
     */
    public WlanConfig(String ssid_, Integer ch, String sec_, String country, String hostname) {
        ssid = ssid_;
        channel = ch;
        sec = sec_;
        this.country = country;
        this.hostname = hostname;
    }

    public String getSsid() {
        return ssid;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getSec() {
        return sec;
    }

    public String getKey() {
        return key;
    }

    /**
     * Null when no key length was set, as with the five-argument constructor.
     */
    public Integer getKeyLen() {
        return keyLen;
    }

    public String getBand() {
        return band;
    }

    public String getCountry() {
        return country;
    }

    public String getHostname() {
        return hostname;
    }

}
