/*
 * Carries the single navigation argument of the first-pair screen, a long wifiInterfaceId, in a
 * map keyed by argument name. The argument can be read from and written to a Bundle, compares by
 * value, and has a Builder for creating or copying it. fromBundle either stores the id or throws,
 * and both Builder constructors set it, so every instance holds the key.
 */
package com.ellelix.wificonfiguration.screens.setup.first_pair;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WifiFirstPairFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the id is stored as a boxed Long.
     */
    private final HashMap arguments = new HashMap();

    private WifiFirstPairFragmentArgs() {
    }

    private WifiFirstPairFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static WifiFirstPairFragmentArgs fromBundle(Bundle bundle) {
        WifiFirstPairFragmentArgs __result = new WifiFirstPairFragmentArgs();
        // The class loader is set before reading so the bundle unparcels with this class's loader.
        bundle.setClassLoader(WifiFirstPairFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("wifiInterfaceId")) {
            long wifiInterfaceId;
            wifiInterfaceId = bundle.getLong("wifiInterfaceId");
            __result.arguments.put("wifiInterfaceId", wifiInterfaceId);
        } else {
            // There is no default value, so a bundle without the id fails here instead of later.
            throw new IllegalArgumentException(
                    "Required argument \"wifiInterfaceId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getWifiInterfaceId() {
        // Unboxes the stored Long; this depends on the key being present.
        return (long) arguments.get("wifiInterfaceId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("wifiInterfaceId")) {
            long wifiInterfaceId = (long) arguments.get("wifiInterfaceId");
            __result.putLong("wifiInterfaceId", wifiInterfaceId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WifiFirstPairFragmentArgs that = (WifiFirstPairFragmentArgs) object;
        if (arguments.containsKey("wifiInterfaceId") != that.arguments.containsKey("wifiInterfaceId")) {
            return false;
        }
        // At this point both sides hold the key, so only the ids are compared.
        return getWifiInterfaceId() == that.getWifiInterfaceId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The 64-bit id is folded into an int. For example, id 5 gives 5 ^ 0 = 5, and 31 * 1 + 5 =
        // 36.
        result = 31 * result + (int) (getWifiInterfaceId() ^ (getWifiInterfaceId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "WifiFirstPairFragmentArgs{"
                + "wifiInterfaceId=" + getWifiInterfaceId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long wifiInterfaceId) {
            this.arguments.put("wifiInterfaceId", wifiInterfaceId);
        }

        public Builder(WifiFirstPairFragmentArgs original) {
            // Entries are copied into the builder's own map, so later setters leave the original
            // unchanged. build copies them again, so built instances never share the builder's
            // map.
            this.arguments.putAll(original.arguments);
        }

        public WifiFirstPairFragmentArgs build() {
            WifiFirstPairFragmentArgs result = new WifiFirstPairFragmentArgs(arguments);
            return result;
        }

        public Builder setWifiInterfaceId(long wifiInterfaceId) {
            this.arguments.put("wifiInterfaceId", wifiInterfaceId);
            return this;
        }

        public long getWifiInterfaceId() {
            return (long) arguments.get("wifiInterfaceId");
        }
    }
}
