/*
 * Maps the XML "Response" to a status query, adding optional T4 interface properties to the fields
 * of BaseResponse.
 */
package it.elretra.appoview.libraryt4.xml;

import it.elretra.appoview.libraryt4.xml.element.T4Properties;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class T4StatusResponse extends BaseResponse implements Serializable {

    /**
     * Optional, so this field is null when the reply has no Interface element.
     */
    @Element(name = "Interface", required = false)
    private T4Properties iInterface;


    public T4Properties getInterface() {
        return iInterface;
    }

    public void setInterface(T4Properties iInterface) {
        this.iInterface = iInterface;
    }
}
