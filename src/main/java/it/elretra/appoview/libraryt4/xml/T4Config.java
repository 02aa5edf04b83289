/*
 * Request that sends T4 interface properties, together with a sign string, under an XML "Request"
 * root with type T4_CONFIG.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.appoview.libraryt4.xml.element.T4Properties;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public class T4Config extends NHKBaseRequest implements Serializable {

    /**
     * required = true makes the XML library reject writing or reading a document without this
     * element.
     */
    @Element(name = "Interface", required = true)
    private T4Properties iInterface;

    /**
     * Defaults to an empty string, so the Sign element is present even when no sign is set.
     */
    @Element(name = "Sign")
    private String sign = "";

    /**
     * Unlike the response classes, this constructor passes the session on to the base request.
     */
    public T4Config(NHKSession nhkSession) {
        super(nhkSession);

        setType("T4_CONFIG");
    }

    public T4Config() {
        this(null);
    }

    public T4Properties getInterface() {
        return iInterface;
    }

    public void setInterface(T4Properties iInterface) {
        this.iInterface = iInterface;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
