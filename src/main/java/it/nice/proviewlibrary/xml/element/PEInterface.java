/*
 * Maps an Interface element: a required id attribute plus optional Init, Status, Events and Device
 * child elements. Each is exposed through a getter and a setter that returns this for chaining.
 */
package it.nice.proviewlibrary.xml.element;

import it.nice.proviewlibrary.hw.Status;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="Interface", strict=false)
public class PEInterface {

    /**
     * Because required is true, reading an Interface element with no id attribute fails instead of
     * leaving id null.
     */
    @Attribute(required = true)
    private String id;
    /**
     * Boxed Boolean, so null means no Init element was present, which is distinct from false;
     * events follows the same rule.
     */
    @Element(name="Init", required=false)
    private Boolean init;
    @Element(name="Status", required=false)
    private Status status;
    @Element(name="Events", required=false)
    private Boolean events;
    /**
     * A nested Device element read into a PEDevice object; null when the element is absent.
     */
    @Element(name="Device", required=false)
    private PEDevice device;

    // GETTERS AND SETTERS

    public String getId() {
        return id;
    }

    public PEInterface setId(String id) {
        this.id = id;
        return this;
    }

    public Boolean getInit() {
        return init;
    }

    public PEInterface setInit(Boolean init) {
        this.init = init;
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public PEInterface setStatus(Status status) {
        this.status = status;
        return this;
    }

    public Boolean getEvents() {
        return events;
    }

    public PEInterface setEvents(Boolean events) {
        this.events = events;
        return this;
    }

    public PEDevice getDevice() {
        return device;
    }

    public PEInterface setDevice(PEDevice device) {
        this.device = device;
        return this;
    }

    // *** TO STRING ***
    @Override
    public String toString() {
        // Lists status before init, and wraps the events Boolean in quotes as if it were a String.
        return "PEInterface{" +
                "id='" + id + '\'' +
                ", status=" + status +
                ", init=" + init +
                ", events='" + events + '\'' +
                ", device=" + device +
                '}';
    }
}
