/*
 * Holds descriptive device data: a URL string, production and installation dates, and a custom
 * name, all set and read through plain getters and setters.
 */
package it.elretra.nfcmodule.nfc.devices.motor.data;

import java.io.Serializable;
import java.util.Date;

public class Info implements Serializable {

    /**
     * setMotorCustomName stores strings of any length, whatever this size states.
     */
    public static final int MOTOR_CUSTOM_NAME_SIZE = 16;

    private String mHTTPURL;
    private Date mProdDate;
    private Date mInstDate;
    private String mMotorCustomName;

    public Info() {
        // HTTP URL
        mHTTPURL = "";

        // Production and installation dates
        mProdDate = new Date(100, 0, 0, 0, 0, 0);
        // Both dates use the deprecated constructor, where years count from 1900 and day 0 rolls
        // back to the last day of the previous month, so both start at the same placeholder.
        mInstDate = new Date(100, 0, 0, 0, 0, 0);

        // Custom motor name
        mMotorCustomName = "";
    }

    // Getter and Setter methods
    public String getHTTPURL() {
        return mHTTPURL;
    }

    public void setHTTPURL(String httpUrl) {
        this.mHTTPURL = httpUrl;
    }

    public Date getProdDate() {
        // Returns the stored Date itself, so changing it changes this Info.
        return mProdDate;
    }

    public void setProdDate(Date prodDate) {
        this.mProdDate = prodDate;
    }

    public Date getInstDate() {
        return mInstDate;
    }

    public void setInstDate(Date instDate) {
        this.mInstDate = instDate;
    }

    public String getMotorCustomName() {
        return mMotorCustomName;
    }

    public void setMotorCustomName(String name) {
        this.mMotorCustomName = name;
    }

}
