/*
 * Describes a controller as an XML element with an id attribute and Date, OSType and OSVer child
 * elements, all set once by the constructor.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Controller")
public class WNCController {

    /**
     * With no name given, the attribute takes the field name "id", and it is required by default.
     */
    @Attribute
    private String id;

    @Element(name = "Date")
    private String date;

    @Element(name = "OSType")
    private String osType;

    @Element(name = "OSVer")
    private String osVer;

    public WNCController(String id, String date, String osType, String osVer) {
        this.id = id;
        this.date = date;
        this.osType = osType;
        this.osVer = osVer;
    }

}
