package it.elretra.nfcmodule.nfc.devices;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding or changing fields changes the
 * computed ID and breaks reading older serialized instances.
 */
public class Identifier implements Serializable {

    /**
     * Manufacturer brand
     */
    private byte mBrand;

    /**
     * Product code
     */
    private String mProductCode;

    /**
     * Hardware version
     */
    private String mHWVersion;

    /**
     * Firmware version
     */
    private String mFWVersion;

    public byte getBrand() {
        return mBrand;
    }

    public void setBrand(byte brand) {
        this.mBrand = brand;
    }

    /**
     * The string fields start null and stay null until their setters run; no format or length is
     * checked.
     */
    public String getProductCode() {
        return mProductCode;
    }

    /**
     * Set device model code
     * @param productCode device model code to be set
     */
    public void setProductCode(String productCode) {
        this.mProductCode = productCode;
    }

    public String getHWVersion() {
        return mHWVersion;
    }

    /**
     * Set device hardware version
     * @param hardwareVersion device hardware version to be set
     */
    public void setHWVersion(String hardwareVersion) {
        mHWVersion = hardwareVersion;
    }

    public String getFWVersion() {
        return mFWVersion;
    }

    /**
     * Set device firmware version
     * @param firmwareVersion device firmware version to be set
     */
    public void setFWVersion(String firmwareVersion) {
        mFWVersion = firmwareVersion;
    }
}
