/*
 * Holds a device's general settings and status: feature flags, low and high limits with their
 * acquisition flags, radio module type, sun and weather settings, RDC level, dry type and a block
 * of partial quotes. Each value is a plain field read and written through getter and setter pairs,
 * with no validation. The nested classes hold the codes and bounds named for those fields.
 */
package it.elretra.nfcmodule.nfc.devices.motor.data;

import java.io.Serializable;

public class General implements Serializable {

    // Static class
    public static final class RFModType {
        /**
         * Radio module type codes; mRFModType starts at SWITCH_EUROPEAN_AMERICAN.
         */
        public static final int SWITCH_EUROPEAN_AMERICAN = 0;
        public static final int AMERICAN = 1;
        public static final int EUROPEAN = 2;
        public static final int UNKNOWN = 3;
    }

    public static final class Scheduling {
        public static final int STEP_BY_STEP = 0;
        public static final int CONTINUOUS = 1;
    }

    public static final class SunLevel {
        /**
         * Bounds of 0 to 15 inclusive. No setter here clamps to them, so keeping values in range
         * is up to the caller.
         */
        public static final int MIN = 0;
        public static final int MAX = 15;
    }

    // 0 = open; 1 = close; 2-7 = partially closed; 8 = no action; 9 = unknown
    public static final class SunDir {
        /**
         * Both mSunriseDir and mSunsetDir start at OPEN; NO_ACTION and UNKNOWN follow the six
         * partial positions.
         */
        public static final int OPEN = 0;
        public static final int CLOSE = 1;
        public static final int PARTIAL1 = 2;
        public static final int PARTIAL2 = 3;
        public static final int PARTIAL3 = 4;
        public static final int PARTIAL4 = 5;
        public static final int PARTIAL5 = 6;
        public static final int PARTIAL6 = 7;
        public static final int NO_ACTION = 8;
        public static final int UNKNOWN = 9;
    }

    public static final class RDCLevel {
        /**
         * RDC level codes 0 to 5; mRDCLevel starts at MINIMUM.
         */
        public static final int MINIMUM = 0;
        public static final int ULTRA_SENSITIVITY = 1;
        public static final int ULTRA_SENSITIVITY_SHORT_REVERSE = 2;
        public static final int ULTRA_SENSITIVITY_REVERSE = 3;
        public static final int DISABLED = 4;
        public static final int UNKWOWN = 5;
    }

    public static final class DryType {
        /**
         * Dry type codes A to F plus UNKNOWN; mDryType starts at A.
         */
        public static final int A = 0;
        public static final int B = 1;
        public static final int C = 2;
        public static final int D = 3;
        public static final int E = 4;
        public static final int F = 5;
        public static final int UNKNOWN = 6;
    }

    public static final class PartQuote {
        /**
         * Partial quote bounds of 0 to 100 inclusive; setPartialQuotes does not enforce them.
         */
        public static final int MIN = 0;
        public static final int MAX = 100;
    }

    /**
     * Length of the byte array that a new instance allocates for mPartialQuotes.
     */
    public static final int PARTIAL_QUOTES_SIZE = 60;
    public static final int PARTIAL_QUOTES_NUM = 60;
    public static final int INTERESTING_PARTIAL_QUOTES_NUM = 6;

    // Default values
    private boolean mFuncSlider = false;
    /**
     * All flags start false, so a new instance reports nothing set until the setters run.
     */
    private boolean mSunActive = false;
    private boolean mMemLock = false;
    private boolean mLimitLowAcquired = false;
    private boolean mLimitHighAcquired = false;
    private boolean mLimitLowManual = false;
    private boolean mLimitHighManual = false;
    private boolean mLocked = false;
    private boolean mButtonProgram = false;
    private boolean mAccDecRelation = false;
    /**
     * These byte fields can take int constants because a compile-time constant that fits in a byte
     * converts implicitly. The setters still need an explicit cast, as in setDryType((byte)
     * DryType.C).
     */
    private byte mDryType = DryType.A;
    private byte mAlarmFlag = 0;
    /**
     * Limits are signed shorts, so raw values above 32767 read back as negative.
     */
    private short mLimitLow = 0;
    private short mLimitHigh = 0;
    private byte mRFModType = RFModType.SWITCH_EUROPEAN_AMERICAN;
    private byte mWindSunLevel = 0;
    private byte mWeatherFlags = 0;
    private byte mSunriseDir = SunDir.OPEN;
    private byte mSunsetDir = SunDir.OPEN;
    private byte mRDCLevel = RDCLevel.MINIMUM;
    /**
     * Sixty zero bytes until replaced through setPartialQuotes.
     */
    private byte[] mPartialQuotes = new byte[PARTIAL_QUOTES_SIZE];
    private short mPartialQuotesState = 0;

    public boolean getFuncSlider() {
        return mFuncSlider;
    }

    public void setFuncSlider(boolean funcSlider) {
        this.mFuncSlider = funcSlider;
    }

    public boolean isSunActive() {
        return mSunActive;
    }

    public void setSunActive(boolean sunActive) {
        this.mSunActive = sunActive;
    }

    public boolean isMemLock() {
        return mMemLock;
    }

    public void setMemLock(boolean memLock) {
        this.mMemLock = memLock;
    }

    public boolean isLimitLowAcquired() {
        return mLimitLowAcquired;
    }

    public void setLimitLowAcquired(boolean limitLowAcquired) {
        this.mLimitLowAcquired = limitLowAcquired;
    }

    public boolean isLimitHighAcquired() {
        return mLimitHighAcquired;
    }

    public void setLimitHighAcquired(boolean limitHighAcquired) {
        this.mLimitHighAcquired = limitHighAcquired;
    }

    public boolean isLimitLowManual() {
        return mLimitLowManual;
    }

    public void setLimitLowManual(boolean limitLowManual) {
        this.mLimitLowManual = limitLowManual;
    }

    public boolean isLimitHighManual() {
        return mLimitHighManual;
    }

    public void setLimitHighManual(boolean limitHighManual) {
        this.mLimitHighManual = limitHighManual;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        this.mLocked = locked;
    }

    public boolean getButtonProgram() {
        return mButtonProgram;
    }

    public void setButtonProgram(boolean buttonProgram) {
        this.mButtonProgram = buttonProgram;
    }

    public boolean getAccDecRelation() {
        return mAccDecRelation;
    }

    public void setAccDecRelation(boolean accDecRel) {
        this.mAccDecRelation = accDecRel;
    }
    public byte getDryType() {
        return mDryType;
    }

    public void setDryType(byte dryType) {
        this.mDryType = dryType;
    }

    public byte getAlarmFlag() {
        return mAlarmFlag;
    }

    public void setAlarmFlag(byte alarmFlag) {
        this.mAlarmFlag = alarmFlag;
    }

    public short getLimitLow() {
        return mLimitLow;
    }

    public void setLimitLow(short limitLow) {
        this.mLimitLow = limitLow;
    }

    public short getLimitHigh() {
        return mLimitHigh;
    }

    public void setLimitHigh(short limitHigh) {
        this.mLimitHigh = limitHigh;
    }

    public byte getRFModType() {
        return mRFModType;
    }

    public void setRFModType(byte rfModType) {
        this.mRFModType = rfModType;
    }

    public byte getWindSunLevel() {
        return mWindSunLevel;
    }

    /**
     * Stored as given; nothing here checks it against SunLevel or any other bound.
     */
    public void setWindSunLevel(byte windSunLevel) {
        this.mWindSunLevel = windSunLevel;
    }

    public byte getWeatherFlags() {
        return mWeatherFlags;
    }

    public void setWeatherFlags(byte weatherFlags) {
        this.mWeatherFlags = weatherFlags;
    }

    public byte getSunriseDir() {
        return mSunriseDir;
    }

    /**
     * Accepts any byte; a value outside the SunDir codes is kept as is.
     */
    public void setSunriseDir(byte sunriseDir) {
        this.mSunriseDir = sunriseDir;
    }

    public byte getSunsetDir() {
        return mSunsetDir;
    }

    public void setSunsetDir(byte sunsetDir) {
        this.mSunsetDir = sunsetDir;
    }

    public byte getRDCLevel() {
        return mRDCLevel;
    }

    public void setRDCLevel(byte rdcLevel) {
        this.mRDCLevel = rdcLevel;
    }

    /**
     * Returns a copy, so edits to the result don't reach this object.
     */
    public byte[] getPartialQuotes() {
        return mPartialQuotes.clone();
    }

    /**
     * Keeps the caller's array itself, with no length check against PARTIAL_QUOTES_SIZE, so later
     * edits to that array show up in getPartialQuotes.
     */
    public void setPartialQuotes(byte[] partQuotes) {
        this.mPartialQuotes = partQuotes;
    }

    public short getPartialQuotesState() {
        return mPartialQuotesState;
    }

    /**
     * Kept as a raw short; this class gives it no interpretation.
     */
    public void setPartialQuotesState(short partQuotesState) {
        this.mPartialQuotesState = partQuotesState;
    }

}
