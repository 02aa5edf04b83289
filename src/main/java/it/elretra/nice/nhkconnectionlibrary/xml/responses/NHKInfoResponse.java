/*
 * Maps an info response: the common attributes plus an optional Devices list and an optional
 * Interface element.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Device;
import it.elretra.nice.nhkconnectionlibrary.xml.element.Interface;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class NHKInfoResponse extends BaseResponse {

    /**
     * Wrapper element named Devices whose entries are read as Device objects; null, not empty,
     * when absent.
     */
    @ElementList(name = "Devices", required = false)
    private List<Device> devices;

    @Element(name = "Interface", required = false)
    private Interface elementInterface;

    public Interface getInterface() {
        return elementInterface;
    }

    public List<Device> getDevices() {
        return devices;
    }

}
