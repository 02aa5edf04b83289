/*
 * Carries one required argument, the device type, between a navigation Bundle and typed access for
 * the manual device info screen. fromBundle reads and checks the "deviceType" key into a private
 * map, and toBundle writes it back. toBundle picks putParcelable or putSerializable depending on
 * whether the model class implements Parcelable. Builder starts from an existing instance or from
 * a non-null device type, and build copies its map into a new instance. equals, hashCode and
 * toString look only at the device type.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.manual_info_insert;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.HashMap;

/*Classe contenitore che codifica e decodifica gli argomenti della NavController
 e li inoltra alla destinazione ManualDeviceInfoInsertFragment. */

public class ManualDeviceInfoInsertFragmentArgs implements NavArgs {

    /**
     * Only the "deviceType" key is used; fromBundle and Builder(deviceType) always store it with a
     * non-null value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself after validation.
     */
    private ManualDeviceInfoInsertFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so later setDeviceType calls on the
     * Builder do not change instances already built.
     */
    private ManualDeviceInfoInsertFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ManualDeviceInfoInsertFragmentArgs fromBundle(Bundle bundle) {
        ManualDeviceInfoInsertFragmentArgs result = new ManualDeviceInfoInsertFragmentArgs();
        // Setting the class loader lets bundle.get unmarshal the model class when it was stored as
        // Parcelable or Serializable.
        bundle.setClassLoader(ManualDeviceInfoInsertFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceType")) {
            // The test is on the declared class, not on the stored value. An enum passes through
            // the Serializable check because every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                WifiInterfaceType.WifiInterfaceModel deviceType;
                // bundle.get returns Object, so a value of another type under this key fails here
                // with ClassCastException.
                deviceType = (WifiInterfaceType.WifiInterfaceModel) bundle.get("deviceType");
                // A present key holding null is rejected, so getDeviceType never returns null on
                // an instance made by fromBundle.
                if (deviceType == null) {
                    throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("deviceType", deviceType);
            } else {
                throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default, so a Bundle without the key cannot produce an instance.
            throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
        return (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // If the key is absent, the result is an empty Bundle.
        if (arguments.containsKey("deviceType")) {
            WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
            // Parcelable is checked before Serializable, so a class implementing both is written
            // as Parcelable. A null value also takes this branch, and Parcelable.class.cast(null)
            // yields null, which is stored under the key.
            if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
                result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
            } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
                result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
            } else {
                throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ManualDeviceInfoInsertFragmentArgs that = (ManualDeviceInfoInsertFragmentArgs) object;
        // Key presence is compared first, then the values with null-safe equals.
        if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
            return false;
        }
        if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With device type hash h the result is 31 + h, and with no value it is 31. This matches
        // equals, which also uses only the device type.
        result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ManualDeviceInfoInsertFragmentArgs{"
                + "deviceType=" + getDeviceType()
                + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so edits through this Builder leave the original
         * unchanged.
         */
        public Builder(ManualDeviceInfoInsertFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", deviceType);
        }

        @NonNull
        public ManualDeviceInfoInsertFragmentArgs build() {
            ManualDeviceInfoInsertFragmentArgs result = new ManualDeviceInfoInsertFragmentArgs(arguments);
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

        @SuppressWarnings("unchecked")
        @Nullable
        public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
            return (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
        }
    }
}
