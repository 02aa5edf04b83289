/*
 * Builds the navigation action from the recovery control-unit selection screen to the recovery
 * detail screen. The static factory returns an action object that stores hwVersion, address and
 * endpoint in a HashMap. getActionId gives the fixed R.id action, and getArguments turns the map
 * into a Bundle under the same three keys that ControlUnitRecoveryFragmentArgs.fromBundle
 * requires. The setters change the action in place before it is handed to navigation.
 */
package it.evviria.niceoview.screens.control_units.recovery.control_unit_selection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import it.evviria.niceoview.R;

import java.util.HashMap;

public class ControlUnitRecoverySelectionFragmentDirections {
    /**
     * Not instantiable; the class only groups the static factory and the action type.
     */
    private ControlUnitRecoverySelectionFragmentDirections() {
    }

    public static ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail actionRecoveryControlUnitSelectionToRecoveryControlUnitDetail(
            String hwVersion, int address,
            int endpoint) {
        // hwVersion must be non-null, or the action constructor throws IllegalArgumentException.
        return new ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail(hwVersion, address, endpoint);
    }

    @SuppressWarnings("unchecked")
    public static class ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail implements NavDirections {
        /**
         * Keys are the argument names; address and endpoint are stored boxed as Integer.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so callers go through the factory. It rejects a null hwVersion and stores all
         * three values, so getArguments always emits all three keys.
         */
        private ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail(String hwVersion,
                int address, int endpoint) {
            if (hwVersion == null) {
                throw new IllegalArgumentException("Argument \"hwVersion\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("hwVersion", hwVersion);
            this.arguments.put("address", address);
            this.arguments.put("endpoint", endpoint);
        }

        /**
         * Changes this action in place and returns the same object, so calls can be chained; a
         * null hwVersion is still rejected.
         */
        public ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail setHwVersion(
                String hwVersion) {
            if (hwVersion == null) {
                throw new IllegalArgumentException("Argument \"hwVersion\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("hwVersion", hwVersion);
            return this;
        }

        public ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail setAddress(int address) {
            this.arguments.put("address", address);
            return this;
        }

        public ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail setEndpoint(int endpoint) {
            this.arguments.put("endpoint", endpoint);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // The same id for every instance; it is also folded into equals and hashCode.
            return R.id.action_recovery_control_unit_selection_to_recovery_control_unit_detail;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The presence checks follow the args class; every action built here holds all three
            // keys, so the bundle always gets all three.
            if (arguments.containsKey("hwVersion")) {
                String hwVersion = (String) arguments.get("hwVersion");
                __result.putString("hwVersion", hwVersion);
            }
            if (arguments.containsKey("address")) {
                // Unboxing cast; it relies on the constructor having stored an Integer under this
                // key.
                int address = (int) arguments.get("address");
                __result.putInt("address", address);
            }
            if (arguments.containsKey("endpoint")) {
                int endpoint = (int) arguments.get("endpoint");
                __result.putInt("endpoint", endpoint);
            }
            return __result;
        }

        public String getHwVersion() {
            return (String) arguments.get("hwVersion");
        }

        public int getAddress() {
            return (int) arguments.get("address");
        }

        public int getEndpoint() {
            return (int) arguments.get("endpoint");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail that = (ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail) object;
            // Key presence is compared before the values, as in the args class.
            if (arguments.containsKey("hwVersion") != that.arguments.containsKey("hwVersion")) {
                return false;
            }
            if (getHwVersion() != null ? !getHwVersion().equals(that.getHwVersion()) : that.getHwVersion() != null) {
                return false;
            }
            if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
                return false;
            }
            if (getAddress() != that.getAddress()) {
                return false;
            }
            if (arguments.containsKey("endpoint") != that.arguments.containsKey("endpoint")) {
                return false;
            }
            if (getEndpoint() != that.getEndpoint()) {
                return false;
            }
            // The action id is a constant, so this check never fails between two instances of this
            // class; it only adds the id to the comparison.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getHwVersion() != null ? getHwVersion().hashCode() : 0);
            result = 31 * result + getAddress();
            result = 31 * result + getEndpoint();
            // The action id is added as a fourth term after hwVersion, address and endpoint, each
            // step multiplying by 31.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as the class name with actionId in parentheses, followed by
            // hwVersion, address and endpoint inside braces.
            return "ActionRecoveryControlUnitSelectionToRecoveryControlUnitDetail(actionId=" + getActionId() + "){"
                    + "hwVersion=" + getHwVersion()
                    + ", address=" + getAddress()
                    + ", endpoint=" + getEndpoint()
                    + "}";
        }
    }
}
