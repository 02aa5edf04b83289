/*
 * Holds the attributes and optional Error element shared by the response classes, read by the
 * Simple XML framework; subclasses add the elements specific to each command.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class BaseResponse implements Serializable {

    @Attribute
    private int id;

    @Attribute
    private String source;

    @Attribute
    private String target;

    @Attribute
    private String protocolType;

    @Attribute
    private String protocolVersion;

    @Attribute
    private String type;

    /**
     * Optional, so getGw returns null when it is missing; the other attributes are required by
     * default, so a missing one fails parsing.
     */
    @Attribute(required = false)
    private String gw;

    @Element(name = "Error", required = false)
    private it.elretra.nice.nhkconnectionlibrary.xml.element.Error error;

    public int getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }

    public String getGw() {
        return gw;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getType() {
        return type;
    }

    public it.elretra.nice.nhkconnectionlibrary.xml.element.Error getError() {
        return error;
    }

    /**
     * True only when the Error element was present.
     */
    public boolean hasError(){
        return error != null;
    }
}
