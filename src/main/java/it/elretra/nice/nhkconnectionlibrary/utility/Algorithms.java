/*
 * Static helpers shared by the connection code: message ids from one process-wide counter, random
 * hex tokens, SHA-256 over several arrays, hex and Base64 conversions, and a CRC32 check value for
 * setup codes. The counter and the SecureRandom are static and live for the process, and only
 * nextMsgId is synchronized.
 */
package it.elretra.nice.nhkconnectionlibrary.utility;

import android.util.Base64;

import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

/**
 * A utility class made of many static methods, some of witch are used by the NHKConnection.
 */
public class Algorithms {
    private static final String TAG = "ALGORITHMS";
    private static int GLOBAL_COUNTER = 1;
    private static Random rnd = new SecureRandom();

    public static final int STANDARD_WAIT_TIME = 25;

    /**
     * Each call returns the current counter and advances it. With a session the counter moves up
     * eight bits and the low byte of the session id fills the bottom, e.g. counter 5 and session
     * id 0x13 give 0x513 (1299). Counter values above 0x7FFFFF lose top bits in the shift.
     */
    public static synchronized int nextMsgId(NHKSession s) {
        if (s == null)
            return GLOBAL_COUNTER++;
        return (GLOBAL_COUNTER++ << 8) | (s.getId() & 0xff);
    }

    /**
     * Eight uppercase hex digits, negatives included, e.g. -1 gives FFFFFFFF.
     */
    public static String nextHexInt() {
        return intToHexString(rnd.nextInt());
    }

    /**
     * Hashes the arrays as if concatenated in argument order.
     */
    public static byte[] sha256(byte[]... args) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");

        for (byte[] arg : args) {
            md.update(arg);
        }

        return md.digest();
    }

    /**
     * Returns a new reversed copy, e.g. {1,2,3} becomes {3,2,1}.
     */
    public static byte[] invertArray(byte[] array) {
        byte[] result = new byte[array.length];

        for (int i=array.length-1, c=0; i >= 0; i--, c++) {
            result[c] = array[i];
        }

        return result;
    }

    /**
     * Two hex digits per byte, high digit first, e.g. "0A1f" gives {0x0A, 0x1F}; an odd-length
     * string throws StringIndexOutOfBoundsException on the last pair.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    public static String intToHexString(int n) {
        return String.format("%08x", n).toUpperCase();
    }

    public static String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    /**
     * Each byte becomes its unsigned value 0 to 255, e.g. -1 becomes 255; null, empty input or an
     * empty decode gives an empty array.
     */
    public static short[] shortBase64Decode(String data) {
        if (data == null || data.length() == 0)
            return new short[0];
        byte[] tmpArray = base64Decode(data);
        if (tmpArray == null || tmpArray.length == 0)
            return new short[0];

        short[] shortArray = new short[tmpArray.length];
        for (int i=0; i<tmpArray.length; i++) {
            shortArray[i] = (short) (tmpArray[i] & 0xff);
        }

        return shortArray;
    }

    /**
     * The spaces added between bytes are all removed afterwards, so {0x0A, (byte)0xFF} gives 0AFF.
     */
    public static String formatPairingPassword(byte[] password) {
        StringBuilder sb = new StringBuilder();
        for (byte b : password) {
            sb.append(String.format("%02x", b).toUpperCase()).append(" ");
        }

        return sb.toString().replaceAll(" ","");
    }

    public static String checkSetupCode(String setupCode, String manufacturerCode) {
        byte[] setupCodeBytes = hexStringToByteArray(setupCode);

        // Input is the manufacturer code bytes in the default charset, then the setup code bytes
        // reversed, then a fixed ASCII suffix; "0102" contributes {0x02, 0x01}.
        ByteArrayOutputStream profileId = new ByteArrayOutputStream();
        try {
            profileId.write(manufacturerCode.getBytes());
            profileId.write(invertArray(setupCodeBytes));
            profileId.write("Nice4U".getBytes());
        } catch (IOException ex) {
            // never thrown, nothing to do
        }

        Checksum checksum = new CRC32();
        checksum.update(profileId.toByteArray(), 0, profileId.size());

        // getValue is a long; the cast keeps its low 32 bits, which are inverted and printed as
        // eight uppercase hex digits.
        return String.format("%08x", ~((int) checksum.getValue())).toUpperCase();
    }
}
