/*
 * Starts signup for a given email. The email comes from the navigation arguments and goes into a
 * SignupStartPresenter. The presenter calls showSignupStartText to put the email in the subheader.
 * When continue is clicked, it calls startSignup, which navigates to company type selection and
 * passes the same email on.
 */
package it.evviria.login.screens.signup.start

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.evviria.base_settings.BasePresenter
import it.evviria.login.R
import it.evviria.login.databinding.FragmentSignupStartBinding
import it.evviria.login.utils.FragmentWithToolbar

class SignupStartFragment : FragmentWithToolbar<FragmentSignupStartBinding>(), SignupStartContract.View {

  private var presenter: SignupStartContract.Presenter? = null

  private val args: SignupStartFragmentArgs by navArgs()

  override fun getTitle() = null

  /**
   * Gives FragmentWithToolbar the toolbar from this screen's layout.
   */
  override val navToolbar: Toolbar get() = binding.toolbar

  override fun initPresenter(): BasePresenter {
    return SignupStartPresenter(
      fragment = this,
      email = args.email
    ).also { presenter = it }
  }

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ): FragmentSignupStartBinding {
    return FragmentSignupStartBinding.inflate(layoutInflater, container, attachToParent)
  }

  override fun setupViews() {
    binding.btAction.setOnClickListener { presenter?.onContinueClick() }
  }

  override fun showSignupStartText(email: String) {
    // The email fills the format argument of the subheader string.
    binding.textSubhead.text = getString(R.string.login_signup_start_subheader, email)
  }

  override fun startSignup(email: String) {
    findNavController().navigate(
        SignupStartFragmentDirections.actionSignupStartFragmentToCompanyTypeSelectionFragment(email)
    )
  }
}
