package it.nice.proviewlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;
import it.nice.proviewlibrary.xml.element.PEInterface;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This class represents the PEConfigResponse. <br>
 * See {@link BaseResponse} for further details.
 */
@Root(name = "Response", strict = false)
public class PEConfigResponse extends BaseResponse {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -6543410734875270089L;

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
        // Null when the response has no Interface element. Unknown elements are skipped because
        // the root is declared with strict = false.
        return interf;
    }

    /**
     * Sets the interf.
     *
     * @param interf the interf to set
     * @return the peconfig response
     */
    public PEConfigResponse setInterface(PEInterface interf) {
        // Returns this so setters can be chained.
        this.interf = interf;
        return this;
    }

}
