/*
 * Holds a set of Opera protocol keys, derives the matching PLN2P keys from them, and offers static
 * helpers that convert key values between decimal strings, hex strings, byte arrays and a hardware
 * form. Each PLN2P key comes from hashing the key's 8-byte big-endian form with SHA-256, keeping
 * the first 8 digest bytes, giving each byte odd parity and printing the result as 16 hex digits.
 * Every constructor and both setKeys methods run init, which recomputes the three PLN2P keys from
 * Opera keys 1 to 3 into the current PLN2pKeys object. The Altera helpers map a software key to a
 * hardware key by setting the top four bits, and map it back by keeping the low twelve, with 0 and
 * 0xFFFF paired as a special case.
 */
package it.nice.proviewlibrary;

import it.nice.proviewlibrary.exception.ProViewException;
import it.nice.proviewlibrary.exception.ProViewException.ProViewExceptionStatus;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RadioKeys {
    /**
     * Source keys; with the OperaKeys constructor or setKeys(OperaKeys) this is the caller's own
     * object, so setKeys(String...) changes that object as well.
     */
    private OperaKeys operaKeys;
    /**
     * Derived keys, overwritten by init from keyOpera 1 to 3; the Altera key is never hashed into
     * it.
     */
    private PLN2pKeys pln2pKeys;

    /**
     * Big-endian: the most significant byte goes first, so 0x0102 becomes {0,0,0,0,0,0,1,2}.
     */
    private static byte[] longToBytes(long x) {
        byte[] buffer = new byte[8];
        for (int i = 7; i >= 0; --i) {
            buffer[i] = (byte) (x & 0xFFL);
            x >>= 8;
        }

        return buffer;
    }

    /**
     * Reads only the first 8 bytes, big-endian, so a 32-byte SHA-256 digest contributes just its
     * first 8 bytes; shorter input throws ArrayIndexOutOfBoundsException.
     */
    private static long bytesToLong(byte[] bytes) {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result <<= 8;
            result |= (bytes[i] & 0xFF);
        }
        return result;
    }

    /**
     * Counts the set bits by testing bit 0 over eight shifts and, when the count is even, flips
     * the lowest bit so the byte ends with odd parity: 0x00 becomes 0x01, 0x03 becomes 0x02, 0x07
     * is unchanged.
     */
    private static byte parity_adjustement(byte b) {
        byte numberOfOnesBits = 0;
        byte n = b;

        for(int i=0; i < 8; i++) {
            if ((n & 0x1) != 0)
                ++numberOfOnesBits;
            n = (byte) (n >> 1);
        }

        if((numberOfOnesBits % 2) == 0)
            return ((byte) (b ^ 0x1));

        return b;
    }

    /**
     * Adjusts only the first 8 bytes into a new array, so the input must hold at least 8.
     */
    private static byte[] parity_adjustement(byte[] key) {
        byte[] result = new byte[8];
        for (int i = 0; i < 8; ++i) {
            result[i] = parity_adjustement(key[i]);
        }
        return result;
    }

    /**
     * Any ProViewException from getPLN2pKey, such as an out-of-range or non-numeric key, is not
     * caught here and propagates to the constructor or setKeys caller.
     */
    private void init(OperaKeys operaKeys) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");

            pln2pKeys.setPLN2PKey1(getPLN2pKey(operaKeys.getOperaKey1()));
            pln2pKeys.setPLN2PKey2(getPLN2pKey(operaKeys.getOperaKey2()));
            pln2pKeys.setPLN2PKey3(getPLN2pKey(operaKeys.getOperaKey3()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Convert long to a short array holding its two low bytes, least significant first (format for T4 templates)
     * @param x long value of template
     * @return array of short values
     */
    public static short[] longT4KeyToBytes(long x) {
        short[] buffer = new short[2];

        // Only the two low bytes survive: 0x1234 gives {0x34, 0x12}, and any higher bytes of x are
        // dropped.
        for (int i = 0; i < buffer.length; ++i) {
            buffer[i] = (short) (x & 0xFFL);
            x >>= 8;
        }

        return buffer;
    }

    /**
     * Convert a short array (format for T4 templates), least significant first, in long value
     * @param key array of short values
     * @return long value
     */
    public static long bytesT4KeyToLong(short[] key) {
        long result = 0;
        
        // Arrays longer than 8 return 0, as does an empty array; the last element becomes the most
        // significant byte and only the low 8 bits of each short are used, so {0x34, 0x12} gives
        // 0x1234.
        if (key.length <= 8) {
            for (int i = key.length - 1; i >= 0; i--) {
                result <<= 8;
                result |= (key[i] & 0xFF);
            }
        }
        return result;
    }

    /**
     * Get PLN2P key as 16-digit hex string
     * @param radioKey Opera key 0x0 to 0xFFFF
     * @return String
     */
    public static String getPLN2pKey(String radioKey) {
        String pln2pKey = "0";
        try {
            // A zero key returns the input string unchanged rather than a hash, so "00" comes back
            // as "00".
            if (Integer.parseInt(radioKey) == 0)
                return radioKey;

            Integer numKey = Integer.parseInt(radioKey);

            // Valid keys are 1 to 65535; a negative or larger number throws "Key not in range",
            // and a non-numeric string throws "Wrong key value format" from the catch below.
            if (numKey > 0 && numKey < 0x10000) {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");

                BigInteger partial_pln2p = BigInteger.valueOf(bytesToLong(parity_adjustement(sha256.digest(longToBytes(numKey)))));
                pln2pKey = String.format("%016X", partial_pln2p.longValue());

            } else {
                throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Key not in range");
            }
        } catch(NoSuchAlgorithmException e) {
            // If SHA-256 is unavailable, the stack trace is printed and the method returns "0".
            e.printStackTrace();
        } catch (NumberFormatException ne) {
            throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Wrong key value format");
        }

        return pln2pKey;
    }

    /**
     * convert key for operation on hardware access
     * @param keyRadio with value in decimal
     * @return hardware key in decimal
     */
    public static String getHwAlteraKey(String keyRadio) {
        String hwAlteraKey = "0";

        try {
            int altera = Integer.parseInt(keyRadio);

            if (altera < 0 || altera >= 0x10000) {
                throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Key not in range");
            }

            // Zero maps to 0xFFFF; otherwise the top nibble is forced on, so 291 (0x123) becomes
            // 0xF123, which is 61731, and 0x5123 also becomes 61731.
            if (altera == 0x0) {
                altera = 0xFFFF;
            } else {
                altera |= 0xF000;
            }

            hwAlteraKey = Integer.toString(altera);
        } catch (NumberFormatException ne) {
            throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Wrong key value format");
        }

        return hwAlteraKey;
    }

    /**
     * Applies the same mapping as getHwAlteraKey but returns the result split into bytes, low byte
     * first.
     */
    public static Integer[] getRawHwAlteraKeyFromString(String keyRadio) {
        Integer[] rawKey = new Integer[2];

        try {
            int altera = Integer.parseInt(keyRadio);

            if (altera < 0 || altera >= 0x10000) {
                throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Key not in range");
            }

            if (altera == 0x0) {
                altera = 0xFFFF;
            } else {
                altera |= 0xF000;
            }

            // For an input of 291, altera is 0xF123, so the result is {35, 241}, that is {0x23,
            // 0xF1}.
            rawKey[0] = altera & 0xFF;
            rawKey[1] = (altera & 0xFF00) >> 8;
        } catch (NumberFormatException ne) {
            throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Wrong key value format");
        }

        return rawKey;
    }

    /**
     * Reverses getHwAlteraKey: 65535 becomes 0, and any other value in range keeps only its low 12
     * bits, so 61731 returns "291".
     */
    public static String getSwAlteraKey(String keyHw) {
        String hwAlteraKey = "0";

        try {
            int altera = Integer.parseInt(keyHw);

            if (altera < 0 || altera >= 0x10000) {
                throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Key not in range");
            }
            if (altera == 0xFFFF) {
                altera = 0x0;
            } else {
                altera = altera & 0xFFF;
            }

            hwAlteraKey = Integer.toString(altera);
        } catch (NumberFormatException ne) {
            throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Wrong key value format");
        }

        return hwAlteraKey;
    }

    /**
     * Same mapping as getSwAlteraKey, applied to a value rebuilt from two raw bytes, low byte
     * first.
     */
    public static String getSwAlteraKeyFromRawData(short[] keyHwRaw) {
        String hwAlteraKey = "0";
        Integer altera;

        // Input with fewer than two elements returns "0" without any range check.
        if (keyHwRaw.length > 1) {
            // {0x23, 0xF1} gives 35 + 241*256 = 61731, which maps to "291"; a negative short can
            // make the sum negative, which then fails the range check.
            altera = new Integer(keyHwRaw[0] + (keyHwRaw[1] * 256));
        } else {
            return Integer.toString(0);
        }

        try {
            if (altera < 0 || altera >= 0x10000) {
                throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Key not in range");
            }
            if (altera == 0xFFFF) {
                altera = 0x0;
            } else {
                altera = altera & 0xFFF;
            }

            hwAlteraKey = Integer.toString(altera);
        } catch (NumberFormatException ne) {
            throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Wrong key value format");
        }

        return hwAlteraKey;
    }

    /**
     * Converts a decimal key from 0 to 65535 into lowercase hex with no padding, so "4660" gives
     * "1234" and "10" gives "a".
     */
    public static String getKeyInHex(String key) {
        String hwKeyInHex = "0";
        try {
            int keyH = Integer.parseInt(key);
            if (keyH < 0 || keyH >= 0x10000) {
                throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Key not in range");
            }
            hwKeyInHex = Integer.toString(keyH, 16);
        } catch (NumberFormatException ne) {
            throw new ProViewException(ProViewExceptionStatus.EXCEPTION, "Wrong key value format");
        }

        return hwKeyInHex;
    }

    /**
     * Invert the byte order of a long
     * @param val value to invert
     * @return value with bytes in reverse order
     */
    static long invertLongValue(long val) {
        // Reverses the byte order through the big-endian helpers, so 0x0102 becomes
        // 0x0201000000000000.
        byte[] buffer = longToBytes(val);
        byte[] result = new byte[8];

        for(int i = 0; i < 8; i++){
            result[i] = buffer[7-i];
        }

        return bytesToLong(result);
    }

    /**
     * Stores the given OperaKeys by reference, then fills a new PLN2pKeys from it.
     */
    public RadioKeys(OperaKeys operaKeys) {
        this.operaKeys = operaKeys;
        this.pln2pKeys = new PLN2pKeys();
        init(operaKeys);
    }

    public void setKeys(String haltronKey, String operaKey1, String operaKey2, String operaKey3) {
        // Writes the four keys into the existing OperaKeys object, then recomputes the PLN2P keys
        // from it.
        this.operaKeys.setKeys(haltronKey, operaKey1, operaKey2, operaKey3);
        init(operaKeys);
    }
    /**
     * Object for store 4 keys of opera protocol,each key is a key send to bluebus, so are operands between 0
     * and 0FFFF (65535)
     * @param haltronKey Altera password
     * @param operaKey1 Distributor password
     * @param operaKey2 Installer password
     * @param operaKey3 Installation password
     */
    public RadioKeys(String haltronKey, String operaKey1, String operaKey2, String operaKey3) {
        // setKeys stores the same four values again and runs init, which fills the PLN2P keys.
        this.operaKeys = new OperaKeys(haltronKey, operaKey1, operaKey2, operaKey3);
        this.pln2pKeys = new PLN2pKeys();

        setKeys(haltronKey, operaKey1, operaKey2, operaKey3);
    }

    public OperaKeys getOperaKeys() {
        return operaKeys;
    }

    public PLN2pKeys getPLN2pKeys() {
        return pln2pKeys;
    }

    public String getOperaAlteraKey() {
        return operaKeys.getAlteraKey();
    }

    public String getOperaDistributorKey() {
        return operaKeys.getOperaKey1();
    }

    public String getOperaInstallerKey() {
        return operaKeys.getOperaKey2();
    }

    public String getOperaInstallationKey() {
        return operaKeys.getOperaKey3();
    }

    public String getPLN2pDistributorKey() {
        return pln2pKeys.getPLN2PKey1();
    }

    public String getPLN2pInstallerKey() {
        return pln2pKeys.getPLN2PKey2();
    }

    public String getPLN2pInstallationKey() {
        return pln2pKeys.getPLN2PKey3();
    }

    /**
     * The new object is not recomputed here; the next init call overwrites its three keys.
     */
    public void setPLN2pKeys(PLN2pKeys pln2pKeys) {
        this.pln2pKeys = pln2pKeys;
    }

    /**
     * Replaces the source keys and recomputes the derived keys into the current PLN2pKeys object.
     */
    public void setKeys(OperaKeys operaKeys) {
        this.operaKeys = operaKeys;
        init(operaKeys);
    }

    /**
     * Convert raw mac code, in numeric domain with 6 bytes, in numeric string with radix 10
     * @param macCode numeric string into radix 16
     * @return string, but converted for proview, so with 3 bytes
     */
    static String convertMacCodeToProviewFormat(String macCode) {
        // Parses the input as hex and keeps only the lowest 24 bits, in decimal: "0A0B0C010203"
        // gives 0x010203, that is "66051".
        return String.valueOf(Long.parseLong(macCode,16) & 0x00FFFFFF);
    }

    @Override
    public String toString() {
        return "RadioKeys [ " + operaKeys.toString() + " "
                + pln2pKeys.toString() + " ]";
    }
}
