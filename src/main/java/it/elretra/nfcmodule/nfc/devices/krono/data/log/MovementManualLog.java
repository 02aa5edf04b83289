/*
 * Manual movement log entry holding six channel flags plus one command byte and one sensor byte.
 * getRawData packs these into an eight-byte record, isEmpty reports whether any channel is
 * flagged, and getLogMessage turns the same fields into localized text. clear() is run from the
 * base constructor and creates the six channels, all false.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import android.content.Context;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MovementManualLog extends MovementLog {

    /**
     * Holds one flag per channel, with index 0 for channel 1. getRawData reads exactly six
     * entries, so a list passed to setChannels needs at least six.
     */
    private List<Boolean> mChannels;
    private byte mCmd;
    private byte mSensor;

    public void clear() {
        // Clear super class
        super.clear();

        // Clear data
        mChannels = new ArrayList<>(6);
        for (int i = 0; i < 6; ++i) {
            mChannels.add(false);
        }
        mCmd = 0;
        mSensor = 0;
    }

    @Override
    public byte[] getRawData() {
        // Init byte array
        byte[] bytes = new byte[8];

        // Define channels bitmask
        bytes[0] = 0;
        bytes[1] = 0;
        byte channels = 0;
        for (int i = 0; i < 6; ++i) {
            // Check if the channel is present
            if (mChannels.get(i)) {
                // Bit i marks channel i+1. For example, with channels 1 and 3 set the bits give
                // 0b101, which is 5 in byte 2; bytes 5 to 7 stay zero.
                channels |= 1 << i;
            }
        }
        bytes[2] = channels;

        // Set command
        bytes[3] = mCmd;

        // Set sensors
        bytes[4] = mSensor;

        return bytes;
    }

    /**
     * An entry with no channel flagged counts as empty, whatever the command and sensor bytes
     * hold.
     */
    @Override
    public boolean isEmpty() {
        // Check if there aren't set channels
        for (boolean channel : mChannels) {
            if (channel) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getLogMessage(Context context) {
        // Get channels
        List<String> channels = new ArrayList<>();
        for (int i = 0; i < mChannels.size(); ++i) {
            if (mChannels.get(i)) {
                // Channel numbers are shown one-based and are passed to Utils.implode with a comma
                // separator.
                channels.add(String.valueOf(i + 1));
            }
        }

        // Get command
        String command = "";
        // Command codes 1, 4 and 2 pick the up, down and stop texts; any other value leaves the
        // command part empty.
        if (mCmd == 1) {
            command = context.getString(R.string.nfc_log_movement_manual_maneuver_up);
        } else if (mCmd == 4) {
            command = context.getString(R.string.nfc_log_movement_manual_maneuver_down);
        } else if (mCmd == 2) {
            command = context.getString(R.string.nfc_log_movement_manual_maneuver_stop);
        }

        // Get sensor
        String sensor = "";
        // Sensor codes 0, 1 and 2 pick the none, on and off texts; any other value gives an empty
        // sensor part.
        if (mSensor == 0) {
            sensor = context.getString(R.string.nfc_log_movement_manual_sensor_none);
        } else if (mSensor == 1) {
            sensor = context.getString(R.string.nfc_log_movement_manual_sensor_on);
        } else if (mSensor == 2) {
            sensor = context.getString(R.string.nfc_log_movement_manual_sensor_off);
        }

        // Init message
        return context.getString(R.string.nfc_log_movement_manual, Utils.implode(", ", channels), command, sensor);
    }

    // Getter and Setter methods
    public List<Boolean> getChannels() {
        // Returns the stored list itself, so any change the caller makes alters this entry.
        return mChannels;
    }

    public void setChannels(List<Boolean> channels) {
        this.mChannels = channels;
    }

    public byte getCmd() {
        return mCmd;
    }

    public void setCmd(byte cmd) {
        this.mCmd = cmd;
    }

    public byte getSensor() {
        return mSensor;
    }

    public void setSensor(byte sensor) {
        this.mSensor = sensor;
    }

}
