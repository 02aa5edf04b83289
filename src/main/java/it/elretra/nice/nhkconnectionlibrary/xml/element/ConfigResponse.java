/*
 * Reads a CONF reply with a required Mode and optional Bus and Check; Check is read as an integer,
 * and undeclared children make parsing fail.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="CONF", strict=true)
public class ConfigResponse {
    @Element(name="Mode")
    private String mode;

    @Element(name="Bus", required=false)
    private String bus;

    @Element(name="Check", required=false)
    private Integer check;

    public String getMode() {
        return mode;
    }

    public String getBus() {
        return bus;
    }

    public Integer getCheck() {
        return check;
    }
}
