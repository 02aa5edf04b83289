/*
 * Base for settings log entries: any settings subclass that doesn't override getImageResourceId
 * shows the settings icon returned here, and SubType lists the four settings subtype codes.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import it.elretra.nfcmodule.nfc.R;

public abstract class SettingsLog extends Log {

    public static final class SubType {
        public static final int EVENT = 0;
        public static final int TIME_DATE = 1;
        public static final int BLOCK_MAN = 2;
        public static final int PIN_CODE = 3;
    }

    @Override
    public int getImageResourceId() {
        // Init resource
        return R.drawable.nfc_ic_log_settings;
    }

}
