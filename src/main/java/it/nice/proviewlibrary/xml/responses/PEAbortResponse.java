package it.nice.proviewlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;
import it.nice.proviewlibrary.xml.element.PEInterface;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This class represents the PEAbortResponse. <br>
 * When you perform an ABORT requests to a Peripheral Interface [PI], the request returns an XML response.
 * The root element is Response. 
 * The root element of settings response and status response are same, is expressed in the sub element.
 */
@Root(name = "Response", strict = false)
public class PEAbortResponse extends BaseResponse {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 8430986299318994729L;

    /** The interface. */
    @Element(name = "Interface", required = false)
    private PEInterface interf;

    /**
     * Gets the interf.
     *
     * @return the interf
     */
    public PEInterface getInterface() {
        // With strict = false, unknown elements in the XML are ignored instead of failing the
        // parse. This stays null when the optional Interface element is absent.
        return interf;
    }

    /**
     * Sets the interf.
     *
     * @param interf the interf to set
     * @return the peabort response
     */
    public PEAbortResponse setInterface(PEInterface interf) {
        // Returns this so setters can be chained.
        this.interf = interf;
        return this;
    }

}
