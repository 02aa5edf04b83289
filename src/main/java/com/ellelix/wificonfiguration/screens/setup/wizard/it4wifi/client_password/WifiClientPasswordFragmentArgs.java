/*
 * Holds the four arguments of the Wi-Fi client password screen: the device type, a starting and a
 * target AccessPoint, and an optional setup code. It converts them to and from an Android Bundle
 * for the Navigation library. fromBundle checks each key in a fixed order and throws on the first
 * one that is missing, or null for the three non-null arguments. toBundle writes back every key
 * the map holds. The Builder creates an instance from explicit values or copies an existing one,
 * and build hands its map to a private constructor that copies it.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.client_password;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class WifiClientPasswordFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; key presence is part of equality, which matters for the
   * nullable setupCode.
   */
  private final HashMap arguments = new HashMap();

  private WifiClientPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WifiClientPasswordFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a Builder changed after build does not alter this instance.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WifiClientPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WifiClientPasswordFragmentArgs __result = new WifiClientPasswordFragmentArgs();
    // Lets the Bundle resolve this app's AccessPoint and device-type classes when unmarshalling;
    // it must run before the first get.
    bundle.setClassLoader(WifiClientPasswordFragmentArgs.class.getClassLoader());
    // Keys are checked in the order deviceType, startingAccessPoint, targetAccessPoint, setupCode,
    // so a Bundle missing both access points reports only startingAccessPoint.
    if (bundle.containsKey("deviceType")) {
      if (!Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) && !Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
        throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      WifiInterfaceModel deviceType = (WifiInterfaceModel) bundle.get("deviceType");
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceType", deviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startingAccessPoint")) {
      // The same runtime type guard is repeated for each typed argument; an AccessPoint class that
      // is neither Parcelable nor Serializable fails here whenever the key is present.
      if (!Parcelable.class.isAssignableFrom(AccessPoint.class) && !Serializable.class.isAssignableFrom(AccessPoint.class)) {
        throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AccessPoint startingAccessPoint = (AccessPoint) bundle.get("startingAccessPoint");
      if (startingAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startingAccessPoint", startingAccessPoint);
    } else {
      throw new IllegalArgumentException("Required argument \"startingAccessPoint\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("targetAccessPoint")) {
      if (!Parcelable.class.isAssignableFrom(AccessPoint.class) && !Serializable.class.isAssignableFrom(AccessPoint.class)) {
        throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AccessPoint targetAccessPoint = (AccessPoint) bundle.get("targetAccessPoint");
      if (targetAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetAccessPoint", targetAccessPoint);
    } else {
      throw new IllegalArgumentException("Required argument \"targetAccessPoint\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("setupCode")) {
      // setupCode differs from the others: its key must exist, but a null value is accepted and
      // stored as it is.
      String setupCode;
      setupCode = bundle.getString("setupCode");
      __result.arguments.put("setupCode", setupCode);
    } else {
      throw new IllegalArgumentException("Required argument \"setupCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WifiInterfaceModel getDeviceType() {
    return (WifiInterfaceModel) arguments.get("deviceType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AccessPoint getStartingAccessPoint() {
    return (AccessPoint) arguments.get("startingAccessPoint");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AccessPoint getTargetAccessPoint() {
    return (AccessPoint) arguments.get("targetAccessPoint");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSetupCode() {
    // Null is a valid result; fromBundle and the Builder constructor both store this key even when
    // its value is null.
    return (String) arguments.get("setupCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceType")) {
      WifiInterfaceModel deviceType = (WifiInterfaceModel) arguments.get("deviceType");
      // A Parcelable type or a null value goes through putParcelable; otherwise a Serializable
      // type, enums included, uses putSerializable.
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
      // The same choice is made for each access point, independently of the device type.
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
    if (arguments.containsKey("setupCode")) {
      String setupCode = (String) arguments.get("setupCode");
      // Written even when null, so a later fromBundle finds the key and does not throw the
      // missing-argument error.
      __result.putString("setupCode", setupCode);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WifiClientPasswordFragmentArgs that = (WifiClientPasswordFragmentArgs) object;
    // Each argument is compared first by key presence, then by value, in the same order as
    // toString and hashCode.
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
    // Presence matters here: a map without setupCode differs from one mapping it to null, although
    // both report null.
    if (arguments.containsKey("setupCode") != that.arguments.containsKey("setupCode")) {
      return false;
    }
    if (getSetupCode() != null ? !getSetupCode().equals(that.getSetupCode()) : that.getSetupCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each argument folds in as 31 * result + hash, using 0 for null; with hashes a, b, c, d this
    // yields 923521 + 29791a + 961b + 31c + d, wrapping on int overflow.
    int result = 1;
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    result = 31 * result + (getStartingAccessPoint() != null ? getStartingAccessPoint().hashCode() : 0);
    result = 31 * result + (getTargetAccessPoint() != null ? getTargetAccessPoint().hashCode() : 0);
    result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WifiClientPasswordFragmentArgs{"
        + "deviceType=" + getDeviceType()
        + ", startingAccessPoint=" + getStartingAccessPoint()
        + ", targetAccessPoint=" + getTargetAccessPoint()
        + ", setupCode=" + getSetupCode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WifiClientPasswordFragmentArgs original) {
      // Shallow copy: entries are new, but the AccessPoint and other values are shared with
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WifiInterfaceModel deviceType, @NonNull AccessPoint startingAccessPoint,
        @NonNull AccessPoint targetAccessPoint, @Nullable String setupCode) {
      // Each non-null argument is checked just before it is stored, so a null targetAccessPoint
      // throws after two entries were put; the partly filled Builder is never returned.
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
      // Stored without a check, so every built instance has the setupCode key, possibly mapped to
      // null.
      this.arguments.put("setupCode", setupCode);
    }

    @NonNull
    public WifiClientPasswordFragmentArgs build() {
      // The constructor copies the map, so the same Builder can keep changing and build again
      // without altering earlier results.
      WifiClientPasswordFragmentArgs result = new WifiClientPasswordFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDeviceType(@NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setStartingAccessPoint(@NonNull AccessPoint startingAccessPoint) {
      if (startingAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startingAccessPoint", startingAccessPoint);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTargetAccessPoint(@NonNull AccessPoint targetAccessPoint) {
      if (targetAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetAccessPoint", targetAccessPoint);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSetupCode(@Nullable String setupCode) {
      // Unlike the other setters, this one accepts null.
      this.arguments.put("setupCode", setupCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceModel getDeviceType() {
      return (WifiInterfaceModel) arguments.get("deviceType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccessPoint getStartingAccessPoint() {
      // Builder getters read its current map, so before build they reflect every setter call so
      // far.
      return (AccessPoint) arguments.get("startingAccessPoint");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccessPoint getTargetAccessPoint() {
      return (AccessPoint) arguments.get("targetAccessPoint");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSetupCode() {
      return (String) arguments.get("setupCode");
    }
  }
}
