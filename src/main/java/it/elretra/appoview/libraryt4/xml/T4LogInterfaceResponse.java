/*
 * Maps the "Interface" element of a log reply: an id attribute, zero or more inline T4 rows, and
 * optional Events and Last counters. The getters return null, not an empty list, when no rows were
 * read.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.appoview.libraryt4.xml.element.T4Row;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

@Root(name = "Interface", strict = false)
public class T4LogInterfaceResponse {

    @Attribute
    private int id;

    /**
     * inline = true means the T4 entries sit directly under Interface, with no wrapping list
     * element.
     */
    @ElementListUnion({
            @ElementList(inline = true,entry = "T4", type = T4Row.class, required = false)
    })
    private List<T4Row> list;

    /**
     * An absent element leaves the int at 0, so 0 cannot be told apart from a missing value.
     */
    @Element(name = "Events", required = false)
    private int events;

    @Element(name = "Last", required = false)
    private int last;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns a row only when exactly one exists; with two or more rows it returns null, and
     * callers must use getListT4.
     */
    public T4Row getT4() {
        return (list!=null && list.size()==1) ? list.get(0) : null;
    }

    /**
     * Hands out the live internal list, so changes made by the caller affect this object.
     */
    public List<T4Row> getListT4() {
        return (list!=null && list.size()>0) ? list : null;
    }

    /**
     * Appends rather than replaces, creating the list on first use.
     */
    public void setT4(T4Row t4) {
        if(list!=null)
            list.add(t4);
        else {
            list = new ArrayList<T4Row>();
            list.add(t4);
        }
    }
    public int getEvents() {
        return events;
    }

    public void setEvents(int events) {
        this.events = events;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }
}
