/*
 * Holds a motor's decoded data blocks, with one flag per CRC-checked block, and derives movement
 * timing from them. setSpeedParameters and calculateTime both take the course as the distance
 * between the general low and high limits, divide half of it by the reduction ratio and subtract
 * the revolutions turned during the start time at the average of start and stop speed.
 * setSpeedParameters writes its results back into the shared Speed object and may shrink its ramp,
 * while calculateTime only reads. Both dereference General, Properties and Speed, so all three
 * must be set before either is called.
 */
package it.elretra.nfcmodule.nfc.devices.motor.data;

import it.elretra.nfcmodule.nfc.devices.Identifier;

import java.io.Serializable;

public class MotorData implements Serializable {
    private Info mInfo;
    private General mGeneral;
    private Addresses mAddresses;
    private Properties mProperties;
    private Speed mSpeed;
    private Identifier mIdentifier;

    /**
     * The CRC flags are only stored and returned; neither calculation reads them, so the math also
     * runs on blocks whose flag is false.
     */
    private boolean mGeneralCRCOk;
    private boolean mAddressesCRCOk;
    private boolean mPropertiesCRCOk;
    private boolean mSpeedCRCOk;

    /**
     * Finds one whole-rpm speed that fits the movement into the given duration byte. If that speed
     * lies within the motor's min and max speed, it is stored as the up, down and partial speed
     * and the method returns true.
     */
    public boolean setSpeedParameters(final byte pMovDurationDS) {
        int vStartSpeed = this.mProperties.getStartSpeed() & 0xFF;
        int vStopSpeed = this.mProperties.getStopSpeed() & 0xFF;
        int vTStartDS = this.mSpeed.getTimeStartDS() & 0xFF;
        int vAccDec = this.mSpeed.getDecRevolutions() & 0xFF;
        int vReductionRatio = this.mProperties.getReductionRatio() & 0xFFFF;
        int vMotorMinSpeed = this.mProperties.getMinSpeed() & 0xFF;
        int vMotorMaxSpeed = this.mProperties.getMaxSpeed() & 0xFF;

        int vLimitLow = this.mGeneral.getLimitLow() & 0xFFFF;
        int vLimitHigh = this.mGeneral.getLimitHigh() & 0xFFFF;
        int vCourseLimit = vLimitHigh > vLimitLow ? vLimitHigh - vLimitLow : vLimitLow - vLimitHigh;

        float t = (pMovDurationDS & 0xFF) - vTStartDS / 10f;
        float tSqrt = t * t;
        // Multiplying by 100 before the integer halving keeps the half step: start 3 and stop 4
        // give 700 / 2 = 350, so 3.5, whereas 7 / 2 would give 3.
        float vSpeedRPS = (vStartSpeed * 100 + vStopSpeed * 100) / 2 / 100f / 60f;
        float vSpeedRPSSqrt = vSpeedRPS * vSpeedRPS;
        float vAccDecRaD = vAccDec / 10f;
        float vAccDecRaDSqrt = vAccDecRaD * vAccDecRaD;
        // Half the course in output revolutions, with the ratio in tenths, minus the revolutions
        // turned during the start time.
        float vRDot = vCourseLimit / 2f / (vReductionRatio / 10f) - vTStartDS * vSpeedRPS / 10f;
        float vRDotSqrt = vRDot * vRDot;

        // acceleration and deceleration ramps must fit in the available revolutions
        if (2 * vAccDecRaD > vRDot) {
            // The ramp is cut to a fifth of vRDot, in tenths: vRDot 3.0 gives 30 / 5 = 6, so 0.6
            // revolutions, and the two ramps then use 1.2 of the 3. This write happens before the
            // range check, so it stays even when the method returns false.
            int vAccDecR = (int) (vRDot * 10);
            vAccDecR /= 5;
            this.mSpeed.setDecRevolutions((byte) (vAccDecR & 0xFF));
            vAccDecRaD = this.mSpeed.getDecRevolutions() / 10f;
            vAccDecRaDSqrt = vAccDecRaD * vAccDecRaD;
        }

        float vSpeedRPM;
        // The byte is masked here, so stored values of 0x80 and above keep the ramp formula.
        if ((this.mSpeed.getDecRevolutions() & 0xFF) > 0) {
            // With ramps, the speed comes from a quadratic that combines two ramps of vAccDecRaD
            // revolutions, the cruise and the start speed over time t, taking the root with +sqrt.
            double numerator = Math.sqrt(vSpeedRPSSqrt * tSqrt + (2 * vRDot - 12 * vAccDecRaD) * vSpeedRPS * t + 4 * vAccDecRaDSqrt + 4 * vRDot * vAccDecRaD + vRDotSqrt) - vSpeedRPS * t + 2 * vAccDecRaD + vRDot;
            vSpeedRPM = (float) (numerator / (2 * t) * 60);
        } else {
            vSpeedRPM = vRDot / t * 60;
        }
        int vTime100Times = (int) (vSpeedRPM * 100);
        // NaN covers a negative radicand and 0 / 0. When t is zero the speed is infinite, and the
        // int cast turns it into Integer.MAX_VALUE or MIN_VALUE, which the range check rejects.
        // Min and max are whole rpm, hence the factor 100.
        if (Float.isNaN(vSpeedRPM) || vTime100Times == 0xFF || vTime100Times < (vMotorMinSpeed * 100) || vTime100Times > (vMotorMaxSpeed * 100))
            return false;

        // Integer division truncates to whole rpm: 17.89 rpm gives 1789 and then 17.
        short vSpeedRPS_RPM = (short) ((vTime100Times & 0xFFFF) / 100);
        this.mSpeed.setRPMSpeedUp(vSpeedRPS_RPM);
        this.mSpeed.setRPMSpeedDown(vSpeedRPS_RPM);
        this.mSpeed.setRPMSpeedPartial(vSpeedRPS_RPM);

        return true;
    }

    /**
     * Returns the start time in tenths divided by 10, plus the travel time at the given speed. The
     * speed is read in hundredths of rpm: 1500 means 15 rpm, or 0.25 revolutions per second.
     */
    public float calculateTime(short pSpeedRPM) {

        int vStartSpeed = this.mProperties.getStartSpeed() & 0xFF;
        int vStopSpeed = this.mProperties.getStopSpeed() & 0xFF;
        int vTStartDS = this.mSpeed.getTimeStartDS() & 0xFF;
        int vAccDec = this.mSpeed.getDecRevolutions() & 0xFF;
        int vReductionRatio = this.mProperties.getReductionRatio() & 0xFFFF;

        int vLimitLow = this.mGeneral.getLimitLow() & 0xFFFF;
        int vLimitHigh = this.mGeneral.getLimitHigh() & 0xFFFF;
        int vCourseLimit = vLimitHigh > vLimitLow ? vLimitHigh - vLimitLow : vLimitLow - vLimitHigh;

        // conversion from rpm to rps
        float vSpeedDesiredRPS = (pSpeedRPM & 0xFFFF) / 100f / 60f;
        float vSpeedRPS = (vStartSpeed * 100 + vStopSpeed * 100) / 2 / 100f / 60f;
        float vSpeedRPSSqrt = vSpeedRPS * vSpeedRPS;
        float vTStartDS_F = vTStartDS / 10f;
        float vAccDecRaD = vAccDec / 10f;

        // half the course [r] / reduction ratio - start speed [r/s] * start time [s] =>
        // equivalent trapezoid [r]:
        float rEquivalent = vCourseLimit / 2f / (vReductionRatio / 10f) - vSpeedRPS * vTStartDS_F;

        float pTime;
        // With no ramp, or with a desired speed equal to the average start speed, the acceleration
        // would divide by zero, so the whole distance is covered at constant speed. A desired
        // speed of 0 gives an infinite or NaN time, not an exception.
        if ((vAccDec != 0) && (vSpeedRPS != vSpeedDesiredRPS)) {

            float acceleration = (vSpeedDesiredRPS * vSpeedDesiredRPS - vSpeedRPSSqrt) / (vAccDecRaD * 2f);

            // Cruise time over what remains after the two ramps, plus each ramp's time (v - v0) /
            // a, where a comes from v² = v0² + 2·a·d.
            pTime = (rEquivalent - 2 * vAccDecRaD) / vSpeedDesiredRPS + 2 * ((vSpeedDesiredRPS - vSpeedRPS) / (acceleration));
        } else {
            pTime = rEquivalent / vSpeedDesiredRPS;
        }
        return vTStartDS_F + pTime;
    }

    public Info getInfo() {
        return mInfo;
    }

    public void setInfo(Info pInfo) {
        this.mInfo = pInfo;
    }

    public General getGeneral() {
        return mGeneral;
    }

    public void setGeneral(General pGeneral) {
        this.mGeneral = pGeneral;
    }

    public boolean isGeneralCRCOk() {
        return mGeneralCRCOk;
    }

    public void setGeneralCRCOk(boolean pGeneralCRCOk) {
        this.mGeneralCRCOk = pGeneralCRCOk;
    }

    public Addresses getAddresses() {
        return mAddresses;
    }

    public void setAddresses(Addresses pAddresses) {
        this.mAddresses = pAddresses;
    }

    public boolean isAddressesCRCOk() {
        return mAddressesCRCOk;
    }

    public void setAddressesCRCOk(boolean pAddressesCRCOk) {
        this.mAddressesCRCOk = pAddressesCRCOk;
    }

    public Properties getProperties() {
        return mProperties;
    }

    public void setProperties(Properties pProperties) {
        this.mProperties = pProperties;
    }

    public boolean isPropertiesCRCOk() {
        return mPropertiesCRCOk;
    }

    public void setPropertiesCRCOk(boolean pPropertiesCRCOk) {
        this.mPropertiesCRCOk = pPropertiesCRCOk;
    }

    public Speed getSpeed() {
        return mSpeed;
    }

    public void setSpeed(Speed pSpeed) {
        this.mSpeed = pSpeed;
    }

    public boolean isSpeedCRCOk() {
        return mSpeedCRCOk;
    }

    public void setSpeedCRCOk(boolean pSpeedCRCOk) {
        this.mSpeedCRCOk = pSpeedCRCOk;
    }

    public Identifier getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(Identifier pIdentifier) {
        this.mIdentifier = pIdentifier;
    }
}
