/*
 * Packages an email and a VAT code as arguments for one navigation action identified by a resource
 * id. The static factory creates the action object, whose private map holds both values as
 * strings. The optional setters overwrite them. getArguments copies them into a Bundle under the
 * keys "email" and "vatCode", and getActionId names the action resource, so a navigator can take
 * the object and perform the move. Equality and hashing cover both values and the action id.
 */
package it.evviria.login.screens.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.evviria.login.R;

import java.util.HashMap;

/**
 * Never instantiated: the private constructor leaves only the static factory method to be called.
 */
public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToActivationPendingFragment actionLoginFragmentToActivationPendingFragment(@NonNull String email, @NonNull String vatCode) {
    return new ActionLoginFragmentToActivationPendingFragment(email, vatCode);
  }

  /**
   * Both arguments are required from the start. The constructor and both setters reject null with
   * IllegalArgumentException, so every instance holds both keys.
   */
  public static class ActionLoginFragmentToActivationPendingFragment implements NavDirections {
    /**
     * Keyed by argument name and holding String values, which the getters and getArguments cast
     * back.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToActivationPendingFragment(@NonNull String email, @NonNull String vatCode) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      if (vatCode == null) {
        throw new IllegalArgumentException("Argument \"vatCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vatCode", vatCode);
    }

    /**
     * Replaces the email and returns this, so calls can be chained before the action is handed to
     * the navigator.
     */
    @NonNull
    public ActionLoginFragmentToActivationPendingFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionLoginFragmentToActivationPendingFragment setVatCode(@NonNull String vatCode) {
      if (vatCode == null) {
        throw new IllegalArgumentException("Argument \"vatCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vatCode", vatCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned Bundle does not touch this
      // action; a key missing from the map is simply left out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("vatCode")) {
        String vatCode = (String) arguments.get("vatCode");
        __result.putString("vatCode", vatCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_activationPendingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVatCode() {
      return (String) arguments.get("vatCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToActivationPendingFragment that = (ActionLoginFragmentToActivationPendingFragment) object;
      // Key presence is compared before the values, so an absent key and a key holding null are
      // told apart.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Null-safe comparison: two null emails count as equal, otherwise String.equals decides.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("vatCode") != that.arguments.containsKey("vatCode")) {
        return false;
      }
      if (getVatCode() != null ? !getVatCode().equals(that.getVatCode()) : that.getVatCode() != null) {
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
      // Example: with both values null the hash is 31*(31*(31*1+0)+0)+actionId, which is 29791
      // plus the action id.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getVatCode() != null ? getVatCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToActivationPendingFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", vatCode=" + getVatCode()
          + "}";
    }
  }
}
