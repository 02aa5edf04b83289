/*
 * Maps a PAIR response with an optional Authentication element. It also holds a pairing password
 * that is computed elsewhere and stored after parsing.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Authentication;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class mapped representing PAIR response from the NMC2 system.
 */
@Root(name = "Response", strict = false)
public class NHKPairResponse extends BaseResponse {

    @Element(name = "Authentication", required = false)
    private Authentication authentication;

    /**
     * Not annotated, so the XML parser never fills it; it stays null until
     * setCalculatedPairingPassword is called.
     */
    private String calculatedPairingPassword;

    public Authentication getAuthentication() {
        return authentication;
    }


    /**
     * Lets code replace the parsed Authentication after reading.
     */
    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public String getCalculatedPairingPassword() {
        return calculatedPairingPassword;
    }

    public void setCalculatedPairingPassword(String calculatedPairingPassword) {
        this.calculatedPairingPassword = calculatedPairingPassword;
    }
}
