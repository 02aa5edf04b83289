package it.elretra.nfcmodule.nfc.devices.krono.data;

import android.content.Context;

import it.elretra.nfcmodule.nfc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Device memorized on Krono
 */
public class Device implements Serializable {

    /**
     * Memorized device MAC
     */
    private byte[] mMAC;

    /**
     * Vector of boolean values representing the activation of the device with respect to each
     * channel (index in vector represents the channel)
     */
    private List<Boolean> mChannels;

    /**
     * Actions associated to a device that are memorized but not necessarily active
     */
    private List<Action> mActions;

    /**
     * Instantiate object representing an empty device with MAC initialized to {0, .. , 0},
     * channels set to false and all actions set to code 0
     */
    public Device(){
        // A new device is the same as a cleared one, so isEmpty() is true right after
        // construction.
        clear();
    }

    /**
     * Reset object (MAC to {0, .. , 0}, channels to false and all actions to code 0)
     */
    public void clear() {
        // Fixed sizes: an 8-byte MAC, 8 channel flags and 3 action slots. Channel lookups by index
        // assume this size, e.g. getDevicesForChannel.
        mMAC = new byte[8];
        mChannels = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            mChannels.add(false);
        }
        mActions = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            mActions.add(new Action((byte) 0));
        }
    }

    /**
     * Get device MAC (8 bytes)
     * @return copy of the MAC associated to the device
     */
    public byte[] getMAC() {
        // The getter returns a copy, but setMAC keeps the caller's array itself, so later changes
        // to that array show up here. No length check is made.
        return mMAC.clone();
    }

    /**
     * Set device MAC (8 bytes)
     * @param mac MAC of the device
     */
    public void setMAC(byte[] mac) {
        this.mMAC = mac;
    }

    /**
     * Get vector of boolean values representing the activation of the device with respect to each
     * channel (index in vector represents the channel)
     * @return copy of the vector of booleans representing the channel activation for this device
     */
    public List<Boolean> getChannels() {
        // The getter returns a copy: editing it does not change the device, so use setChannels.
        return new ArrayList<>(mChannels);
    }

    /**
     * Set vector of boolean values representing the activation of the device with respect to each
     * channel (index in vector represents the channel)
     * @param channels vector of booleans representing the channel activation for this device
     */
    public void setChannels(List<Boolean> channels) {
        // The list is stored as given. A null list or null element makes hasActiveChannels,
        // numActiveChannels and isEmpty throw when unboxing.
        mChannels = channels;
    }

    /**
     * Get actions associated to the device
     * @return copy of the list of actions associated to this device (including active and
     *         inactive actions)
     */
    public List<Action> getActions() {
        return new ArrayList<>(mActions);
    }

    /**
     * Set actions associated to the device
     * @param actions list of actions to be associated to the device (including active and inactive
     *                actions)
     */
    public void setActions(List<Action> actions) {
        this.mActions = actions;
    }

    /**
     * Check whether, for any channel, the device is associated
     * @return true if for at least one channel the device is associated, false otherwise
     */
    public boolean hasActiveChannels() {
        for (boolean c : mChannels) {
            if (c) return true;
        }
        return false;
    }

    /**
     * Get number of channels with which the device is associated
     * @return number of active channels for the device (0 if the device is not associated to any
     *         channel)
     */
    public int numActiveChannels() {
        int counter = 0;
        for (boolean c : mChannels) {
            if (c) counter++;
        }
        return counter;
    }

    /**
     * Check whether the device is empty or not
     * @return true if the device is empty (i.e. it does not have any associated MAC, channel or
     *         action), false otherwise
     */
    public boolean isEmpty() {
        // Empty means an all-zero MAC, no active channel and every action ID 0, which is exactly
        // the state clear() produces.
        for (byte v : mMAC) {
            if (v != (byte) 0) return false;
        }
        for (Boolean active : mChannels) {
            if (active) return false;
        }
        for (Action action : mActions) {
            if (action.getID() != 0) return false;
        }
        return true;
    }

    /**
     * Only MAC and channels are compared; actions are ignored, so devices differing only in
     * actions are equal. hashCode uses the same two fields to stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Device device = (Device) obj;

        if (!Arrays.equals(mMAC, device.mMAC)) return false;
        return mChannels != null ? mChannels.equals(device.mChannels) : device.mChannels == null;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(mMAC);
        result = 31 * result + (mChannels != null ? mChannels.hashCode() : 0);
        return result;
    }

    public static class Action implements Serializable {

        private byte mCode;

        /**
         * ID associated to each action
         */
        private long mID;

        /**
         * The ID starts as the code widened with its sign, e.g. code (byte) 0x80 gives ID -128.
         */
        public Action(byte code) {
            mCode = code;
            mID = code;
        }

        /**
         * Function that given an action returns a string describing the action; if the action does
         * not exist, the string for an unknown action is returned
         * @param context context to be able to access app resources
         * @return string describing the action
         */
        public String getName(Context context){
            // Codes 0 to 16 have names, and 0 maps to the spinner header. Anything else, including
            // negative bytes, gets the unknown-action string.
            switch (mCode) {
                case (byte) 0:
                    return context.getString(R.string.spinner_action_header);
                case (byte) 1:
                    return context.getString(R.string.action_step_step);
                case (byte) 2:
                    return context.getString(R.string.action_part_open_1);
                case (byte) 3:
                    return context.getString(R.string.action_open);
                case (byte) 4:
                    return context.getString(R.string.action_close);
                case (byte) 5:
                    return context.getString(R.string.action_stop);
                case (byte) 6:
                    return context.getString(R.string.action_step_step_cond);
                case (byte) 7:
                    return context.getString(R.string.action_step_step_hp);
                case (byte) 8:
                    return context.getString(R.string.action_part_open_2);
                case (byte) 9:
                    return context.getString(R.string.action_part_open_3);
                case (byte) 10:
                    return context.getString(R.string.action_open_lock_automation);
                case (byte) 11:
                    return context.getString(R.string.action_close_lock_automation);
                case (byte) 12:
                    return context.getString(R.string.action_lock_automation);
                case (byte) 13:
                    return context.getString(R.string.action_unlock);
                case (byte) 14:
                    return context.getString(R.string.action_on_timer);
                case (byte) 15:
                    return context.getString(R.string.action_on_off_light);
                case (byte) 16:
                    return context.getString(R.string.action_no_action);
                default:
                    return context.getString(R.string.action_unknown);
            }
        }

        public byte getCode() {
            return mCode;
        }

        public long getID() {
            return mID;
        }
    }

}
