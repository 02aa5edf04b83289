/*
 * Holds the chosen company category in a LiveData whose observer enables the forward button once a
 * category exists. The continue click is routed to guest signup or to the VAT check, with the
 * email.
 */
package it.evviria.login.screens.signup.companytype_selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.user.CompanyCategory

internal class CompanyTypeSelectionPresenter internal constructor(
   fragment: CompanyTypeSelectionFragment,
   private val email: String) : BasePresenter(fragment),
   CompanyTypeSelectionContract.Presenter {
   private val view: CompanyTypeSelectionContract.View = fragment
   private val companyTypeLiveData = MutableLiveData<CompanyCategory>()
   private val companyTypeObserver = Observer { category: CompanyCategory? ->
      view.setForwardButtonEnabled(category != null)
   }

   /**
    * Events Register/Unregister
    */
   override fun registerEvents() {
      // observeForever ignores lifecycle, so unregisterEvents must remove the observer, or it
      // keeps referring to the view.
      companyTypeLiveData.observeForever(companyTypeObserver)
   }

   override fun unregisterEvents() {
      companyTypeLiveData.removeObserver(companyTypeObserver)
   }

   /**
    * Actions
    */
   override fun onCompanyCategorySelected(companyType: CompanyCategory) {
      companyTypeLiveData.value = companyType
   }

   override fun onContinueClick() {
      // With no category chosen yet the click does nothing; INSTALLER, and any other category that
      // is not GUEST, goes to the VAT check.
      companyTypeLiveData.value?.let {
         if (it == CompanyCategory.GUEST) {
            view.openGuestSignup(email)
         } else {
            view.openVatCheck(email)
         }
      }
   }

   override fun onHelpClick() {
      view.goToHelpDocument()
   }
}
