/*
 * Builds a PE_CONFIG request around a session. The constructor sets the type, and the caller must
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
public class PEConfig extends NHKBaseRequest implements Serializable {

    private static final long serialVersionUID = 6750674383806830417L;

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

    public PEConfig(NHKSession session) {
        super(session);
        setType("PE_CONFIG");
    }

    public PEInterface getInterface() {
        return interf;
    }

    /**
     * Returns void, unlike the chaining setInterface of the read, write and auth requests, so it
     * must be called as its own statement.
     */
    public void setInterface(PEInterface interf) {
        this.interf = interf;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
