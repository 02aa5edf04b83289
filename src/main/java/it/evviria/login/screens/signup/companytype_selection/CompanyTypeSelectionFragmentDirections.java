/*
 * Offers two navigation actions that each carry one required email string to a different target.
 * Only the action resource id returned by getActionId and the class tell them apart. A caller
 * picks the matching static factory and may replace the email with setEmail. It then hands the
 * object to the navigator, which reads getActionId for the target and getArguments for the Bundle
 * under key "email". Equality checks class and action id, so the same email sent along the two
 * actions never compares equal.
 */
package it.evviria.login.screens.signup.companytype_selection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.evviria.login.R;

import java.util.HashMap;

/**
 * Never instantiated: the private constructor leaves only the static factories to be called.
 */
public class CompanyTypeSelectionFragmentDirections {
  private CompanyTypeSelectionFragmentDirections() {
  }

  @NonNull
  public static ActionCompanyTypeSelectionFragmentToSignupGuestFragment actionCompanyTypeSelectionFragmentToSignupGuestFragment(@NonNull String email) {
    return new ActionCompanyTypeSelectionFragmentToSignupGuestFragment(email);
  }

  /**
   * The email is required from construction on. Null is rejected both here and in setEmail, so the
   * map always holds the key.
   */
  public static class ActionCompanyTypeSelectionFragmentToSignupGuestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCompanyTypeSelectionFragmentToSignupGuestFragment(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
    }

    /**
     * Returns this so calls can be chained before the action is passed to the navigator.
     */
    @NonNull
    public ActionCompanyTypeSelectionFragmentToSignupGuestFragment setEmail(@NonNull String email) {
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
      // Builds a new Bundle per call holding a String under "email", the key an args class reads
      // back with fromBundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_companyTypeSelectionFragment_to_signupGuestFragment;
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
      ActionCompanyTypeSelectionFragmentToSignupGuestFragment that = (ActionCompanyTypeSelectionFragmentToSignupGuestFragment) object;
      // Comparing key presence first keeps an action without the key from matching one whose value
      // is null.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Two null emails count as equal; otherwise String.equals decides.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      // Example: for email "a" (hash 97) the result is 31*(31+97)+actionId, that is 3968 plus the
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCompanyTypeSelectionFragmentToSignupGuestFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }

  @NonNull
  public static ActionCompanyTypeSelectionFragmentToSignupVatFragment actionCompanyTypeSelectionFragmentToSignupVatFragment(@NonNull String email) {
    return new ActionCompanyTypeSelectionFragmentToSignupVatFragment(email);
  }

  /**
   * Same rules as the other action in this class: a required email, stored in a private map and
   * exposed through getArguments under key "email".
   */
  public static class ActionCompanyTypeSelectionFragmentToSignupVatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCompanyTypeSelectionFragmentToSignupVatFragment(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
    }

    @NonNull
    public ActionCompanyTypeSelectionFragmentToSignupVatFragment setEmail(@NonNull String email) {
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
      // A new Bundle on each call, so edits to it do not reach the stored email.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The only behavioural difference from the other action: this id selects a different
      // navigation target.
      return R.id.action_companyTypeSelectionFragment_to_signupVatFragment;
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
      // getClass was already matched above, so this cast cannot fail.
      ActionCompanyTypeSelectionFragmentToSignupVatFragment that = (ActionCompanyTypeSelectionFragmentToSignupVatFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCompanyTypeSelectionFragmentToSignupVatFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
