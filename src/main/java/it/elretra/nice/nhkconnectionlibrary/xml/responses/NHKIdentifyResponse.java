/*
 * Maps an IDENTIFY response, adding the optional Interface element, read as an Identify, to the
 * common attributes.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Identify;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class mapped representing IDENTIFY response from the NMC2 system.
 */
@Root(name = "Response", strict = false)
public class NHKIdentifyResponse extends BaseResponse {

    /**
     * Null when the response has no Interface element.
     */
    @Element(name = "Interface", required = false)
    private Identify identify;

    public Identify getIdentify() {
        return identify;
    }
}
