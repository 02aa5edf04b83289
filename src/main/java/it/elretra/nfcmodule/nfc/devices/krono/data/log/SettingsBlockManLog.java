/*
 * Settings log entry whose message is a fixed string resource with no arguments. It keeps no data
 * beyond the inherited date, so isEmpty always reports false.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import android.content.Context;

import it.elretra.nfcmodule.nfc.R;

public class SettingsBlockManLog extends SettingsLog {

    @Override
    public String getLogMessage(Context context) {
        // Init message
        return context.getString(R.string.nfc_log_settings_block_man);
    }

    @Override
    public boolean isEmpty() {
        // Block/disable manual is always set
        return false;
    }

}
