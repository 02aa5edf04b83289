/*
 * Date and time helpers for comparing an interface clock with the phone and setting it. Parsing
 * and formatting use SimpleDateFormat in the device default time zone. getUTCDate shifts local
 * time back by the current UTC offset, so formatUTCTimestamp, which appends a literal Z, prints
 * UTC wall-clock time. shouldChangeDate combines these to decide whether the interface date needs
 * an update.
 */
package it.evviria.connection;

import it.elretra.nice.nhkconnectionlibrary.xml.element.Interface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

public class NHKUtils {

    public static Date parseISO8601Timestamp(String timestamp) throws ParseException {
        // A new formatter is made per call with no time zone set, so the device default zone
        // applies.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return sdf.parse(timestamp);
    }

    public static String formatISO8601Timestamp(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return sdf.format(date);
    }

    public static Date parseUTCTimestamp(String timestamp) throws ParseException {
        // Z is a quoted literal rather than a zone pattern, so the text is read as device-local
        // time and must end in Z.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        return sdf.parse(timestamp);
    }

    public static String formatUTCTimestamp(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        return sdf.format(date);
    }

    /**
     * Example: raw offset +1:00 in one hour of DST gives 7200000 ms, offsetMins 120, hours 2, mins
     * 0, and moves the calendar back two hours. For -5:30, hours is -5 and mins is -30, so both
     * steps move it forward.
     */
    public static Date getUTCDate() {
        Calendar c = Calendar.getInstance();
        TimeZone tz = c.getTimeZone();

        int offset = tz.getRawOffset();
        if (tz.inDaylightTime(new Date())) offset += tz.getDSTSavings();

        int offsetMins = offset/1000/60;

        final int minutesPerHour = 60;

        int hours = offsetMins/minutesPerHour;
        int mins = offsetMins % minutesPerHour;

        c.add(Calendar.HOUR_OF_DAY, -hours);
        c.add(Calendar.MINUTE, -mins);
        return c.getTime();
    }
    
    /**
     * Only the raw offset is used, ignoring DST. For -3:30 the hour part is 3 and the minutes part
     * is abs(-210 % 60) = 30, giving -03:30.
     */
    public static String getTimezoneOffset() {
        Calendar c = Calendar.getInstance();
        TimeZone tz = c.getTimeZone();

        final String timeStr = String.format("%02d:%02d", Math.abs(tz.getRawOffset()/ 3600000), Math.abs((tz.getRawOffset() / 60000) % 60));
        return ((tz.getRawOffset() >= 0)? "+" : "-") + timeStr;
    }
    
    /**
     * Order of the dates does not matter; the difference is cut to whole minutes, so 10 minutes 59
     * seconds counts as 10.
     */
    public static int getMinutesDiff(Date date1, Date date2) {
        return (int) (Math.abs(date2.getTime() - date1.getTime())/(1000*60));
    }

    public static boolean shouldChangeDate(Interface i) {
        boolean changeDate = false;
        Date utcDate = getUTCDate();
        try
        {
            Date date = parseUTCTimestamp(i.getDate());
            String phoneDST = getAppDst();
            String phoneZone = Calendar.getInstance().getTimeZone().getDisplayName(false, Calendar.SHORT);


            Timber.i("Interface date: %s", date);
            Timber.i("App date: %s", utcDate);
            Timber.i("Interface DST: %s, app DST: %s",
                    i.getDST(), phoneDST);
            Timber.i("Interface TZ: %s, app TZ: %s",
                    i.getZone(), phoneZone);

            // A gap of more than ten whole minutes, or any mismatch in the DST string, asks for an
            // update; the zone names are only logged.
            if(getMinutesDiff(utcDate, date) > 10 || !phoneDST.equals(i.getDST())) {
                changeDate = true;
                Timber.i("must update date to %s (DST=%s)", formatUTCTimestamp(utcDate), phoneDST);
            }

        } catch (ParseException e) {
            // A date that fails to parse is logged and leaves changeDate false.
            Timber.e(e);
        }
        if(!changeDate) Timber.i("date ok");
        return changeDate;
    }

    public static String getNHKUpdateDate() {
        return formatUTCTimestamp(getUTCDate());
    }

    /**
     * Only savings of exactly one hour or thirty minutes are mapped; any other amount, or no DST
     * right now, yields +0:00.
     */
    public static String getAppDst() {
        Calendar c = Calendar.getInstance();
        TimeZone tz = c.getTimeZone();
        if(tz.inDaylightTime(new Date())) {
            if(c.getTimeZone().getDSTSavings() == 3600000) return "+1:00";
            else if(c.getTimeZone().getDSTSavings() == 1800000) return "+0:30";
        }
        return "+0:00";
    }
}
