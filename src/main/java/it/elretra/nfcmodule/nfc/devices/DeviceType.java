package it.elretra.nfcmodule.nfc.devices;

import it.elretra.nfcmodule.nfc.devices.krono.Krono;
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.devices.remote.Remote;

/**
 * Each constant delegates recognition of raw tag data to its device class.
 */
public enum DeviceType {
    KRONO {
        @Override
        public boolean isConsistent(byte[] data) {
            return Krono.isKronoData(data);
        }
    }, MOTOR {
        @Override
        public boolean isConsistent(byte[] data) {
            return Motor.isMotorData(data);
        }
    }, REMOTE {
        @Override
        public boolean isConsistent(byte[] data) {
            return Remote.isRemoteData(data);
        }
    }, UNKNOWN {
        @Override
        public boolean isConsistent(byte[] data) {
            // UNKNOWN never reads data, so it accepts anything, null included; a match against it
            // says nothing about the contents.
            return true;
        }
    };

    /**
     * Check whether the given data are consistent with the device type
     * @param data data to be verified
     * @return true if the data are consistent with the given device type, false otherwise.
     *         Note that if the device type is UNKNOWN true is always returned
     */
    public abstract boolean isConsistent(byte[] data);

}
