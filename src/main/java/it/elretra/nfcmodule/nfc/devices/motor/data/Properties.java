/*
 * Holds the motor properties block: speeds, reduction ratio and ratings as raw bytes and shorts,
 * label and family strings, a special-function letter and a bar code buffer. It also holds
 * constant tables for the size, model and special-function codes. MotorData masks the speed bytes
 * with 0xFF and the ratio with 0xFFFF, so they act as unsigned values, and it reads the ratio in
 * tenths.
 */
package it.elretra.nfcmodule.nfc.devices.motor.data;

import java.io.Serializable;

public class Properties implements Serializable {
    /**
     * Read by MotorData in tenths: 150 means 15.0. A zero makes its revolution figures infinite or
     * NaN.
     */
    private short mReductionRatio = 0;
    /**
     * Min and max speed are whole rpm. setSpeedParameters rejects any computed speed outside them
     * after multiplying both by 100 to match its hundredths.
     */
    private byte mMinSpeed = 0;
    private byte mMaxSpeed = 0;
    private byte mHighSpeed = 0;
    private byte mNominalSpeed = 0;
    private byte mLowSpeed = 0;
    /**
     * MotorData averages start and stop speed to get the speed during the start time.
     */
    private byte mStartSpeed = 0;
    private byte mStopSpeed = 0;
    private byte mTimeStartMotor = 0;
    private byte mMotorSize = 0;
    private byte mMotorModel = 0;
    private byte mMotorNomSpeed = 0;
    private byte mMotorTorque = 0;
    private String mMotorLabel ="";
    private String mMotorFamily ="";
    /**
     * The '\0' default is not a code that MotorSpecFunc.isKnown accepts.
     */
    private char mMotorSpecFunc = '\0';
    private int mNumMovements =0;
    private int mMotorLifetime =0;
    private byte mMaxElectroTemp =0;
    private byte mMaxMotorTemp =0;
    private short mMaxVoltage =0;

    /**
     * The length matches BAR_CODE_DATA_SIZE.
     */
    private byte[] mBarCodeData = new byte[17]; //TODO: check if 0 default for this field is ok

    public short getReductionRatio() {
        return mReductionRatio;
    }

    public void setReductionRatio(short pReductionRatio) {
        this.mReductionRatio = pReductionRatio;
    }

    public byte getMinSpeed() {
        return mMinSpeed;
    }

    public void setMinSpeed(byte pMinSpeed) {
        this.mMinSpeed = pMinSpeed;
    }

    public byte getMaxSpeed() {
        return mMaxSpeed;
    }

    public void setMaxSpeed(byte pMaxSpeed) {
        this.mMaxSpeed = pMaxSpeed;
    }

    public byte getHighSpeed() {
        return mHighSpeed;
    }

    public void setHighSpeed(byte pHighSpeed) {
        this.mHighSpeed = pHighSpeed;
    }

    public byte getNominalSpeed() {
        return mNominalSpeed;
    }

    public void setNominalSpeed(byte pNominalSpeed) {
        this.mNominalSpeed = pNominalSpeed;
    }

    public byte getLowSpeed() {
        return mLowSpeed;
    }

    public void setLowSpeed(byte pLowSpeed) {
        this.mLowSpeed = pLowSpeed;
    }

    public byte getStartSpeed() {
        return mStartSpeed;
    }

    public void setStartSpeed(byte pStartSpeed) {
        this.mStartSpeed = pStartSpeed;
    }

    public byte getStopSpeed() {
        return mStopSpeed;
    }

    public void setStopSpeed(byte pStopSpeed) {
        this.mStopSpeed = pStopSpeed;
    }

    public byte getTimeStartMotor() {
        return mTimeStartMotor;
    }

    public void setTimeStartMotor(byte pTimeStartMotor) {
        this.mTimeStartMotor = pTimeStartMotor;
    }

    public byte getMotorSize() {
        return mMotorSize;
    }

    public void setMotorSize(byte pMotorSize) {
        this.mMotorSize = pMotorSize;
    }

    public byte getMotorModel() {
        return mMotorModel;
    }

    public void setMotorModel(byte pMotorModel) {
        this.mMotorModel = pMotorModel;
    }

    public byte getMotorNomSpeed() {
        return mMotorNomSpeed;
    }

    public void setMotorNomSpeed(byte pMotorNomSpeed) {
        this.mMotorNomSpeed = pMotorNomSpeed;
    }

    public byte getMotorTorque() {
        return mMotorTorque;
    }

    public void setMotorTorque(byte pMotorTorque) {
        this.mMotorTorque = pMotorTorque;
    }

    public String getMotorLabel() {
        return mMotorLabel;
    }

    public void setMotorLabel(String pMotorLabel) {
        this.mMotorLabel = pMotorLabel;
    }

    public String getMotorFamily() {
        return mMotorFamily;
    }

    public void setMotorFamily(String pMotorFamily) {
        this.mMotorFamily = pMotorFamily;
    }

    public char getMotorSpecFunc() {
        return mMotorSpecFunc;
    }

    public void setMotorSpecFunc(char pMotorSpecFunc) {
        this.mMotorSpecFunc = pMotorSpecFunc;
    }

    public int getNumMovements() {
        return mNumMovements;
    }

    public void setNumMovements(int pNumMovements) {
        this.mNumMovements = pNumMovements;
    }

    public int getMotorLifetime() {
        return mMotorLifetime;
    }

    public void setMotorLifetime(int pMotorLifetime) {
        this.mMotorLifetime = pMotorLifetime;
    }

    public byte getMaxElectroTemp() {
        return mMaxElectroTemp;
    }

    public void setMaxElectroTemp(byte pMaxElectroTemp) {
        this.mMaxElectroTemp = pMaxElectroTemp;
    }

    public byte getMaxMotorTemp() {
        return mMaxMotorTemp;
    }

    public void setMaxMotorTemp(byte pMaxMotorTemp) {
        this.mMaxMotorTemp = pMaxMotorTemp;
    }

    public short getMaxVoltage() {
        return mMaxVoltage;
    }

    public void setMaxVoltage(short pMaxVoltage) {
        this.mMaxVoltage = pMaxVoltage;
    }

    public byte[] getBarCodeData() {
        // The getter hands out a copy, so changing the returned array leaves this buffer as it is.
        return mBarCodeData.clone();
    }

    public void setBarCodeData(byte[] pBarCodeData) {
        // The setter keeps the caller's array itself, with no copy and no length check. Later
        // changes the caller makes to that array show through here, and its length may differ from
        // BAR_CODE_DATA_SIZE.
        this.mBarCodeData = pBarCodeData;
    }

    /**
     * Size codes run from 0 to 4, with UNKNOWN as 5. The field that holds them is a byte, so these
     * int constants need a cast when stored.
     */
    public static final class MotorSize {
        public static final int INTERIOR_SMALL = 0;
        public static final int INTERIOR_MEDIUM = 1;
        public static final int INTERIOR_EXTRA_SMALL = 2;
        public static final int INTERIOR_LARGE = 3;
        public static final int INTERIOR_EXTRA_LARGE = 4;
        public static final int UNKNOWN = 5;
    }

    /**
     * Model codes run from 0 to 6, with UNKNOWN as 7, and are likewise stored in a byte field.
     */
    public static final class MotorModel {
        public static final int MAT = 0;
        public static final int FIT = 1;
        public static final int PLUS = 2;
        public static final int STAR = 3;
        public static final int ACTION = 4;
        public static final int EDGE = 5;
        public static final int SMART = 6;
        public static final int UNKNOWN = 7;
    }

    public static final class MotorSpecFunc {
        public static final char SAFETY_MOVEMENT = 'H';
        public static final char VENTIAN = 'V';
        public static final char ORIENTA = 'O';
        public static final char UNKNOWN = 'U';
        public static final char SHANGRI_LA = 'S';
        /**
         * Only the four named functions count as known. UNKNOWN 'U' and any other character,
         * including '\0', return false.
         */
        public static boolean isKnown (char pChar) {
            return (pChar == SAFETY_MOVEMENT || pChar == VENTIAN || pChar == ORIENTA || pChar == SHANGRI_LA);
        }
    }
    /**
     * The setters enforce neither size: labels of any length are accepted, and only the initial
     * bar code buffer uses 17.
     */
    public static final int LABEL_SIZE = 16;
    public static final int BAR_CODE_DATA_SIZE = 17;
}
