/*
 * Builds the navigation action that takes a device model, a starting and a target access point,
 * and an optional setup code from the client password screen to the configuration screen. The
 * static factory passes the four values to a private constructor. That constructor rejects null
 * for the three required values and stores every value by string key in one map, and chained
 * setters may overwrite entries afterwards. getArguments copies the map into a Bundle under the
 * same keys. The getters, equals, hashCode and toString all read back from that map, so each key
 * string must match across every method.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_password;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.HashMap;

public class WifiClientPasswordFragmentDirections {

    /**
     * Private, so instances are created only through the static factory below.
     */
    private WifiClientPasswordFragmentDirections() {
    }

    /**
     * Adds nothing beyond the constructor, so the constructor's null checks apply to callers here,
     * and setupCode may be passed as null.
     */
    @NonNull
    public static ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment actionWifiClientPasswordFragmentToIT4WifiConfigurationFragment(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType, @NonNull AccessPoint startingAccessPoint, @NonNull AccessPoint targetAccessPoint, @Nullable String setupCode) {
        return new ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment(deviceType, startingAccessPoint, targetAccessPoint, setupCode);
    }

    public static class ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment implements NavDirections {
        /**
         * Keyed by argument name. The constructor puts all four keys, setupCode included even when
         * null, and no method removes a key, so containsKey is true for every key on every
         * instance built here.
         */
        private final HashMap arguments = new HashMap();

        private ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType, @NonNull AccessPoint startingAccessPoint, @NonNull AccessPoint targetAccessPoint, @Nullable String setupCode) {
            // The checks run in parameter order. If several required values are null, the
            // exception names the first of deviceType, startingAccessPoint and targetAccessPoint.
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
            // Stored even when null, so the key still exists and getArguments writes it out as a
            // null string.
            this.arguments.put("setupCode", setupCode);
        }

        /**
         * Each setter repeats the constructor's null check and returns this, so several values can
         * be replaced in one chained expression.
         */
        @NonNull
        public ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment setDeviceType(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        @NonNull
        public ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment setStartingAccessPoint(@NonNull AccessPoint startingAccessPoint) {
            if (startingAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("startingAccessPoint", startingAccessPoint);
            return this;
        }

        @NonNull
        public ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment setTargetAccessPoint(@NonNull AccessPoint targetAccessPoint) {
            if (targetAccessPoint == null) {
                throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetAccessPoint", targetAccessPoint);
            return this;
        }

        @NonNull
        public ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment setSetupCode(@Nullable String setupCode) {
            this.arguments.put("setupCode", setupCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so setter calls made afterwards do not change a
            // Bundle already returned.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("deviceType")) {
                WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) this.arguments.get("deviceType");
                // The branch depends on the declared class, not on the value. If the model type
                // implements Parcelable it is written with putParcelable, otherwise if it is
                // Serializable it goes through putSerializable, and a null value always takes
                // putParcelable. A type with neither interface fails here with
                // UnsupportedOperationException, not when the action is created.
                if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
                    __outBundle.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
                } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                    __outBundle.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
                } else {
                    throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("startingAccessPoint")) {
                AccessPoint startingAccessPoint = (AccessPoint) this.arguments.get("startingAccessPoint");
                // Both access points share the AccessPoint type, so this block and the next always
                // take the same branch.
                if (Parcelable.class.isAssignableFrom(AccessPoint.class) || startingAccessPoint == null) {
                    __outBundle.putParcelable("startingAccessPoint", (Parcelable) Parcelable.class.cast(startingAccessPoint));
                } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
                    __outBundle.putSerializable("startingAccessPoint", (Serializable) Serializable.class.cast(startingAccessPoint));
                } else {
                    throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("targetAccessPoint")) {
                AccessPoint targetAccessPoint = (AccessPoint) this.arguments.get("targetAccessPoint");
                if (Parcelable.class.isAssignableFrom(AccessPoint.class) || targetAccessPoint == null) {
                    __outBundle.putParcelable("targetAccessPoint", (Parcelable) Parcelable.class.cast(targetAccessPoint));
                } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
                    __outBundle.putSerializable("targetAccessPoint", (Serializable) Serializable.class.cast(targetAccessPoint));
                } else {
                    throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("setupCode")) {
                // A null setupCode is written as a null string under its key rather than left out
                // of the Bundle.
                __outBundle.putString("setupCode", (String) this.arguments.get("setupCode"));
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Navigation resource id of this action. It also takes part in equals, hashCode and
            // toString.
            return R.id.action_wifiClientPasswordFragment_to_IT4WifiConfigurationFragment;
        }

        @NonNull
        public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
            // Each getter casts straight from the map without checking. Only the null checks in
            // the constructor and setters keep the three required values non-null.
            return (WifiInterfaceType.WifiInterfaceModel) this.arguments.get("deviceType");
        }

        @NonNull
        public AccessPoint getStartingAccessPoint() {
            return (AccessPoint) this.arguments.get("startingAccessPoint");
        }

        @NonNull
        public AccessPoint getTargetAccessPoint() {
            return (AccessPoint) this.arguments.get("targetAccessPoint");
        }

        @Nullable
        public String getSetupCode() {
            return (String) this.arguments.get("setupCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment that = (ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment) object;
            // Presence is compared before value because get returns null both for a missing key
            // and for a key holding null. Values then match by equals, with null equal only to
            // null.
            if (this.arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
                return false;
            }
            if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
                return false;
            }
            if (this.arguments.containsKey("startingAccessPoint") != that.arguments.containsKey("startingAccessPoint")) {
                return false;
            }
            if (getStartingAccessPoint() != null ? !getStartingAccessPoint().equals(that.getStartingAccessPoint()) : that.getStartingAccessPoint() != null) {
                return false;
            }
            if (this.arguments.containsKey("targetAccessPoint") != that.arguments.containsKey("targetAccessPoint")) {
                return false;
            }
            if (getTargetAccessPoint() != null ? !getTargetAccessPoint().equals(that.getTargetAccessPoint()) : that.getTargetAccessPoint() != null) {
                return false;
            }
            if (this.arguments.containsKey("setupCode") != that.arguments.containsKey("setupCode")) {
                return false;
            }
            if (getSetupCode() != null ? !getSetupCode().equals(that.getSetupCode()) : that.getSetupCode() != null) {
                return false;
            }
            // Two actions carrying the same values but with different action ids are unequal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four values and the action id with multiplier 31, in the same order as
            // equals, with null counting as 0. Equal actions therefore hash alike. For example,
            // with all four values null the steps give 31, 961, 29791 and 923521, and the result
            // is 28629151 plus the action id.
            int result = 1;
            result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
            result = 31 * result + (getStartingAccessPoint() != null ? getStartingAccessPoint().hashCode() : 0);
            result = 31 * result + (getTargetAccessPoint() != null ? getTargetAccessPoint().hashCode() : 0);
            result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads through the getters, so a null value prints as null.
            return "ActionWifiClientPasswordFragmentToIT4WifiConfigurationFragment(actionId=" + getActionId() + "){deviceType=" + getDeviceType() + ", startingAccessPoint=" + getStartingAccessPoint() + ", targetAccessPoint=" + getTargetAccessPoint() + ", setupCode=" + getSetupCode() + "}";
        }
    }
}
