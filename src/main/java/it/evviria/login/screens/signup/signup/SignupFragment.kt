/*
 * Implements the signup screen's view: it builds its presenter from navigation arguments, forwards
 * every field edit, consent change and click to it, and renders what the presenter asks for.
 * Control flows out through the nullable presenter reference and back in through the View methods.
 * The presenter field is set only inside initPresenter, so any event arriving before that call is
 * dropped by the safe calls. Waiting state lives in a single progress dialog reference shared by
 * showWaiting and hideWaiting.
 */
package it.evviria.login.screens.signup.signup

import android.app.ProgressDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ellelix.usersettings.screens.privacy.PrivacyContract

import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.CompoundDrawableListener
import it.evviria.base_settings.setCompoundDrawableListener
import it.evviria.commons.utils.MessageUtils
import it.evviria.login.R
import it.evviria.login.databinding.FragmentSignupRequestBinding
import it.evviria.login.manager.HandbookManager
import it.evviria.login.utils.FragmentWithToolbar

import java.util.Locale

class SignupFragment : FragmentWithToolbar<FragmentSignupRequestBinding>(), SignupContract.View {
    /**
     * Safe Args bundle, read lazily, so it is only usable once the fragment has its arguments.
     */
    private val args: SignupFragmentArgs by navArgs()
    /**
     * Set by initPresenter through apply and null until then, which is why every callback uses a
     * safe call.
     */
    private var presenter: SignupContract.Presenter? = null
    /**
     * Holds only the most recently shown dialog; hideWaiting dismisses this one alone.
     */
    private var progressDialog: ProgressDialog? = null

    override fun getTitle(): String? = null
    override val navToolbar: Toolbar get() = binding.toolbar
    /**
     * Passes all navigation arguments unchanged and stores the same instance both as the returned
     * BasePresenter and as the contract-typed reference the listeners use.
     */
    override fun initPresenter(): BasePresenter = SignupPresenter(
        fragment = this,
        shouldCreateCompany = args.createCompany,
        email = args.email,
        vatCode = args.vatCode,
        companyAccessCode = args.companyAccessCode,
        countryCode = args.countryCode,
        erpCode = args.erpCode,
        regionCode = args.regionCode,
        provinceCode = args.provinceCode,
        deliveryCode = args.deliveryCode,
    ).apply { presenter = this }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentSignupRequestBinding.inflate(layoutInflater, container, attachToParent)

    /**
     * Wires each input to its presenter callback. Text watchers report in afterTextChanged, so the
     * presenter receives the full field text after every edit, including programmatic setText
     * calls.
     */
    override fun setupViews() {
        binding.etCompanyName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onCompanyNameChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onUserNameChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onUserLastNameChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onUserEmailChanged(s.toString().lowercase(Locale.ROOT))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onPasswordChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onPasswordConfirmationChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Every consent change reports all three flags. A key that is missing or maps to false
        // becomes false through the == true comparison, so a map holding only Privacy=true yields
        // true, false, false.
        getPrivacyFragment().setOnConsentsChangeListener {
            presenter?.onPrivacy1Checked(it["Privacy"] == true)
            presenter?.onPrivacy2Checked(it["PrivacyA"] == true)
            presenter?.onPrivacy3Checked(it["PrivacyB"] == true)
        }
        binding.btAction.setOnClickListener {
            presenter?.onSignupClicked()
        }
        // Only taps on the right-hand drawable of the subheader trigger this; the bookmark string
        // resource goes to the presenter rather than being opened here.
        binding.tvSubheader.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
            presenter?.onInfoClick(getString(R.string.bookmark_user_signup_company))
        }
    }

    override fun goToHelpDocument(bookmark: String) {
        HandbookManager.instance.openHandbook(requireContext(), bookmark)
    }

    /**
     * Reported as a modal alert through showValidationError and not on a field, as the consents
     * have no text input layout.
     */
    override fun onMandatoryPrivacyInvalid() {
        getString(R.string.login_signup_invalid_mandatory_fields).also(::showValidationError)
    }

    private fun getPrivacyFragment(): PrivacyContract.View {
        // Requires the first child fragment to implement PrivacyContract.View; an empty child list
        // or a different first child throws when setupViews runs.
        return childFragmentManager.fragments[0] as PrivacyContract.View
    }

    override fun showGuestViews(email: String) {
        binding.tvHeader.text = getString(R.string.login_signup_signup_header)
        binding.tvSubheader.text = getString(R.string.login_signup_signup_subheader)

        binding.tilCompanyName.visibility = View.GONE

        // setText fires the email watcher, so the presenter gets this address back, lowercased,
        // through onUserEmailChanged.
        binding.etEmail.setText(email)

        binding.btAction.text = getString(R.string.login_signin_signup)
    }

    override fun showCompanyUserViews(email: String, shouldCreateCompany: Boolean) {
        binding.tvHeader.text = getString(
            if (shouldCreateCompany) {
                R.string.login_signup_signup_header
            } else {
                R.string.login_signup_request_access_header
            }
        )

        binding.tvSubheader.text = getString(
            if (shouldCreateCompany) {
                R.string.login_signup_signup_subheader
            } else {
                R.string.login_signup_request_access_subheader
            }
        )

        // With shouldCreateCompany true the page reads as a signup and the company name field is
        // visible; with false it reads as an access request, the company field is hidden and the
        // button shows the request label.
        binding.tilCompanyName.visibility = if (shouldCreateCompany) View.VISIBLE else View.GONE

        binding.etEmail.setText(email)

        binding.btAction.text = getString(
            if (shouldCreateCompany) {
                R.string.login_signin_signup
            } else {
                R.string.login_signup_request
            }
        )
    }

    /**
     * The error methods below share one pattern: enabling the error and setting its text shows the
     * message, while the clear methods only disable the error, which hides it without resetting
     * the text.
     */
    override fun onInvalidCompanyName() {
        binding.tilCompanyName.isErrorEnabled = true
        binding.tilCompanyName.error = getString(R.string.login_signup_invalid_mandatory_fields)
    }

    override fun clearInvalidCompanyName() {
        binding.tilCompanyName.isErrorEnabled = false
    }

    override fun onInvalidName() {
        binding.tilName.isErrorEnabled = true
        binding.tilName.error = getString(R.string.login_signup_wrong_name_format)
    }

    override fun clearInvalidName() {
        binding.tilName.isErrorEnabled = false
    }

    override fun onInvalidLastName() {
        binding.tilLastName.isErrorEnabled = true
        binding.tilLastName.error = getString(R.string.login_signup_wrong_lastname_format)
    }

    override fun clearInvalidLastName() {
        binding.tilLastName.isErrorEnabled = false
    }

    override fun onInvalidEmail() {
        binding.tilEmail.isErrorEnabled = true
        binding.tilEmail.error = getString(R.string.login_signup_wrong_email_format)
    }

    override fun clearInvalidEmail() {
        binding.tilEmail.isErrorEnabled = false
    }

    override fun onInvalidPassword() {
        binding.tilPassword.isErrorEnabled = true
        binding.tilPassword.error = getString(R.string.login_signup_wrong_password_format)
    }

    override fun clearInvalidPassword() {
        binding.tilPassword.isErrorEnabled = false
    }

    override fun onPasswordNotEquals() {
        binding.tilPasswordConfirm.isErrorEnabled = true
        binding.tilPasswordConfirm.error = getString(R.string.login_signup_password_not_equal)
    }

    override fun clearPasswordNotEquals() {
        binding.tilPasswordConfirm.isErrorEnabled = false
    }

    /**
     * Navigates to the completed screen, passing both values as navigation arguments; accessCode
     * may be null.
     */
    override fun showRequestCompleted(hasCreatedCompany: Boolean, accessCode: String?) {
        findNavController().navigate(
            SignupFragmentDirections.actionSignupFragmentToSignupCompletedFragment(
                hasCreatedCompany,
                accessCode
            )
        )
    }

    /**
     * Every validation message uses the user-already-present title; only the body changes.
     */
    override fun showValidationError(error: String) {
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.user_already_present_title),
            error
        )
    }

    override fun showUserAlreadyPresentError() {
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.user_already_present_title),
            getString(R.string.user_already_present_message)
        )
    }

    override fun showWaiting() {
        // A new dialog is built on each call and replaces the stored reference, so show and hide
        // calls need to be paired one to one.
        progressDialog = MessageUtils.showProgressDialog(
            requireContext(),
            getString(R.string.please_wait)
        )
        progressDialog?.show()
    }

    override fun hideWaiting() {
        // The safe call makes this a no-op when showWaiting was never called.
        progressDialog?.dismiss()
    }

    override fun showAlreadyCreatedCompanyError() {
        // Shown without a title; when the alert is dismissed the activity's back action runs,
        // leaving this screen.
        MessageUtils.showSimpleAlert(
            requireContext(),
            null,
            getString(R.string.login_create_company_already_present)
        ).setOnDismissListener {
            requireActivity().onBackPressed()
        }
    }

    override fun showNoConnectivityError() {
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.alert_connection_error_title),
            getString(R.string.alert_connection_error_message)
        )
    }

    override fun showServerError() {
        // Generic title and message; no detail from the failure reaches the user.
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_generic_error_message)
        )
    }
}
