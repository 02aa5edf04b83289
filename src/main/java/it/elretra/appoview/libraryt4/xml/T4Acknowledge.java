/*
 * Maps an XML "Response" root that carries only an optional Error element. strict = false lets the
 * XML library skip any other elements present in the document.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class T4Acknowledge extends NHKBaseRequest implements Serializable {

    @Element(name = "Error", required = false)
    private T4Error error;

    public T4Acknowledge(NHKSession nhkSession) {
        // The session argument is not forwarded; the base class always receives null.
        super(null);


        setType("T4_REQUEST");
    }

    /**
     * A no-argument constructor lets the XML library create the object when reading.
     */
    public T4Acknowledge() {
        this(null);
    }

    public T4Error getError() {
        return error;
    }

    public void setError(T4Error error) {
        this.error = error;
    }
}
