/*
 * Maps an XML "Event" root that carries one T4 interface element, under type T4_EVENT.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.appoview.libraryt4.xml.element.T4Interface;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Event", strict = false)
public class T4Event extends NHKBaseRequest implements Serializable {

    /**
     * Required by default in the XML library, so an event without an Interface element fails to
     * read.
     */
    @Element(name = "Interface")
    private T4Interface t4interface;

    public T4Event(NHKSession nhkSession) {
        // The session argument is not forwarded; the base class receives null.
        super(null);


        setType("T4_EVENT");
    }

    public T4Event() {
        this(null);
    }

    public T4Interface getT4interface() {
        return t4interface;
    }

    public void setT4interface(T4Interface t4interface) {
        this.t4interface = t4interface;
    }
}
