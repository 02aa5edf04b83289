/*
 * Maps a WNC INFO response, adding an optional Interface element to the common attributes;
 * getInterface returns null when it is absent.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Interface;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class mapped representing INFO response from the WNC2 system.
 */
@Root(name = "Reponse", strict = false)
public class WNCInfoResponse extends BaseResponse {

    @Element(name = "Interface", required = false)
    private Interface anInterface;

    public Interface getInterface() {
        return anInterface;
    }
}
