/*
 * Builds the navigation request that takes the Wi-Fi client setup screen to the client password
 * screen, carrying a device model, a starting access point, a target access point and an optional
 * setup code. The constructor is private, so the static factory is the only way to create the
 * action object. The object keeps its values in a map keyed by argument name, and the chained
 * setters overwrite entries in that map. When the action is run, the navigation library reads
 * getActionId for the route and getArguments for a Bundle, whose keys must match the names the
 * destination reads. equals, hashCode and toString all read values through the same getters, so
 * two actions built from equal values compare equal.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class WifiClientSelectionFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory below and cannot be
   * instantiated.
   */
  private WifiClientSelectionFragmentDirections() {
  }

  /**
   * The constructor does the null checks for the three required values, so passing null for any of
   * them throws IllegalArgumentException here, before any navigation happens; setupCode may be
   * null.
   */
  public static ActionWifiClientSetupFragmentToWifiClientPasswordFragment actionWifiClientSetupFragmentToWifiClientPasswordFragment(
      @NonNull WifiInterfaceModel deviceType,
      @NonNull AccessPoint startingAccessPoint, @NonNull AccessPoint targetAccessPoint,
      String setupCode) {
    return new ActionWifiClientSetupFragmentToWifiClientPasswordFragment(deviceType, startingAccessPoint, targetAccessPoint, setupCode);
  }

  @SuppressWarnings("unchecked")
  public static class ActionWifiClientSetupFragmentToWifiClientPasswordFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key counts as present once it is set, even if its
     * value is null, and this matters because getArguments and equals test containsKey rather than
     * the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionWifiClientSetupFragmentToWifiClientPasswordFragment(
        @NonNull WifiInterfaceModel deviceType, @NonNull AccessPoint startingAccessPoint,
        @NonNull AccessPoint targetAccessPoint, String setupCode) {
      // Each required value is checked before it is stored, so the map never holds null under
      // deviceType, startingAccessPoint or targetAccessPoint; setupCode is stored as given, null
      // included.
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      if (startingAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startingAccessPoint", startingAccessPoint);
      if (targetAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetAccessPoint", targetAccessPoint);
      this.arguments.put("setupCode", setupCode);
    }

    /**
     * Each setter returns this so calls can be chained after the factory. It replaces the earlier
     * value under the same key and applies the same null rule as the constructor.
     */
    @NonNull
    public ActionWifiClientSetupFragmentToWifiClientPasswordFragment setDeviceType(
        @NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @NonNull
    public ActionWifiClientSetupFragmentToWifiClientPasswordFragment setStartingAccessPoint(
        @NonNull AccessPoint startingAccessPoint) {
      if (startingAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startingAccessPoint", startingAccessPoint);
      return this;
    }

    @NonNull
    public ActionWifiClientSetupFragmentToWifiClientPasswordFragment setTargetAccessPoint(
        @NonNull AccessPoint targetAccessPoint) {
      if (targetAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetAccessPoint", targetAccessPoint);
      return this;
    }

    @NonNull
    public ActionWifiClientSetupFragmentToWifiClientPasswordFragment setSetupCode(
        String setupCode) {
      this.arguments.put("setupCode", setupCode);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call and writes only keys present in the map. Whether
     * putParcelable or putSerializable is used depends on the declared class, not on the runtime
     * value.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceType")) {
        WifiInterfaceModel deviceType = (WifiInterfaceModel) arguments.get("deviceType");
        // A value goes in as a Parcelable if its type is Parcelable or the value is null.
        // Otherwise a Serializable type, which includes any Java enum, goes in with
        // putSerializable. A type that is neither throws UnsupportedOperationException when the
        // Bundle is built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || deviceType == null) {
          __result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
        } else if (Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
          __result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
        } else {
          throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("startingAccessPoint")) {
        AccessPoint startingAccessPoint = (AccessPoint) arguments.get("startingAccessPoint");
        // Same decision as for deviceType, made against the AccessPoint class for both access
        // point keys.
        if (Parcelable.class.isAssignableFrom(AccessPoint.class) || startingAccessPoint == null) {
          __result.putParcelable("startingAccessPoint", (Parcelable) Parcelable.class.cast(startingAccessPoint));
        } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
          __result.putSerializable("startingAccessPoint", (Serializable) Serializable.class.cast(startingAccessPoint));
        } else {
          throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("targetAccessPoint")) {
        AccessPoint targetAccessPoint = (AccessPoint) arguments.get("targetAccessPoint");
        if (Parcelable.class.isAssignableFrom(AccessPoint.class) || targetAccessPoint == null) {
          __result.putParcelable("targetAccessPoint", (Parcelable) Parcelable.class.cast(targetAccessPoint));
        } else if (Serializable.class.isAssignableFrom(AccessPoint.class)) {
          __result.putSerializable("targetAccessPoint", (Serializable) Serializable.class.cast(targetAccessPoint));
        } else {
          throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A String needs no type test. A null setupCode is written as a null String entry, so the
      // key is still present in the Bundle.
      if (arguments.containsKey("setupCode")) {
        __result.putString("setupCode", (String) arguments.get("setupCode"));
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action that the navigation graph resolves to the
      // destination; equals and hashCode include it alongside the argument values.
      return R.id.action_wifiClientSetupFragment_to_wifiClientPasswordFragment;
    }

    @NonNull
    public WifiInterfaceModel getDeviceType() {
      return (WifiInterfaceModel) arguments.get("deviceType");
    }

    @NonNull
    public AccessPoint getStartingAccessPoint() {
      return (AccessPoint) arguments.get("startingAccessPoint");
    }

    @NonNull
    public AccessPoint getTargetAccessPoint() {
      return (AccessPoint) arguments.get("targetAccessPoint");
    }

    /**
     * Unlike the other getters this one has no NonNull marker, because setupCode is the only value
     * the constructor and setters accept as null.
     */
    public String getSetupCode() {
      return (String) arguments.get("setupCode");
    }

    /**
     * Two actions are equal only when three things hold: for each of the four names, both either
     * hold or lack the key; the values match by equals, with null matching null; and the action
     * ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWifiClientSetupFragmentToWifiClientPasswordFragment that = (ActionWifiClientSetupFragmentToWifiClientPasswordFragment) object;
      if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
        return false;
      }
      if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
        return false;
      }
      if (arguments.containsKey("startingAccessPoint") != that.arguments.containsKey("startingAccessPoint")) {
        return false;
      }
      if (getStartingAccessPoint() != null ? !getStartingAccessPoint().equals(that.getStartingAccessPoint()) : that.getStartingAccessPoint() != null) {
        return false;
      }
      if (arguments.containsKey("targetAccessPoint") != that.arguments.containsKey("targetAccessPoint")) {
        return false;
      }
      if (getTargetAccessPoint() != null ? !getTargetAccessPoint().equals(that.getTargetAccessPoint()) : that.getTargetAccessPoint() != null) {
        return false;
      }
      if (arguments.containsKey("setupCode") != that.arguments.containsKey("setupCode")) {
        return false;
      }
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
      // Folds the four values and the action id with the usual multiply-by-31 scheme, with null
      // counting as 0. For example, with setupCode null the fourth step only multiplies the
      // running value by 31 before the action id is added.
      int result = 1;
      result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
      result = 31 * result + (getStartingAccessPoint() != null ? getStartingAccessPoint().hashCode() : 0);
      result = 31 * result + (getTargetAccessPoint() != null ? getTargetAccessPoint().hashCode() : 0);
      result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logging and debugging, built from the getters, so a null setupCode prints as
      // null.
      return "ActionWifiClientSetupFragmentToWifiClientPasswordFragment(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + ", startingAccessPoint=" + getStartingAccessPoint()
          + ", targetAccessPoint=" + getTargetAccessPoint()
          + ", setupCode=" + getSetupCode()
          + "}";
    }
  }
}
