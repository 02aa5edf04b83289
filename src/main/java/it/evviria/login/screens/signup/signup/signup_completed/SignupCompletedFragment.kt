/*
 * Shows the last signup screen and passes its close button to a presenter. initPresenter builds a
 * SignupCompletedPresenter from the navigation arguments and keeps it in presenter. The click
 * handler set in setupViews reaches the presenter through that field, and a click before
 * initPresenter has run is dropped by the safe call. The presenter then chooses the text by
 * calling showAccessRequested or showSignupCompleted.
 */
package it.evviria.login.screens.signup.signup.signup_completed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.login.R
import it.evviria.login.databinding.FragmentSignupRequestSentBinding

class SignupCompletedFragment : BaseFragment<FragmentSignupRequestSentBinding>(),
  SignupCompletedContract.View {

  private var presenter: SignupCompletedContract.Presenter? = null

  private val args: SignupCompletedFragmentArgs by navArgs()

  override fun getTitle() = null

  /**
   * The new presenter is returned to the base class and also stored, so the click handler can
   * reach it through the contract type.
   */
  override fun initPresenter(): BasePresenter {
    return SignupCompletedPresenter(
      fragment = this,
      hasCreatedCompany = args.hasCreatedCompany,
      accessCode = args.companyAccessCode
    ).also { presenter = it }
  }

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ): FragmentSignupRequestSentBinding {
    return FragmentSignupRequestSentBinding.inflate(layoutInflater, container, attachToParent)
  }

  override fun setupViews() {
    binding.btClose.setOnClickListener {
      presenter?.onCloseClick()
    }
  }

  override fun showAccessRequested() {
    binding.tvHeader.text = getString(R.string.login_signup_completed_header_request_sent)
    binding.tvSubheader.text = getString(R.string.login_signup_completed_subheader_request_sent)
    binding.btClose.text = getString(R.string.close)
  }

  /**
   * A non-null accessCode selects the access-code subheader and shows the code. When it is null,
   * tvAccessCode keeps the visibility its layout sets.
   */
  override fun showSignupCompleted(accessCode: String?) {

    binding.tvHeader.text = getString(R.string.login_signup_completed_header)

    binding.tvSubheader.text = if (accessCode != null) {
      getString(R.string.login_signup_completed_subheader_access_code)
    } else {
      getString(R.string.login_signup_completed_subheader)
    }

    if (accessCode != null) {
      binding.tvAccessCode.visibility = View.VISIBLE
      binding.tvAccessCode.text = accessCode
    }

    binding.btClose.text = getString(R.string.start)
  }

  override fun openMainActivity() {
    // finishAffinity closes this activity and those below it in the same task, so Back cannot
    // return to the login screens once the main activity starts.
    BaseApplication.getBaseInstance().startMainActivity(requireContext())
    requireActivity().finishAffinity()
  }

  override fun close() {
    findNavController().popBackStack()
  }
}
