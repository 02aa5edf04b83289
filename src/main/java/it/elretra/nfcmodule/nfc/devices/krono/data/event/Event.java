/*
 * Holds one schedule entry for a krono device: a label, seven day flags, per-channel command
 * slots, sensor/pause/vac flags and a block of timing fields. The timing is either a fixed
 * minute-of-day or a minute offset from sunrise or sunset. The timing fields sit in a nested
 * holder so getEstimatedTime can compare the whole block with a snapshot from the last computation
 * and rebuild the HH:MM string only when something changed. Sun-based times read the city from
 * Global.kronoData, and events sort by label.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.event;

import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;

import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.data.KronoData;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.io.Serializable;
import java.util.Calendar;

public class Event implements Serializable, Comparable<Event> {

    /**
     * Groups the five fields that decide the estimated time, with value-based equals and hashCode
     * so a live instance can be compared with a cached snapshot.
     */
    private class TimeProperties implements Serializable {

        boolean mSunSun = false;
        boolean mSunrise = false;
        boolean mSunset = false;
        /**
         * Minutes: the minute-of-day for fixed events, or the offset from sunrise or sunset when
         * mSunSun is set.
         */
        Short mDate = 0;
        boolean mDeltaNeg = false;

        /**
         * Field-by-field copy, so the snapshot stays independent of later setter calls; sharing
         * mDate is harmless because Short is immutable.
         */
        void copyTimeProperties(TimeProperties tp) {
            mSunSun = tp.mSunSun;
            mSunrise = tp.mSunrise;
            mSunset = tp.mSunset;
            mDate = tp.mDate;
            mDeltaNeg = tp.mDeltaNeg;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TimeProperties that = (TimeProperties) o;

            if (mSunSun != that.mSunSun) return false;
            if (mSunrise != that.mSunrise) return false;
            if (mSunset != that.mSunset) return false;
            if (mDeltaNeg != that.mDeltaNeg) return false;
            // Compares the boxed Shorts by value; == would fail for equal values outside the small
            // boxed-value cache.
            return mDate != null ? mDate.equals(that.mDate) : that.mDate == null;

        }

        @Override
        public int hashCode() {
            // Uses the same five fields as equals, so equal instances hash alike.
            int result = (mSunSun ? 1 : 0);
            result = 31 * result + (mSunrise ? 1 : 0);
            result = 31 * result + (mSunset ? 1 : 0);
            result = 31 * result + (mDate != null ? mDate.hashCode() : 0);
            result = 31 * result + (mDeltaNeg ? 1 : 0);
            return result;
        }
    }

    /**
     * Event label's max lenght of characters
     */
    public static final int EVENT_LABEL_SIZE = 10;
    public static final int SENSOR_NONE = 0;
    public static final int SENSOR_ON = 1;
    public static final int SENSOR_OFF = 2;

    private String mLabel;
    private EventCmd[] mCmdEvent;
    private boolean[] mDays; // Rappresentazione booleana delle 7 possibili giornate della settimana
    private boolean mSensors;
    private boolean mPaused;
    private boolean mVac;
    /**
     * Stored flag read by getIsEmpty and copied by copyEvent; it is not recomputed from content
     * the way isEmpty() is.
     */
    private boolean mEmpty;
    private static final int EVENT_DAYS_COUNT = 7;
    private TimeProperties mTimeProperties;
    /**
     * Time properties as they were when mEstimatedTime was last built; null means never built, so
     * the first equals check fails and forces a computation.
     */
    private TimeProperties mLastEstimatedTimeProperties;
    private String mEstimatedTime;

    public Event() {
        mDays = new boolean[EVENT_DAYS_COUNT];
        clear();
    }

    /**
     * Resets to a blank event with one empty command slot and marks it empty; the null snapshot
     * makes the next getEstimatedTime recompute.
     */
    public void clear() {
        setLabel("");
        // Must come before the time setters, which write into this object; during construction it
        // is still null until here.
        mTimeProperties = new TimeProperties();
        setSunSun(false);
        setSunrise(false);
        setSunset(false);
        setDate((short) 0);
        setDeltaNeg(false);
        mLastEstimatedTimeProperties = null;
        setDays(new boolean[EVENT_DAYS_COUNT]);
        setSensors(false);
        setPause(false);
        setVac(false);
        // A cleared event has a single slot; callers needing more channels supply a larger array
        // through setCmdEvent.
        EventCmd[] cmds = new EventCmd[1];
        for (int i = 0 ; i < cmds.length ; i++)
            cmds[i] = new EventCmd();
        setCmdEvent(cmds);
        setEmpty(true);
    }

    /**
     * Copies every content field and rebuilds each command as a new EventCmd, so the two events
     * share no command objects; null slots stay null. The estimate cache is not copied: it
     * refreshes when the copied time properties differ from this event's snapshot.
     */
    public void copyEvent(Event e) {
        setLabel(e.getLabel());
        setDate(e.getDate());
        setDeltaNeg(e.isDeltaNeg());
        setDays(e.getDays());
        setSensors(e.isSensors());
        setPause(e.isPaused());
        setVac(e.isVac());
        setSunSun(e.isSunSun());
        setSunset(e.isSunset());
        setSunrise(e.isSunrise());
        EventCmd[] cmds = new EventCmd[e.getCmdEvent().length];
        for (int i = 0 ; i < e.getCmdEvent().length; i++)
            if (e.getCmdEvent()[i] != null) {
                cmds[i] = new EventCmd();
                cmds[i].setCmdId(e.getCmdEvent()[i].getCmdId());
                cmds[i].setTime(e.getCmdEvent()[i].getTime());
            }
        setCmdEvent(cmds);
        setEmpty(e.getIsEmpty());
    }

    /**
     * Derived from content, unlike getIsEmpty; the label plays no part. Any selected day or any
     * real command makes the event non-empty.
     */
    public boolean isEmpty() {
        // Prima prova a vedere se almeno un giorno è selezionato
        for (boolean day : mDays)
            if (day)
                return false;
        // Only a non-null slot holding a command with a non-zero id counts as a command here.
        EventCmd[] cmds = getCmdEvent();
        // Poi vede se esiste almeno un comando da compiere
        for ( EventCmd cmd : cmds)
            if (cmd != null && !cmd.isEmpty())
                return false;

        // Otherwise the event is empty only with a zero time and every flag off.
        return mTimeProperties.mDate == 0
                && !mTimeProperties.mSunSun
                && !mTimeProperties.mSunrise
                && !mTimeProperties.mSunset
                && !mSensors
                && !mPaused
                && !mVac;
    }

    public boolean isSunSun() {
        return mTimeProperties.mSunSun;
    }

    public void setSunSun(boolean sunSun) {
        this.mTimeProperties.mSunSun = sunSun;
    }

    public boolean isSunrise() {
        return mTimeProperties.mSunrise;
    }

    public void setSunrise(boolean sunrise) {
        this.mTimeProperties.mSunrise = sunrise;
    }

    public boolean isSunset() {
        return mTimeProperties.mSunset;
    }

    public void setSunset(boolean sunset) {
        this.mTimeProperties.mSunset = sunset;
    }

    public Short getDate() {
        return mTimeProperties.mDate;
    }

    public void setDate(Short date) {
        this.mTimeProperties.mDate = date;
    }

    public boolean isDeltaNeg() {
        return mTimeProperties.mDeltaNeg;
    }

    public void setDeltaNeg(boolean deltaNeg) {
        this.mTimeProperties.mDeltaNeg = deltaNeg;
    }

    public EventCmd[] getCmdEvent() {
        // Shallow copy: a new array holding the same EventCmd objects, so changing an element
        // still changes this event.
        return mCmdEvent.clone();
    }

    public void setCmdEvent(EventCmd[] cmdEvent) {
        // Keeps the caller's array itself, without copying.
        this.mCmdEvent = cmdEvent;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public boolean[] getDays() {
        // Returns a copy, so editing the result leaves the event unchanged.
        return mDays.clone();
    }

    public void setDays(boolean[] dayActive) {
        // Keeps the caller's array without copying, unlike getDays.
        this.mDays = dayActive;
    }

    /**
     * One flag per slot, true when the slot holds a command with a non-zero id; e.g. slots [id 1,
     * null, id 0] give [true, false, false].
     */
    public boolean[] getChannels() {
        boolean[] channels = new boolean[mCmdEvent.length];
        for (int i = 0 ; i < mCmdEvent.length ; i++)
            if (mCmdEvent[i] != null && !mCmdEvent[i].isEmpty())
                channels[i] = true;

        return channels;
    }

    /**
     * Counts the true entries of getChannels; the example above gives 1.
     */
    public int getNumActiveChannels() {
        int activeChannels = 0;
        boolean[] channels = getChannels();
        for (boolean channel : channels)
            if (channel)
                activeChannels++;

        return activeChannels;
    }

    /**
     * Index of the first slot without an active command, or -1 when every slot is active; the
     * example above gives 1.
     */
    public int getFirstFreeChannel() {
        boolean[] channels = getChannels();
        for (int i = 0 ; i < channels.length; i++)
            if (!channels[i])
                return i;

        return -1;
    }

    public boolean isSensors() {
        return mSensors;
    }

    public void setSensors(boolean sensors) {
        mSensors = sensors;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void setPause(boolean paused) {
        mPaused = paused;
    }

    public boolean isVac() {
        return mVac;
    }

    public void setVac(boolean vac) {
        mVac = vac;
    }

    /**
     * The cache key is only the five time properties; the current day and the city settings are
     * not part of it.
     */
    public String getEstimatedTime() {
        // Ricalcola solo se le proprietà temporali sono cambiate dall'ultimo calcolo
        if ( !mTimeProperties.equals(mLastEstimatedTimeProperties)) {
            setEstimatedTime();

            if ( mLastEstimatedTimeProperties == null)
                mLastEstimatedTimeProperties = new TimeProperties();
            // Copies into the snapshot instead of keeping a reference, because the setters mutate
            // mTimeProperties in place and an alias would always compare equal.
            mLastEstimatedTimeProperties.copyTimeProperties(mTimeProperties);
        }

        return mEstimatedTime;
    }

    private void setEstimatedTime() {
        Calendar now = Calendar.getInstance();

        if (isSunSun()) {
            // Global state that must hold the city settings before a sun-based estimate is
            // requested.
            KronoData kronoData = Global.kronoData;
            Location location = new Location(
                    String.valueOf(kronoData.getSettings().getCity().getLatitude()),
                    String.valueOf(kronoData.getSettings().getCity().getLongitude()));
            // A positive delay gets an explicit plus; for zero or negative delays the value's own
            // text supplies any sign.
            String gmtGap;
            if (kronoData.getSettings().getCity().getGmtDelay() > 0)
                gmtGap = "GMT+";
            else
                gmtGap = "GMT";

            gmtGap += kronoData.getSettings().getCity().getGmtDelay();
            SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(location, gmtGap);
            Calendar sunCalendar;

            // Sunset only when its flag is set; otherwise, even with neither flag set, sunrise is
            // used.
            if (isSunset()) {
                sunCalendar = calculator.getAstronomicalSunsetCalendarForDate(now);
            }
            else {
                sunCalendar = calculator.getAstronomicalSunriseCalendarForDate(now);
            }

            String officialTime;
            Calendar fixedNow;
            if (isSunset()) {
                officialTime = calculator.getOfficialSunsetForDate(sunCalendar);
                fixedNow = calculator.getCivilSunsetCalendarForDate(calculator.getAstronomicalSunsetCalendarForDate(Calendar.getInstance()));
            }
            else {
                officialTime = calculator.getOfficialSunriseForDate(sunCalendar);
                fixedNow = calculator.getCivilSunriseCalendarForDate(calculator.getAstronomicalSunriseCalendarForDate(Calendar.getInstance()));
            }

            // The parsing expects the official time as hour and minute separated by a colon.
            int hour = Integer.valueOf(officialTime.split(":")[0]);
            int minute = Integer.valueOf(officialTime.split(":")[1]);

            if (isDeltaNeg() && isSunSun()) {
                // Subtracts the offset split into hours and minutes with one borrow, e.g. sunrise
                // 06:10 minus 75 gives hour 5 and minute -5, then 55 and 4, so 04:55; a negative
                // hour wraps back to the previous evening.
                hour -= getDate() / 60;
                minute -= getDate() % 60;
                if (minute < 0) {
                    minute = 60 + minute;
                    hour--;
                }
                if (hour < 0)
                    hour += 24;

                fixedNow.set(Calendar.MINUTE, minute);
                fixedNow.set(Calendar.HOUR_OF_DAY, hour);
            }
            else {
                // Adds the offset with one carry, e.g. sunset 20:50 plus 25 gives minute 75, so 15
                // and hour 21, i.e. 21:15; an hour past 23 wraps past midnight.
                hour += getDate() / 60;
                minute += getDate() % 60;
                if (minute > 59) {
                    minute -= 60;
                    hour++;
                }
                if (hour > 23)
                    hour -= 24;

                fixedNow.set(Calendar.MINUTE, minute);
                fixedNow.set(Calendar.HOUR_OF_DAY, hour);
            }
            mEstimatedTime = Utils.padWith(hour, '0', 2) + ":" +
                    Utils.padWith(minute, '0', 2);
        }
        else {
            // Fixed time: minutes since midnight, e.g. 450 gives hour 7 and minute 30.
            int hour = getDate() / 60;
            int minute = getDate() % 60;

            mEstimatedTime = Utils.padWith(hour, '0', 2) + ":" +
                    Utils.padWith(minute, '0', 2);
        }
    }

    /**
     * Sets only the stored flag; content is left untouched.
     */
    public void setEmpty(boolean empty) {
        mEmpty = empty;
    }

    public boolean getIsEmpty() {
        return mEmpty;
    }

    @Override
    public int compareTo(Event another) {
        return getLabel().compareTo(another.getLabel());
    }
}
