/*
 * Holds the three arguments a screen receives (a device model, trailing MAC digits and an optional
 * setup code) in one raw HashMap keyed by argument name. fromBundle reads and checks a Bundle into
 * that map, toBundle writes the map back out with the same keys, and the typed getters cast
 * entries on the way out. Builder starts either from an existing instance's map or from three
 * explicit values, lets setters replace entries, and build copies its map into a new instance.
 * equals, hashCode and toString all read values through the getters.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.access_point;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.HashMap;

public class AccessPointSetupFragmentArgs implements NavArgs {
    /**
     * Keys are argument names; a key present with a null value is treated differently from an
     * absent key by equals, which checks containsKey before comparing values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AccessPointSetupFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AccessPointSetupFragmentArgs(@NonNull HashMap argumentsMap) {
        // putAll copies the entries, so later Builder setter calls do not change an instance that
        // has already been built; the values themselves are shared references.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AccessPointSetupFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccessPointSetupFragmentArgs __result = new AccessPointSetupFragmentArgs();
        // Bundle needs this class loader to rebuild Parcelable or Serializable values of this
        // app's classes, such as the device model read just below.
        bundle.setClassLoader(AccessPointSetupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceType")) {
            WifiInterfaceType.WifiInterfaceModel deviceType;
            // The test is on the class, not on the value, so it gives the same answer on every
            // call; an enum type passes because enums are Serializable.
            if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                // get returns whatever object was stored, so a value of another type under this
                // key fails here with ClassCastException.
                deviceType = (WifiInterfaceType.WifiInterfaceModel) bundle.get("deviceType");
            } else {
                throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // For deviceType and macAddressLastDigits, a missing key and a key mapped to null are
            // both rejected with IllegalArgumentException.
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deviceType", deviceType);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("macAddressLastDigits")) {
            String macAddressLastDigits;
            macAddressLastDigits = bundle.getString("macAddressLastDigits");
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("macAddressLastDigits", macAddressLastDigits);
        } else {
            throw new IllegalArgumentException("Required argument \"macAddressLastDigits\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("setupCode")) {
            String setupCode;
            // The key must be present, but a null value is accepted and stored; for example, a
            // Bundle mapping setupCode to null yields getSetupCode() == null.
            setupCode = bundle.getString("setupCode");
            __result.arguments.put("setupCode", setupCode);
        } else {
            throw new IllegalArgumentException("Required argument \"setupCode\" is missing and does not have an android:defaultValue");
        }
        // Any instance returned here holds all three keys, because each missing key throws before
        // this point.
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
        // Returns null if the key is absent; instances from fromBundle or either Builder
        // constructor hold this key.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("deviceType")) {
            WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
            // Parcelable is preferred when the type is both; a null value also takes this branch
            // because Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
                __result.putParcelable("deviceType", Parcelable.class.cast(deviceType));
            } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                __result.putSerializable("deviceType", Serializable.class.cast(deviceType));
            } else {
                throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("macAddressLastDigits")) {
            String macAddressLastDigits = (String) arguments.get("macAddressLastDigits");
            // Stored with putString so that fromBundle's getString reads it back, keeping a
            // toBundle/fromBundle round trip equal.
            __result.putString("macAddressLastDigits", macAddressLastDigits);
        }
        if (arguments.containsKey("setupCode")) {
            String setupCode = (String) arguments.get("setupCode");
            __result.putString("setupCode", setupCode);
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
        AccessPointSetupFragmentArgs that = (AccessPointSetupFragmentArgs) object;
        // Checking key presence first makes an absent key differ from a key holding null, even
        // though both make the getter return null.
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
        int result = 1;
        // Combines the three field hashes in a fixed order with multiplier 31; with all three null
        // the result is 1*31=31, 31*31=961, 961*31=29791.
        result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
        result = 31 * result + (getMacAddressLastDigits() != null ? getMacAddressLastDigits().hashCode() : 0);
        result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null values print as "null" through string concatenation.
        return "AccessPointSetupFragmentArgs{"
                + "deviceType=" + getDeviceType()
                + ", macAddressLastDigits=" + getMacAddressLastDigits()
                + ", setupCode=" + getSetupCode()
                + "}";
    }

    /**
     * Mutable builder whose map is copied, not shared, when build is called.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull AccessPointSetupFragmentArgs original) {
            // Copies every entry of the source instance, including a setupCode stored as null.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType, @NonNull String macAddressLastDigits, @Nullable String setupCode) {
            // Each required value is checked before it is stored; a null throws out of the
            // constructor, so no builder is returned.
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
        public AccessPointSetupFragmentArgs build() {
            // Each call creates a new instance from the map as it is now, so later setter calls
            // only affect later builds.
            AccessPointSetupFragmentArgs result = new AccessPointSetupFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDeviceType(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        @NonNull
        public Builder setMacAddressLastDigits(@NonNull String macAddressLastDigits) {
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("macAddressLastDigits", macAddressLastDigits);
            return this;
        }

        @NonNull
        public Builder setSetupCode(@Nullable String setupCode) {
            // Null is stored as a present key, which equals treats as different from an absent
            // setupCode.
            this.arguments.put("setupCode", setupCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
            // Reads the builder's own map, so it reflects the most recent setter call.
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
