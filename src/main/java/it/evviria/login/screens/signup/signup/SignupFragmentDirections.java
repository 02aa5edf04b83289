/*
 * Describes the navigation step from the signup screen to the signup-completed screen as a
 * NavDirections object holding two arguments, hasCreatedCompany and companyAccessCode. The static
 * factory builds the action, and its setters can adjust the values before it is handed to
 * navigation. getArguments and getActionId then supply the argument Bundle and the action resource
 * id that navigation needs.
 */
package it.evviria.login.screens.signup.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import it.evviria.login.R;

import java.util.HashMap;

public class SignupFragmentDirections {
    /**
     * Private, because the class only hosts the static factory and the nested action type.
     */
    private SignupFragmentDirections() {}

    /**
     * companyAccessCode is not null-checked, so a null code is carried through to the Bundle as a
     * null string.
     */
    @SuppressWarnings("all")
    public static ActionSignupFragmentToSignupCompletedFragment actionSignupFragmentToSignupCompletedFragment(boolean hasCreatedCompany, String companyAccessCode) {
        return new ActionSignupFragmentToSignupCompletedFragment(hasCreatedCompany, companyAccessCode);
    }

    @SuppressWarnings("all")
    public static class ActionSignupFragmentToSignupCompletedFragment implements NavDirections {
        /**
         * Both keys are set in the constructor and never removed, so the presence checks in
         * getArguments and equals always find them.
         */
        @SuppressWarnings("intellij")
        private final HashMap arguments = new HashMap();

        private ActionSignupFragmentToSignupCompletedFragment(boolean hasCreatedCompany, String companyAccessCode) {
            arguments.put("hasCreatedCompany", hasCreatedCompany);
            arguments.put("companyAccessCode", companyAccessCode);
        }

        /**
         * Changes this instance in place and returns it so calls can chain. Changing an argument
         * after the action has been used as a hash key changes its hashCode.
         */
        @NonNull
        public ActionSignupFragmentToSignupCompletedFragment setHasCreatedCompany(boolean hasCreatedCompany) {
            this.arguments.put("hasCreatedCompany", hasCreatedCompany);
            return this;
        }

        @NonNull
        public ActionSignupFragmentToSignupCompletedFragment setCompanyAccessCode(String companyAccessCode) {
            this.arguments.put("companyAccessCode", companyAccessCode);
            return this;
        }

        /**
         * Builds a fresh Bundle on each call, so edits to the returned Bundle do not feed back
         * into this action.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("hasCreatedCompany")) {
                boolean hasCreatedCompany = (Boolean) arguments.get("hasCreatedCompany");
                __result.putBoolean("hasCreatedCompany", hasCreatedCompany);
            }
            if (arguments.containsKey("companyAccessCode")) {
                String companyAccessCode = (String) arguments.get("companyAccessCode");
                __result.putString("companyAccessCode", companyAccessCode);
            }
            return __result;
        }

        /**
         * The action resource id takes part in equals, hashCode and toString as well as
         * navigation.
         */
        @Override
        public int getActionId() {
            return R.id.action_signupFragment_to_signupCompletedFragment;
        }

        /**
         * Unboxes the stored Boolean, which the constructor always stores.
         */
        @SuppressWarnings("all")
        public boolean getHasCreatedCompany() {
            return (Boolean) arguments.get("hasCreatedCompany");
        }

        @SuppressWarnings("all")
        public String getCompanyAccessCode() {
            return (String) arguments.get("companyAccessCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSignupFragmentToSignupCompletedFragment that = (ActionSignupFragmentToSignupCompletedFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds in the same three values that equals compares, multiplying by 31 each time. For
         * example, hasCreatedCompany true with a null code gives 31*1+1 = 32, then 31*32+0 = 992,
         * then 31*992 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getHasCreatedCompany() ? 1 : 0);
            result = 31 * result + (getCompanyAccessCode() != null ? getCompanyAccessCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * A null companyAccessCode prints as the word null.
         */
        @Override
        public String toString() {
            return "ActionSignupFragmentToSignupCompletedFragment(actionId=" + getActionId() + "){"
                    + "hasCreatedCompany=" + getHasCreatedCompany()
                    + ", companyAccessCode=" + getCompanyAccessCode()
                    + "}";
        }
    }
}
