/*
 * Carries the four navigation arguments of the configuration screen (deviceType,
 * startingAccessPoint, targetAccessPoint and setupCode) between a Bundle and typed getters.
 * fromBundle checks each key and copies it into a private map keyed by argument name, the getters
 * cast values back out of that map, and toBundle writes whatever keys are present into a new
 * Bundle. The nested Builder keeps its own map with the same keys and hands it to the private
 * constructor on build, which copies it, so later Builder changes do not reach an instance already
 * built. equals, hashCode and toString all read through the getters.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.configuration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class ProviewConfigurationFragmentArgs implements NavArgs {
    /**
     * Argument values keyed by argument name; the raw map holds mixed types, so each getter casts
     * back to the type its key was stored with. A key absent here makes its getter return null and
     * is skipped by toBundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map key by key.
     */
    private ProviewConfigurationFragmentArgs() {
    }

    /**
     * Copies the entries, so this map and the Builder's stay separate.
     */
    private ProviewConfigurationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Needs all four keys, checked in the order deviceType, startingAccessPoint,
     * targetAccessPoint, setupCode; the first absent one throws IllegalArgumentException, so a
     * Bundle missing both access points reports only startingAccessPoint. The three object
     * arguments must also be non-null, while setupCode is taken as read.
     */
    public static ProviewConfigurationFragmentArgs fromBundle(Bundle bundle) {
        ProviewConfigurationFragmentArgs __result = new ProviewConfigurationFragmentArgs();
        // Set before any get so that Parcelable or Serializable values of the app's own classes
        // can be rebuilt with a class loader that knows them.
        bundle.setClassLoader(ProviewConfigurationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceType")) {
            WifiInterfaceModel deviceType;
            // The branch depends only on the declared class, not on the value; if the class were
            // neither Parcelable nor Serializable, a present key would still throw
            // UnsupportedOperationException. The cast below throws ClassCastException if the
            // stored value has another type.
            if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
                deviceType = (WifiInterfaceModel) bundle.get("deviceType");
            } else {
                throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but maps to null is rejected just like a missing key, only
            // with a different message.
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deviceType", deviceType);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("startingAccessPoint")) {
            AccessPoint startingAccessPoint;
            if (Parcelable.class.isAssignableFrom(AccessPoint.class) || Serializable.class.isAssignableFrom(AccessPoint.class)) {
                startingAccessPoint = (AccessPoint) bundle.get("startingAccessPoint");
            } else {
                throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (startingAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("startingAccessPoint", startingAccessPoint);
        } else {
            throw new IllegalArgumentException("Required argument \"startingAccessPoint\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("targetAccessPoint")) {
            AccessPoint targetAccessPoint;
            if (Parcelable.class.isAssignableFrom(AccessPoint.class) || Serializable.class.isAssignableFrom(AccessPoint.class)) {
                targetAccessPoint = (AccessPoint) bundle.get("targetAccessPoint");
            } else {
                throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (targetAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("targetAccessPoint", targetAccessPoint);
        } else {
            throw new IllegalArgumentException("Required argument \"targetAccessPoint\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("setupCode")) {
            String setupCode;
            // getString gives null when the value is null or not a String, and that null is stored
            // as is, so getSetupCode can return null after a successful fromBundle.
            setupCode = bundle.getString("setupCode");
            __result.arguments.put("setupCode", setupCode);
        } else {
            throw new IllegalArgumentException("Required argument \"setupCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Every path that sets this key rejects null, so for an instance from fromBundle or the
     * Builder this is non-null.
     */
    public WifiInterfaceModel getDeviceType() {
        return (WifiInterfaceModel) arguments.get("deviceType");
    }

    public AccessPoint getStartingAccessPoint() {
        return (AccessPoint) arguments.get("startingAccessPoint");
    }

    public AccessPoint getTargetAccessPoint() {
        return (AccessPoint) arguments.get("targetAccessPoint");
    }

    /**
     * Unlike the other getters this can return null, since neither fromBundle nor the Builder
     * checks setupCode.
     */
    public String getSetupCode() {
        return (String) arguments.get("setupCode");
    }

    /**
     * Writes only keys present in the map, so a round trip through fromBundle and toBundle keeps
     * the same four keys. Each object argument goes in with putParcelable when its class is
     * Parcelable, otherwise with putSerializable.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("deviceType")) {
            WifiInterfaceModel deviceType = (WifiInterfaceModel) arguments.get("deviceType");
            // A null value takes the putParcelable branch whatever its class, since a null can go
            // in under either call.
            if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || deviceType == null) {
                __result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
            } else if (Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
                __result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
            } else {
                throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("startingAccessPoint")) {
            AccessPoint startingAccessPoint = (AccessPoint) arguments.get("startingAccessPoint");
            if (Parcelable.class.isAssignableFrom(AccessPoint.class) || startingAccessPoint == null) {
                __result.putParcelable("startingAccessPoint", (Parcelable) Parcelable.class.cast(startingAccessPoint));
            } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
                __result.putSerializable("startingAccessPoint", (Serializable) Serializable.class.cast(startingAccessPoint));
            } else {
                throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("targetAccessPoint")) {
            AccessPoint targetAccessPoint = (AccessPoint) arguments.get("targetAccessPoint");
            if (Parcelable.class.isAssignableFrom(AccessPoint.class) || targetAccessPoint == null) {
                __result.putParcelable("targetAccessPoint", (Parcelable) Parcelable.class.cast(targetAccessPoint));
            } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
                __result.putSerializable("targetAccessPoint", (Serializable) Serializable.class.cast(targetAccessPoint));
            } else {
                throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("setupCode")) {
            String setupCode = (String) arguments.get("setupCode");
            // A null setupCode is stored as a null entry, so the key is still present and
            // fromBundle accepts it on the way back.
            __result.putString("setupCode", setupCode);
        }
        return __result;
    }

    /**
     * Equal only when, for each argument, both instances have or both lack the key and the values
     * are equal or both null; the containsKey checks tell a missing key apart from a stored null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProviewConfigurationFragmentArgs that = (ProviewConfigurationFragmentArgs) object;
        if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
            return false;
        }
        if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
            return false;
        }
        if (arguments.containsKey("startingAccessPoint") != that.arguments.containsKey("startingAccessPoint")) {
            return false;
        }
        if (getStartingAccessPoint() != null ? !getStartingAccessPoint().equals(that.getStartingAccessPoint()) : that.getStartingAccessPoint() != null) {
            return false;
        }
        if (arguments.containsKey("targetAccessPoint") != that.arguments.containsKey("targetAccessPoint")) {
            return false;
        }
        if (getTargetAccessPoint() != null ? !getTargetAccessPoint().equals(that.getTargetAccessPoint()) : that.getTargetAccessPoint() != null) {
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

    /**
     * Combines the four values in fixed order with multiplier 31, null counting as 0: with all
     * four null the result runs 1, 31, 961, 29791, 923521. It ignores key presence, which still
     * keeps equal objects hashing the same.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
        result = 31 * result + (getStartingAccessPoint() != null ? getStartingAccessPoint().hashCode() : 0);
        result = 31 * result + (getTargetAccessPoint() != null ? getTargetAccessPoint().hashCode() : 0);
        result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProviewConfigurationFragmentArgs{"
                + "deviceType=" + getDeviceType()
                + ", startingAccessPoint=" + getStartingAccessPoint()
                + ", targetAccessPoint=" + getTargetAccessPoint()
                + ", setupCode=" + getSetupCode()
                + "}";
    }

    /**
     * Assembles an args object in code rather than from a Bundle; both constructors leave all four
     * keys set.
     */
    @SuppressWarnings("unused")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's entries; only the map is new, the values themselves
         * are shared.
         */
        public Builder(ProviewConfigurationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks the three object arguments in order, storing each before checking the next;
         * setupCode goes in without a check.
         */
        public Builder(WifiInterfaceModel deviceType, AccessPoint startingAccessPoint, AccessPoint targetAccessPoint, String setupCode) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            if (startingAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startingAccessPoint", startingAccessPoint);
            if (targetAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetAccessPoint", targetAccessPoint);
            this.arguments.put("setupCode", setupCode);
        }

        /**
         * Can be called more than once; each call gives a new instance holding its own copy of the
         * current entries.
         */
        public ProviewConfigurationFragmentArgs build() {
            ProviewConfigurationFragmentArgs result = new ProviewConfigurationFragmentArgs(arguments);
            return result;
        }

        public Builder setDeviceType(WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        public Builder setStartingAccessPoint(AccessPoint startingAccessPoint) {
            if (startingAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startingAccessPoint", startingAccessPoint);
            return this;
        }

        public Builder setTargetAccessPoint(AccessPoint targetAccessPoint) {
            if (targetAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetAccessPoint", targetAccessPoint);
            return this;
        }

        /**
         * Accepts null, matching the constructor and fromBundle.
         */
        public Builder setSetupCode(String setupCode) {
            this.arguments.put("setupCode", setupCode);
            return this;
        }

        /**
         * Reads the Builder's own map, so it reflects setter calls made since the Builder was
         * created.
         */
        public WifiInterfaceModel getDeviceType() {
            return (WifiInterfaceModel) arguments.get("deviceType");
        }

        public AccessPoint getStartingAccessPoint() {
            return (AccessPoint) arguments.get("startingAccessPoint");
        }

        public AccessPoint getTargetAccessPoint() {
            return (AccessPoint) arguments.get("targetAccessPoint");
        }

        public String getSetupCode() {
            return (String) arguments.get("setupCode");
        }
    }
}
