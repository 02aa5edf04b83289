/*
 * Maps a LOGS response with the same shape as the info response: an optional Interface element and
 * Devices list on top of the common attributes.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Device;
import it.elretra.nice.nhkconnectionlibrary.xml.element.Interface;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Class mapped representing LOGS response from the NMC2 system.
 */
@Root(name = "Response", strict = false)
public class NHKLogsResponse extends BaseResponse {

    @Element(name = "Interface", required = false)
    private Interface anInterface;

    /**
     * Both getters return null when the matching element is missing, so callers check before
     * iterating.
     */
    @ElementList(name = "Devices", required = false)
    private List<Device> devices;

    public Interface getInterface() {
        return anInterface;
    }

    public List<Device> getDevices() {
        return devices;
    }


}
