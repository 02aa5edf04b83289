/*
 * Plain serializable holder for a device's serial number bytes, associated name and three battery
 * readings (minimum, maximum, current). The constructor gives every field a non-null default: a
 * zeroed serial array of SERIAL_NUMBER_SIZE bytes, an empty name and zero battery values.
 */
package it.elretra.nfcmodule.nfc.devices.remote.data;

import java.io.Serializable;

public class Info implements Serializable {

    public static final int NAME_SIZE = 40;

    public static final int SERIAL_NUMBER_SIZE = 5;

    private byte[] mSerialNumber;
    private String mAssociatedName;
    private int mBatteryLevelMin;
    private int mBatteryLevelMax;
    private int mBatteryLevelCurrent;

    public Info() {
        mSerialNumber = new byte[SERIAL_NUMBER_SIZE];
        mAssociatedName = "";
        mBatteryLevelMin = 0;
        mBatteryLevelMax = 0;
        mBatteryLevelCurrent = 0;
    }

    public byte[] getSerialNumber() {
        return mSerialNumber;
    }

    /**
     * The array is stored as given, with no length check against SERIAL_NUMBER_SIZE.
     */
    public void setSerialNumber(byte[] serialNumber) {
        mSerialNumber = serialNumber;
    }

    public String getAssociatedName() {
        return mAssociatedName;
    }

    public void setAssociatedName(String associatedName) {
        mAssociatedName = associatedName;
    }

    public int getBatteryLevelMin() {
        return mBatteryLevelMin;
    }

    public void setBatteryLevelMin(int batteryLevelMin) {
        mBatteryLevelMin = batteryLevelMin;
    }

    public int getBatteryLevelMax() {
        return mBatteryLevelMax;
    }

    public void setBatteryLevelMax(int batteryLevelMax) {
        mBatteryLevelMax = batteryLevelMax;
    }

    public int getBatteryLevelCurrent() {
        return mBatteryLevelCurrent;
    }

    public void setBatteryLevelCurrent(int batteryLevelCurrent) {
        mBatteryLevelCurrent = batteryLevelCurrent;
    }

    /**
     * Returns the stored current reading as is; nothing here scales it against the minimum or
     * maximum.
     */
    public int getBatteryLevelPercent() {
        return mBatteryLevelCurrent;
    }
}
