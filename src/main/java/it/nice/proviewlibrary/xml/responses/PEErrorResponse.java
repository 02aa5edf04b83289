package it.nice.proviewlibrary.xml.responses;

import it.nice.proviewlibrary.hw.PEError;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Class PEErrorResponse.
 * 
 * This class represents the ErrorResponse. <br>
 * If the ErrorCode returned from Status specifies, please refer to {@link PEError}and backward the response states.
 * When it is normal, the response includes a Response element, but when having error, it contains an Error element as root.
 */
@Root(name = "Error", strict = false)
public class PEErrorResponse {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 3168328743174741534L;

    /**
     * The error code.
     */
    @Element(name = "Code", required = true)
    private PEError errorCode;


    /**
     * Gets the error code.
     *
     * @return the error code
     */
    public PEError getErrorCode() {
        // Code is required, so parsing fails when it is missing. After a successful parse this
        // holds a value unless replaced by the setter.
        return errorCode;
    }

    /**
     * Sets the error code.
     *
     * @param errorCode the error code to set
     * @return the peerror response
     */
    public PEErrorResponse setInterface(PEError errorCode) {
        // This setter replaces the error code and returns this for chaining.
        this.errorCode = errorCode;
        return this;
    }
    
}
