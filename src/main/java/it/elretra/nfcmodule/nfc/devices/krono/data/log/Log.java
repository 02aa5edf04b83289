/*
 * Base for device log entries: each entry holds a date, sorts by that date through compareTo, and
 * leaves emptiness, message text and icon to its subclasses. The constructor runs clear(), which
 * subclasses extend to reset their own fields, so every new entry starts from reset values. Type
 * lists the top-level category codes.
 */
package it.elretra.nfcmodule.nfc.devices.krono.data.log;

import android.content.Context;

import java.io.Serializable;
import java.util.Date;

public abstract class Log implements Serializable, Comparable<Log> {

    public static final class Type {
        public static final int MOVEMENT = 0;
        public static final int SETTINGS = 1;
        public static final int ALERT = 2;
        public static final int UNKNOWN = 3;
    }

    /**
     * Set by clear() through the deprecated Date constructor, which counts years from 1900 and
     * rolls day 0 back to the last day of the previous month.
     */
    private Date mDate;

    public Log() {
        // Init data class
        clear();
    }

    // Abstract methods
    public abstract boolean isEmpty();

    public abstract String getLogMessage(Context context);

    public abstract int getImageResourceId();

    // Methods
    public void clear() {
        // Init date
        mDate = new Date(0, 0, 0, 0, 0, 0);
    }

    /**
     * The base raw form is eight zero bytes; MovementManualLog overrides this to place its fields
     * at fixed offsets.
     */
    public byte[] getRawData() {
        // Init byte array
        byte[] bytes = new byte[8];

        return bytes;
    }

    // Getter and Setter methods
    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    /**
     * Orders entries oldest first by their stored dates, so sorting a list of entries gives
     * chronological order.
     */
    @Override
    public int compareTo(Log log) {
        // Compare dates
        return mDate.compareTo(log.getDate());
    }

}
