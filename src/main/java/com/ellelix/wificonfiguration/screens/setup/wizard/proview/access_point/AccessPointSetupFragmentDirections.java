/*
 * Describes one navigation action to the configuration screen, carrying a device model, a starting
 * and a target access point, and an optional setup code. The static factory passes these to a
 * private constructor that rejects nulls for the three required values and stores all four in one
 * HashMap. Chained setters replace entries in that same map, and getArguments turns the map into a
 * fresh Bundle, which the navigation library delivers together with the resource ID from
 * getActionId. equals and hashCode cover every argument plus the action ID.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.access_point;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static members are used; the private constructor keeps it from being instantiated.
 */
public class AccessPointSetupFragmentDirections {
    private AccessPointSetupFragmentDirections() {
    }

    /**
     * The sole way to create the action outside this class, since its constructor is private.
     */
    @NonNull
    public static ActionAccessPointSetupFragmentToProviewConfigurationFragment actionAccessPointSetupFragmentToProviewConfigurationFragment(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType, @NonNull AccessPoint startingAccessPoint, @NonNull AccessPoint targetAccessPoint, @Nullable String setupCode) {
        return new ActionAccessPointSetupFragmentToProviewConfigurationFragment(deviceType, startingAccessPoint, targetAccessPoint, setupCode);
    }

    @SuppressWarnings("unchecked")
    public static class ActionAccessPointSetupFragmentToProviewConfigurationFragment implements NavDirections {
        /**
         * Every instance holds all four keys, because the constructor puts each one and setters
         * only replace them.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAccessPointSetupFragmentToProviewConfigurationFragment(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType, @NonNull AccessPoint startingAccessPoint, @NonNull AccessPoint targetAccessPoint, @Nullable String setupCode) {
            // A null required value throws before any later argument is stored, so no half-filled
            // action is ever returned.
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
            // Stored even when null, so getArguments always writes a setupCode entry.
            this.arguments.put("setupCode", setupCode);
        }

        @NonNull
        public ActionAccessPointSetupFragmentToProviewConfigurationFragment setDeviceType(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        @NonNull
        public ActionAccessPointSetupFragmentToProviewConfigurationFragment setStartingAccessPoint(@NonNull AccessPoint startingAccessPoint) {
            if (startingAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startingAccessPoint", startingAccessPoint);
            return this;
        }

        @NonNull
        public ActionAccessPointSetupFragmentToProviewConfigurationFragment setTargetAccessPoint(@NonNull AccessPoint targetAccessPoint) {
            if (targetAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetAccessPoint", targetAccessPoint);
            return this;
        }

        @NonNull
        public ActionAccessPointSetupFragmentToProviewConfigurationFragment setSetupCode(@Nullable String setupCode) {
            // Null is allowed here and overwrites any earlier code.
            this.arguments.put("setupCode", setupCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changing the returned Bundle does not change
            // this action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("deviceType")) {
                WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
                // Parcelable wins when the type is both; a null value would also take this branch
                // because Class.cast(null) returns null.
                if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
                    __result.putParcelable("deviceType", Parcelable.class.cast(deviceType));
                } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                    __result.putSerializable("deviceType", Serializable.class.cast(deviceType));
                } else {
                    throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("startingAccessPoint")) {
                AccessPoint startingAccessPoint = (AccessPoint) arguments.get("startingAccessPoint");
                // The choice depends only on the AccessPoint class; if it implements neither
                // interface, every call throws, since the constructor always stores this key.
                if (Parcelable.class.isAssignableFrom(AccessPoint.class) || startingAccessPoint == null) {
                    __result.putParcelable("startingAccessPoint", Parcelable.class.cast(startingAccessPoint));
                } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
                    __result.putSerializable("startingAccessPoint", Serializable.class.cast(startingAccessPoint));
                } else {
                    throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("targetAccessPoint")) {
                AccessPoint targetAccessPoint = (AccessPoint) arguments.get("targetAccessPoint");
                // Same rules as for startingAccessPoint, applied to the second access point.
                if (Parcelable.class.isAssignableFrom(AccessPoint.class) || targetAccessPoint == null) {
                    __result.putParcelable("targetAccessPoint", Parcelable.class.cast(targetAccessPoint));
                } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
                    __result.putSerializable("targetAccessPoint", Serializable.class.cast(targetAccessPoint));
                } else {
                    throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("setupCode")) {
                String setupCode = (String) arguments.get("setupCode");
                // putString accepts null, so a missing code reaches the destination as a present
                // key with a null value.
                __result.putString("setupCode", setupCode);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // A fixed resource ID from R; the navigation graph must define an action with this ID,
            // or navigating with this object fails.
            return R.id.action_accessPointSetupFragment_to_proviewConfigurationFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
            return (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AccessPoint getStartingAccessPoint() {
            // Cast from the raw map; it cannot be null because both the constructor and the setter
            // reject null.
            return (AccessPoint) arguments.get("startingAccessPoint");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AccessPoint getTargetAccessPoint() {
            return (AccessPoint) arguments.get("targetAccessPoint");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSetupCode() {
            return (String) arguments.get("setupCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAccessPointSetupFragmentToProviewConfigurationFragment that = (ActionAccessPointSetupFragmentToProviewConfigurationFragment) object;
            // Key presence is compared before each value, so an absent entry differs from one
            // holding null.
            if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
                return false;
            }
            if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
                return false;
            }
            if (arguments.containsKey("startingAccessPoint") != that.arguments.containsKey("startingAccessPoint")) {
                return false;
            }
            // Delegates to AccessPoint.equals, so two actions match only as far as that class
            // defines equality.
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
            // Included so the result agrees with hashCode, which also folds in the action ID.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same 31-multiplier scheme as the arguments class, in the field order deviceType,
            // startingAccessPoint, targetAccessPoint, setupCode; with those four null the sum so
            // far is 923521 before the action ID is added.
            result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
            result = 31 * result + (getStartingAccessPoint() != null ? getStartingAccessPoint().hashCode() : 0);
            result = 31 * result + (getTargetAccessPoint() != null ? getTargetAccessPoint().hashCode() : 0);
            result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
            // The action ID is added last, unhashed, as a plain int.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Puts the action ID first and then each argument; null values print as "null".
            return "ActionAccessPointSetupFragmentToProviewConfigurationFragment(actionId=" + getActionId() + "){"
                    + "deviceType=" + getDeviceType()
                    + ", startingAccessPoint=" + getStartingAccessPoint()
                    + ", targetAccessPoint=" + getTargetAccessPoint()
                    + ", setupCode=" + getSetupCode()
                    + "}";
        }
    }
}
