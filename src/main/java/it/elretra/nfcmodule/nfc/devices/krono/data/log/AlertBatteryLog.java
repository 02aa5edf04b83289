package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import android.content.Context;

import it.elretra.nfcmodule.nfc.R;

/**
 * Battery alert entry. It carries no data beyond its date, so it is never empty.
 */
public class AlertBatteryLog extends AlertLog {

    @Override
    public String getLogMessage(Context context) {
        // Init message
        return context.getString(R.string.nfc_log_alert_battery);
    }

    @Override
    public boolean isEmpty() {
        // Battery alert is always set when present
        return false;
    }

}
