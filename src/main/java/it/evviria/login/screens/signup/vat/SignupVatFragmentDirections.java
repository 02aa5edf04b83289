/*
 * Builds the navigation request from the VAT signup screen to the signup screen. It carries nine
 * values: an email, country and region codes, optional VAT, ERP, province and delivery codes, an
 * optional company access code, and a createCompany flag. The static factory passes every value to
 * the action's constructor, which stores all nine in one map even when an optional one is null.
 * Setters can replace single values, and the navigation library reads getActionId and getArguments
 * to perform the move. Email, countryCode and regionCode are rejected when null on every path that
 * writes them; the other strings accept null.
 */
package it.evviria.login.screens.signup.vat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import it.evviria.login.R;

import java.util.HashMap;

public class SignupVatFragmentDirections {
  private SignupVatFragmentDirections() {
  }

  /**
   * Takes the strings and the boolean in the exact order the constructor expects. Swapping two
   * String arguments still compiles, but stores the values under the wrong names.
   */
  @NonNull
  public static ActionSignupVatFragmentToSignupFragment actionSignupVatFragmentToSignupFragment(
      @NonNull String email, @NonNull String countryCode, @Nullable String vatCode,
      @Nullable String companyAccessCode, boolean createCompany, @Nullable String erpCode,
      @Nullable String provinceCode, @NonNull String regionCode, @Nullable String deliveryCode) {
    return new ActionSignupVatFragmentToSignupFragment(email, countryCode, vatCode, companyAccessCode, createCompany, erpCode, provinceCode, regionCode, deliveryCode);
  }

  public static class ActionSignupVatFragmentToSignupFragment implements NavDirections {
    /**
     * The keys here are the same strings that getArguments writes into the Bundle, so the signup
     * screen must read them by these names.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Required values are checked as they are stored. A null regionCode therefore throws after
     * seven entries are already in the map, but the partly filled instance is never returned.
     */
    private ActionSignupVatFragmentToSignupFragment(@NonNull String email,
        @NonNull String countryCode, @Nullable String vatCode,
        @Nullable String companyAccessCode, boolean createCompany, @Nullable String erpCode,
        @Nullable String provinceCode, @NonNull String regionCode, @Nullable String deliveryCode) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("countryCode", countryCode);
      // Optional values are put even when null, so their keys are always present. getArguments
      // then writes them to the Bundle as null strings rather than leaving them out.
      arguments.put("vatCode", vatCode);
      arguments.put("companyAccessCode", companyAccessCode);
      // The flag is boxed into the map. Because the constructor always stores it, the unboxing in
      // getCreateCompany never meets a missing key.
      arguments.put("createCompany", createCompany);
      arguments.put("erpCode", erpCode);
      arguments.put("provinceCode", provinceCode);
      if (regionCode == null) {
        throw new IllegalArgumentException("Argument \"regionCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("regionCode", regionCode);
      arguments.put("deliveryCode", deliveryCode);
    }

    @NonNull
    public ActionSignupVatFragmentToSignupFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionSignupVatFragmentToSignupFragment setCountryCode(@NonNull String countryCode) {
      if (countryCode == null) {
        throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("countryCode", countryCode);
      return this;
    }

    /**
     * Accepts null and keeps the key present with a null value, matching what the constructor
     * does.
     */
    @NonNull
    public ActionSignupVatFragmentToSignupFragment setVatCode(@Nullable String vatCode) {
      arguments.put("vatCode", vatCode);
      return this;
    }

    @NonNull
    public ActionSignupVatFragmentToSignupFragment setCompanyAccessCode(
        @Nullable String companyAccessCode) {
      arguments.put("companyAccessCode", companyAccessCode);
      return this;
    }

    @NonNull
    public ActionSignupVatFragmentToSignupFragment setCreateCompany(boolean createCompany) {
      arguments.put("createCompany", createCompany);
      return this;
    }

    @NonNull
    public ActionSignupVatFragmentToSignupFragment setErpCode(@Nullable String erpCode) {
      arguments.put("erpCode", erpCode);
      return this;
    }

    @NonNull
    public ActionSignupVatFragmentToSignupFragment setProvinceCode(
        @Nullable String provinceCode) {
      arguments.put("provinceCode", provinceCode);
      return this;
    }

    /**
     * Guards regionCode as the constructor does, so this required value cannot become null after
     * construction.
     */
    @NonNull
    public ActionSignupVatFragmentToSignupFragment setRegionCode(@NonNull String regionCode) {
      if (regionCode == null) {
        throw new IllegalArgumentException("Argument \"regionCode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("regionCode", regionCode);
      return this;
    }

    @NonNull
    public ActionSignupVatFragmentToSignupFragment setDeliveryCode(
        @Nullable String deliveryCode) {
      arguments.put("deliveryCode", deliveryCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each present key is copied into a fresh Bundle with putString or putBoolean. Since the
      // constructor stores all nine keys, the Bundle always holds all nine, with null values for
      // optional codes that were not given.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      if (arguments.containsKey("countryCode")) {
        String countryCode = (String) arguments.get("countryCode");
        __result.putString("countryCode", countryCode);
      }
      if (arguments.containsKey("vatCode")) {
        String vatCode = (String) arguments.get("vatCode");
        __result.putString("vatCode", vatCode);
      }
      if (arguments.containsKey("companyAccessCode")) {
        String companyAccessCode = (String) arguments.get("companyAccessCode");
        __result.putString("companyAccessCode", companyAccessCode);
      }
      if (arguments.containsKey("createCompany")) {
        boolean createCompany = (boolean) arguments.get("createCompany");
        __result.putBoolean("createCompany", createCompany);
      }
      if (arguments.containsKey("erpCode")) {
        String erpCode = (String) arguments.get("erpCode");
        __result.putString("erpCode", erpCode);
      }
      if (arguments.containsKey("provinceCode")) {
        String provinceCode = (String) arguments.get("provinceCode");
        __result.putString("provinceCode", provinceCode);
      }
      if (arguments.containsKey("regionCode")) {
        String regionCode = (String) arguments.get("regionCode");
        __result.putString("regionCode", regionCode);
      }
      if (arguments.containsKey("deliveryCode")) {
        String deliveryCode = (String) arguments.get("deliveryCode");
        __result.putString("deliveryCode", deliveryCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which the navigation controller uses to find the
      // signup destination; equals and hashCode also include it.
      return R.id.action_signupVatFragment_to_signupFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCode() {
      return (String) arguments.get("countryCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVatCode() {
      return (String) arguments.get("vatCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCompanyAccessCode() {
      return (String) arguments.get("companyAccessCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getCreateCompany() {
      // Unboxes the flag; the key is always present because the constructor stores it.
      return (boolean) arguments.get("createCompany");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getErpCode() {
      return (String) arguments.get("erpCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProvinceCode() {
      return (String) arguments.get("provinceCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRegionCode() {
      return (String) arguments.get("regionCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeliveryCode() {
      return (String) arguments.get("deliveryCode");
    }

    @Override
    public boolean equals(Object object) {
      // Compares key presence and then value for each of the nine arguments in declaration order,
      // and finally the action id. The first difference returns false.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignupVatFragmentToSignupFragment that = (ActionSignupVatFragmentToSignupFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Null-aware comparison: two null values count as equal, while a null against a non-null
      // value does not.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
        return false;
      }
      if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
        return false;
      }
      if (arguments.containsKey("vatCode") != that.arguments.containsKey("vatCode")) {
        return false;
      }
      if (getVatCode() != null ? !getVatCode().equals(that.getVatCode()) : that.getVatCode() != null) {
        return false;
      }
      if (arguments.containsKey("companyAccessCode") != that.arguments.containsKey("companyAccessCode")) {
        return false;
      }
      if (getCompanyAccessCode() != null ? !getCompanyAccessCode().equals(that.getCompanyAccessCode()) : that.getCompanyAccessCode() != null) {
        return false;
      }
      if (arguments.containsKey("createCompany") != that.arguments.containsKey("createCompany")) {
        return false;
      }
      // Compared with != because the flag is a primitive once unboxed.
      if (getCreateCompany() != that.getCreateCompany()) {
        return false;
      }
      if (arguments.containsKey("erpCode") != that.arguments.containsKey("erpCode")) {
        return false;
      }
      if (getErpCode() != null ? !getErpCode().equals(that.getErpCode()) : that.getErpCode() != null) {
        return false;
      }
      if (arguments.containsKey("provinceCode") != that.arguments.containsKey("provinceCode")) {
        return false;
      }
      if (getProvinceCode() != null ? !getProvinceCode().equals(that.getProvinceCode()) : that.getProvinceCode() != null) {
        return false;
      }
      if (arguments.containsKey("regionCode") != that.arguments.containsKey("regionCode")) {
        return false;
      }
      if (getRegionCode() != null ? !getRegionCode().equals(that.getRegionCode()) : that.getRegionCode() != null) {
        return false;
      }
      if (arguments.containsKey("deliveryCode") != that.arguments.containsKey("deliveryCode")) {
        return false;
      }
      if (getDeliveryCode() != null ? !getDeliveryCode().equals(that.getDeliveryCode()) : that.getDeliveryCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the nine values and the action id, in the same order as equals, using the 31
      // multiplier. A null string adds 0 and the flag adds 1 or 0. For example, after email "a"
      // (hash 97) the running value is 128, and a null countryCode next makes it 31 * 128 + 0 =
      // 3968.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
      result = 31 * result + (getVatCode() != null ? getVatCode().hashCode() : 0);
      result = 31 * result + (getCompanyAccessCode() != null ? getCompanyAccessCode().hashCode() : 0);
      result = 31 * result + (getCreateCompany() ? 1 : 0);
      result = 31 * result + (getErpCode() != null ? getErpCode().hashCode() : 0);
      result = 31 * result + (getProvinceCode() != null ? getProvinceCode().hashCode() : 0);
      result = 31 * result + (getRegionCode() != null ? getRegionCode().hashCode() : 0);
      result = 31 * result + (getDeliveryCode() != null ? getDeliveryCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all nine values, with a null shown as the text null.
      return "ActionSignupVatFragmentToSignupFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", countryCode=" + getCountryCode()
          + ", vatCode=" + getVatCode()
          + ", companyAccessCode=" + getCompanyAccessCode()
          + ", createCompany=" + getCreateCompany()
          + ", erpCode=" + getErpCode()
          + ", provinceCode=" + getProvinceCode()
          + ", regionCode=" + getRegionCode()
          + ", deliveryCode=" + getDeliveryCode()
          + "}";
    }
  }
}
