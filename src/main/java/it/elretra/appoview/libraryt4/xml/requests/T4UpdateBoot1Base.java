/*
 * Abstract base for the XML update requests: the constructor marks the request as T4_UPDATE and
 * builds the Interface element with the given id and the BOOT_1 protocol, and subclasses then set
 * the operation type on that element. The Sign element starts as an empty string and is serialized
 * next to Interface.
 */
package it.elretra.appoview.libraryt4.xml.requests;

import it.elretra.appoview.libraryt4.xml.element.FwInterfaceRequest;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;
import it.elretra.nice.nhkconnectionlibrary.xml.requests.NHKBaseRequest;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request", strict = false)
public abstract class T4UpdateBoot1Base extends NHKBaseRequest implements Serializable {

    @Element(name = "Sign")
    private String sign = "";

    @Element(name = "Interface", required = true)
    protected FwInterfaceRequest iInterface;

    public T4UpdateBoot1Base(NHKSession session, int FID) {
        super(session);
        // With a null session neither the request type nor the Interface element is set, so
        // iInterface stays null.
        if (session != null) {
            setType("T4_UPDATE");
            iInterface = new FwInterfaceRequest();
            iInterface.setId(FID);
            iInterface.setProtocol("BOOT_1");
        }
    }

    public FwInterfaceRequest getiInterface() {
        return iInterface;
    }

    public void setiInterface(FwInterfaceRequest iInterface) {
        this.iInterface = iInterface;
    }

    public String getSign() { return sign; }

    public void setSign(String sign) { this.sign = sign; }

}
