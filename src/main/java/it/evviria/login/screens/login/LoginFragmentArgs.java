/*
 * Carries the login screen's required arguments: an email string and a `CompanyCategory`.
 * `fromBundle` parses and validates both, reading the keys that `EmailCheckFragmentDirections`
 * writes. `toBundle` serializes them again, choosing `putParcelable` or `putSerializable`
 * according to the category type. `Builder` produces new instances from an existing one or from
 * both values. Every instance from `fromBundle` or `build` holds both keys with non-null values.
 */
package it.evviria.login.screens.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import it.evviria.data.api.user.CompanyCategory;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Getters cast on read, so a value of the wrong type would
   * fail only when read.
   */
  private final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  /**
   * Copies the `Builder`'s entries, so later changes to the `Builder` do not alter this instance.
   */
  private LoginFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Lets a `Parcelable` or `Serializable` category in the bundle be restored with this class's
    // loader.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    // Email is validated first. A missing or null email throws before the category is examined.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("companyCategory")) {
      CompanyCategory companyCategory;
      // Reads the category with `bundle.get`, which works whether it was stored as a parcelable or
      // a serializable. A type that is neither throws `UnsupportedOperationException` before any
      // read.
      if (Parcelable.class.isAssignableFrom(CompanyCategory.class) || Serializable.class.isAssignableFrom(CompanyCategory.class)) {
        companyCategory = (CompanyCategory) bundle.get("companyCategory");
      } else {
        throw new UnsupportedOperationException(CompanyCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null category is rejected even when the key exists, since the argument is required and
      // non-null.
      if (companyCategory == null) {
        throw new IllegalArgumentException("Argument \"companyCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("companyCategory", companyCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"companyCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CompanyCategory getCompanyCategory() {
    // Never null for instances created by `fromBundle` or `Builder`, because both paths reject
    // null.
    return (CompanyCategory) arguments.get("companyCategory");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The keys are always present, so both are written. `fromBundle` on the result yields an equal
    // instance.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    }
    if (arguments.containsKey("companyCategory")) {
      CompanyCategory companyCategory = (CompanyCategory) arguments.get("companyCategory");
      // The check order matches `getArguments` in `EmailCheckFragmentDirections`: `Parcelable` is
      // tried first, then `Serializable`, otherwise it throws.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    // Key presence is compared before values, so instances with the same values but different key
    // sets are unequal.
    LoginFragmentArgs that = (LoginFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and applies 31 * result + hash for email and then category. With email hash h1
    // and category hash h2, the result is 961 + 31*h1 + h2.
    int result = 1;
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getCompanyCategory() != null ? getCompanyCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "email=" + getEmail()
        + ", companyCategory=" + getCompanyCategory()
        + "}";
  }

  /**
   * Mutable builder with its own map. Copying in and copying out keep it independent of any args
   * instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull LoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Validates email before storing it, then the category. A null category still throws, so no
     * `Builder` is returned.
     */
    public Builder(@NonNull String email, @NonNull CompanyCategory companyCategory) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      if (companyCategory == null) {
        throw new IllegalArgumentException("Argument \"companyCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("companyCategory", companyCategory);
    }

    @NonNull
    public LoginFragmentArgs build() {
      // Copies the current entries. The `Builder` can keep changing without affecting instances
      // already built.
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    /**
     * Replaces the stored category and returns this so calls can be chained.
     */
    @NonNull
    public Builder setCompanyCategory(@NonNull CompanyCategory companyCategory) {
      if (companyCategory == null) {
        throw new IllegalArgumentException("Argument \"companyCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("companyCategory", companyCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompanyCategory getCompanyCategory() {
      // Reflects the most recent setter call or, if none was made, the value from construction.
      return (CompanyCategory) arguments.get("companyCategory");
    }
  }
}
