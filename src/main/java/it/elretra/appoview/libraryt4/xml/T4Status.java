/*
 * Status query under an XML "Request" root with type T4_STATUS whose only own element is a sign.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class T4Status extends NHKBaseRequest implements Serializable {

    /**
     * The empty default means the Sign element is always written.
     */
    @Element(name = "Sign")
    private String sign = "";

    /**
     * Forwards the session to the base request.
     */
    public T4Status(NHKSession nhkSession) {
        super(nhkSession);

        setType("T4_STATUS");
    }

    public T4Status() {
        this(null);
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
