/*
 * Builds the two navigation actions that leave the manual codes setup screen, one toward wifi
 * client setup and one toward access point setup. Each carries a device type, the last digits of a
 * MAC address and an optional setup code. The static factories call private constructors that
 * reject a null device type or null MAC digits and store all three values in a per-action map.
 * Fluent setters update that map, and getArguments turns it into a Bundle under the same key
 * names. getActionId supplies the navigation resource id, and NavController.navigate uses it
 * together with getArguments. The two action classes differ only in class name and action id.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.manual_info_insert;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The private constructor leaves the static factory methods as the only way to get actions.
 */
public class ManualDeviceInfoInsertFragmentDirections {

    private ManualDeviceInfoInsertFragmentDirections() {
    }

    /**
     * The MAC digits must be non-null and the setup code may be null; the checks happen in the
     * action's constructor.
     */
    @NonNull
    public static ActionManualCodesSetupFragmentToWifiClientSetupFragment actionManualCodesSetupFragmentToWifiClientSetupFragment(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType,
                                                                                                                                   @NonNull String macAddressLastDigits,
                                                                                                                                   @Nullable String setupCode) {
        return new ActionManualCodesSetupFragmentToWifiClientSetupFragment(deviceType, macAddressLastDigits, setupCode);
    }

    @NonNull
    public static ActionManualCodesSetupFragmentToAccessPointSetupFragment actionManualCodesSetupFragmentToAccessPointSetupFragment(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType,
                                                                                                                                    @NonNull String macAddressLastDigits,
                                                                                                                                    @Nullable String setupCode) {
        return new ActionManualCodesSetupFragmentToAccessPointSetupFragment(deviceType, macAddressLastDigits, setupCode);
    }

    public static class ActionManualCodesSetupFragmentToWifiClientSetupFragment implements NavDirections {

        /**
         * Holds "deviceType", "macAddressLastDigits" and "setupCode". All three keys are present
         * after construction because setupCode is put even when null.
         */
        private final HashMap arguments = new HashMap();

        private ActionManualCodesSetupFragmentToWifiClientSetupFragment(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType,
                                                                        @NonNull String macAddressLastDigits,
                                                                        @Nullable String setupCode) {
            // deviceType is checked before macAddressLastDigits, so when both are null the
            // exception names deviceType.
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("macAddressLastDigits", macAddressLastDigits);
            // Storing a null setupCode still creates the key, so getArguments writes it as a null
            // string instead of leaving it out.
            this.arguments.put("setupCode", setupCode);
        }

        /**
         * Replaces the stored value in place and returns this same action, so calls can be chained
         * before navigating.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionManualCodesSetupFragmentToWifiClientSetupFragment setDeviceType(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionManualCodesSetupFragmentToWifiClientSetupFragment setMacAddressLastDigits(@NonNull String macAddressLastDigits) {
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("macAddressLastDigits", macAddressLastDigits);
            return this;
        }

        @NonNull
        public ActionManualCodesSetupFragmentToWifiClientSetupFragment setSetupCode(@Nullable String setupCode) {
            // No null check here: null is a valid setup code and is stored under the key.
            this.arguments.put("setupCode", setupCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("deviceType")) {
                WifiInterfaceType.WifiInterfaceModel deviceType =
                        (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
                // A null value takes the Parcelable branch and is stored as null. A class that is
                // both Parcelable and Serializable is written as Parcelable.
                if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
                    result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
                } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                    result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
                } else {
                    throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("macAddressLastDigits")) {
                String macAddressLastDigits = (String) arguments.get("macAddressLastDigits");
                // Strings need no type test; Bundle stores them directly with putString.
                result.putString("macAddressLastDigits", macAddressLastDigits);
            }
            if (arguments.containsKey("setupCode")) {
                String setupCode = (String) arguments.get("setupCode");
                // When setupCode is null, the receiving side finds the key present with a null
                // value.
                result.putString("setupCode", setupCode);
            }
            return result;
        }

        @Override
        public int getActionId() {
            // The receiving screen is reached through this action id, and equals and hashCode
            // include it.
            return R.id.action_manualCodesSetupFragment_to_wifiClientSetupFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
            // Non-null holds because the constructor and setDeviceType both reject null.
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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Reached only for the same runtime class, so an access point action never equals a
            // wifi client action even with identical arguments.
            ActionManualCodesSetupFragmentToWifiClientSetupFragment that = (ActionManualCodesSetupFragmentToWifiClientSetupFragment) object;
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
            // Two null setup codes count as equal; a null and a non-null code do not.
            if (getSetupCode() != null ? !getSetupCode().equals(that.getSetupCode()) : that.getSetupCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Each step is result = 31 * result + term. Example: deviceType hash 1, MAC hash 2 and
            // null setupCode give 32, then 994, then 30814, and the action id a then makes 955234
            // + a. int overflow wraps silently for large hashes.
            result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
            result = 31 * result + (getMacAddressLastDigits() != null ? getMacAddressLastDigits().hashCode() : 0);
            result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The action id is printed as a number, not as a resource name.
            return "ActionManualCodesSetupFragmentToWifiClientSetupFragment(actionId=" + getActionId() + "){"
                    + "deviceType=" + getDeviceType()
                    + ", macAddressLastDigits=" + getMacAddressLastDigits()
                    + ", setupCode=" + getSetupCode()
                    + "}";
        }
    }

    /**
     * Same map, checks and Bundle encoding as the wifi client action; only the action id returned
     * by getActionId differs.
     */
    public static class ActionManualCodesSetupFragmentToAccessPointSetupFragment implements NavDirections {

        private final HashMap arguments = new HashMap();

        private ActionManualCodesSetupFragmentToAccessPointSetupFragment(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType,
                                                                         @NonNull String macAddressLastDigits,
                                                                         @Nullable String setupCode) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("macAddressLastDigits", macAddressLastDigits);
            // As in the other action, setupCode is put even when null, so the key is always
            // present.
            this.arguments.put("setupCode", setupCode);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionManualCodesSetupFragmentToAccessPointSetupFragment setDeviceType(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionManualCodesSetupFragmentToAccessPointSetupFragment setMacAddressLastDigits(@NonNull String macAddressLastDigits) {
            // Guards the setter as well as the constructor, so the non-null rule for the MAC
            // digits holds for the action's whole life.
            if (macAddressLastDigits == null) {
                throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("macAddressLastDigits", macAddressLastDigits);
            return this;
        }

        @NonNull
        public ActionManualCodesSetupFragmentToAccessPointSetupFragment setSetupCode(@Nullable String setupCode) {
            this.arguments.put("setupCode", setupCode);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("deviceType")) {
                WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
                // Same encoding rule as the wifi client action: Parcelable first, a null value
                // stored as a null Parcelable, then Serializable.
                if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
                    result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
                } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                    result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
                } else {
                    throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("macAddressLastDigits")) {
                String macAddressLastDigits = (String) arguments.get("macAddressLastDigits");
                result.putString("macAddressLastDigits", macAddressLastDigits);
            }
            // Always true after construction, so the Bundle always has a "setupCode" entry,
            // possibly null.
            if (arguments.containsKey("setupCode")) {
                String setupCode = (String) arguments.get("setupCode");
                result.putString("setupCode", setupCode);
            }
            return result;
        }

        @Override
        public int getActionId() {
            // Selects the access point setup destination through its navigation resource id.
            return R.id.action_manualCodesSetupFragment_to_accessPointSetupFragment;
        }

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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionManualCodesSetupFragmentToAccessPointSetupFragment that = (ActionManualCodesSetupFragmentToAccessPointSetupFragment) object;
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
            // Both objects already share a class, and each class returns a single fixed id, so
            // this comparison cannot fail here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same 31-multiplier chain as the wifi client action.
            result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
            result = 31 * result + (getMacAddressLastDigits() != null ? getMacAddressLastDigits().hashCode() : 0);
            result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionManualCodesSetupFragmentToAccessPointSetupFragment(actionId=" + getActionId() + "){"
                    + "deviceType=" + getDeviceType()
                    + ", macAddressLastDigits=" + getMacAddressLastDigits()
                    + ", setupCode=" + getSetupCode()
                    + "}";
        }
    }
}
