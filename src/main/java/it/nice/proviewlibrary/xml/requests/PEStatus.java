/*
 * Builds a PE_STATUS request around a session. Unlike the other interface-carrying requests, its
 * Interface element is optional, so the request can be sent with only the session data and the
 * Sign element.
 */
package it.nice.proviewlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;
import it.nice.proviewlibrary.xml.element.PEInterface;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class PEStatus extends NHKBaseRequest implements Serializable {

    private static final long serialVersionUID = -3819276970205213762L;

    /**
     * Optional, so a null interface is simply left out of the written XML instead of causing a
     * write failure.
     */
    @Element(name = "Interface", required = false)
    private PEInterface interf;

    /**
     * Defaults to an empty string so the required Sign element always has a value unless setSign
     * is given null.
     */
    @Element(name = "Sign", required = true)
    private String sign = "";

    public PEStatus(NHKSession session) {
        super(session);
        setType("PE_STATUS");
    }

    public PEInterface getInterface() {
        return interf;
    }

    /**
     * Returns void, so it cannot be chained onto the constructor call the way the read and write
     * setters can.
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
