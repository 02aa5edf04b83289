/*
 * Defines one navigation action that carries a required email string, identified by its action
 * resource id. The static factory builds the action and setEmail may replace the email. A
 * navigator then reads getActionId for the target and getArguments for a Bundle with the email
 * under key "email".
 */
package it.evviria.login.screens.signup.start;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.evviria.login.R;

import java.util.HashMap;

public class SignupStartFragmentDirections {
  private SignupStartFragmentDirections() {
  }

  @NonNull
  public static ActionSignupStartFragmentToCompanyTypeSelectionFragment actionSignupStartFragmentToCompanyTypeSelectionFragment(@NonNull String email) {
    return new ActionSignupStartFragmentToCompanyTypeSelectionFragment(email);
  }

  /**
   * Holds the email in a private map; null is rejected in the constructor and setter, so the key
   * is always present.
   */
  public static class ActionSignupStartFragmentToCompanyTypeSelectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSignupStartFragmentToCompanyTypeSelectionFragment(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
    }

    @NonNull
    public ActionSignupStartFragmentToCompanyTypeSelectionFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle each call, so changing it does not change this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_signupStartFragment_to_companyTypeSelectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignupStartFragmentToCompanyTypeSelectionFragment that = (ActionSignupStartFragmentToCompanyTypeSelectionFragment) object;
      // Key presence is compared before values, so a missing key and a null value are told apart.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      // With getClass already matched, both sides return the same constant id, so this check
      // passes whenever the email matched.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      // Example: email "ab" hashes to 3105, so the result is 31*(31+3105)+actionId, that is 97216
      // plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignupStartFragmentToCompanyTypeSelectionFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
