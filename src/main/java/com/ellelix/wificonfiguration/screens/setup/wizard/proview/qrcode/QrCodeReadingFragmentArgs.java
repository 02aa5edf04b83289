/*
 * Carries the one required deviceType navigation argument for the QR code reading screen, held in
 * a raw HashMap keyed by argument name. fromBundle reads and validates it from an incoming Bundle,
 * and toBundle writes it back under the same key. The nested Builder copies an existing map or
 * starts from a model, so a changed copy can be built without touching the original. equals and
 * hashCode depend only on deviceType, so two instances holding equal models compare equal.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.qrcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.HashMap;

public class QrCodeReadingFragmentArgs implements NavArgs {
  /**
   * Keyed by the literal "deviceType"; fromBundle, toBundle, the getters and Builder all use the
   * same string, so changing it in one place breaks the round trip.
   */
  private final HashMap arguments = new HashMap();

  private QrCodeReadingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QrCodeReadingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the Builder's map do
    // not reach an already built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeReadingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QrCodeReadingFragmentArgs __result = new QrCodeReadingFragmentArgs();
    // Sets the class loader before any read so the app's own classes can be found when the stored
    // model is unmarshalled.
    bundle.setClassLoader(QrCodeReadingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceType")) {
      // This check depends on the model class, not on the value: it only asks whether the type can
      // live in a Bundle at all, and otherwise throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
        // bundle.get returns the raw stored object, so a value of some other type under this key
        // fails here with ClassCastException.
        WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) bundle.get("deviceType");
        if (deviceType == null) {
          throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("deviceType", deviceType);
      } else {
        throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A Bundle without the key is rejected rather than given a default, so every caller must
      // supply deviceType.
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
    // The key is always present here, because fromBundle and both Builder constructors either put
    // a non-null value or throw.
    return (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceType")) {
      WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
      // Parcelable is tried first, and a null value also takes this path. Otherwise a Serializable
      // model is stored with putSerializable, and a type that is neither throws.
      if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
        __result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
      } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
        __result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
      } else {
        throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    QrCodeReadingFragmentArgs that = (QrCodeReadingFragmentArgs) object;
    if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
      return false;
    }
    // Null-aware comparison: the models match when both are null or when deviceType.equals holds.
    if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same single field as equals, so equal args give equal hashes; a null model
    // contributes 0, which gives 31.
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QrCodeReadingFragmentArgs{"
        + "deviceType=" + getDeviceType()
        + "}";
  }

  /**
   * Mutable counterpart of the args: start from existing args or from a model, change the model
   * with setDeviceType, then build() snapshots the map into a new args object.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QrCodeReadingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public QrCodeReadingFragmentArgs build() {
      // The args constructor copies the map, so this Builder can be changed and reused after build
      // without affecting results it already returned.
      QrCodeReadingFragmentArgs result = new QrCodeReadingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeviceType(@NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
      return (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
    }
  }
}
