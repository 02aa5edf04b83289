/*
 * Describes the navigation from the first-pair screen to the setup-completed screen, carrying a
 * non-null device model. The static factory creates the action, which keeps the model in a map.
 * The action exposes its action id and packs the model into a Bundle as either Parcelable or
 * Serializable, depending on the model's class. Two actions are equal when both the model and the
 * action id match.
 */
package com.ellelix.wificonfiguration.screens.setup.first_pair;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class WifiFirstPairFragmentDirections {
    private WifiFirstPairFragmentDirections() {
    }

    public static ActionWifiFirstPairFragmentToSetupCompletedFragment actionWifiFirstPairFragmentToSetupCompletedFragment(@NonNull WifiInterfaceModel
                                                                                                                                   deviceType) {
        return new ActionWifiFirstPairFragmentToSetupCompletedFragment(deviceType);
    }

    public static class ActionWifiFirstPairFragmentToSetupCompletedFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionWifiFirstPairFragmentToSetupCompletedFragment(@NonNull WifiInterfaceModel deviceType) {
            // @NonNull is only an annotation, so a null is rejected here at runtime.
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionWifiFirstPairFragmentToSetupCompletedFragment setDeviceType(@NonNull WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            // Replaces the stored model; the same null check keeps the getter non-null.
            this.arguments.put("deviceType", deviceType);
            // Returns this so setters can be chained.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("deviceType")) {
                WifiInterfaceModel deviceType = (WifiInterfaceModel) arguments.get("deviceType");
                // The Parcelable branch is chosen if the model class is Parcelable, or if the
                // value is null. The model is switched on as an enum elsewhere, and every enum is
                // Serializable. So unless it also implements Parcelable, a value such as IT4WIFI
                // goes through putSerializable and the exception branch is not reached.
                if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || deviceType == null) {
                    __result.putParcelable("deviceType", Parcelable.class.cast(deviceType));
                } else if (Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
                    __result.putSerializable("deviceType", Serializable.class.cast(deviceType));
                } else {
                    throw new UnsupportedOperationException(WifiInterfaceModel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // The action's resource id; it also takes part in equals and hashCode.
            return R.id.action_WifiFirstPairFragment_to_setupCompletedFragment;
        }

        @SuppressWarnings("unchecked")
        @SuppressLint("RestrictedApi")
        @NonNull
        public WifiInterfaceModel getDeviceType() {
            // No null check is needed, since the constructor and setter both refuse null.
            return (WifiInterfaceModel) arguments.get("deviceType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionWifiFirstPairFragmentToSetupCompletedFragment that = (ActionWifiFirstPairFragmentToSetupCompletedFragment) object;
            if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
                return false;
            }
            // This comparison is null-safe on both sides, though in practice the model is never
            // null.
            if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The model's hash is combined with the action id: starting from 1, each step
            // multiplies by 31 and adds the next part.
            result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The string includes the action id and the model, which makes logged navigations easy
            // to tell apart.
            return "ActionWifiFirstPairFragmentToSetupCompletedFragment(actionId=" + getActionId() + "){"
                    + "deviceType=" + getDeviceType()
                    + "}";
        }
    }
}
