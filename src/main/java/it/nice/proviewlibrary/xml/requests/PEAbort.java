/*
 * Builds a PE_ABORT request. The constructor hands the session to NHKBaseRequest and sets the
 * request type, and the only payload is a Sign element.
 */
package it.nice.proviewlibrary.xml.requests;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class PEAbort extends NHKBaseRequest implements Serializable {

    private static final long serialVersionUID = 6183205064154736608L;

    /**
     * Starts as an empty string so the required element has a value even if setSign is never
     * called. Simple XML refuses to write a required element whose value is null.
     */
    @Element(name = "Sign", required = true)
    private String sign = "";

    public PEAbort(NHKSession session) {
        super(session);
        setType("PE_ABORT");
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
