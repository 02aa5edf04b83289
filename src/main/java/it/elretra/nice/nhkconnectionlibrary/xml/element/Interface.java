/*
 * Maps an Interface element of device information through child elements: optional text for date,
 * zone, DST, manufacturer, product, type, versions and serial number, plus optional lists.
 * Undeclared children are ignored when reading, and each absent element leaves its field null.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Same root name as Authentication, which maps the element's attributes strictly instead of its
 * children.
 */
@Root(name="Interface", strict=false)
public class Interface {

    @Element(name="Date", required=false)
    private String date;

    @Element(name="Zone", required=false)
    private String zone;

    @Element(name="DST", required=false)
    private String DST;

    @Element(name="Manuf", required=false)
    private String manuf;

    @Element(name="Prod", required=false)
    private String prod;

    @Element(name="Type", required=false)
    private String type;

    @Element(name="VersionHW", required=false)
    private String versionHW;

    @Element(name="VersionFW", required=false)
    private String versionFW;

    @Element(name="SerialNr", required=false)
    private String serialNr;

    @ElementList(name="WlanConfig", required=false)
    private List<WlanParam> wlanList;

    /**
     * The Option list under the Reboot element is what getCommands returns.
     */
    @ElementList(name="Reboot", required=false)
    private List<Option> commands;

    /**
     * Settings and Events hold Option entries, each of which needs a type attribute to parse.
     */
    @ElementList(name="Settings", required=false)
    private List<Option> settings;

    @ElementList(name="Events", required=false)
    private List<Option> events;

    public String getDate() {
        return date;
    }

    public String getZone() {
        return zone;
    }

    public String getDST() {
        return DST;
    }

    public String getVersionHW() {
        return versionHW;
    }

    public String getVersionFW() {
        return versionFW;
    }

    public String getManuf() {
        return manuf;
    }

    public String getProd() {
        return prod;
    }

    public String getSerialNr() {
        return serialNr;
    }

    public List<Option> getSettings() {
        return settings;
    }

    public List<Option> getCommands() {
        return commands;
    }

    public List<Option> getEvents() {
        return events;
    }
}
