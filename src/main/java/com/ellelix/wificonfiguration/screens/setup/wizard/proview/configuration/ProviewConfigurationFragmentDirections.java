/*
 * Builds the navigation action from the configuration screen to the setup-completed screen,
 * carrying one required deviceType argument. The static factory creates the action object; its
 * getActionId gives the navigation resource id and its getArguments packs deviceType into a Bundle
 * for the navigation library to deliver to the destination. A null deviceType is refused both at
 * creation and in the setter.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.configuration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class ProviewConfigurationFragmentDirections {
    /**
     * Not instantiable; the class holds only the static factory.
     */
    private ProviewConfigurationFragmentDirections() {
    }

    /**
     * Throws IllegalArgumentException on a null deviceType, through the action's constructor.
     */
    public static ActionProviewConfigurationFragmentToSetupCompletedFragment actionProviewConfigurationFragmentToSetupCompletedFragment(WifiInterfaceModel deviceType) {
        return new ActionProviewConfigurationFragmentToSetupCompletedFragment(deviceType);
    }

    @SuppressWarnings("unused")
    public static class ActionProviewConfigurationFragmentToSetupCompletedFragment implements NavDirections {
        /**
         * Same name-keyed layout as the argument classes; deviceType is the only key ever put
         * here, and it is never null.
         */
        private final HashMap arguments = new HashMap();

        private ActionProviewConfigurationFragmentToSetupCompletedFragment(WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
        }

        public ActionProviewConfigurationFragmentToSetupCompletedFragment setDeviceType(WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        /**
         * Builds a fresh Bundle on each call, so a setDeviceType made after one call shows up in
         * the next. deviceType goes in with putParcelable when its class is Parcelable, otherwise
         * with putSerializable.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("deviceType")) {
                WifiInterfaceModel deviceType = (WifiInterfaceModel) arguments.get("deviceType");
                if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || deviceType == null) {
                    __result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
                } else if (Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
                    __result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
                } else {
                    throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * The same for every instance; equals and hashCode include it alongside deviceType.
         */
        @Override
        public int getActionId() {
            return R.id.action_proviewConfigurationFragment_to_setupCompletedFragment;
        }

        public WifiInterfaceModel getDeviceType() {
            return (WifiInterfaceModel) arguments.get("deviceType");
        }

        /**
         * Equal only for two actions of this class with the same deviceType and the same action
         * id.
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
            ActionProviewConfigurationFragmentToSetupCompletedFragment that = (ActionProviewConfigurationFragmentToSetupCompletedFragment) object;
            if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
                return false;
            }
            if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With deviceType hash h (0 for null) and action id a, the result is 31 * (31 + h) + a, so
         * a null device type gives 961 + a.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProviewConfigurationFragmentToSetupCompletedFragment(actionId=" + getActionId() + "){"
                    + "deviceType=" + getDeviceType()
                    + "}";
        }
    }
}
