/*
 * Settings log entry that records an action on a numbered event. getLogMessage picks the action
 * text from mActionType, adds the source event number only for a duplication, and formats both
 * with the event number. clear() runs from the base constructor and zeroes all three fields, so a
 * new entry reads as event 0 created.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import android.content.Context;

import it.elretra.nfcmodule.nfc.R;

public class SettingsEventLog extends SettingsLog {

    /**
     * Codes stored in mActionType; the default 0 set by clear() means created.
     */
    public static final int EVENT_ACTION_CREATED = 0;
    public static final int EVENT_ACTION_MODIFIED = 1;
    public static final int EVENT_ACTION_REMOVED = 2;
    public static final int EVENT_ACTION_DUPLICATED = 3;
    public static final int EVENT_ACTION_PAUSED = 4;

    private int mEventNum;
    private int mActionType;
    /**
     * Read only when the action is duplicated.
     */
    private int mSourceEventNum;

    @Override
    public void clear() {
        // Clear super class
        super.clear();

        // Set data
        mEventNum = 0;
        mActionType = 0;
        mSourceEventNum = 0;
    }

    @Override
    public String getLogMessage(Context context) {
        // Get action type message
        String actionString = "";
        // An unknown action code leaves actionString empty instead of failing.
        if (mActionType == EVENT_ACTION_CREATED) {
            actionString = context.getString(R.string.nfc_log_settings_event_created);
        } else if (mActionType == EVENT_ACTION_MODIFIED) {
            actionString = context.getString(R.string.nfc_log_settings_event_modified);
        } else if (mActionType == EVENT_ACTION_REMOVED) {
            actionString = context.getString(R.string.nfc_log_settings_event_removed);
        } else if (mActionType == EVENT_ACTION_DUPLICATED) {
            actionString = context.getString(R.string.nfc_log_settings_event_duplicated);
        } else if (mActionType == EVENT_ACTION_PAUSED) {
            actionString = context.getString(R.string.nfc_log_settings_event_paused);
        }

        // Get source event message only for duplicated event
        String sourceEventString = "";
        // For example, action 3 with event 5 and source 2 gives the duplicated text, event 5 and a
        // source text formatted with 2. Any other action passes an empty source part.
        if (mActionType == EVENT_ACTION_DUPLICATED) {
            sourceEventString = context.getString(R.string.nfc_log_settings_event_duplicated_source, mSourceEventNum);
        }

        // Init message
        return context.getString(R.string.nfc_log_settings_event, actionString, mEventNum, sourceEventString);
    }

    /**
     * Every event entry counts as non-empty, even right after clear().
     */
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

    public int getActionType() {
        return mActionType;
    }

    public void setActionType(int action) {
        this.mActionType = action;
    }

    public int getSourceEventNum() {
        return mSourceEventNum;
    }

    public void setSourceEventNum(int sourceEventNum) {
        this.mSourceEventNum = sourceEventNum;
    }

}
