/*
 * Creates the navigation action from the IT4Wifi configuration screen to the setup-completed
 * screen, carrying only the device model. The static factory builds the action through its private
 * constructor, which rejects a null model. When the action is run, the navigation library reads
 * getActionId for the route and getArguments for a Bundle holding the model under the key
 * deviceType. equals and hashCode combine that single value with the action id.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.configuration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class IT4WifiConfigurationFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory and cannot be
   * instantiated.
   */
  private IT4WifiConfigurationFragmentDirections() {
  }

  public static ActionIT4WifiConfigurationFragmentToSetupCompletedFragment actionIT4WifiConfigurationFragmentToSetupCompletedFragment(
      @NonNull WifiInterfaceModel deviceType) {
    return new ActionIT4WifiConfigurationFragmentToSetupCompletedFragment(deviceType);
  }

  @SuppressWarnings("unchecked")
  public static class ActionIT4WifiConfigurationFragmentToSetupCompletedFragment implements NavDirections {
    /**
     * Raw map holding only the deviceType entry. The constructor always puts it and both the
     * constructor and the setter refuse null, so the entry is always present with a non-null
     * value.
     */
    private final HashMap arguments = new HashMap();

    private ActionIT4WifiConfigurationFragmentToSetupCompletedFragment(
        @NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    @NonNull
    public ActionIT4WifiConfigurationFragmentToSetupCompletedFragment setDeviceType(
        @NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Uses putParcelable if WifiInterfaceModel is Parcelable. Otherwise it uses putSerializable
      // when the class is Serializable, as any Java enum is. A type that is neither throws
      // UnsupportedOperationException when the Bundle is built, not when the action is created.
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

    @Override
    @IdRes
    public int getActionId() {
      // Navigation action resource that the graph resolves to the setup-completed screen; it is
      // part of equals, hashCode and toString.
      return R.id.action_IT4WifiConfigurationFragment_to_setupCompletedFragment;
    }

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
      ActionIT4WifiConfigurationFragmentToSetupCompletedFragment that = (ActionIT4WifiConfigurationFragmentToSetupCompletedFragment) object;
      // Presence is compared before value so that a missing key and a key mapped to null are not
      // treated as the same.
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
      // For a model whose hashCode is h, the result is (31 + h) * 31 + actionId.
      int result = 1;
      result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionIT4WifiConfigurationFragmentToSetupCompletedFragment(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + "}";
    }
  }
}
