/*
 * Carries the single required deviceType argument for the setup-completed screen and converts it
 * between an Android Bundle and a typed object under the Navigation library's NavArgs contract.
 * fromBundle reads and checks the value, toBundle writes it back, and the Builder assembles or
 * copies an instance in code. All three use the same string key "deviceType" and a private map, so
 * a key renamed in one place must be renamed everywhere. An instance has no setters, so its map
 * changes only while it is being constructed.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.setup_completed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class SetupCompletedFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, which is why the unchecked warnings are suppressed;
   * whether a key is present, and not only its value, takes part in equality.
   */
  private final HashMap arguments = new HashMap();

  private SetupCompletedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SetupCompletedFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later edits to the Builder's map do not reach an instance that was
    // already built.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetupCompletedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SetupCompletedFragmentArgs __result = new SetupCompletedFragmentArgs();
    // Set before reading so the Bundle can resolve this app's classes when it unmarshals a
    // Parcelable or Serializable value; the default loader may not find them.
    bundle.setClassLoader(SetupCompletedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceType")) {
      // Runtime guard on the declared type; an enum passes because every Java enum is
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) && !Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
        throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null stored under the key still counts as present, so it reaches the null check below
      // rather than the missing-key error.
      WifiInterfaceModel deviceType = (WifiInterfaceModel) bundle.get("deviceType");
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceType", deviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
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
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceType")) {
      WifiInterfaceModel deviceType = (WifiInterfaceModel) arguments.get("deviceType");
      // The Parcelable branch is also taken for a null value and writes a null entry; a
      // Serializable type, enums included, goes through putSerializable instead.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SetupCompletedFragmentArgs that = (SetupCompletedFragmentArgs) object;
    // Key presence is compared separately because a missing key and a key mapped to null both make
    // getDeviceType return null.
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
    // Seeded with 1, so a value with hash h gives 31 + h and a null value gives 31.
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SetupCompletedFragmentArgs{"
        + "deviceType=" + getDeviceType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SetupCompletedFragmentArgs original) {
      // Shallow copy: the new map has its own entries, but the argument objects are shared with
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    @NonNull
    public SetupCompletedFragmentArgs build() {
      SetupCompletedFragmentArgs result = new SetupCompletedFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDeviceType(@NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value; the null check keeps the same non-null rule the constructor
      // enforces.
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceModel getDeviceType() {
      return (WifiInterfaceModel) arguments.get("deviceType");
    }
  }
}
