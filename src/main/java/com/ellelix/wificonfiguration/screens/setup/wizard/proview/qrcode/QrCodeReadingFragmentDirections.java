/*
 * Describes the two navigation actions that leave the QR code reading screen, each as a
 * NavDirections object that pairs an action resource id with a Bundle of arguments. The action
 * constructors are private, so the static factory methods are the only way to create them, and
 * they check required values up front. Each action keeps its arguments in a HashMap keyed by name,
 * and chainable setters change them. getArguments turns that map into a Bundle whose keys must
 * match what the destination screen reads. The access point action carries the model, a MAC suffix
 * and an optional setup code; the manual codes action carries only the model.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.qrcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.wificonfiguration.R;

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.HashMap;

public class QrCodeReadingFragmentDirections {
  /**
   * Private constructor: the class only groups static factories and action types and is never
   * instantiated.
   */
  private QrCodeReadingFragmentDirections() {
  }

  @NonNull
  public static ActionQrCodeReadingFragmentToAccessPointSetupFragment actionQrCodeReadingFragmentToAccessPointSetupFragment(
      @NonNull WifiInterfaceType.WifiInterfaceModel deviceType, @NonNull String macAddressLastDigits,
      String setupCode) {
    // setupCode may be null, unlike deviceType and macAddressLastDigits, which the action
    // constructor rejects with IllegalArgumentException.
    return new ActionQrCodeReadingFragmentToAccessPointSetupFragment(deviceType, macAddressLastDigits, setupCode);
  }

  @NonNull
  public static ActionQrCodeReadingFragmentToManualCodesSetupFragment actionQrCodeReadingFragmentToManualCodesSetupFragment(
      @NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
    // Passes only the device model; this route takes no MAC suffix or setup code.
    return new ActionQrCodeReadingFragmentToManualCodesSetupFragment(deviceType);
  }

  public static class ActionQrCodeReadingFragmentToAccessPointSetupFragment implements NavDirections {
    /**
     * Map keys double as Bundle keys in getArguments; the constructor always puts all three keys,
     * even when setupCode is null, so each of them is written to the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQrCodeReadingFragmentToAccessPointSetupFragment(
        @NonNull WifiInterfaceType.WifiInterfaceModel deviceType, @NonNull String macAddressLastDigits,
        String setupCode) {
      // Required values are checked when the action is created, so a missing value fails at the
      // call site rather than in the destination screen.
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      if (macAddressLastDigits == null) {
        throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      this.arguments.put("macAddressLastDigits", macAddressLastDigits);
      this.arguments.put("setupCode", setupCode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQrCodeReadingFragmentToAccessPointSetupFragment setDeviceType(
        @NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQrCodeReadingFragmentToAccessPointSetupFragment setMacAddressLastDigits(
        @NonNull String macAddressLastDigits) {
      if (macAddressLastDigits == null) {
        throw new IllegalArgumentException("Argument \"macAddressLastDigits\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("macAddressLastDigits", macAddressLastDigits);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQrCodeReadingFragmentToAccessPointSetupFragment setSetupCode(String setupCode) {
      // No null check here: setSetupCode(null) is allowed and is stored as an explicit null entry.
      this.arguments.put("setupCode", setupCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceType")) {
        WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
        // Parcelable is preferred, and a null model also lands here. Otherwise a Serializable
        // model is stored with putSerializable, and a type that is neither throws
        // UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class) || deviceType == null) {
          __result.putParcelable("deviceType", (Parcelable) Parcelable.class.cast(deviceType));
        } else if (Serializable.class.isAssignableFrom(WifiInterfaceType.WifiInterfaceModel.class)) {
          __result.putSerializable("deviceType", (Serializable) Serializable.class.cast(deviceType));
        } else {
          throw new UnsupportedOperationException(WifiInterfaceType.WifiInterfaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("macAddressLastDigits")) {
        String macAddressLastDigits = (String) arguments.get("macAddressLastDigits");
        __result.putString("macAddressLastDigits", macAddressLastDigits);
      }
      if (arguments.containsKey("setupCode")) {
        String setupCode = (String) arguments.get("setupCode");
        // A null setupCode is still written, so the receiving Bundle contains the key with a null
        // value.
        __result.putString("setupCode", setupCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action the NavController follows; it also feeds equals,
      // hashCode and toString.
      return R.id.action_qrCodeReadingFragment_to_accessPointSetupFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
      return (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMacAddressLastDigits() {
      return (String) arguments.get("macAddressLastDigits");
    }

    @SuppressWarnings("unchecked")
    public String getSetupCode() {
      return (String) arguments.get("setupCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQrCodeReadingFragmentToAccessPointSetupFragment that = (ActionQrCodeReadingFragmentToAccessPointSetupFragment) object;
      // For each argument, key presence is compared first and then the value, and the action id
      // last; any mismatch returns false.
      if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
        return false;
      }
      if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
        return false;
      }
      if (arguments.containsKey("macAddressLastDigits") != that.arguments.containsKey("macAddressLastDigits")) {
        return false;
      }
      if (getMacAddressLastDigits() != null ? !getMacAddressLastDigits().equals(that.getMacAddressLastDigits()) : that.getMacAddressLastDigits() != null) {
        return false;
      }
      if (arguments.containsKey("setupCode") != that.arguments.containsKey("setupCode")) {
        return false;
      }
      // Null-aware: two null setup codes count as equal.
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
      int result = 1;
      // Folds the three arguments with multiplier 31 in the same order that equals checks them,
      // then the action id. With all three null the result goes 31, 961, 29791 and ends as 923521
      // plus the action id.
      result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
      result = 31 * result + (getMacAddressLastDigits() != null ? getMacAddressLastDigits().hashCode() : 0);
      result = 31 * result + (getSetupCode() != null ? getSetupCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQrCodeReadingFragmentToAccessPointSetupFragment(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + ", macAddressLastDigits=" + getMacAddressLastDigits()
          + ", setupCode=" + getSetupCode()
          + "}";
    }
  }

  /**
   * Action with only the required model; it keeps the same map, validation and Bundle rules as the
   * access point action.
   */
  public static class ActionQrCodeReadingFragmentToManualCodesSetupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionQrCodeReadingFragmentToManualCodesSetupFragment(
        @NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionQrCodeReadingFragmentToManualCodesSetupFragment setDeviceType(
        @NonNull WifiInterfaceType.WifiInterfaceModel deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceType")) {
        WifiInterfaceType.WifiInterfaceModel deviceType = (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
        // Same storage choice as the access point action: Parcelable or null first, then
        // Serializable, otherwise an exception.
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
    public int getActionId() {
      // An action id separate from the access point route, so navigation follows the manual codes
      // action.
      return R.id.action_qrCodeReadingFragment_to_manualCodesSetupFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WifiInterfaceType.WifiInterfaceModel getDeviceType() {
      return (WifiInterfaceType.WifiInterfaceModel) arguments.get("deviceType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQrCodeReadingFragmentToManualCodesSetupFragment that = (ActionQrCodeReadingFragmentToManualCodesSetupFragment) object;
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
      // The action id is folded in after the model, so with a null model the result is 31 * 31 +
      // actionId, that is 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id, so logged output tells the two routes apart.
      return "ActionQrCodeReadingFragmentToManualCodesSetupFragment(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + "}";
    }
  }
}
