package it.elretra.nfcmodule.nfc.debug;

import android.util.Log;
import android.util.Pair;

import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.EmptyStackException;
import java.util.Stack;

/**
 * Class for common debug-related operations (logging data, measuring elapsed time, printing
 * numbers in hexadecimal)
 */
public final class D {

    /**
     * One static stack serves every caller, so start/end pairs nest last-in-first-out. An end()
     * always closes the most recent start(), even if a different thread pushed it.
     */
    private static Stack<Pair<String, Long>> startTimes = new Stack<>();

    private D() {
    }

    /**
     * Print array of bytes for debug
     * @param tag custom tag to distinguish between different logs
     * @param array array to be printed
     */
    public static void logArray(String tag, byte[] array) {
        // Throws if array is null; an empty array logs nothing.
        for (int i = 0; i < array.length; i++) {
            Log.d(tag, "[" + Utils.padWith(i, ' ', 3) + "]: "
                    + Utils.padWith(array[i], ' ', 4));
        }
    }

    /**
     * Log arrays of bytes in parallel, so as to allow quick comparison between values of elements
     * with the same index in different arrays
     * @param tag custom tag to distinguish between different logs
     * @param arrays arrays of bytes to compare elementwise
     */
    public static void logArrays(String tag, byte[]... arrays) {
        // At least one array is required: a call with no arrays throws
        // ArrayIndexOutOfBoundsException, and a null array throws NullPointerException. A length
        // mismatch logs one line and nothing else.
        int len = arrays[0].length;
        for (int i = 1; i < arrays.length; i++) {
            if (arrays[i].length != len) {
                Log.d(tag, "Cannot log arrays as they have different lengths");
                return;
            }
        }
        for (int i = 0; i < len; i++) {
            StringBuilder sb = new StringBuilder(
                    "[" + Utils.padWith(i, ' ', String.valueOf(len).length()) + "]: ");
            sb.append(Utils.padWith(arrays[0][i], ' ', 4));
            for (int j = 1; j < arrays.length; j++) {
                sb.append('|').append(Utils.padWith(arrays[j][i], ' ', 4));
            }
            Log.d(tag, sb.toString());
        }
    }

    /**
     * Compare elements with the same index in arrays, and log them in parallel only if any
     * difference is found
     * @param tag custom tag to distinguish between different logs
     * @param arrays arrays of bytes to compare elementwise
     */
    public static void logDiffs(String tag, byte[]... arrays) {
        int len = arrays[0].length;
        for (int i = 1; i < arrays.length; i++) {
            if (arrays[i].length != len) {
                Log.d(tag, "Cannot log diffs as arrays have different lengths");
                return;
            }
        }
        boolean isDiff;
        for (int i = 0; i < len; i++) {
            isDiff = false;
            StringBuilder sb = new StringBuilder(
                    "[" + Utils.padWith(i, ' ', String.valueOf(len).length()) + "]: ");
            // The first array is the reference; a row is logged when any other array differs from
            // it at that index.
            byte value = arrays[0][i];
            sb.append(Utils.padWith(arrays[0][i], ' ', 4));
            for (int j = 1; j < arrays.length; j++) {
                sb.append('|').append(Utils.padWith(arrays[j][i], ' ', 4));
                if (arrays[j][i] != value) {
                    isDiff = true;
                }
            }
            if (isDiff) {
                Log.d(tag, sb.toString());
            }
        }
    }

    /**
     * Convert byte to hexadecimal string (e.g. -1 --> FF)
     * @param value value to be converted
     * @return value in hex string format
     */
    public static String hex(byte value) {
        // Masking stops sign extension: -1 becomes 255, giving "FF" instead of "FFFFFFFF". There
        // is no zero padding, so 10 gives "A".
        return Integer.toHexString(value & 0xFF).toUpperCase();
    }

    /**
     * Convert short to hexadecimal string (e.g. -1 --> FFFF)
     * @param value value to be converted
     * @return value in hex string format
     */
    public static String hex(short value) {
        return Integer.toHexString(value & 0xFFFF).toUpperCase();
    }

    /**
     * Convert int to hexadecimal string
     * @param value value to be converted
     * @return value in hex string format
     */
    public static String hex(int value) {
        // Negative values print as two's complement, e.g. -1 gives "FFFFFFFF"; no leading zeros
        // are added.
        return Integer.toHexString(value).toUpperCase();
    }

    /**
     * Convert long to hexadecimal string
     * @param value value to be converted
     * @return value in hex string format
     */
    public static String hex(long value) {
        return Long.toHexString(value).toUpperCase();
    }

    /**
     * Start nano time elapsed measurement
     */
    public static void start() {
        startTimes.push(new Pair<>("Elapsed time", System.nanoTime()));
    }

    /**
     * Start nano time elapsed measurement with custom description
     * @param descr custom description referring to what is being measured
     */
    public static void start(String descr) {
        startTimes.push(new Pair<>(descr, System.nanoTime()));
    }

    /**
     * End time measurement and log elapsed time in ms. To be called after start()
     */
    public static void end() {
        try {
            Pair<String, Long> pair = startTimes.pop();
            String tag = pair.first;
            long t = pair.second;
            // Integer division truncates to whole milliseconds, e.g. 2,999,999 ns logs 2 ms.
            Log.d("TIME", tag + ": " + ((System.nanoTime() - t) / 1000000) + " ms");
        } catch (EmptyStackException e) {
            Log.d("TIME", "Error: could not measure elapsed time; start time undefined");
        }
    }

}
