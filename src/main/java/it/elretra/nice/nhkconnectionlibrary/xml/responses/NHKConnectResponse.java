package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Authentication;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class mapped representing CONNECT response from the NMC2 system: the session id and the server
 * challenge come in its Authentication element.
 */
@Root(name = "Response", strict = false)
public class NHKConnectResponse extends BaseResponse {

    @Element(name = "Authentication", required = false)
    private Authentication authentication;

    public Authentication getAuthentication() {
        return authentication;
    }
}
