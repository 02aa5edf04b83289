/*
 * Builds a PE_WRITE request around a session. The constructor sets the type, and the caller must
 * then attach the PEInterface to be sent. Here only Interface is required, while Sign is optional,
 * unlike the other requests.
 */
package it.nice.proviewlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;
import it.nice.proviewlibrary.xml.element.PEInterface;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class PEWrite extends NHKBaseRequest implements Serializable {

    private static final long serialVersionUID = -1611270002924879201L;

    /**
     * Left null by the constructor. Writing the request before setInterface is called fails,
     * because the element is required.
     */
    @Element(name = "Interface", required = true)
    private PEInterface interf;

    /**
     * Optional, unlike the other requests. With the empty-string default an empty Sign element is
     * still written, but calling setSign with null removes the element from the output instead of
     * failing.
     */
    @Element(name = "Sign", required = false)
    private String sign = "";

    public PEWrite(NHKSession session) {
        super(session);
        setType("PE_WRITE");
    }

    public PEInterface getInterface() {
        return interf;
    }

    /**
     * Returns this so the interface can be attached inline right after construction.
     */
    public PEWrite setInterface(PEInterface interf) {
        this.interf = interf;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
