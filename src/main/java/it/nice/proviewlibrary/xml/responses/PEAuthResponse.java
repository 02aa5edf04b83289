package it.nice.proviewlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;
import it.nice.proviewlibrary.xml.element.PEInterface;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Class PEAuthResponse.
 * <br>
 * When you perform an AUTH requests to a Peripheral Interface [PI], the request returns an XML response.
 * The root element is Response. 
 * The root element of settings response and status response are same, is expressed in the sub element.
 */
@Root(name = "Response", strict = false)
public class PEAuthResponse extends BaseResponse {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 5630102778183192364L;

    /**
     * The interface. *
     */
    @Element(name = "Interface", required = false)
    private PEInterface interf;

    /**
     * Gets the interf.
     *
     * @return the interf
     */
    public PEInterface getInterface() {
        // The Interface element is optional, so this is null when the AUTH response omits it.
        // Extra elements are ignored because the root is not strict.
        return interf;
    }

    /**
     * Sets the interf.
     *
     * @param interf the interf to set
     * @return the peauth response
     */
    public PEAuthResponse setInterface(PEInterface interf) {
        // Returns this so setters can be chained.
        this.interf = interf;
        return this;
    }

}
