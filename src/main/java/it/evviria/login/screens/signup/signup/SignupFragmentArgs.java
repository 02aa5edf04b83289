/*
 * Carries nine navigation arguments for a signup screen in one string-keyed map: three strings
 * that must not be null (email, countryCode, regionCode), five strings that may be null, and the
 * boolean createCompany. fromBundle checks these values and copies them out of a Bundle, and
 * toBundle writes them back under the same keys. Builder assembles or edits a set of values, and
 * build then copies them into a new instance. The typed getters, equals, hashCode and toString all
 * read through that one map, so adding an argument means touching each of these places with the
 * same key string.
 */
package it.evviria.login.screens.signup.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignupFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value. Every instance comes from fromBundle or
     * Builder.build, and both paths fill all nine keys, so the getters never meet a missing key.
     */
    @SuppressWarnings("intellij")
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which either fills the empty map itself or throws.
     */
    private SignupFragmentArgs() {}

    @SuppressWarnings("intellij")
    private SignupFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }

    /**
     * Reads the nine keys in a fixed order and stops at the first problem with an
     * IllegalArgumentException. The problem is either a missing key or a null value for email,
     * countryCode or regionCode. For example, a Bundle with every key present but a null
     * regionCode passes the first seven checks and then throws on regionCode.
     */
    @SuppressWarnings("all")
    public static SignupFragmentArgs fromBundle(Bundle bundle) {
        SignupFragmentArgs __result = new SignupFragmentArgs();
        // Points the Bundle at this class's loader before anything is read, because the Bundle
        // uses that loader when it unpacks stored objects.
        bundle.setClassLoader(SignupFragmentArgs.class.getClassLoader());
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
        if (bundle.containsKey("countryCode")) {
            String countryCode;
            countryCode = bundle.getString("countryCode");
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("countryCode", countryCode);
        } else {
            throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("vatCode")) {
            String vatCode;
            vatCode = bundle.getString("vatCode");
            // There is no null check here: vatCode, like the other four nullable strings, is
            // stored even when the Bundle maps it to null, and its getter then returns null.
            __result.arguments.put("vatCode", vatCode);
        } else {
            throw new IllegalArgumentException("Required argument \"vatCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("companyAccessCode")) {
            String companyAccessCode;
            companyAccessCode = bundle.getString("companyAccessCode");
            __result.arguments.put("companyAccessCode", companyAccessCode);
        } else {
            throw new IllegalArgumentException("Required argument \"companyAccessCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("createCompany")) {
            boolean createCompany;
            // getBoolean returns false when the stored value is not a boolean, so only the
            // presence of the key is enforced, not its type.
            createCompany = bundle.getBoolean("createCompany");
            __result.arguments.put("createCompany", createCompany);
        } else {
            throw new IllegalArgumentException("Required argument \"createCompany\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("erpCode")) {
            String erpCode;
            erpCode = bundle.getString("erpCode");
            __result.arguments.put("erpCode", erpCode);
        } else {
            throw new IllegalArgumentException("Required argument \"erpCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("provinceCode")) {
            String provinceCode;
            provinceCode = bundle.getString("provinceCode");
            __result.arguments.put("provinceCode", provinceCode);
        } else {
            throw new IllegalArgumentException("Required argument \"provinceCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("regionCode")) {
            String regionCode;
            regionCode = bundle.getString("regionCode");
            if (regionCode == null) {
                throw new IllegalArgumentException("Argument \"regionCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("regionCode", regionCode);
        } else {
            throw new IllegalArgumentException("Required argument \"regionCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deliveryCode")) {
            String deliveryCode;
            deliveryCode = bundle.getString("deliveryCode");
            __result.arguments.put("deliveryCode", deliveryCode);
        } else {
            throw new IllegalArgumentException("Required argument \"deliveryCode\" is missing and does not have an android:defaultValue");
        }
        // At this point the map holds all nine keys.
        return __result;
    }

    @SuppressWarnings("all")
    public String getEmail() {
        return (String) arguments.get("email");
    }

    @SuppressWarnings("all")
    public String getCountryCode() {
        return (String) arguments.get("countryCode");
    }

    @SuppressWarnings("all")
    public String getVatCode() {
        return (String) arguments.get("vatCode");
    }

    @SuppressWarnings("all")
    public String getCompanyAccessCode() {
        return (String) arguments.get("companyAccessCode");
    }

    /**
     * Unboxes the stored Boolean. This would throw a NullPointerException if the key were absent,
     * but fromBundle and both Builder constructors always store it.
     */
    @SuppressWarnings("all")
    public boolean getCreateCompany() {
        return (Boolean) arguments.get("createCompany");
    }

    @SuppressWarnings("all")
    public String getErpCode() {
        return (String) arguments.get("erpCode");
    }

    @SuppressWarnings("all")
    public String getProvinceCode() {
        return (String) arguments.get("provinceCode");
    }

    @SuppressWarnings("all")
    public String getRegionCode() {
        return (String) arguments.get("regionCode");
    }

    @SuppressWarnings("all")
    public String getDeliveryCode() {
        return (String) arguments.get("deliveryCode");
    }

    /**
     * Writes each present key back under the same name, with nullable strings written as null
     * values. Bundle.containsKey still reports those null-valued keys as present, so passing the
     * result to fromBundle yields an equal instance.
     */
    @SuppressWarnings("all")
    public Bundle toBundle() {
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
            boolean createCompany = (Boolean) arguments.get("createCompany");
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

    /**
     * Compares the nine arguments one at a time, first checking that the key is present on both
     * sides and then comparing its value, with two nulls counting as equal. The exact runtime
     * class must match.
     */
    @SuppressWarnings("all")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SignupFragmentArgs that = (SignupFragmentArgs) object;
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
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
        // createCompany is a primitive boolean, so it is compared by value with no null branch.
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
        return getDeliveryCode() != null ? getDeliveryCode().equals(that.getDeliveryCode()) : that.getDeliveryCode() == null;
    }

    /**
     * Folds the nine values in the same order as equals, multiplying by 31 before each one, with 0
     * for a null string and 1 or 0 for createCompany. Four fields follow createCompany, so a true
     * value changes the result by 31^4 = 923521 before int overflow wraps the total. Equal
     * instances hash alike because both methods read the same values.
     */
    @SuppressWarnings("all")
    @Override
    public int hashCode() {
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
        return result;
    }

    /**
     * Null strings print as the word null.
     */
    @SuppressWarnings("all")
    @Override
    public String toString() {
        return "SignupFragmentArgs{"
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

    /**
     * A mutable staging area: start from an existing instance or from all nine values, adjust them
     * with setters that return this for chaining, then call build. build can be called repeatedly,
     * and each call copies the current map.
     */
    public static class Builder {
        /**
         * Kept apart from any built instance's map; build copies this map rather than sharing it.
         */
        @SuppressWarnings("intellij")
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so setters here leave the original unchanged. The builder
         * starts with all nine keys because the original has them.
         */
        public Builder(SignupFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        /**
         * Checks and stores the values in parameter order. A null email throws before anything
         * else is checked, while a null regionCode throws only after the first seven values were
         * stored into this builder, which the caller then never receives.
         */
        public Builder(String email, String countryCode, String vatCode, String companyAccessCode, boolean createCompany, String erpCode, String provinceCode, String regionCode, String deliveryCode) {
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            arguments.put("email", email);
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("countryCode", countryCode);
            arguments.put("vatCode", vatCode);
            arguments.put("companyAccessCode", companyAccessCode);
            arguments.put("createCompany", createCompany);
            arguments.put("erpCode", erpCode);
            arguments.put("provinceCode", provinceCode);
            if (regionCode == null) {
                throw new IllegalArgumentException("Argument \"regionCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("regionCode", regionCode);
            arguments.put("deliveryCode", deliveryCode);
        }

        public SignupFragmentArgs build() {
            SignupFragmentArgs result = new SignupFragmentArgs(arguments);
            return result;
        }

        /**
         * email, countryCode and regionCode keep the same non-null rule in their setters as in the
         * constructor and in fromBundle; the other setters accept null.
         */
        @NonNull
        public Builder setEmail(String email) {
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("email", email);
            return this;
        }

        @NonNull
        public Builder setCountryCode(String countryCode) {
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("countryCode", countryCode);
            return this;
        }

        @NonNull
        public Builder setVatCode(String vatCode) {
            this.arguments.put("vatCode", vatCode);
            return this;
        }

        @NonNull
        public Builder setCompanyAccessCode(String companyAccessCode) {
            this.arguments.put("companyAccessCode", companyAccessCode);
            return this;
        }

        @NonNull
        public Builder setCreateCompany(boolean createCompany) {
            // The boolean is stored boxed as a Boolean, which the getters unbox.
            this.arguments.put("createCompany", createCompany);
            return this;
        }

        @NonNull
        public Builder setErpCode(String erpCode) {
            this.arguments.put("erpCode", erpCode);
            return this;
        }

        @NonNull
        public Builder setProvinceCode(String provinceCode) {
            this.arguments.put("provinceCode", provinceCode);
            return this;
        }

        @NonNull
        public Builder setRegionCode(String regionCode) {
            if (regionCode == null) {
                throw new IllegalArgumentException("Argument \"regionCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("regionCode", regionCode);
            return this;
        }

        @NonNull
        public Builder setDeliveryCode(String deliveryCode) {
            this.arguments.put("deliveryCode", deliveryCode);
            return this;
        }

        @SuppressWarnings("all")
        @NonNull
        public String getEmail() {
            return (String) arguments.get("email");
        }

        @SuppressWarnings("all")
        @NonNull
        public String getCountryCode() {
            return (String) arguments.get("countryCode");
        }

        @SuppressWarnings("all")
        public String getVatCode() {
            return (String) arguments.get("vatCode");
        }

        @SuppressWarnings("all")
        public String getCompanyAccessCode() {
            return (String) arguments.get("companyAccessCode");
        }

        @SuppressWarnings("all")
        public boolean getCreateCompany() {
            return (Boolean) arguments.get("createCompany");
        }

        @SuppressWarnings("all")
        public String getErpCode() {
            return (String) arguments.get("erpCode");
        }

        @SuppressWarnings("all")
        public String getProvinceCode() {
            return (String) arguments.get("provinceCode");
        }

        @SuppressWarnings("all")
        @NonNull
        public String getRegionCode() {
            return (String) arguments.get("regionCode");
        }

        @SuppressWarnings("all")
        public String getDeliveryCode() {
            return (String) arguments.get("deliveryCode");
        }
    }
}
