/*
 * Maps the reply to a T4Request: an XML "Response" root with an optional T4Interface and an
 * optional Error, either of which may be absent.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.elretra.appoview.libraryt4.xml.element.T4Interface;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class T4Response extends NHKBaseRequest implements Serializable {

    @Element(name = "Interface", required = false)
    private T4Interface t4interface;

    /**
     * Stays null when the reply has no Error element.
     */
    @Element(name = "Error", required = false)
    private T4Error error;

    public T4Response(NHKSession nhkSession) {
        // The session argument is not forwarded; the base class gets null.
        super(null);


        // Uses the same T4_REQUEST type as the request it answers.
        setType("T4_REQUEST");
    }

    public T4Response() {
        this(null);
    }

    public T4Interface getT4interface() {
        return t4interface;
    }

    public void setT4interface(T4Interface t4interface) {
        this.t4interface = t4interface;
    }

    public T4Error getError() {
        return error;
    }

    public void setError(T4Error error) {
        this.error = error;
    }
}
