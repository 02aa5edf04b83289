/*
 * Base for movement log entries: every movement subclass shows the same movement icon, and SubType
 * lists the movement subtype codes.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import it.elretra.nfcmodule.nfc.R;

public abstract class MovementLog extends Log {

    public static final class SubType {
        public static final int MANUAL = 0;
        public static final int AUTO_MAN = 1;
    }

    @Override
    public int getImageResourceId() {
        // Init resource
        return R.drawable.nfc_ic_log_movement;
    }

}
