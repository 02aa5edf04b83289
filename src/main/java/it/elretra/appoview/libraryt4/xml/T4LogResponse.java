/*
 * Maps the XML "Response" to a log request, with an optional T4LogInterfaceResponse, under type
 * T4_LOGS.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class T4LogResponse extends NHKBaseRequest implements Serializable {

    /**
     * Optional, so a reply without an Interface element still reads, leaving this field null.
     */
    @Element(name = "Interface", required = false)
    private T4LogInterfaceResponse t4interface;

    public T4LogResponse(NHKSession nhkSession) {
        // The session argument is ignored here; null goes to the base class.
        super(null);


        setType("T4_LOGS");
    }

    public T4LogResponse() {
        this(null);
    }

    public T4LogInterfaceResponse getT4interface() {
        return t4interface;
    }

    public void setT4interface(T4LogInterfaceResponse t4interface) {
        this.t4interface = t4interface;
    }
}
