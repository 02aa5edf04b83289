package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import android.content.Context;

import it.elretra.nfcmodule.nfc.R;

/**
 * Movement entry identified only by an event number. The number goes into the message, and clear()
 * resets it to 0.
 */
public class MovementManAutoLog extends MovementLog {

    private int mEventNum;

    public void clear() {
        // Clear super class
        super.clear();

        // Clear data
        mEventNum = 0;
    }

    @Override
    public String getLogMessage(Context context) {
        // Init message
        return context.getString(R.string.nfc_log_movement_man_auto, mEventNum);
    }

    @Override
    public boolean isEmpty() {
        // Event is always set
        return false;
    }

    // Getter and Setter methods
    public int getEventNum() {
        return mEventNum;
    }

    public void setEventNum(int eventNum) {
        this.mEventNum = eventNum;
    }

}
