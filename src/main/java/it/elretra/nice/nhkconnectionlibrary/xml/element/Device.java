/*
 * Maps a Device element: a required id attribute, optional descriptive text children, Option lists
 * for services, properties and events, and Schedule entries under Scheduled. Undeclared children
 * are skipped when reading. An absent optional element leaves its field null, lists included, so
 * each getter's result needs a null check before use.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="Device", strict=false)
public class Device {

    /**
     * The only required item, so a Device without an id attribute fails to parse.
     */
    @Attribute
    private Integer id;

    @Element(name="Type", required=false)
    private String type;

    @Element(name="Manuf", required=false)
    private String manuf;

    @Element(name="Prod", required=false)
    private String prod;

    @Element(name="Desc", required=false)
    private String desc;

    @Element(name="VersionHW", required=false)
    private String versionHw;

    @Element(name="VersionFW", required=false)
    private String versionFw;

    @Element(name="SerialNr", required=false)
    private String serialNr;

    @ElementList(name="Services", required=false)
    private List<Option> services;

    @ElementList(name="Properties", required=false)
    private List<Option> properties;

    @ElementList(name="Events", required=false)
    private List<Option> events;

    /**
     * Read from the Scheduled element; each entry needs the max_id, type and action attributes
     * that Schedule requires.
     */
    @ElementList(name="Scheduled", required=false)
    private List<Schedule> schedules;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getManuf() {
        return manuf;
    }

    public String getProd() {
        return prod;
    }

    public String getDesc() {
        return desc;
    }

    public String getVersionHw() {
        return versionHw;
    }

    public String getVersionFw() {
        return versionFw;
    }

    public String getSerialNr() {
        return serialNr;
    }

    public List<Option> getServices() {
        return services;
    }

    public List<Option> getProperties() {
        return properties;
    }

    public List<Option> getEvents() {
        return events;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }
}
