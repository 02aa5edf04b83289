/*
 * Base for alert log entries: every alert subclass gets the error icon from here, and SubType
 * lists the alert subtype codes.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import it.elretra.nfcmodule.nfc.R;

public abstract class AlertLog extends Log {

    public static final class SubType {
        public static final int BATTERY = 0;
    }

    @Override
    public int getImageResourceId() {
        // Init resource
        return R.drawable.nfc_ic_error;
    }

}
