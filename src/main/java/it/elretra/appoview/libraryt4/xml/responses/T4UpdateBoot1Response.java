/*
 * Maps an XML Response onto a BaseResponse with an optional Interface element. Because that
 * element is not required and the root is not strict, a response without it still parses and
 * leaves the field null.
 */
package it.elretra.appoview.libraryt4.xml.responses;

import it.elretra.appoview.libraryt4.xml.element.FwInterfaceResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class T4UpdateBoot1Response extends BaseResponse implements Serializable {

    @Element(name = "Interface", required = false)
    private FwInterfaceResponse iInterface;

    public FwInterfaceResponse getInterface() {
        return iInterface;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public T4UpdateBoot1Response setInterface(FwInterfaceResponse iInterface) {
        this.iInterface = iInterface;
        return this;
    }

}
