/*
 * Carries the two required string arguments, `email` and `vatCode`, for the activation-pending
 * screen. `fromBundle` reads them from a navigation `Bundle` and rejects a missing or null value.
 * `toBundle` writes them back under the same keys. `Builder` either starts from an existing
 * instance or from both values, accepts replacements through setters, and `build` copies its map
 * into a new immutable instance. Instances made by `fromBundle` or `build` always contain both
 * keys with non-null values.
 */
package it.evviria.login.screens.activation_pending;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActivationPendingFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value. Getters cast on read, so only `String` values may be
   * stored under these keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by `fromBundle`, which fills the map itself.
   */
  private ActivationPendingFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map. Later setter calls on the `Builder` that
   * supplied the map therefore do not change the built instance.
   */
  private ActivationPendingFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ActivationPendingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ActivationPendingFragmentArgs __result = new ActivationPendingFragmentArgs();
    // Lets values unparcelled from the bundle resolve against this class's loader.
    bundle.setClassLoader(ActivationPendingFragmentArgs.class.getClassLoader());
    // Email is checked before `vatCode`. A bundle missing both reports only the email error.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      // `getString` also returns null when the key holds a non-string value. That case is rejected
      // with the same message.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vatCode")) {
      String vatCode;
      vatCode = bundle.getString("vatCode");
      if (vatCode == null) {
        throw new IllegalArgumentException("Argument \"vatCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vatCode", vatCode);
    } else {
      throw new IllegalArgumentException("Required argument \"vatCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    // Never null for instances built by this class, since both creation paths require the key and
    // a non-null value.
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVatCode() {
    return (String) arguments.get("vatCode");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are present in every instance, so both values are written. Passing the result to
    // `fromBundle` yields an equal instance.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActivationPendingFragmentArgs that = (ActivationPendingFragmentArgs) object;
    // Compares presence of each key before its value, so an instance lacking a key differs from
    // one holding it.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("vatCode") != that.arguments.containsKey("vatCode")) {
      return false;
    }
    if (getVatCode() != null ? !getVatCode().equals(that.getVatCode()) : that.getVatCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds each value in as 31 * result + hash. For example, email hash h1 and
    // `vatCode` hash h2 give 961 + 31*h1 + h2. Equal instances therefore get equal hashes.
    int result = 1;
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getVatCode() != null ? getVatCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActivationPendingFragmentArgs{"
        + "email=" + getEmail()
        + ", vatCode=" + getVatCode()
        + "}";
  }

  /**
   * Mutable counterpart used to construct or modify arguments. Its map is separate from any
   * instance it copies or builds.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters here leave the original untouched.
     */
    public Builder(@NonNull ActivationPendingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Email is validated and stored before `vatCode` is checked. A null `vatCode` still throws, so
     * no `Builder` is returned.
     */
    public Builder(@NonNull String email, @NonNull String vatCode) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      if (vatCode == null) {
        throw new IllegalArgumentException("Argument \"vatCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vatCode", vatCode);
    }

    @NonNull
    public ActivationPendingFragmentArgs build() {
      // Each call copies the current map, so two `build` calls with setters in between give
      // independent instances.
      ActivationPendingFragmentArgs result = new ActivationPendingFragmentArgs(arguments);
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

    @NonNull
    public Builder setVatCode(@NonNull String vatCode) {
      if (vatCode == null) {
        throw new IllegalArgumentException("Argument \"vatCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vatCode", vatCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      // Reads from the `Builder`'s own map and reflects any setter called since construction.
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVatCode() {
      return (String) arguments.get("vatCode");
    }
  }
}
