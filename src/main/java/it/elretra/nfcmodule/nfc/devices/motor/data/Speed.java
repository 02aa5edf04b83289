/*
 * Holds the speed block's values exactly as they are set. MotorData reads the ramp and the start
 * time in tenths, and setSpeedParameters rewrites the three rpm speeds and may shrink the ramp.
 */
package it.elretra.nfcmodule.nfc.devices.motor.data;

import java.io.Serializable;

public class Speed implements Serializable {
    /**
     * setSpeedParameters writes the same whole-rpm value into all three speeds.
     */
    private short mRPMSpeedUp = 0;
    private short mRPMSpeedDown = 0;
    private short mRPMSpeedPartial = 0;
    /**
     * Tenths of a revolution per ramp: 15 means 1.5. A zero makes MotorData use its constant-speed
     * formulas.
     */
    private byte mDecRevolutions = 0;
    /**
     * Tenths of the start time: 25 means 2.5.
     */
    private byte mTimeStartDS = 0;
    private byte mMovementTime = 0;
    private byte mAccRevolutions = 0;

    public short getRPMSpeedUp() {
        return mRPMSpeedUp;
    }

    public void setRPMSpeedUp(short pRPMSpeedUp) {
        this.mRPMSpeedUp = pRPMSpeedUp;
    }

    public short getRPMSpeedDown() {
        return mRPMSpeedDown;
    }

    public void setRPMSpeedDown(short pRPMSpeedDown) {
        this.mRPMSpeedDown = pRPMSpeedDown;
    }

    public short getRPMSpeedPartial() {
        return mRPMSpeedPartial;
    }

    public void setRPMSpeedPartial(short pRPMSpeedPartial) {
        this.mRPMSpeedPartial = pRPMSpeedPartial;
    }

    public byte getDecRevolutions() {
        return mDecRevolutions;
    }

    public void setDecRevolutions(byte pDecRevolutions) {
        this.mDecRevolutions = pDecRevolutions;
    }

    public byte getTimeStartDS() {
        return mTimeStartDS;
    }

    public void setTimeStartDS(byte pTimeStartDS) {
        this.mTimeStartDS = pTimeStartDS;
    }

    public byte getMovementTime() {
        return mMovementTime;
    }

    public void setMovementTime(byte pMovementTime) {
        this.mMovementTime = pMovementTime;
    }

    public byte getAccRevolutions() {
        return mAccRevolutions;
    }

    public void setAccRevolutions(byte pAccRevolutions) {
        this.mAccRevolutions = pAccRevolutions;
    }

    /**
     * Bounds for the ramp value. setDecRevolutions does not check them.
     */
    public static final class AccDec {
        public static final int MIN = 0;
        public static final int MAX = 50;
    }
}
