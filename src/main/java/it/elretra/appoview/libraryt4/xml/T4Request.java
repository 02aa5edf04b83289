/*
 * General T4 request under an XML "Request" root with type T4_REQUEST, carrying one T4Interface
 * and a sign.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.appoview.libraryt4.xml.element.T4Interface;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Interface is written before Sign, whatever order the fields are declared in.
 */
@Root(name = "Request", strict = false)
@Order(elements = {"Interface","Sign"})
public class T4Request extends NHKBaseRequest implements Serializable {

    // Required by default, so writing fails while this field is null.
    @Element(name = "Interface")
    private T4Interface t4interface;

    @Element(name = "Sign")
    private String sign = "";

    // Forwards the session to the base request.
    public T4Request(NHKSession nhkSession) {
        super(nhkSession);

        setType("T4_REQUEST");
    }

    public T4Request() {
        this(null);
    }

    public T4Interface getT4interface() {
        return t4interface;
    }

    public void setT4interface(T4Interface t4interface) {
        this.t4interface = t4interface;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
