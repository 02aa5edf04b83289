/*
 * Builds the navigation action that leads from the recovery Wi-Fi interface search to control unit
 * selection, carrying the chosen WifiInterface as its only argument. The outer class only offers a
 * static factory, and the nested action class holds the argument in a map keyed "wifiInterface".
 * The navigation framework reads the action id and the Bundle from getArguments, so the key and
 * the R.id value have to match the navigation graph. equals and hashCode compare the argument and
 * the action id, so two actions with equal interfaces count as equal.
 */
package it.evviria.niceoview.screens.control_units.recovery.interface_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.evviria.data.tables.WifiInterface;
import it.evviria.niceoview.R;

import java.io.Serializable;
import java.util.HashMap;

public class RecoveryInterfaceSearchFragmentDirections {
  private RecoveryInterfaceSearchFragmentDirections() {
  }

  @NonNull
  public static ActionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection actionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection(
      @NonNull WifiInterface wifiInterface) {
    return new ActionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection(wifiInterface);
  }

  /**
   * The only way to create one is the outer factory, so an instance always starts with the
   * "wifiInterface" key present. setWifiInterface returns this, so calls can be chained.
   */
  public static class ActionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection implements NavDirections {
    /**
     * This map is the one store of argument values. containsKey on it tells a missing argument
     * apart from one that was set.
     */
    private final HashMap arguments = new HashMap();

    private ActionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection(
        @NonNull WifiInterface wifiInterface) {
      // This is checked at run time because @NonNull is only an annotation and does not stop a
      // null from being passed.
      if (wifiInterface == null) {
        throw new IllegalArgumentException("Argument \"wifiInterface\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiInterface", wifiInterface);
    }

    @NonNull
    public ActionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection setWifiInterface(
        @NonNull WifiInterface wifiInterface) {
      if (wifiInterface == null) {
        throw new IllegalArgumentException("Argument \"wifiInterface\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiInterface", wifiInterface);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("wifiInterface")) {
        WifiInterface wifiInterface = (WifiInterface) arguments.get("wifiInterface");
        // The type check runs on the WifiInterface class, not on the value. A Parcelable type is
        // written with putParcelable, and a null value takes that branch too. Otherwise a
        // Serializable type uses putSerializable, and any other type throws when the Bundle is
        // built, not when the action is made.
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
    public int getActionId() {
      return R.id.action_recovery_wifi_interface_search_to_recovery_control_unit_selection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterface getWifiInterface() {
      return (WifiInterface) arguments.get("wifiInterface");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection that = (ActionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection) object;
      if (arguments.containsKey("wifiInterface") != that.arguments.containsKey("wifiInterface")) {
        return false;
      }
      // This is a null-aware comparison: two null interfaces count as equal, and one null against
      // one non-null does not.
      if (getWifiInterface() != null ? !getWifiInterface().equals(that.getWifiInterface()) : that.getWifiInterface() != null) {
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
      // This uses the usual 31-multiplier fold. With interface hash h and action id a, the result
      // is 31 × (31 × 1 + h) + a = 961 + 31h + a. A null interface gives 961 + a.
      result = 31 * result + (getWifiInterface() != null ? getWifiInterface().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRecoveryWifiInterfaceSearchToRecoveryControlUnitSelection(actionId=" + getActionId() + "){"
          + "wifiInterface=" + getWifiInterface()
          + "}";
    }
  }
}
