/*
 * Builds a Settings element with optional DateTime, Zone and DST children; an argument passed as
 * null leaves its child out of the XML.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="Settings", strict=false)
public class Settings {
    @Element(name="DateTime", required=false)
    private String dateTime;

    @Element(name="Zone", required=false)
    private String zone;

    @Element(name="DST", required=false)
    private String dst;

    /**
     * Arguments come as dateTime, dst, zone, not in field order, so swapping zone and dst still
     * compiles.
     */
    public Settings(String dateTime, String dst, String zone) {
        this.dateTime = dateTime;
        this.dst = dst;
        this.zone = zone;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDst() {
        return dst;
    }

    public String getZone() {
        return zone;
    }
}
