/*
 * Holds the three arguments the client selection screen receives: a device model, a non-null
 * string named macAddressLastDigits, and a setup code that may be null. fromBundle reads them from
 * an incoming Bundle and fails on any missing key or null required value. toBundle writes them
 * back under the same keys. The nested Builder either assembles a fresh set or copies an existing
 * one, and build hands its map to the private constructor. Every value lives in one map keyed by
 * argument name, and the getters, equals, hashCode and toString all read from that map.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.HashMap;

public class WifiClientSelectionFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle or through Builder.build. This class has no setter, so an instance
     * keeps its values once returned.
     */
    private final HashMap arguments = new HashMap();

    private WifiClientSelectionFragmentArgs() {
    }

    /**
     * Copies the Builder's map rather than keeping a reference to it, so later Builder setter
     * calls do not reach an instance already built.
     */
    private WifiClientSelectionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WifiClientSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WifiClientSelectionFragmentArgs __result = new WifiClientSelectionFragmentArgs();
        // The class loader is set before any value is read, so the Bundle can rebuild the app's
        // own Parcelable or Serializable types when unparcelling.
        bundle.setClassLoader(WifiClientSelectionFragmentArgs.class.getClassLoader());
        // Keys are checked in the order deviceType, macAddressLastDigits, setupCode, and the first
        // failure decides the exception and its message.
        if (bundle.containsKey("deviceType")) {
            // Either interface is accepted here. The value is read with the untyped get and then
            // cast, and a present key holding null throws just as a missing key does, so
            // deviceType is never null in a returned result.
            if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) bundle.get("deviceType");
                if (deviceType == null) {
                    throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("deviceType", deviceType);
            } else {
                throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
        }
        // A missing key throws in the else branch below, and a key mapped to null throws here.
        // Either way, macAddressLastDigits is non-null in any returned result.
        if (bundle.containsKey("macAddressLastDigits")) {
            String macAddressLastDigits = bundle.getString("macAddressLastDigits");
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("macAddressLastDigits", macAddressLastDigits);
        } else {
            throw new IllegalArgumentException("Required argument \"macAddressLastDigits\" is missing and does not have an android:defaultValue");
        }
        // The key must be present but its value may be null. A Bundle without the key throws even
        // though the getter allows null.
        if (bundle.containsKey("setupCode")) {
            __result.arguments.put("setupCode", bundle.getString("setupCode"));
        } else {
            throw new IllegalArgumentException("Required argument \"setupCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
        WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
        return deviceType;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMacAddressLastDigits() {
        String macAddressLastDigits = (String) arguments.get("macAddressLastDigits");
        return macAddressLastDigits;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSetupCode() {
        String setupCode = (String) arguments.get("setupCode");
        return setupCode;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes the same keys that fromBundle reads, in a new Bundle on each call. For deviceType
        // the branch is chosen by the declared type as in fromBundle, and a null value would take
        // putParcelable.
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("deviceType")) {
            WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
            if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
                __outBundle.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
            } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                __outBundle.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
            } else {
                throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("macAddressLastDigits")) {
            String macAddressLastDigits = (String) arguments.get("macAddressLastDigits");
            __outBundle.putString("macAddressLastDigits", macAddressLastDigits);
        }
        if (arguments.containsKey("setupCode")) {
            // A null setupCode is written as a null string, so the key stays present for
            // fromBundle's required-key check.
            __outBundle.putString("setupCode", (String) arguments.get("setupCode"));
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WifiClientSelectionFragmentArgs that = (WifiClientSelectionFragmentArgs) object;
        // Presence is compared before each value, since get returns null for both a missing key
        // and a stored null. Values then match by equals, with null equal only to null.
        if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
            return false;
        }
        if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
            return false;
        }
        if (arguments.containsKey("macAddressLastDigits") != that.arguments.containsKey("macAddressLastDigits")) {
            return false;
        }
        if (getMacAddressLastDigits() != null ? !getMacAddressLastDigits().equals(that.getMacAddressLastDigits()) : that.getMacAddressLastDigits() != null) {
            return false;
        }
        if (arguments.containsKey("setupCode") != that.arguments.containsKey("setupCode")) {
            return false;
        }
        if (getSetupCode() != null ? !getSetupCode().equals(that.getSetupCode()) : that.getSetupCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three values with multiplier 31 in the same order as equals, with null
        // counting as 0. For example, when setupCode is null the last step adds nothing and the
        // result is 31 times the value after macAddressLastDigits.
        int result = 1;
        result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
        result = 31 * result + (getMacAddressLastDigits() != null ? getMacAddressLastDigits().hashCode() : 0);
        result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WifiClientSelectionFragmentArgs{" +
                "deviceType=" + getDeviceType() +
                ", macAddressLastDigits=" + getMacAddressLastDigits() +
                ", setupCode=" + getSetupCode() +
                "}";
    }

    /**
     * Starts either from an existing instance or from all three values, then lets setters change
     * single entries. build can be called more than once, and each call snapshots the current map.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so Builder setters leave the original untouched. A null
         * original throws NullPointerException when its map is read.
         */
        public Builder(WifiClientSelectionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Same null rules as fromBundle, except that setupCode is always stored, possibly as null,
         * so its key is present in every instance built from here.
         */
        public Builder(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType, @NonNull String macAddressLastDigits, @Nullable String setupCode) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("macAddressLastDigits", macAddressLastDigits);
            this.arguments.put("setupCode", setupCode);
        }

        @NonNull
        public WifiClientSelectionFragmentArgs build() {
            // The constructor copies the map, so this Builder can keep being changed and built
            // again without affecting this result.
            WifiClientSelectionFragmentArgs result = new WifiClientSelectionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDeviceType(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("deviceType", deviceType);
            return this;
        }

        @NonNull
        public Builder setMacAddressLastDigits(@NonNull String macAddressLastDigits) {
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            arguments.put("macAddressLastDigits", macAddressLastDigits);
            return this;
        }

        @NonNull
        public Builder setSetupCode(@Nullable String setupCode) {
            arguments.put("setupCode", setupCode);
            return this;
        }

        /**
         * These getters read the Builder's pending values before build is called. They cast
         * without checking, relying on the constructors and setters to keep the required entries
         * non-null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
            return (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMacAddressLastDigits() {
            return (String) arguments.get("macAddressLastDigits");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSetupCode() {
            return (String) arguments.get("setupCode");
        }
    }
}
