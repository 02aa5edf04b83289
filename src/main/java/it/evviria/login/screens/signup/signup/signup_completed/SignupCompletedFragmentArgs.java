/*
 * Holds the two values the signup-completed screen receives: whether a company was created, and a
 * company access code. fromBundle reads them from the navigation Bundle and fails if either key is
 * missing, and toBundle writes them back under the same keys. The nested Builder lets callers
 * create a set of values, or copy and change an existing one, before build turns it into an
 * instance. Both the outer class and the Builder keep their values in a map keyed by argument
 * name.
 */
package it.evviria.login.screens.signup.signup.signup_completed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignupCompletedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SignupCompletedFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes made through the Builder that supplied it do not reach
   * the built instance.
   */
  private SignupCompletedFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static SignupCompletedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignupCompletedFragmentArgs __result = new SignupCompletedFragmentArgs();
    // Set before any read, so classes carried in the bundle are resolved with this class's loader.
    bundle.setClassLoader(SignupCompletedFragmentArgs.class.getClassLoader());
    // Both keys are required, and a missing one throws IllegalArgumentException. Because they are
    // checked in this order, a bundle lacking both keys reports hasCreatedCompany.
    if (bundle.containsKey("hasCreatedCompany")) {
      boolean hasCreatedCompany;
      hasCreatedCompany = bundle.getBoolean("hasCreatedCompany");
      __result.arguments.put("hasCreatedCompany", hasCreatedCompany);
    } else {
      throw new IllegalArgumentException("Required argument \"hasCreatedCompany\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("companyAccessCode")) {
      String companyAccessCode;
      // getString returns null when the key is present with a null value. No check follows, so
      // that null is stored and later returned by getCompanyAccessCode.
      companyAccessCode = bundle.getString("companyAccessCode");
      __result.arguments.put("companyAccessCode", companyAccessCode);
    } else {
      throw new IllegalArgumentException("Required argument \"companyAccessCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getHasCreatedCompany() {
    // Unboxes the stored Boolean. fromBundle and both Builder constructors always store this key,
    // so it is present on every instance they produce.
    return (boolean) arguments.get("hasCreatedCompany");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCompanyAccessCode() {
    return (String) arguments.get("companyAccessCode");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hasCreatedCompany")) {
      boolean hasCreatedCompany = (boolean) arguments.get("hasCreatedCompany");
      __result.putBoolean("hasCreatedCompany", hasCreatedCompany);
    }
    if (arguments.containsKey("companyAccessCode")) {
      String companyAccessCode = (String) arguments.get("companyAccessCode");
      __result.putString("companyAccessCode", companyAccessCode);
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
    SignupCompletedFragmentArgs that = (SignupCompletedFragmentArgs) object;
    if (arguments.containsKey("hasCreatedCompany") != that.arguments.containsKey("hasCreatedCompany")) {
      return false;
    }
    if (getHasCreatedCompany() != that.getHasCreatedCompany()) {
      return false;
    }
    if (arguments.containsKey("companyAccessCode") != that.arguments.containsKey("companyAccessCode")) {
      return false;
    }
    if (getCompanyAccessCode() != null ? !getCompanyAccessCode().equals(that.getCompanyAccessCode()) : that.getCompanyAccessCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For hasCreatedCompany true and a null code, this gives 31 * 1 + 1 = 32, and the next line
    // gives 31 * 32 + 0 = 992.
    result = 31 * result + (getHasCreatedCompany() ? 1 : 0);
    result = 31 * result + (getCompanyAccessCode() != null ? getCompanyAccessCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignupCompletedFragmentArgs{"
        + "hasCreatedCompany=" + getHasCreatedCompany()
        + ", companyAccessCode=" + getCompanyAccessCode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values, so changes made through this Builder
     * leave the original untouched.
     */
    public Builder(@NonNull SignupCompletedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores both required values directly; companyAccessCode is put without a null check.
     */
    public Builder(boolean hasCreatedCompany, @NonNull String companyAccessCode) {
      this.arguments.put("hasCreatedCompany", hasCreatedCompany);
      this.arguments.put("companyAccessCode", companyAccessCode);
    }

    @NonNull
    public SignupCompletedFragmentArgs build() {
      SignupCompletedFragmentArgs result = new SignupCompletedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHasCreatedCompany(boolean hasCreatedCompany) {
      arguments.put("hasCreatedCompany", hasCreatedCompany);
      return this;
    }

    @NonNull
    public Builder setCompanyAccessCode(@NonNull String companyAccessCode) {
      arguments.put("companyAccessCode", companyAccessCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getHasCreatedCompany() {
      return (boolean) arguments.get("hasCreatedCompany");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCompanyAccessCode() {
      return (String) arguments.get("companyAccessCode");
    }
  }
}
