package it.elretra.nfcmodule.nfc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class Utils {
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    private static Toast lastToast = null;


    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Converts a String of hex characters to an array of bytes.
     * @param str A String of hex characters.
     * @return The array of bytes representing the passed String.
     */
    public static byte[] hexToBytes(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int b =  (Character.digit(str.charAt(i * 2), 16) << 4) | 
                      Character.digit(str.charAt(i * 2 + 1), 16);
            bytes[i] = (byte)(b & 0xFF);
        }
        return bytes;
    }

    public static String bytesToString(byte[] value) {
        String resultString = new String(value);
        int nullIndex = resultString.indexOf("\u0000");
        if(nullIndex == -1) {
            return resultString;
        } else {
            return resultString.substring(0, nullIndex);
        }
    }

    public static String implode(String glue, String... strings) {
        StringBuilder builder = new StringBuilder();
        if(strings.length == 0) return "";
        for(int i=0; i < (strings.length - 1); i++) {
            builder.append(strings[i]).append(glue);
        }

        return builder.append(strings[strings.length - 1]).toString();
    }

    public static <T> String implode(String glue, Iterable<T> objects) {
        StringBuilder builder = new StringBuilder();

        Iterator<T> iterator = objects.iterator();
        if(iterator.hasNext()) {
            T last = iterator.next();

            while (iterator.hasNext()) {
                T obj = iterator.next();
                builder.append(last.toString()).append(glue);
                last = obj;
            }

            builder.append(last.toString());
        }

        return builder.toString();
    }

    public static int dpToPixels(float dp, Context context){
        return Math.round(dp * (context.getResources().getDisplayMetrics().density));
    }

    public static List<Boolean> asList(final boolean[] array) {
        List<Boolean> res = new ArrayList<>(array.length);
        for(boolean b : array)
            res.add(b);
        return res;
    }

    public static String padWith(int number, char paddingChar, int count) {
        String nStr = String.valueOf(number);
        String padding = "";

        int length = (count - nStr.length());
        if(length < 0) length = 0;

        for(int i=0; i<length; i++)
            padding += paddingChar;

        return (padding + nStr);
    }

    public static String padEndWith(int number, char paddingChar, int count) {
        String nStr = String.valueOf(number);

        int length = (count - nStr.length());
        if(length < 0) length = 0;

        final char[] padding = new char[length];
        for(int i=0; i < length; i++)
            padding[i] = paddingChar;

        return (nStr + String.valueOf(padding));
    }

    public static void toast(Context context, CharSequence text, int duration) {
        if(lastToast != null)
            lastToast.cancel();
        Toast newToast = Toast.makeText(context, text, duration);
        newToast.show();
        lastToast = newToast;
    }

    public static boolean arrayEquals(boolean[] array0, boolean[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (array0[i] != array1[i]) return false;
        }

        return true;
    }

    public static boolean arrayEquals(byte[] array0, byte[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (array0[i] != array1[i]) return false;
        }

        return true;
    }

    public static boolean arrayEquals(char[] array0, char[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (array0[i] != array1[i]) return false;
        }

        return true;
    }

    public static boolean arrayEquals(short[] array0, short[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (array0[i] != array1[i]) return false;
        }

        return true;
    }

    public static boolean arrayEquals(int[] array0, int[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (array0[i] != array1[i]) return false;
        }

        return true;
    }

    public static boolean arrayEquals(long[] array0, long[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (array0[i] != array1[i]) return false;
        }

        return true;
    }

    public static boolean arrayEquals(float[] array0, float[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (array0[i] != array1[i]) return false;
        }

        return true;
    }

    public static boolean arrayEquals(double[] array0, double[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (array0[i] != array1[i]) return false;
        }

        return true;
    }

    public static <T> boolean arrayEquals(T[] array0, T[] array1) {
        if(array0.length != array1.length) return false;

        for(int i=0; i<array0.length; i++) {
            if (!array0[i].equals(array1[i])) return false;
        }

        return true;
    }

    public static byte[] concat(byte[]... arrays) {
        int count = 0;
        for (byte[] array: arrays) {
            count += array.length;
        }

        final byte[] mergedArray = new byte[count];
        int mergedIndex = 0;
        for (byte[] array: arrays) {
            System.arraycopy(array, 0, mergedArray, mergedIndex, array.length);
            mergedIndex += array.length;
        }

        return mergedArray;
    }

    public static byte[] reverse(byte[] input) {
        byte[] output = new byte[input.length];
        for(int i=0; i<input.length; i++) {
            output[i] = input[(input.length - 1) - i];
        }

        return output;
    }

    public static Locale getLocale() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : Resources.getSystem().getConfiguration().locale;
    }

    // Converts dashed strings (naming convention) to capitalized strings (used to display)
    public static String dashedToCapitalized(String str) {
        String[] words = str.split("-");
        StringBuilder sb = new StringBuilder();

        if(!words[0].isEmpty()) {
            sb.append(Character.toUpperCase(words[0].charAt(0))).append(words[0].substring(1));
        }

        for(int i=1; i < words.length; i++) {
            if(!words[i].isEmpty()) {
                sb.append(' ').append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1));
            }
        }

        return sb.toString();
    }

    public static <T> boolean arrayContains(T[] array, T value) {
        for(int i=0; i<array.length; i++) {
            if(array[i].equals(value)) return true;
        }

        return false;
    }

    /**
     * Call the setProgress(progress, animate = true) method if running Android Nougat 7+ on API level
     * 24+. Otherwise the traditional ProgressBar::setProgress(progress) method will be called.
     * @param progressBar The progress bar.
     * @param progress The new progress, between 0 and {@link ProgressBar#getMax()}
     */
    public static void setProgress(ProgressBar progressBar, int progress) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    public static void enableReaderMode(final Activity activity, final NfcAdapter.ReaderCallback callback) {
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(activity);
        NfcAdapter.ReaderCallback modCallback = new NfcAdapter.ReaderCallback() {
            @Override
            public void onTagDiscovered(Tag tag) {
                // Vibrate the device
                Vibrator v = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
                if(v != null && v.hasVibrator()) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        v.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        v.vibrate(250);
                }

                // Call the callback defined by the activity
                callback.onTagDiscovered(tag);
            }
        };

        if(nfc != null) {
            nfc.enableReaderMode(activity, modCallback,
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_V |
                            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK |
                            NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
        } else {
            Utils.toast(activity, "Error: no NFC adapter", Toast.LENGTH_LONG);
        }
    }


}
