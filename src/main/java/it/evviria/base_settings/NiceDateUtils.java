/*
 * Converts between Date objects and the server's yyyy-MM-dd HH:mm:ss text, and renders epoch
 * milliseconds for display through Android DateUtils, which follows the device locale and
 * 12/24-hour setting.
 */
package it.evviria.base_settings;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NiceDateUtils {
    public static final String NICE_SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * A single shared instance that uses the default locale and time zone. SimpleDateFormat is not
     * thread-safe, so concurrent use needs external synchronization.
     */
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat(NICE_SERVER_DATE_FORMAT);

    public static String formatDateToServerFormat(Date companyDate) {
        return serverDateFormat.format(companyDate);
    }

    public static Date formatServerFormatToDate(String serverTime) {
        Date retVal = null;
        try {
            // Any failure, including null input or a string without the time part, leaves retVal
            // null.
            retVal = serverDateFormat.parse(serverTime);
        } catch (Exception e) {
            // ignore
        }
        return retVal;
    }

    public static String getFullDate(Context context, long time) {
        // Numeric date including the year, followed by the time.
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_NUMERIC_DATE
                | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String getDate(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_NUMERIC_DATE
                | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String getTime(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME);
    }
}
