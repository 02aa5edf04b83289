/*
 * Shows the signup step where the user picks guest or company, passing radio choices and button
 * clicks to CompanyTypeSelectionPresenter and carrying out the navigation it asks for. The email
 * comes from the navigation arguments. It goes to the presenter, which hands it back for the guest
 * signup or VAT check destination. The presenter field is set in initPresenter, and the listeners
 * reach it through safe calls.
 */
package it.evviria.login.screens.signup.companytype_selection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.user.CompanyCategory
import it.evviria.login.R
import it.evviria.login.databinding.FragmentSignupCompanyTypeSelectionBinding
import it.evviria.login.manager.HandbookManager
import it.evviria.login.utils.FragmentWithToolbar

class CompanyTypeSelectionFragment : FragmentWithToolbar<FragmentSignupCompanyTypeSelectionBinding>(), CompanyTypeSelectionContract.View {
   private val args: CompanyTypeSelectionFragmentArgs by navArgs()
   override val navToolbar: Toolbar
      get() = binding.toolbar

   override fun getTitle(): String? = null

   private var presenter: CompanyTypeSelectionPresenter? = null
   override fun initPresenter(): BasePresenter {
      val email = args.email
      // The presenter is kept in a field as well as returned, because the listeners in setupViews
      // call methods that BasePresenter does not declare.
      presenter = CompanyTypeSelectionPresenter(this, email)
      return presenter!!
   }

   override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSignupCompanyTypeSelectionBinding {
      return FragmentSignupCompanyTypeSelectionBinding.inflate(layoutInflater, container, attachToParent)
   }

   override fun setupViews() {
      binding?.apply {
         // Only the two known option ids map to a category; any other checked id, including -1
         // when the group is cleared, is ignored and the previous choice stays.
         radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
               R.id.optionGuest -> presenter?.onCompanyCategorySelected(CompanyCategory.GUEST)
               R.id.optionCompany -> presenter?.onCompanyCategorySelected(CompanyCategory.INSTALLER)
            }
         }
         btAction.setOnClickListener { _ ->
            presenter?.onContinueClick()
         }
         infoAction.setOnClickListener {
            presenter?.onHelpClick()
         }
      }
   }

   override fun goToHelpDocument() {
      HandbookManager.instance.openHandbook(requireContext(), getString(R.string.bookmark_company_type_selection))
   }

   /**
    * Navigation to Guest signup
    */
   override fun openGuestSignup(email: String) {
      findNavController().navigate(CompanyTypeSelectionFragmentDirections
         .actionCompanyTypeSelectionFragmentToSignupGuestFragment(email))
   }

   /**
    * Navigation to Installer signup
    */
   override fun openVatCheck(email: String) {
      findNavController().navigate(CompanyTypeSelectionFragmentDirections
         .actionCompanyTypeSelectionFragmentToSignupVatFragment(email))
   }

   override fun setForwardButtonEnabled(enabled: Boolean) {
      // Called by the presenter's LiveData observer whenever the selected category changes.
      binding.btAction.isEnabled = enabled
   }
}
