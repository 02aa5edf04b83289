/*
 * Settings log entry with one fixed message resource and no arguments. It carries only the
 * inherited date, so isEmpty always returns false.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import android.content.Context;

import it.elretra.nfcmodule.nfc.R;

public class SettingsTimeDateLog extends SettingsLog {

    @Override
    public String getLogMessage(Context context) {
        // Init message
        return context.getString(R.string.nfc_log_settings_date_time);
    }

    @Override
    public boolean isEmpty() {
        // Settings date/time is always set
        return false;
    }

}
