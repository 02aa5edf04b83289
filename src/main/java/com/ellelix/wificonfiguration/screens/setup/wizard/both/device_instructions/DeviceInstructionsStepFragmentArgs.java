/*
 * Carries the one required deviceType navigation argument for the device-instructions step and
 * converts it between an Android Bundle and a typed object. fromBundle reads and checks the Bundle
 * a destination receives, and toBundle writes the same key back. The nested Builder creates a new
 * instance or copies an existing one before build(). They all share one key, "deviceType", held in
 * a raw HashMap. Every public path that stores a value rejects null.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.device_instructions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceInstructionsStepFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. equals and hashCode read only this map, so two instances holding
     * equal device types compare equal however they were created.
     */
    private final HashMap arguments = new HashMap();

    private DeviceInstructionsStepFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later setDeviceType calls on
     * the builder do not change an object that was already built.
     */
    private DeviceInstructionsStepFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static DeviceInstructionsStepFragmentArgs fromBundle(Bundle bundle) {
        DeviceInstructionsStepFragmentArgs deviceInstructionsStepFragmentArgs = new DeviceInstructionsStepFragmentArgs();
        // The class loader is set before reading so the Bundle can unmarshal a Parcelable or
        // Serializable value of an app class stored under deviceType.
        bundle.setClassLoader(DeviceInstructionsStepFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceType")) {
            // This check depends only on the class and not on the Bundle's contents. For a given
            // build it either always passes or always reaches the UnsupportedOperationException
            // below.
            if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
                WifiInterfaceModel wifiInterfaceModel = (WifiInterfaceModel) bundle.get("deviceType");
                if (wifiInterfaceModel == null) {
                    throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
                }
                deviceInstructionsStepFragmentArgs.arguments.put("deviceType", wifiInterfaceModel);
                return deviceInstructionsStepFragmentArgs;
            }
            throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing key has no fallback value, so a destination opened without deviceType fails
        // here instead of receiving a default.
        throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }

    public WifiInterfaceModel getDeviceType() {
        return (WifiInterfaceModel) this.arguments.get("deviceType");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The Bundle write is chosen by the declared type: putParcelable when the class is
        // Parcelable or the value is null, otherwise putSerializable. The key matches the one
        // fromBundle reads, so toBundle followed by fromBundle gives back the same value.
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeviceInstructionsStepFragmentArgs deviceInstructionsStepFragmentArgs = (DeviceInstructionsStepFragmentArgs) obj;
        // Key presence is compared before the value because getDeviceType returns null both for a
        // missing key and for a stored null.
        if (this.arguments.containsKey("deviceType") != deviceInstructionsStepFragmentArgs.arguments.containsKey("deviceType")) {
            return false;
        }
        if (getDeviceType() == null ? deviceInstructionsStepFragmentArgs.getDeviceType() == null : getDeviceType().equals(deviceInstructionsStepFragmentArgs.getDeviceType())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Equivalent to 31 * 1 + value hash. For example, a device type whose hashCode is 5 gives
        // 36, and a null device type gives 31.
        return 31 + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    }

    public String toString() {
        return "DeviceInstructionsStepFragmentArgs{deviceType=" + getDeviceType() + "}";
    }

    /**
     * Mutable builder for a new argument set or for one derived from an existing instance. Each
     * constructor puts deviceType in the map before build can be called.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from the entries of an existing instance, copied into the builder's own map, so
         * editing the builder leaves the source instance unchanged.
         */
        public Builder(DeviceInstructionsStepFragmentArgs deviceInstructionsStepFragmentArgs) {
            this.arguments.putAll(deviceInstructionsStepFragmentArgs.arguments);
        }

        public Builder(WifiInterfaceModel wifiInterfaceModel) {
            if (wifiInterfaceModel == null) {
                throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceType", wifiInterfaceModel);
        }

        public DeviceInstructionsStepFragmentArgs build() {
            return new DeviceInstructionsStepFragmentArgs(this.arguments);
        }

        public Builder setDeviceType(WifiInterfaceModel wifiInterfaceModel) {
            if (wifiInterfaceModel != null) {
                this.arguments.put("deviceType", wifiInterfaceModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
        }

        public WifiInterfaceModel getDeviceType() {
            return (WifiInterfaceModel) this.arguments.get("deviceType");
        }
    }
}
