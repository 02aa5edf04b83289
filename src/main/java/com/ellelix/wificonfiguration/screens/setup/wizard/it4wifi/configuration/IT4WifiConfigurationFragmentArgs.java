/*
 * Holds the four values the IT4Wifi configuration screen receives (device model, starting and
 * target access point, setup code) and converts them to and from an Android Bundle. On the
 * receiving side fromBundle is the entry point: it checks each key, rejects missing or null
 * required values, and fills a private map that the getters read. toBundle writes the map back
 * with the same keys and the same Parcelable-or-Serializable rule, so fromBundle(toBundle())
 * yields an equal object. The nested Builder starts from either a full set of values or an
 * existing instance. It lets single values be replaced and passes its map to the private
 * constructor in build.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.it4wifi.configuration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import it.evviria.connection.view_utils.AccessPoint;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class IT4WifiConfigurationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only fromBundle and the map-taking constructor fill it,
   * and no method changes it once an instance has been handed out.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private IT4WifiConfigurationFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so later setter calls on the same
   * Builder do not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private IT4WifiConfigurationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Keys are read in a fixed order: deviceType, then startingAccessPoint, targetAccessPoint and
   * setupCode. If a Bundle lacks several required keys, the exception names the first missing one
   * in that order.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static IT4WifiConfigurationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IT4WifiConfigurationFragmentArgs __result = new IT4WifiConfigurationFragmentArgs();
    // Sets the class loader before any value is read, so that Parcelable or Serializable values of
    // app classes such as AccessPoint can be unpacked from the Bundle.
    bundle.setClassLoader(IT4WifiConfigurationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceType")) {
      // The test on the declared class only decides whether the value may be read at all. The cast
      // throws ClassCastException if the key holds another type, and a key present with a null
      // value still fails with IllegalArgumentException.
      if (Parcelable.class.isAssignableFrom(WifiInterfaceModel.class) || Serializable.class.isAssignableFrom(WifiInterfaceModel.class)) {
        WifiInterfaceModel deviceType = (WifiInterfaceModel) bundle.get("deviceType");
        if (deviceType == null) {
          throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("deviceType", deviceType);
      } else {
        throw new UnsupportedOperationException(WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing required key is treated as an error rather than filled with a default, because
      // none of the four arguments has a default value.
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startingAccessPoint")) {
      if (Parcelable.class.isAssignableFrom(AccessPoint.class) || Serializable.class.isAssignableFrom(AccessPoint.class)) {
        AccessPoint startingAccessPoint = (AccessPoint) bundle.get("startingAccessPoint");
        if (startingAccessPoint == null) {
          throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("startingAccessPoint", startingAccessPoint);
      } else {
        throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"startingAccessPoint\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("targetAccessPoint")) {
      if (Parcelable.class.isAssignableFrom(AccessPoint.class) || Serializable.class.isAssignableFrom(AccessPoint.class)) {
        AccessPoint targetAccessPoint = (AccessPoint) bundle.get("targetAccessPoint");
        if (targetAccessPoint == null) {
          throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("targetAccessPoint", targetAccessPoint);
      } else {
        throw new UnsupportedOperationException(AccessPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"targetAccessPoint\" is missing and does not have an android:defaultValue");
    }
    // setupCode must be present as a key, but its value may be null: getString returns null both
    // for a null entry and for an entry under that key that is not a String.
    if (bundle.containsKey("setupCode")) {
      String setupCode = bundle.getString("setupCode");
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

  /**
   * The only getter without a NonNull marker, since setupCode is the only value that fromBundle
   * and the Builder accept as null.
   */
  @SuppressWarnings("unchecked")
  public String getSetupCode() {
    return (String) arguments.get("setupCode");
  }

  /**
   * Works like getArguments of the navigation actions. It creates a new Bundle per call, writes
   * keys only for entries present, and picks Parcelable over Serializable by declared class, with
   * a null value going through putParcelable.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
    if (arguments.containsKey("startingAccessPoint")) {
      AccessPoint startingAccessPoint = (AccessPoint) arguments.get("startingAccessPoint");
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
      __result.putString("setupCode", (String) arguments.get("setupCode"));
    }
    return __result;
  }

  /**
   * Compares key presence and value for each of the four names. There is no action id here, so two
   * instances with the same values are equal regardless of how they were produced.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IT4WifiConfigurationFragmentArgs that = (IT4WifiConfigurationFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-based fold as the action classes but without an action id. With hashes h1
    // to h4, where a null value counts as 0, the result is (((31 + h1) * 31 + h2) * 31 + h3) * 31
    // + h4.
    int result = 1;
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    result = 31 * result + (getStartingAccessPoint() != null ? getStartingAccessPoint().hashCode() : 0);
    result = 31 * result + (getTargetAccessPoint() != null ? getTargetAccessPoint().hashCode() : 0);
    result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IT4WifiConfigurationFragmentArgs{"
        + "deviceType=" + getDeviceType()
        + ", startingAccessPoint=" + getStartingAccessPoint()
        + ", targetAccessPoint=" + getTargetAccessPoint()
        + ", setupCode=" + getSetupCode()
        + "}";
  }

  /**
   * Mutable companion that collects values before build. It keeps its own map, so one Builder can
   * produce several independent instances.
   */
  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, including a null setupCode, so the builder
     * starts out equal to original; a null original throws NullPointerException when its map is
     * read.
     */
    public Builder(IT4WifiConfigurationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Applies the same required-value rules as fromBundle, but a null here throws immediately in
     * the caller rather than later when a Bundle is read.
     */
    public Builder(@NonNull WifiInterfaceModel deviceType, @NonNull AccessPoint startingAccessPoint,
        @NonNull AccessPoint targetAccessPoint, String setupCode) {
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
     * Each call returns a new instance built from a copy of the current map, so setters used after
     * build affect only later builds.
     */
    @NonNull
    public IT4WifiConfigurationFragmentArgs build() {
      IT4WifiConfigurationFragmentArgs result = new IT4WifiConfigurationFragmentArgs(arguments);
      return result;
    }

    /**
     * Required-value setters reject null and return this for chaining; setSetupCode below accepts
     * null.
     */
    @NonNull
    public Builder setDeviceType(@NonNull WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @NonNull
    public Builder setStartingAccessPoint(@NonNull AccessPoint startingAccessPoint) {
      if (startingAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"startingAccessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startingAccessPoint", startingAccessPoint);
      return this;
    }

    @NonNull
    public Builder setTargetAccessPoint(@NonNull AccessPoint targetAccessPoint) {
      if (targetAccessPoint == null) {
        throw new IllegalArgumentException("Argument \"targetAccessPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetAccessPoint", targetAccessPoint);
      return this;
    }

    @NonNull
    public Builder setSetupCode(String setupCode) {
      this.arguments.put("setupCode", setupCode);
      return this;
    }

    /**
     * These getters read the pending values, so a caller can inspect what build will produce
     * before calling it.
     */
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
    public String getSetupCode() {
      return (String) arguments.get("setupCode");
    }
  }
}
