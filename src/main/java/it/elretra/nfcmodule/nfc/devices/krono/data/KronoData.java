package it.elretra.nfcmodule.nfc.devices.krono.data;

import it.elretra.nfcmodule.nfc.devices.krono.data.event.Event;
import it.elretra.nfcmodule.nfc.devices.krono.data.log.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to centralize and memorize all the data that can be read and written from/to a Krono tag
 */
public class KronoData implements Serializable {

    /**
     * Memorize key parameters of the application in Krono
     */
    private Settings mSettings;

    /**
     * Check whether Settings CRC is ok for read data
     */
    private boolean mSettingsCRCOk;

    /**
     * Memorize info read from the tag
     */
    private Info mInfo;

    /**
     * List containing events memorized on Krono; index in list corresponds to row number
     */
    private List<Event> mEvents;

    /**
     * Check whether Events CRC is ok for read data
     */
    private boolean mEventsCRCOk;

    /**
     * List containing logs memorized on Krono; index in list corresponds to row number
     */
    private List<Log> mLogs;

    /**
     * Check whether Logs CRC is ok for read data
     */
    private boolean mLogsCRCOk;

    /**
     * List containing devices memorized on Krono; index in list corresponds to row number
     */
    private List<Device> mDevices;

    /**
     * Check whether Devices CRC is ok for read data
     */
    private boolean mDevicesCRCOk;

    /**
     * Tag brand
     */
    private byte mBrand;

    public Settings getSettings() {
        return mSettings;
    }

    public void setSettings(Settings settings) {
        this.mSettings = settings;
    }

    public boolean isSettingsCRCOk() {
        return mSettingsCRCOk;
    }

    public void setSettingsCRCOk(boolean ok) {
        this.mSettingsCRCOk = ok;
    }

    public Info getInfo() {
        return mInfo;
    }

    public void setInfo(Info info) {
        this.mInfo = info;
    }

    /**
     * The list getters return copies but throw NullPointerException until the matching setter has
     * run. Events, logs and devices all start null.
     */
    public List<Event> getEvents() {
        return new ArrayList<>(mEvents);
    }

    public void setEvents(List<Event> events) {
        this.mEvents = events;
    }

    public boolean isEventsCRCOk() {
        return mEventsCRCOk;
    }

    public void setEventsCRCOk(boolean ok) {
        this.mEventsCRCOk = ok;
    }

    /**
     * Get number of non-empty events in KronoData
     * @return number of non-empty events in KronoData
     */
    public int getNumNonEmptyEvents(){
        int num = 0;
        for (Event event : mEvents) {
            if (!event.getIsEmpty()) num++;
        }
        return num;
    }

    /**
     * Get first empty event in List of Events
     * @return first empty Event (position in List) if exists, else -1
     */
    public int getFirstEmptyEventPosition() {
        // -1 means every slot is used.
        for (int i = 0; i < mEvents.size(); i++) {
            if (mEvents.get(i).getIsEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Check whether an event with the given name has been set
     * @param name name to be searched
     * @return true if an event with the given name exists, false otherwise
     */
    private boolean existsEventWithName(String name) {
        for (Event event : mEvents) {
            // Empty events are skipped, so their leftover labels do not block a name. Matching is
            // exact and case-sensitive.
            if (!event.getIsEmpty() && event.getLabel().equals(name)) return true;
        }
        return false;
    }

    /**
     * Get name for an event with the same name as the duplicated one, but unique within KronoData
     * (already existing numbering at the end of the event name is maintained)
     * @param name name of the event to be duplicated
     * @return name of the new event (duplicated event name + number following the sequence)
     */
    public String getDuplicatedEventName(String name) {

        // extract number written at the end of the already-existing event name if existing
        String nameNum = "";
        // Digits are collected right to left until the first non-digit, e.g. "Gate12" gives "12".
        for (int i = name.length() - 1; i >= 0; i--) {
            if (name.charAt(i) >= '0' && name.charAt(i) <= '9') {
                nameNum = name.charAt(i) + nameNum;
            } else {
                break;
            }
        }
        // remove initial zeroes (but not the last digit)
        int i = 0;
        // Leading zeros are stripped but the last digit is kept: "007" becomes "7", and "000"
        // becomes "0".
        while (i < (nameNum.length() - 1)) {
            if (nameNum.charAt(i) != '0') {
                break;
            }
            i++;
        }
        nameNum = nameNum.substring(i, nameNum.length());
        long num;
        if (!nameNum.isEmpty()) {
            // More than 19 digits overflows long and throws NumberFormatException.
            num = Long.valueOf(nameNum);
        } else {
            // With no trailing number, the first candidate ends in 2, e.g. "Gate" becomes "Gate2".
            num = 1;
        }
        // trim number from name
        name = name.substring(0, name.length() - nameNum.length());
        // This loop ends only when an unused name is found. Any shortening of name carries over to
        // later candidates.
        while (true) {
            // increment number and append it to the name
            // if duplicated is not unique in the list of events, increase number and repeat
            String duplicated;
            // ensure name is not longer than 10 chars
            num ++;
            duplicated = name + num;
            // Names are capped at 10 chars by trimming the name from the right first. For example,
            // "Gateway999" gives "Gateway1000" (11 chars), which is trimmed to "Gatewa1000".
            while (duplicated.length() > Event.EVENT_LABEL_SIZE) {
                // attempt to shorten name
                if (name.length() > 0) {
                    name = name.substring(0, name.length() - 1);
                } else {
                    // remove last digit of number going up
                    num /= 10;
                }
                duplicated = name + num;
            }
            if (!existsEventWithName(duplicated)) {
                return duplicated;
            }
        }
    }

    public List<Log> getLogs() {
        return new ArrayList<>(mLogs);
    }

    public void setLogs(List<Log> logs) {
        this.mLogs = logs;
    }

    public boolean isLogsCRCOk() {
        return mLogsCRCOk;
    }

    public void setLogsCRCOk(boolean ok) {
        this.mLogsCRCOk = ok;
    }

    public int getNumNonEmptyLogs() {
        int n = 0;
        for (Log log : mLogs) {
            if (!log.isEmpty()) {
                n++;
            }
        }
        return n;
    }

    public List<Device> getDevices() {
        return new ArrayList<>(mDevices);
    }

    /**
     * Get list of all devices associated to the given channel
     * @param channel channel for which the devices have to be checked
     * @return the list of devices associated to the given channel; empty list if no devices are set
     */
    public List<Device> getDevicesForChannel(int channel) {
        List<Device> channelDevices = new ArrayList<>();
        if (mDevices != null) {
            for (Device device : mDevices) {
                // channel must be a valid index for every device's channel list, 0 to 7 for a
                // cleared device, or get() throws.
                if (device.getChannels().get(channel)) {
                    channelDevices.add(device);
                }
            }
        }
        return channelDevices;
    }

    public void setDevices(List<Device> devices) {
        this.mDevices = devices;
    }

    public boolean isDevicesCRCOk() {
        return mDevicesCRCOk;
    }

    public void setDevicesCRCOk(boolean ok) {
        this.mDevicesCRCOk = ok;
    }

    public int getNumNonEmptyDevices() {
        int n = 0;
        // Throws NullPointerException if devices were never set, unlike getDevicesForChannel,
        // which checks for null.
        for (Device device : mDevices) {
            if (!device.isEmpty()) {
                n++;
            }
        }
        return n;
    }

    /**
     * Get first empty device in List of Devices
     * @return first empty Device (position in List) if exists, else -1
     */
    public int getFirstEmptyDevicePosition() {
        for (int i = 0; i < mDevices.size(); i++) {
            if (mDevices.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    public boolean isAutomaticData() {
        // Throws NullPointerException if settings were never set.
        return mSettings.isAutoDate();
    }

    public byte getBrand() {
        return mBrand;
    }

    public void setBrand(byte brand) {
        this.mBrand = brand;
    }
}
