/*
 * Maps an identification reply of date, hardware and firmware versions, manufacturer, product and
 * serial number. Each is a required text child, so a reply missing any of them fails to parse; the
 * Java field names differ from the XML names set in the annotations.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Element;

public class Identify {

    @Element(name="Date")
    private String date;

    @Element(name="VersionHW")
    private String versionHW;

    @Element(name="VersionFW")
    private String versionFW;

    @Element(name="Manuf")
    private String manufacturer;

    @Element(name="Prod")
    private String product;

    @Element(name="SerialNr")
    private String serialNo;

    public String getDate() {
        return date;
    }

    public String getVersionHW() {
        return versionHW;
    }

    public String getVersionFW() {
        return versionFW;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getProduct() {
        return product;
    }

    public String getSerialNo() {
        return serialNo;
    }
}
