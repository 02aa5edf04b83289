/*
 * Pairs the company type screen with its presenter: the presenter takes the chosen category and
 * clicks, and the view toggles the forward button and navigates with the email.
 */
package it.evviria.login.screens.signup.companytype_selection

import it.evviria.data.api.user.CompanyCategory

interface CompanyTypeSelectionContract {
   interface View {
      fun setForwardButtonEnabled(enabled: Boolean)
      fun goToHelpDocument()
      fun openGuestSignup(email: String)
      fun openVatCheck(email: String)
   }

   interface Presenter {
      fun onCompanyCategorySelected(companyType: CompanyCategory)
      fun onContinueClick()
      fun onHelpClick()
   }
}
