/*
 * Static helpers that turn values into display text: two date formats, an elapsed-time phrase
 * built from localized unit strings, floor-rounded numbers, unit spacing, label arrays for remote
 * functions, dotted version comparison and an all-zero check. The nested Serialization class wraps
 * Java serialization in Base64 text, and its fromString reverses what toString writes. No method
 * keeps state between calls.
 */
package it.evviria.commons.utils;

import android.content.Context;
import android.util.Base64;

import it.evviria.commons.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {

    public static String getFormattedTimeAndDate(Date date) {
        // Day/month/four-digit year with 24-hour time, in the default locale and time zone; a new
        // formatter per call means no instance is shared between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        return dateFormat.format(date);
    }

    public static String getPrettyDate(Date date) {
        // Abbreviated month name from the default locale plus time to the second, with no year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM HH:mm:ss");
        return dateFormat.format(date);
    }

    public static String getDateDifferenceString(final Context context, Date dateLeft, Date dateRight) {
        // Works on epoch milliseconds; the order of the two dates does not matter because the
        // difference is taken as absolute.
        return getDateDifferenceString(context, dateLeft.getTime(), dateRight.getTime());
    }

    public static String getDateDifferenceString(final Context context, long timeLeft, long timeRight) {
        // Each unit is a whole count of the span, and the modulo below keeps only its remainder;
        // for example 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, shown as 1 day, 1 hour,
        // 1 minute, 1 second.
        long milliseconds = Math.abs(timeLeft - timeRight);
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long hours   = minutes / 60;
        long days    = hours / 24;

        String result = "";
        if (days > 0) {
            result += context.getString(R.string.UNIT_LONG_DAYS, days);
        }
        // Once a larger unit is non-zero, every smaller unit is printed even when its remainder is
        // 0, so exactly one hour shows hours, 0 minutes and 0 seconds.
        if (days > 0 || hours > 0) {
            if (result.length() > 0) {
                result += ", ";
            }
            result += context.getString(R.string.UNIT_LONG_HOURS, hours % 24);
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            if (result.length() > 0) {
                result += ", ";
            }
            result += context.getString(R.string.UNIT_LONG_MINUTES, minutes % 60);
        }
        // Seconds are always printed, so a span under one second reads as 0 seconds; the separator
        // is added only when something precedes it.
        if (result.length() > 0) {
            result += ", ";
        }
        result += context.getString(R.string.UNIT_LONG_SECONDS, seconds % 60);

        return result;
    }

    public static String printNumbers(double number, boolean maxTwo) {
        DecimalFormat df;

        // With maxTwo, two decimals are always shown using the default locale's symbols; otherwise
        // only the integer part is shown.
        if (maxTwo) {
            String pattern = "0.00";
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
            df = new DecimalFormat(pattern, otherSymbols);
        } else {
            df = new DecimalFormat("0");
        }
        // FLOOR rounds toward negative infinity, not to nearest: 2.789 becomes "2.78", -2.781
        // becomes "-2.79", and 2.9 without maxTwo becomes "2".
        df.setRoundingMode(RoundingMode.FLOOR);

        return df.format(number);
    }

    public static String formatUnit(String unit) {
        // Only purely alphabetic units get a leading space: "kg" becomes " kg", while "%" or "°C"
        // stay as they are, and an empty string does not match.
        if (unit.matches("[a-zA-Z]+")) {
            unit = " " + unit;
        }
        return unit;
    }

    public static String[] getOxiRemoteFunctionsStringsArray(Context context) {
        // Index 0 is the "none" label, and the oxit labels follow, so array index n holds label
        // number n, 15 labels after "none".
        return new String[]{
                context.getString(R.string.remote_function_none),
                context.getString(R.string.remote_function_oxit_01),
                context.getString(R.string.remote_function_oxit_02),
                context.getString(R.string.remote_function_oxit_03),
                context.getString(R.string.remote_function_oxit_04),
                context.getString(R.string.remote_function_oxit_05),
                context.getString(R.string.remote_function_oxit_06),
                context.getString(R.string.remote_function_oxit_07),
                context.getString(R.string.remote_function_oxit_08),
                context.getString(R.string.remote_function_oxit_09),
                context.getString(R.string.remote_function_oxit_10),
                context.getString(R.string.remote_function_oxit_11),
                context.getString(R.string.remote_function_oxit_12),
                context.getString(R.string.remote_function_oxit_13),
                context.getString(R.string.remote_function_oxit_14),
                context.getString(R.string.remote_function_oxit_15)
        };
    }

    public static String[] getOx4TRemoteFunctionsStringsArray(Context context) {
        // Same layout as the oxit array, with 14 ox4t labels after "none".
        return new String[]{
                context.getString(R.string.remote_function_none),
                context.getString(R.string.remote_function_ox4t_01),
                context.getString(R.string.remote_function_ox4t_02),
                context.getString(R.string.remote_function_ox4t_03),
                context.getString(R.string.remote_function_ox4t_04),
                context.getString(R.string.remote_function_ox4t_05),
                context.getString(R.string.remote_function_ox4t_06),
                context.getString(R.string.remote_function_ox4t_07),
                context.getString(R.string.remote_function_ox4t_08),
                context.getString(R.string.remote_function_ox4t_09),
                context.getString(R.string.remote_function_ox4t_10),
                context.getString(R.string.remote_function_ox4t_11),
                context.getString(R.string.remote_function_ox4t_12),
                context.getString(R.string.remote_function_ox4t_13),
                context.getString(R.string.remote_function_ox4t_14)
        };
    }

    public static int compareVersionStrings(String v1, String v2) {

        // Null and empty count as equal to each other and lower than any non-empty version.
        if ((v1 == null || v1.isEmpty()) && (v2 == null || v2.isEmpty())) {
            return 0;

        } else if (v1 == null || v1.isEmpty()) {
            return -1;

        } else if (v2 == null || v2.isEmpty()) {
            return 1;
        }

        // split takes a regex, so the dot is quoted; a bare "." would match every character and
        // leave no parts.
        String[] vals1 = v1.split(Pattern.quote("."));
        String[] vals2 = v2.split(Pattern.quote("."));

        // compare the ordinals numerically up to the length of the shortest version string
        for (int i = 0; i < Math.min(vals1.length, vals2.length); i++) {
            // Parts compare as numbers, so "1.10" is greater than "1.9"; a non-numeric part such
            // as "2a" throws NumberFormatException; and "1.2" is lower than "1.2.0" because the
            // length decides ties.
            int val1 = Integer.parseInt(vals1[i]);
            int val2 = Integer.parseInt(vals2[i]);
            if (val1 > val2) {
                return 1;
            }
            if (val1 < val2) {
                return -1;
            }
        }

        // the strings are equal or one string is a prefix of the other
        // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
        return Integer.compare(vals1.length, vals2.length);
    }

    public static boolean isOnlyZeroes(String s) {
        boolean isOnlyZeroes = true;
        // A null or empty string never enters the loop and counts as all zeroes; the loop stops at
        // the first other character, so "000" is true and "0a0" is false.
        for (int i = 0; s != null && i < s.length() && isOnlyZeroes; i++) {
            char c = s.charAt(i);
            isOnlyZeroes = (c == '0');
        }
        return isOnlyZeroes;
    }

    public static class Serialization {

        public static Object fromString(String s) throws IOException,
                ClassNotFoundException {
            // Expects text produced by toString below: Base64 with DEFAULT flags, then one
            // serialized object.
            byte[] data = Base64.decode(s, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(
                    new ByteArrayInputStream(data));
            Object o = ois.readObject();
            ois.close();
            return o;
        }

        public static String toString(Serializable o) throws IOException {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject( o );
            // Closing the object stream flushes its buffered data into baos; reading the bytes
            // before this would lose the tail. DEFAULT encoding inserts line breaks, which the
            // DEFAULT decode in fromString accepts.
            oos.close();
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        }
    }
}
