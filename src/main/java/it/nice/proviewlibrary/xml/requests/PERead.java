/*
 * Builds a PE_READ request around a session. The constructor sets the type, and the caller must
 * then attach a PEInterface before serializing, because both Interface and Sign are required
 * elements.
 */
package it.nice.proviewlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;
import it.nice.proviewlibrary.xml.element.PEInterface;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class PERead extends NHKBaseRequest implements Serializable {

    private static final long serialVersionUID = -8112800256165436970L;

    /**
     * Left null by the constructor. Writing the request before setInterface is called fails,
     * because the element is required.
     */
    @Element(name = "Interface", required = true)
    private PEInterface interf;

    /**
     * Defaults to an empty string so the required Sign element always has a value unless setSign
     * is given null.
     */
    @Element(name = "Sign", required = true)
    private String sign = "";

    public PERead(NHKSession session) {
        super(session);
        setType("PE_READ");
    }

    public PEInterface getInterface() {
        return interf;
    }

    /**
     * Returns this so the interface can be attached inline right after construction.
     */
    public PERead setInterface(PEInterface interf) {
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
