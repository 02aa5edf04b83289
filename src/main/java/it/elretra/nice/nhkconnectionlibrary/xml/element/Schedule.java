/*
 * Package-private mapping of one scheduled entry within Device, with max_id as a long plus type
 * and action, all required attributes.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Attribute;

class Schedule {

    @Attribute(name="max_id")
    private long maxId;

    @Attribute
    private String type;

    @Attribute
    private String action;

    public long getMaxId() {
        return maxId;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

}
