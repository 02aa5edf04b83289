/*
 * Builds the navigation request from the interface-type selection screen to the setup-description
 * screen, carrying the chosen deviceType. A caller gets an action object from the static factory
 * and may replace deviceType with setDeviceType. It then hands the object to the Navigation
 * library, which reads getActionId for the destination and getArguments for the Bundle. The Bundle
 * entry is stored under the argument name "deviceType".
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.type_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class InterfaceTypeSelectionFragmentDirections {
  /**
   * Private, so the outer class serves only as a holder for the static factory.
   */
  private InterfaceTypeSelectionFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment actionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment(
      @NonNull WifiInterfaceModel deviceType) {
    // The constructor rejects null, so a null deviceType fails here with IllegalArgumentException.
    return new ActionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment(deviceType);
  }

  public static class ActionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment implements NavDirections {
    /**
     * The constructor always fills "deviceType", so getArguments always emits that entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment(
        @NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment setDeviceType(
        @NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      // Returns this so further calls can be chained before the action is handed to navigation.
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceType")) {
        WifiInterfaceModel deviceType = (WifiInterfaceModel) arguments.get("deviceType");
        // A Parcelable type or a null value goes through putParcelable; a Serializable type, enums
        // included, goes through putSerializable; any other type throws.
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

    @Override
    @IdRes
    public int getActionId() {
      // Fixed for every instance, so two actions differ only in deviceType; it still takes part in
      // equals and hashCode.
      return R.id.action_interfaceTypeSelectionFragment_to_interfaceSetupDescriptionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceModel getDeviceType() {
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
      ActionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment that = (ActionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment) object;
      // A missing key and a null value read the same through getDeviceType, so presence is checked
      // on its own first.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
      // With deviceType hash h this yields 31 * (31 + h) + actionId, that is 961 + 31h + actionId,
      // wrapping silently on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInterfaceTypeSelectionFragmentToInterfaceSetupDescriptionFragment(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + "}";
    }
  }
}
