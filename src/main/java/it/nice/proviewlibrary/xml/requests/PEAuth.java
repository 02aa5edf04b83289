/*
 * Builds a PE_AUTH request around a session. The constructor sets the type, and the caller must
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
public class PEAuth extends NHKBaseRequest implements Serializable {

    private static final long serialVersionUID = 3129097885557381049L;

    /**
     * Left null by the constructor. Writing the request before setInterface is called fails,
     * because Simple XML rejects a null value in a required element.
     */
    @Element(name = "Interface", required = true)
    private PEInterface interf;

    /**
     * Defaults to an empty string so the required Sign element is written even when no sign is
     * supplied.
     */
    @Element(name = "Sign", required = true)
    private String sign = "";

    public PEAuth(NHKSession session) {
        super(session);
        setType("PE_AUTH");
    }

    public PEInterface getInterface() {
        return interf;
    }

    /**
     * Returns this so the interface can be attached inline right after construction.
     */
    public PEAuth setInterface(PEInterface interf) {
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
