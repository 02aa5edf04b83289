/*
 * Models an incoming Event XML element that may carry a PEInterface. It folds the base response's
 * error and the interface device's error code and status into a single PEError. getEventError
 * checks these sources in a fixed order. eventHasErrors and toString both call it, so changing
 * that order changes how every caller decides whether an event failed.
 */
package it.nice.proviewlibrary.xml.events;

import it.elretra.nice.nhkconnectionlibrary.xml.responses.BaseResponse;
import it.nice.proviewlibrary.hw.PEError;
import it.nice.proviewlibrary.xml.element.PEInterface;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Event", strict = false)
public class PEEvent extends BaseResponse implements Serializable {

    private static final long serialVersionUID = 7501579292372582860L;
    /**
     * Optional, so an Event without an Interface element still parses. getEventError then returns
     * SUCCESS unless the base response carries an error.
     */
    @Element(name = "Interface", required = false)
    private PEInterface interf;

    public PEInterface getInterface() {
        return interf;
    }

    public PEEvent setInterface(PEInterface interf) {
        this.interf = interf;
        return this;
    }

    /**
     * @return true if the event has errors, false otherwise
     */
    public Boolean eventHasErrors() {
        // Because || short-circuits, getEventError is not evaluated at all when the base response
        // already reports an error.
        return hasError() || getEventError() != PEError.SUCCESS;
    }

    /**
     * @return PEError.SUCCESS if no errors,
     * PEError.ERR_DEVICE_BUSY if the device is busy
     * PEError.ERR_GENERIC  if the status is error and Error is not set
     * a specific value otherwise
     */
    public PEError getEventError() {
        // Order of precedence: a response-level error wins, then a missing interface means
        // success, then the device's explicit error code, then the device's status.
        if (getError() != null) {
            return PEError.valueOf(getError().getCode());
        } else if (getInterface() == null) {
            return PEError.SUCCESS;
        } else if (getInterface().getDevice().getEventError() != null) {
            // The device error is a string parsed as a decimal int. Text that is not a number
            // makes Integer.valueOf throw NumberFormatException, which also propagates out of
            // eventHasErrors and toString.
            return PEError.valueOf(Integer.valueOf(getInterface().getDevice().getEventError()));
        } else if (getInterface().getDevice().getStatus() != null) {
            // Only the error and busy statuses map to failures. Any other status leaves the switch
            // without returning and falls through to SUCCESS below.
            switch (getInterface().getDevice().getStatus()) {
                case error:
                    return PEError.ERR_GENERIC;
                case busy:
                    return PEError.ERR_DEVICE_BUSY;
            }
        }
        return PEError.SUCCESS;
    }

    @Override
    public String toString() {
        // Calls getEventError, so the full lookup and parse run again each time the event is
        // printed.
        return "PEEvent{" +
                "\ninterf= " + interf +
                "\nerror= " + (super.getError() == null ? "no" : super.getError()) +
                " \neventError= " + getEventError().toString() +
                '}';
    }

}
