package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Authentication;

import org.simpleframework.xml.Element;

/**
 * Class mapped representing VERIFY response from the NMC2 system.
 */
public class NHKVerifyResponse extends BaseResponse {

    /**
     * Optional; null when the reply has no Authentication element.
     */
    @Element(name = "Authentication", required = false)
    private Authentication authentication;

    public Authentication getAuthentication() {
        return authentication;
    }

}
