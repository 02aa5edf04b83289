/*
 * Log request under an XML "Request" root with type T4_LOGS, carrying a T4LogInterfaceRequest and
 * a sign.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
@Order(elements = {"Interface","Sign"})
public class T4LogRequest extends NHKBaseRequest implements Serializable {

    @Element(name = "Interface")
    private T4LogInterfaceRequest t4interface;

    // The empty default keeps the Sign element in the output when no sign is assigned.
    @Element(name = "Sign")
    private String sign = "";

    // Forwards the session to the base request, as the other outgoing requests do.
    public T4LogRequest(NHKSession nhkSession) {
        super(nhkSession);

        setType("T4_LOGS");
    }

    public T4LogRequest() {
        this(null);
    }

    public T4LogInterfaceRequest getT4interface() {
        return t4interface;
    }

    public void setT4interface(T4LogInterfaceRequest t4interface) {
        this.t4interface = t4interface;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
