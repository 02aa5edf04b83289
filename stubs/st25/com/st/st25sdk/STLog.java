// Stand-in for the ST25 SDK (not served by Maven Central): the SDK's log.
package com.st.st25sdk;

public final class STLog {
    private STLog() {}

    public static void i(String message) {
        System.out.println("ST25: " + message);
    }
}
