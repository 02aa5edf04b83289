/*
 * Holds the single navigation argument of the recovery control-unit selection screen, a non-null
 * WifiInterface, in a raw HashMap. fromBundle checks at run time that WifiInterface is Parcelable
 * or Serializable, reads it, and rejects a missing or null value. toBundle writes it back as a
 * Parcelable if the class is Parcelable, otherwise as a Serializable. The Builder creates
 * instances from a value or from a copy of an existing instance, and equals and hashCode depend
 * only on the stored WifiInterface.
 */
package it.evviria.niceoview.screens.control_units.recovery.control_unit_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import it.evviria.data.tables.WifiInterface;

import java.io.Serializable;
import java.util.HashMap;

public class ControlUnitRecoverySelectionFragmentArgs implements NavArgs {
    /**
     * Holds at most one entry, keyed "wifiInterface".
     */
    private final HashMap arguments = new HashMap();

    private ControlUnitRecoverySelectionFragmentArgs() {
    }

    private ControlUnitRecoverySelectionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ControlUnitRecoverySelectionFragmentArgs fromBundle(Bundle bundle) {
        ControlUnitRecoverySelectionFragmentArgs __result = new ControlUnitRecoverySelectionFragmentArgs();
        bundle.setClassLoader(ControlUnitRecoverySelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("wifiInterface")) {
            WifiInterface wifiInterface;
            // Checks the class, not the value: if WifiInterface is neither Parcelable nor
            // Serializable, the bundle cannot carry it and the method throws before reading
            // anything.
            if (Parcelable.class.isAssignableFrom(WifiInterface.class) || Serializable.class.isAssignableFrom(WifiInterface.class)) {
                // Bundle.get returns whichever form was stored. The cast throws ClassCastException
                // if the key holds an object of another type.
                wifiInterface = (WifiInterface) bundle.get("wifiInterface");
            } else {
                throw new UnsupportedOperationException(WifiInterface.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (wifiInterface == null) {
                throw new IllegalArgumentException("Argument \"wifiInterface\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wifiInterface", wifiInterface);
        } else {
            // A missing key is an error because the argument has no default value.
            throw new IllegalArgumentException("Required argument \"wifiInterface\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public WifiInterface getWifiInterface() {
        return (WifiInterface) arguments.get("wifiInterface");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("wifiInterface")) {
            WifiInterface wifiInterface = (WifiInterface) arguments.get("wifiInterface");
            // Parcelable is preferred. A null value would also take this branch and store null
            // under the key, but instances here never hold null.
            if (Parcelable.class.isAssignableFrom(WifiInterface.class) || wifiInterface == null) {
                __result.putParcelable("wifiInterface", (Parcelable) Parcelable.class.cast(wifiInterface));
            } else if (Serializable.class.isAssignableFrom(WifiInterface.class)) {
                __result.putSerializable("wifiInterface", (Serializable) Serializable.class.cast(wifiInterface));
            } else {
                throw new UnsupportedOperationException(WifiInterface.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ControlUnitRecoverySelectionFragmentArgs that = (ControlUnitRecoverySelectionFragmentArgs) object;
        // Key presence is compared first, then the values through WifiInterface.equals, so
        // equality depends on how that class defines it.
        if (arguments.containsKey("wifiInterface") != that.arguments.containsKey("wifiInterface")) {
            return false;
        }
        if (getWifiInterface() != null ? !getWifiInterface().equals(that.getWifiInterface()) : that.getWifiInterface() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 plus the WifiInterface hash; for example a hash of 10 gives 41, and a null
        // value gives 31.
        result = 31 * result + (getWifiInterface() != null ? getWifiInterface().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ControlUnitRecoverySelectionFragmentArgs{"
                + "wifiInterface=" + getWifiInterface()
                + "}";
    }

    /**
     * Builder that rejects a null WifiInterface on construction and on every set, so build always
     * yields an instance holding the key.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(WifiInterface wifiInterface) {
            if (wifiInterface == null) {
                throw new IllegalArgumentException("Argument \"wifiInterface\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifiInterface", wifiInterface);
        }

        public Builder(ControlUnitRecoverySelectionFragmentArgs original) {
            // Copies the entry, so later changes to the builder leave original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public ControlUnitRecoverySelectionFragmentArgs build() {
            // The constructor copies the builder's map, so later setter calls do not reach this
            // instance.
            ControlUnitRecoverySelectionFragmentArgs result = new ControlUnitRecoverySelectionFragmentArgs(arguments);
            return result;
        }

        public Builder setWifiInterface(WifiInterface wifiInterface) {
            if (wifiInterface == null) {
                throw new IllegalArgumentException("Argument \"wifiInterface\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifiInterface", wifiInterface);
            return this;
        }

        public WifiInterface getWifiInterface() {
            return (WifiInterface) arguments.get("wifiInterface");
        }
    }
}
