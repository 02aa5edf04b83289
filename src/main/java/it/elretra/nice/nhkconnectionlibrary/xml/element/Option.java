/*
 * Maps one entry of the Option lists used by Device and Interface, with every value in an
 * attribute. Only type is required, so an entry without it fails to parse; the other string
 * attributes are null when absent.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Attribute;

public class Option {
    @Attribute
    private String type;

    @Attribute(required=false)
    private String perm;

    @Attribute(required=false)
    private String source;

    @Attribute(required=false)
    private String time;

    @Attribute(required=false)
    private String values;

    @Attribute(required=false)
    private String DoorActionCode;

    @Attribute(required=false)
    private String T4ActionCode;

    /**
     * A primitive, so an absent id attribute leaves 0.
     */
    @Attribute(required=false)
    private int id;
    
    public String getType() {
        return type;
    }

    public String getPerm() {
        return perm;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getValues() {
        return values;
    }

    public String getDoorActionCode() {
        return DoorActionCode;
    }

    public String getT4ActionCode() {
        return T4ActionCode;
    }
}
