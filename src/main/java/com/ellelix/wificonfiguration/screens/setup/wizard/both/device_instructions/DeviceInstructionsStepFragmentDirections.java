/*
 * Supplies the two navigation actions that leave the device-instructions step, each pairing the
 * required deviceType value with a fixed action id. Callers get an action from one of the static
 * factories and may replace the value with setDeviceType. They then pass the object to the
 * Navigation component, which reads getActionId for the target and getArguments for the Bundle.
 * The Bundle is written under the key "deviceType" with the same Parcelable-or-Serializable choice
 * as DeviceInstructionsStepFragmentArgs.toBundle. Both action classes reject a null device type in
 * their constructor and setter.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.device_instructions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceInstructionsStepFragmentDirections {
    /**
     * The private constructor keeps the class from being instantiated, so only the static
     * factories are used.
     */
    private DeviceInstructionsStepFragmentDirections() {
    }

    /**
     * Factory for the action whose id is
     * action_interfaceSetupDescriptionFragment_to_qrCodeReadingFragment. The constructor throws
     * IllegalArgumentException on a null model, so a null never reaches the Bundle.
     */
    public static ActionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment actionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment(WifiInterfaceModel wifiInterfaceModel) {
        return new ActionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment(wifiInterfaceModel);
    }

    /**
     * Factory for the action whose id is
     * action_interfaceSetupDescriptionFragment_to_manualCodesSetupFragment2, with the same
     * non-null rule as the factory above.
     */
    public static ActionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2 actionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2(WifiInterfaceModel wifiInterfaceModel) {
        return new ActionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2(wifiInterfaceModel);
    }

    /**
     * Holds deviceType in a raw HashMap and combines it with a fixed action id. equals, hashCode
     * and toString all cover both the value and the id.
     */
    public static class ActionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment(WifiInterfaceModel wifiInterfaceModel) {
            if (wifiInterfaceModel == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", wifiInterfaceModel);
        }

        /**
         * Replaces the stored value and returns this so calls can be chained. A null is rejected
         * rather than stored, which keeps the constructor's non-null rule.
         */
        public ActionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment setDeviceType(WifiInterfaceModel wifiInterfaceModel) {
            if (wifiInterfaceModel != null) {
                this.arguments.put("deviceType", wifiInterfaceModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Builds a new Bundle on every call, so changing a returned Bundle does not affect this
         * action. The write falls back to Serializable when WifiInterfaceModel is not Parcelable,
         * and throws if it is neither.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("deviceType")) {
                WifiInterfaceModel wifiInterfaceModel = (WifiInterfaceModel) this.arguments.get("deviceType");
                if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || wifiInterfaceModel == null) {
                    bundle.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(wifiInterfaceModel));
                } else if (Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
                    bundle.putSerializable("deviceType", (Serializable) Serializable.class.cast(wifiInterfaceModel));
                } else {
                    throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        /**
         * Returns a resource id from the generated R class, which the navigation graph resolves to
         * the action's destination.
         */
        public int getActionId() {
            return R.id.action_interfaceSetupDescriptionFragment_to_qrCodeReadingFragment;
        }

        public WifiInterfaceModel getDeviceType() {
            return (WifiInterfaceModel) this.arguments.get("deviceType");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment actionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment = (ActionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment) obj;
            // Key presence, then value, then action id must all match. The getClass() comparison
            // above already keeps the two action classes apart.
            if (this.arguments.containsKey("deviceType") != actionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment.arguments.containsKey("deviceType")) {
                return false;
            }
            if (getDeviceType() == null ? actionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment.getDeviceType() == null : getDeviceType().equals(actionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment.getDeviceType())) {
                return getActionId() == actionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Mixes the value hash with the action id. For a value hash of 0 the result is (0 +
            // 31) * 31 + actionId = 961 + actionId.
            return (((getDeviceType() != null ? getDeviceType().hashCode() : 0) + 31) * 31) + getActionId();
        }

        /**
         * Shows the action id and the value. How the model appears depends on WifiInterfaceModel's
         * own toString.
         */
        public String toString() {
            return "ActionInterfaceSetupDescriptionFragmentToQrCodeReadingFragment(actionId=" + getActionId() + "){deviceType=" + getDeviceType() + "}";
        }
    }

    /**
     * Has the same structure as the action above and differs only in the action id it returns and
     * its class. The class alone is enough for equals to tell the two actions apart.
     */
    public static class ActionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2 implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2(WifiInterfaceModel wifiInterfaceModel) {
            if (wifiInterfaceModel == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", wifiInterfaceModel);
        }

        /**
         * Same non-null rule as the constructor. It returns this so it can be chained directly
         * after the factory call.
         */
        public ActionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2 setDeviceType(WifiInterfaceModel wifiInterfaceModel) {
            if (wifiInterfaceModel != null) {
                this.arguments.put("deviceType", wifiInterfaceModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
        }

        /**
         * deviceType is the only entry written. The constructor always puts it, so the returned
         * Bundle always has this key.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("deviceType")) {
                WifiInterfaceModel wifiInterfaceModel = (WifiInterfaceModel) this.arguments.get("deviceType");
                // A null value goes through putParcelable whatever the declared type is, so a null
                // is never handed to the Serializable branch.
                if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || wifiInterfaceModel == null) {
                    bundle.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(wifiInterfaceModel));
                } else if (Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
                    bundle.putSerializable("deviceType", (Serializable) Serializable.class.cast(wifiInterfaceModel));
                } else {
                    throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        /**
         * Returns the id named
         * action_interfaceSetupDescriptionFragment_to_manualCodesSetupFragment2. NavController
         * looks this id up in the graph to find the action's target.
         */
        public int getActionId() {
            return R.id.action_interfaceSetupDescriptionFragment_to_manualCodesSetupFragment2;
        }

        public WifiInterfaceModel getDeviceType() {
            return (WifiInterfaceModel) this.arguments.get("deviceType");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2 actionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2 = (ActionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2) obj;
            // Presence is checked first because getDeviceType returns null both when the key is
            // missing and when it maps to null.
            if (this.arguments.containsKey("deviceType") != actionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2.arguments.containsKey("deviceType")) {
                return false;
            }
            if (getDeviceType() == null ? actionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2.getDeviceType() == null : getDeviceType().equals(actionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2.getDeviceType())) {
                return getActionId() == actionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // For example, a value hash of 7 gives (7 + 31) * 31 + actionId = 1178 + actionId.
            return (((getDeviceType() != null ? getDeviceType().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            // The string names this action class and its id, then the stored value.
            return "ActionInterfaceSetupDescriptionFragmentToManualCodesSetupFragment2(actionId=" + getActionId() + "){deviceType=" + getDeviceType() + "}";
        }
    }
}
