/*
 * Describes the "Interface" element of a log request: a numeric id attribute plus optional
 * address, endpoint and Start elements. T4LogRequest embeds it.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.appoview.libraryt4.xml.element.T4Start;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Interface", strict = false)
public class T4LogInterfaceRequest {

    /**
     * Written as an XML attribute, not a child element, and it defaults to 0 when never set.
     */
    @Attribute
    private int id;

    @Element(name = "SAddress", required = false)
    private String sAddress;

    @Element(name = "SEndpoint", required = false)
    private String sEndpoint;

    /**
     * Left null, this optional element is omitted from the written XML.
     */
    @Element(name = "Start", required = false)
    private T4Start t4Start = null;

    public int getId() {
        return id;
    }

    public void setId(int id) {

        this.id = id;
    }

    public String getsAddress() {
        return sAddress;
    }

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getsEndpoint() {
        return sEndpoint;
    }

    public void setsEndpoint(String sEndpoint) {
        this.sEndpoint = sEndpoint;
    }

    public T4Start getT4Start() {
        return t4Start;
    }

    public void setT4Start(T4Start t4Start) {
        this.t4Start = t4Start;
    }
}
