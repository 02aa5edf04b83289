/*
 * Holds the three navigation arguments of the control-unit recovery screen (hwVersion, address and
 * endpoint) in a raw HashMap keyed by the argument names. fromBundle reads them from a Bundle and
 * throws if any key is missing or hwVersion is null. toBundle writes back only the keys that are
 * present, and the getters cast map entries back to their types. The Builder starts either from
 * the three values or from a copy of an existing instance. build copies its map into a new
 * instance, so later Builder changes never reach objects already built.
 */
package it.evviria.niceoview.screens.control_units.recovery.apply_recovery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ControlUnitRecoveryFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names. address and endpoint are stored boxed as Integer, so if a key
     * were absent the int getters would throw NullPointerException when unboxing.
     */
    private final HashMap arguments = new HashMap();

    private ControlUnitRecoveryFragmentArgs() {
    }

    private ControlUnitRecoveryFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ControlUnitRecoveryFragmentArgs fromBundle(Bundle bundle) {
        ControlUnitRecoveryFragmentArgs __result = new ControlUnitRecoveryFragmentArgs();
        // Unparcelled values in the bundle are resolved with this class's loader.
        bundle.setClassLoader(ControlUnitRecoveryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("hwVersion")) {
            String hwVersion;
            hwVersion = bundle.getString("hwVersion");
            if (hwVersion == null) {
                throw new IllegalArgumentException("Argument \"hwVersion\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("hwVersion", hwVersion);
        } else {
            throw new IllegalArgumentException("Required argument \"hwVersion\" is missing and does not have an android:defaultValue");
        }
        // containsKey is checked first because getInt returns 0 for an absent key, which would
        // look the same as a real address of 0.
        if (bundle.containsKey("address")) {
            int address;
            address = bundle.getInt("address");
            __result.arguments.put("address", address);
        } else {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endpoint")) {
            int endpoint;
            endpoint = bundle.getInt("endpoint");
            __result.arguments.put("endpoint", endpoint);
        } else {
            throw new IllegalArgumentException("Required argument \"endpoint\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getHwVersion() {
        return (String) arguments.get("hwVersion");
    }

    public int getAddress() {
        // Unboxing cast; it relies on the map always holding an Integer under this key.
        return (int) arguments.get("address");
    }

    public int getEndpoint() {
        return (int) arguments.get("endpoint");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present. Every instance built by fromBundle or by the
        // Builder holds all three keys.
        if (arguments.containsKey("hwVersion")) {
            String hwVersion = (String) arguments.get("hwVersion");
            __result.putString("hwVersion", hwVersion);
        }
        if (arguments.containsKey("address")) {
            int address = (int) arguments.get("address");
            __result.putInt("address", address);
        }
        if (arguments.containsKey("endpoint")) {
            int endpoint = (int) arguments.get("endpoint");
            __result.putInt("endpoint", endpoint);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ControlUnitRecoveryFragmentArgs that = (ControlUnitRecoveryFragmentArgs) object;
        // Both sides must agree on key presence before values are compared, so an absent key is
        // never treated as equal to a stored default.
        if (arguments.containsKey("hwVersion") != that.arguments.containsKey("hwVersion")) {
            return false;
        }
        // Null-safe string comparison, though instances built here never hold a null hwVersion.
        if (getHwVersion() != null ? !getHwVersion().equals(that.getHwVersion()) : that.getHwVersion() != null) {
            return false;
        }
        if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
            return false;
        }
        if (getAddress() != that.getAddress()) {
            return false;
        }
        if (arguments.containsKey("endpoint") != that.arguments.containsKey("endpoint")) {
            return false;
        }
        if (getEndpoint() != that.getEndpoint()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the values with multiplier 31. With hwVersion hash h, address 5 and endpoint 2
        // the result is ((31 + h) * 31 + 5) * 31 + 2, and it wraps on int overflow.
        result = 31 * result + (getHwVersion() != null ? getHwVersion().hashCode() : 0);
        result = 31 * result + getAddress();
        result = 31 * result + getEndpoint();
        return result;
    }

    @Override
    public String toString() {
        return "ControlUnitRecoveryFragmentArgs{"
                + "hwVersion=" + getHwVersion()
                + ", address=" + getAddress()
                + ", endpoint=" + getEndpoint()
                + "}";
    }

    /**
     * Mutable builder whose setters return the same builder for chaining; only build produces an
     * immutable-looking args instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ControlUnitRecoveryFragmentArgs original) {
            // Copies the entries, so later setter calls on the builder leave original unchanged.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Rejects a null hwVersion before any key is stored, so a builder never holds a partial
         * set of values.
         */
        public Builder(String hwVersion, int address, int endpoint) {
            if (hwVersion == null) {
                throw new IllegalArgumentException("Argument \"hwVersion\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("hwVersion", hwVersion);
            this.arguments.put("address", address);
            this.arguments.put("endpoint", endpoint);
        }

        public ControlUnitRecoveryFragmentArgs build() {
            // The private constructor copies the map, so the builder can be changed and built
            // again without affecting this result.
            ControlUnitRecoveryFragmentArgs result = new ControlUnitRecoveryFragmentArgs(arguments);
            return result;
        }

        public Builder setHwVersion(String hwVersion) {
            if (hwVersion == null) {
                throw new IllegalArgumentException("Argument \"hwVersion\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("hwVersion", hwVersion);
            return this;
        }

        public Builder setAddress(int address) {
            this.arguments.put("address", address);
            return this;
        }

        public Builder setEndpoint(int endpoint) {
            this.arguments.put("endpoint", endpoint);
            return this;
        }

        public String getHwVersion() {
            return (String) arguments.get("hwVersion");
        }

        public int getAddress() {
            return (int) arguments.get("address");
        }

        public int getEndpoint() {
            return (int) arguments.get("endpoint");
        }
    }
}
