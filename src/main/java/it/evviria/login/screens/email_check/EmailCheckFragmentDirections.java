/*
 * Provides the navigation directions leaving the email-check screen. Each static factory returns a
 * `NavDirections` pairing a fixed action id with the `Bundle` built by `getArguments`. The login
 * action carries `email` and `companyCategory`. The signup-start action carries `email` only. The
 * forgot-password action carries nothing, so a plain `ActionOnlyNavDirections` serves it. The two
 * argument-carrying classes validate their values for null on construction and in every setter.
 */
package it.evviria.login.screens.email_check;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import it.evviria.data.api.user.CompanyCategory;
import it.evviria.login.R;

import java.io.Serializable;
import java.util.HashMap;

public class EmailCheckFragmentDirections {
  /**
   * Private, so the class acts only as a holder for the static factories.
   */
  private EmailCheckFragmentDirections() {
  }

  @NonNull
  public static ActionEmailCheckFragmentToLoginFragment actionEmailCheckFragmentToLoginFragment(@NonNull String email, @NonNull CompanyCategory companyCategory) {
    return new ActionEmailCheckFragmentToLoginFragment(email, companyCategory);
  }

  public static class ActionEmailCheckFragmentToLoginFragment implements NavDirections {
    /**
     * Argument values keyed by name. These are the same keys `LoginFragmentArgs.fromBundle` reads
     * on the receiving side.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null email first, then null category. The first null found is the one reported.
     */
    private ActionEmailCheckFragmentToLoginFragment(@NonNull String email, @NonNull CompanyCategory companyCategory) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      if (companyCategory == null) {
        throw new IllegalArgumentException("Argument \"companyCategory\" is marked as non-null but was passed a null value.");
      }
      arguments.put("companyCategory", companyCategory);
    }

    /**
     * Replaces the stored email and returns this for chaining. The action id stays fixed.
     */
    @NonNull
    public ActionEmailCheckFragmentToLoginFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionEmailCheckFragmentToLoginFragment setCompanyCategory(@NonNull CompanyCategory companyCategory) {
      if (companyCategory == null) {
        throw new IllegalArgumentException("Argument \"companyCategory\" is marked as non-null but was passed a null value.");
      }
      arguments.put("companyCategory", companyCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh `Bundle` on each call, so changes made to a returned bundle do not alter
      // this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("companyCategory")) {
        CompanyCategory companyCategory = (CompanyCategory) arguments.get("companyCategory");
        // The storage method depends on the declared type. A `Parcelable` type goes through
        // `putParcelable`. A `Serializable` type goes through `putSerializable`. Any other type
        // throws at this point rather than at construction. `LoginFragmentArgs.fromBundle` reads
        // the value back with `bundle.get`, which accepts either form.
        if (Parcelable.class.isAssignableFrom(CompanyCategory.class) || companyCategory == null) {
          __result.putParcelable("companyCategory", (Parcelable) Parcelable.class.cast(companyCategory));
        } else if (Serializable.class.isAssignableFrom(CompanyCategory.class)) {
          __result.putSerializable("companyCategory", (Serializable) Serializable.class.cast(companyCategory));
        } else {
          throw new UnsupportedOperationException(CompanyCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation action. `equals` and `hashCode` include it alongside the
      // arguments.
      return R.id.action_emailCheckFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyCategory getCompanyCategory() {
      // Cast on read. The constructor and setter only ever store a non-null `CompanyCategory`
      // under this key.
      return (CompanyCategory) arguments.get("companyCategory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEmailCheckFragmentToLoginFragment that = (ActionEmailCheckFragmentToLoginFragment) object;
      // Checks key presence and then value for each argument, and finally the action id.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("companyCategory") != that.arguments.containsKey("companyCategory")) {
        return false;
      }
      if (getCompanyCategory() != null ? !getCompanyCategory().equals(that.getCompanyCategory()) : that.getCompanyCategory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines email, category and action id with the 31 * result + x pattern, so it agrees with
      // `equals`, which compares the same three.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getCompanyCategory() != null ? getCompanyCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmailCheckFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", companyCategory=" + getCompanyCategory()
          + "}";
    }
  }

  @NonNull
  public static NavDirections actionEmailCheckFragmentToEspecialistaForgotPasswordFragment() {
    // No arguments, so the action id alone is enough.
    return new ActionOnlyNavDirections(R.id.action_emailCheckFragment_to_especialistaForgotPasswordFragment);
  }

  @NonNull
  public static ActionEmailCheckFragmentToSignupStartFragment actionEmailCheckFragmentToSignupStartFragment(@NonNull String email) {
    return new ActionEmailCheckFragmentToSignupStartFragment(email);
  }

  public static class ActionEmailCheckFragmentToSignupStartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null email throws `IllegalArgumentException` before the map is touched.
     */
    private ActionEmailCheckFragmentToSignupStartFragment(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
    }

    @NonNull
    public ActionEmailCheckFragmentToSignupStartFragment setEmail(@NonNull String email) {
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
      // Only email is written. The destination receives a `Bundle` holding the single key `email`.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Distinct from the login action's id, so an instance of this class never equals one of the
      // other.
      return R.id.action_emailCheckFragment_to_signupStartFragment;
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
      ActionEmailCheckFragmentToSignupStartFragment that = (ActionEmailCheckFragmentToSignupStartFragment) object;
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
      // The action id is folded in after the email hash. For email hash h and action id a, the
      // result is 31*(31 + h) + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmailCheckFragmentToSignupStartFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
