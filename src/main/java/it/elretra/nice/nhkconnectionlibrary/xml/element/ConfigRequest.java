/*
 * Builds a CONF request in which Mode and Check are required and Check is written as true or
 * false; Bus is never set here, so it stays null and is left out.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="CONF", strict=false)
public class ConfigRequest {
    @Element(name="Mode")
    private String mode;

    @Element(name="Bus", required=false)
    private String bus;

    @Element(name="Check")
    private Boolean check;


    public ConfigRequest(String mode, boolean check) {
        this.mode = mode;
        this.check = check;
    }

    public String getMode() {
        return mode;
    }

    public String getBus() {
        return bus;
    }

    public Boolean getCheck() {
        return check;
    }
}
