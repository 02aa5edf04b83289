/*
 * Shows the guest signup screen and forwards user input to a GuestSignupPresenter built with the
 * email from the navigation arguments. A child privacy fragment reports consent changes, and the
 * fragment maps them to the presenter's three consent calls. The action button triggers signup.
 * The presenter then calls back to enable the button, swap it for a progress bar, move on to the
 * login screen or show an alert with a title and message picked per error kind.
 */
package it.evviria.login.screens.signup.signup.guest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellelix.usersettings.screens.privacy.PrivacyContract
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.api.user.CompanyCategory
import it.evviria.login.R
import it.evviria.login.databinding.FragmentSignupGuestBinding
import it.evviria.login.utils.FragmentWithToolbar

class GuestSignupFragment : FragmentWithToolbar<FragmentSignupGuestBinding>(), GuestSignupContract.View {

    override fun getTitle(): String? {
        return null
    }

    override val navToolbar: Toolbar get() {
        return binding.toolbar
    }

    /**
     * This stays null until initPresenter runs, so the safe calls in the listeners do nothing
     * before then.
     */
    private var presenter: GuestSignupContract.Presenter? = null
    private val args : GuestSignupFragmentArgs by navArgs()

    override fun initPresenter(): BasePresenter {
        // The presenter is stored as well as returned, so the click and consent listeners can
        // reach it.
        return GuestSignupPresenter(this, args.email).also { presenter = it }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater,
                                container: ViewGroup?,
                                attachToParent: Boolean): FragmentSignupGuestBinding {
        return FragmentSignupGuestBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun setupViews() {
        privacyFragment.apply {
            // On every change all three consents are sent again; a missing key or a non-true value
            // counts as false, so a map holding only "Privacy" to true sends true, false, false.
            setOnConsentsChangeListener { map ->
                presenter?.onPrivacy1Checked(map["Privacy"] == true)
                presenter?.onPrivacy2Checked(map["PrivacyA"] == true)
                presenter?.onPrivacy3Checked(map["PrivacyB"] == true)
            }
        }
        binding.btAction.setOnClickListener { presenter?.onSignupClicked() }
    }

    /**
     * This assumes the first child fragment implements PrivacyContract.View; otherwise the index
     * or the cast throws.
     */
    private val privacyFragment: PrivacyContract.View
        get() = childFragmentManager.fragments[0] as PrivacyContract.View


    override fun showSignupEnabled(enabled: Boolean) {
        binding.btAction.isEnabled = enabled
    }

    /**
     * INVISIBLE keeps the button's layout space, so the progress bar replaces it without shifting
     * the layout.
     */
    override fun showWaiting() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            btAction.visibility = View.INVISIBLE
        }
    }

    /**
     * GONE takes the progress bar out of the layout, and the button shows again.
     */
    override fun hideWaiting() {
        binding.apply {
            progressBar.visibility = View.GONE
            btAction.visibility = View.VISIBLE
        }
    }

    override fun openGuestLogin(email: String) {
        // Passes the signup email and the GUEST category on to the login destination.
        findNavController().navigate(GuestSignupFragmentDirections.actionSignupGuestFragmentToLoginFragment(email, CompanyCategory.GUEST))
    }

    override fun showError(fieldsValidationError: GuestSignupContract.GuestSignupError, error: String?) {
        val context = requireContext()

        // Maps each error kind to a title resource; three kinds use the same title string.
        val title = when (fieldsValidationError) {
            GuestSignupContract.GuestSignupError.FIELDS_VALIDATION_ERROR -> getString(R.string.user_already_present_title)
            GuestSignupContract.GuestSignupError.USER_ALREADY_PRESENT -> getString(R.string.user_already_present_title)
            GuestSignupContract.GuestSignupError.NO_CONNECTIVITY -> getString(R.string.alert_connection_error_title)
            GuestSignupContract.GuestSignupError.SERVER_ERROR -> getString(R.string.alert_generic_error_title)
            GuestSignupContract.GuestSignupError.USER_BLOCKED_OR_CANCELED -> getString(R.string.login_signin_user_blocked_or_canceled_title)
            GuestSignupContract.GuestSignupError.PRIVACY_TERMS_NOT_GIVEN -> getString(R.string.user_already_present_title)
        }

        val message = when (fieldsValidationError) {
            // This is the only case that shows the caller's text; a null text gives an empty
            // message.
            GuestSignupContract.GuestSignupError.FIELDS_VALIDATION_ERROR -> error ?: ""
            GuestSignupContract.GuestSignupError.USER_ALREADY_PRESENT -> getString(R.string.user_already_present_message)
            GuestSignupContract.GuestSignupError.NO_CONNECTIVITY -> getString(R.string.alert_connection_error_message)
            GuestSignupContract.GuestSignupError.SERVER_ERROR -> getString(R.string.alert_generic_error_message)
            GuestSignupContract.GuestSignupError.USER_BLOCKED_OR_CANCELED -> getString(R.string.login_signin_user_blocked_or_canceled_message)
            GuestSignupContract.GuestSignupError.PRIVACY_TERMS_NOT_GIVEN -> getString(R.string.login_signin_privacy_terms_not_given_message)
        }

        MessageUtils.showSimpleAlert(context, title, message)
    }

}
