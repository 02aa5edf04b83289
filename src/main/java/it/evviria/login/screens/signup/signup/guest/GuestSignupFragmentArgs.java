/*
 * Turns a destination's incoming Bundle into a typed holder for one required email string, and
 * back again. fromBundle validates the Bundle and fills the private map, while getEmail and
 * toBundle read it. The Builder either starts from an email or copies an existing instance, then
 * hands its map to the private copying constructor. Only the email takes part in equality, hashing
 * and toString.
 */
package it.evviria.login.screens.signup.signup.guest;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GuestSignupFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GuestSignupFragmentArgs() {
  }

  /**
   * Copies the given map with putAll, so the new instance does not share storage with the builder
   * that passed it in.
   */
  private GuestSignupFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static GuestSignupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GuestSignupFragmentArgs __result = new GuestSignupFragmentArgs();
    // Set before reading so any unparcelled value uses this class's loader.
    bundle.setClassLoader(GuestSignupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      // getString returns null for a key mapped to null; this check turns that case into an
      // IllegalArgumentException instead of storing null.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made through fromBundle or Builder, since both require the email;
    // the check keeps the method from writing a key that was never set.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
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
    GuestSignupFragmentArgs that = (GuestSignupFragmentArgs) object;
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    // Two null emails count as equal; otherwise String.equals decides, so differences in case or
    // whitespace make the objects unequal.
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GuestSignupFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's entries, leaving that instance untouched by later
     * setEmail calls.
     */
    public Builder(@NonNull GuestSignupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts a builder from a bare email, rejecting null at once instead of at build time.
     */
    public Builder(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    public GuestSignupFragmentArgs build() {
      GuestSignupFragmentArgs result = new GuestSignupFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
