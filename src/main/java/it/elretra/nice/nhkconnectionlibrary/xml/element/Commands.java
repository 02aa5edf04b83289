/*
 * Maps a Commands element whose optional Reboot and FWupgrade children hold booleans; undeclared
 * children are ignored when reading, and the setters let a request set either flag.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="Commands", strict=false)
public class Commands {

    @Element(name="Reboot", required=false)
    private Boolean Reboot;

    @Element(name="FWupgrade", required=false)
    private Boolean FWupgrade;

    public boolean isFWupgrade() {
        return FWupgrade;
    }

    public void setFWupgrade(boolean FWupgrade) {
        this.FWupgrade = FWupgrade;
    }

    public boolean isReboot() {
        return Reboot;
    }

    public void setReboot(boolean reboot) {
        Reboot = reboot;
    }
}
