// Stand-in for the ST25 SDK (not served by Maven Central): byte helpers.
package com.st.st25sdk;

public final class Helper {
    private Helper() {}

    public static byte[] reverseByteArray(byte[] data) {
        byte[] reversed = new byte[data.length];
        for (int i = 0; i < data.length; i++) reversed[i] = data[data.length - 1 - i];
        return reversed;
    }
}
