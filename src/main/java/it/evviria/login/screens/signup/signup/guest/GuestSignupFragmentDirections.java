/*
 * Builds the navigation request that moves from the guest signup screen to the login screen,
 * carrying an email and a CompanyCategory. The static factory constructs the nested action object,
 * whose setters can replace either value. The navigation library then reads getActionId and
 * getArguments to perform the move. Both values live in one map keyed by argument name, and every
 * path that writes them rejects null, so the getters, equals, hashCode and toString can rely on
 * both keys being present.
 */
package it.evviria.login.screens.signup.signup.guest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.evviria.data.api.user.CompanyCategory;
import it.evviria.login.R;

import java.io.Serializable;
import java.util.HashMap;

public class GuestSignupFragmentDirections {
  private GuestSignupFragmentDirections() {
  }

  @NonNull
  public static ActionSignupGuestFragmentToLoginFragment actionSignupGuestFragmentToLoginFragment(
      @NonNull String email, @NonNull CompanyCategory companyCategory) {
    return new ActionSignupGuestFragmentToLoginFragment(email, companyCategory);
  }

  public static class ActionSignupGuestFragmentToLoginFragment implements NavDirections {
    /**
     * Holds each argument under the same string key that getArguments writes into the Bundle, so
     * the login screen must read them by these exact names.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked just before it is stored. A null email throws before anything is put,
     * and a null category throws after only the email is stored; in both cases no instance is
     * returned.
     */
    private ActionSignupGuestFragmentToLoginFragment(@NonNull String email,
        @NonNull CompanyCategory companyCategory) {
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
     * Replaces the stored email under the same null rule as the constructor, and returns this so
     * calls can be chained.
     */
    @NonNull
    public ActionSignupGuestFragmentToLoginFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionSignupGuestFragmentToLoginFragment setCompanyCategory(
        @NonNull CompanyCategory companyCategory) {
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
      // A fresh Bundle is filled on every call, so adding or removing entries in the returned
      // Bundle does not change this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("companyCategory")) {
        CompanyCategory companyCategory = (CompanyCategory) arguments.get("companyCategory");
        // The storage form is chosen from the declared type, not from the value. A Parcelable
        // CompanyCategory is put as a Parcelable; otherwise a Serializable one, which every Java
        // enum is, is put as a Serializable.
        if (Parcelable.class.isAssignableFrom(CompanyCategory.class) || companyCategory == null) {
          __result.putParcelable("companyCategory", (Parcelable) Parcelable.class.cast(companyCategory));
        } else if (Serializable.class.isAssignableFrom(CompanyCategory.class)) {
          __result.putSerializable("companyCategory", (Serializable) Serializable.class.cast(companyCategory));
        } else {
          // Reached only if CompanyCategory implements neither interface, so the failure appears
          // when getArguments is called rather than when the action is built.
          throw new UnsupportedOperationException(CompanyCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which the navigation controller uses to find the
      // destination; equals and hashCode also include it.
      return R.id.action_signupGuestFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyCategory getCompanyCategory() {
      return (CompanyCategory) arguments.get("companyCategory");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only when both hold the same keys, equal email and category values,
      // and the same action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignupGuestFragmentToLoginFragment that = (ActionSignupGuestFragmentToLoginFragment) object;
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
      // Uses the 31-multiplier pattern over the same fields as equals, so equal actions hash
      // alike. For email "a" (hash 97), the first step gives 31 * 1 + 97 = 128; the category hash
      // and the action id are then folded in the same way.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getCompanyCategory() != null ? getCompanyCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignupGuestFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", companyCategory=" + getCompanyCategory()
          + "}";
    }
  }
}
