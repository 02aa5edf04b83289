/*
 * Drives a signup step where the user picks a country, then a region and province when the
 * presenter asks for them, says whether they have a VAT code and a registered company, and may
 * enter VAT, access, ERP and delivery codes. Every touch, selection and text edit goes straight to
 * the presenter. The presenter answers through the SignupVatContract.View methods below, which
 * switch field visibility, show errors and alerts, and finally navigate on with the collected
 * values. The presenter is created in initPresenter, and all listeners reach it through a nullable
 * field.
 */
package it.evviria.login.screens.signup.vat

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.CompoundDrawableListener
import it.evviria.base_settings.setCompoundDrawableListener
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.configuration.Country
import it.evviria.data.tables.configuration.Region
import it.evviria.data.tables.configuration.SubdivisioCountry
import it.evviria.login.R
import it.evviria.login.databinding.FragmentSignupVatBinding
import it.evviria.login.manager.HandbookManager
import it.evviria.login.utils.FragmentWithToolbar
import java.util.Locale

/**
 * Holds no form state of its own: what is selected or typed lives in the widgets and the
 * presenter, and this class only renders what the presenter decides.
 */
class SignupVatFragment :
    FragmentWithToolbar<FragmentSignupVatBinding>(),
    SignupVatContract.View {

    /**
     * Supplies the email that is handed to the presenter when it is created.
     */
    private val args: SignupVatFragmentArgs by navArgs()
    /**
     * Assigned only in initPresenter; every listener calls it with ?. so any event that fires
     * before assignment is silently dropped.
     */
    private var presenter: SignupVatContract.Presenter? = null
    override fun getTitle(): String? = null

    override val navToolbar: Toolbar get() = binding.toolbar

    /**
     * Builds the presenter with this view and the email argument, keeps the contract-typed
     * reference for the listeners, and returns the same instance typed as BasePresenter.
     */
    override fun initPresenter(): BasePresenter {

        val signupVatPresenter = SignupVatPresenter(
            this,
            args.email
        )
        presenter = signupVatPresenter
        return signupVatPresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSignupVatBinding = FragmentSignupVatBinding.inflate(
        layoutInflater,
        container,
        attachToParent
    )

    /**
     * Wires the static widgets once; the country, region and province dropdowns are wired later,
     * when the presenter supplies their data.
     */
    override fun setupViews() {
        //Select has Vat or has no Vat
        val vatSelectionValues = arrayOf(
            getString(R.string.login_signup_vatcode_selection_option_has_vatcode),
            getString(R.string.login_signup_vatcode_selection_option_has_no_vatcode)
        )

        // The order of these two options matters: the click handler below treats position 0 as
        // having a VAT code.
        val vatAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            vatSelectionValues
        )

        // When the field already holds text, clearing the filter shows both options instead of
        // only those matching that text; returning false lets the touch continue with its normal
        // handling.
        binding.tvVatSelection.setOnTouchListener { _, _ ->
            if (binding.tvVatSelection.text.isNotBlank()) vatAdapter.filter.filter(null)
            binding.tvVatSelection.showDropDown()
            false
        }

        binding.tvVatSelection.setAdapter(vatAdapter)
        // Position 0 sends true and position 1 sends false, so picking the second option reports
        // that there is no VAT code.
        binding.tvVatSelection.setOnItemClickListener { _, _, position, _ ->
            presenter?.onHasVatCodeSelected(position == 0)
        }

        //Select has a Company registered or has not

        val companySelectionValues = arrayOf(
            getString(R.string.login_signup_company_selection_option_is_registered),
            getString(R.string.login_signup_company_selection_option_is_not_registered)
        )

        val companySelectionAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            companySelectionValues
        )

        // Same pattern as the VAT dropdown: reset the filter when text is present, then open the
        // full list.
        binding.tvCompanySelection.setOnTouchListener { _, _ ->
            if (binding.tvCompanySelection.text.isNotBlank()) companySelectionAdapter.filter.filter(
                null
            )
            binding.tvCompanySelection.showDropDown()
            false
        }

        binding.tvCompanySelection.setAdapter(companySelectionAdapter)


        // Position 0 is the registered option, so it sends true; position 1 sends false.
        binding.tvCompanySelection.setOnItemClickListener { _, _, position, _ ->
            presenter?.onHasCompanySelected(position == 0)
        }


        binding.isAlreadyClientCheckBox.setOnCheckedChangeListener { _, value ->
            presenter?.onIsAlreadyClientChanged(value)
        }

        // Sends the whole current text after every edit, so the presenter sees each keystroke
        // rather than only a final value; the other two callbacks are left empty.
        binding.etERPCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onERPChanged(s.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })
        // Each change to the VAT field is forwarded the same way, with the full text.
        binding.etVat.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onVatChanged(s.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        // Forwards the company access code text on every edit.
        binding.etAccessCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onCompanyAccessCodeChanged(s.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })


        // Forwards the delivery code text on every edit.
        binding.etDeliveryCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onDeliveryCodeChanged(s.toString())
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })


        binding.btAction.setOnClickListener {
            presenter?.onForwardClick()
        }

        // Each info icon sends its own bookmark string to the presenter, which decides what to do
        // with it; goToHelpDocument is the view side of that round trip.
        binding.textSubhead.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
            presenter?.onInfoClick(getString(R.string.bookmark_company_signup_subhead))
        }
        binding.tilVatSelection.setInfoListener {
            presenter?.onInfoClick(getString(R.string.bookmark_company_signup_vat_selection))
        }


        binding.tilCompanySelection.setInfoListener {
            presenter?.onInfoClick(getString(R.string.bookmark_company_signup_company_selection))
        }


        binding.isAlreadyClientCheckBox.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
            presenter?.onInfoClick(getString(R.string.bookmark_company_signup_is_already_client))
        }
    }

    /**
     * Opens the handbook at the given bookmark through the shared HandbookManager instance.
     */
    override fun goToHelpDocument(bookmark: String) {
        HandbookManager.instance.openHandbook(requireContext(), bookmark)
    }

    /**
     * Derives every field's visibility from the selection status alone. Example: a
     * CompanyUserSelectionStatus with hasVatCode false and hasRegisteredCompany true shows the
     * access code field and its label and hides the checkbox, ERP and delivery fields. With
     * hasRegisteredCompany false and isAlreadyClient true, it shows the checkbox, ERP and delivery
     * fields and hides the access code field.
     */
    override fun showViews(
        selectionStatus: SignupVatContract.SelectionStatus,
        isAlreadyClient: Boolean,
        showRegion: Boolean,
        showProvince: Boolean,
    ) {
        binding.tilCountry.isVisible = true
        binding.tilProvince.isVisible = showProvince
        binding.tilRegion.isVisible = showRegion
        binding.tilVatSelection.isVisible = true
        // Compared with == true, so a null hasVatCode keeps the VAT field hidden.
        binding.tilVatCode.isVisible = selectionStatus.hasVatCode == true
        // Any other SelectionStatus subtype hides the company question and everything that depends
        // on it.
        val showCompanySelection = selectionStatus is SignupVatContract.SelectionStatus.CompanyUserSelectionStatus

        binding.tilCompanySelection.isVisible = showCompanySelection
        // The safe cast yields a nullable value, and == false means a null hasRegisteredCompany
        // also hides the checkbox.
        val showIsAlreadyClient = showCompanySelection &&
                (selectionStatus as? SignupVatContract.SelectionStatus.CompanyUserSelectionStatus)?.hasRegisteredCompany == false
        binding.isAlreadyClientCheckBox.isVisible = showIsAlreadyClient
        binding.tilERPCode.isVisible = showIsAlreadyClient && isAlreadyClient
        binding.tilDeliveryCode.isVisible = showIsAlreadyClient && isAlreadyClient
        binding.tilAccessCode.isVisible = showCompanySelection &&
                selectionStatus.hasVatCode == false && (selectionStatus as? SignupVatContract.SelectionStatus.CompanyUserSelectionStatus)?.hasRegisteredCompany == true
        binding.labelAccessCode.isVisible = showCompanySelection &&
                selectionStatus.hasVatCode == false && (selectionStatus as? SignupVatContract.SelectionStatus.CompanyUserSelectionStatus)?.hasRegisteredCompany == true
    }

    override fun setForwardButtonEnabled(enabled: Boolean) {
        binding.btAction.isEnabled = enabled
    }

    override fun showTooManyRequestsMessage() {
        MessageUtils.showSimpleAlert(
            requireContext(), getString(R.string.login_signup_vat_too_many_requests_title),
            getString(R.string.login_signup_vat_too_many_requests_message)
        )
    }

    /**
     * INVISIBLE rather than GONE, so the button keeps its layout space while the progress bar is
     * shown.
     */
    override fun showWaiting() {
        binding.progressBar.isVisible = true
        binding.btAction.visibility = View.INVISIBLE
    }

    override fun hideWaiting() {
        binding.progressBar.isVisible = false
        binding.btAction.visibility = View.VISIBLE
    }

    /**
     * Hides region and province until the presenter reacts to a country choice. Labels come from
     * Locale(language, code).displayCountry, so they appear in the device's display language. A
     * clicked position is read back as the same index in countries.
     */
    override fun showCountriesSpinner(countries: List<Country>) {
        binding.tilRegion.isVisible = false
        binding.tilProvince.isVisible = false
        val countryAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            countries.map { Locale(it.language, it.code).displayCountry }
        )
        binding.tvCountrySelection.setOnTouchListener { _, _ ->
            if (binding.tvCountrySelection.text.isNotBlank()) countryAdapter.filter.filter(null)
            binding.tvCountrySelection.showDropDown()
            false
        }
        binding.tvCountrySelection.setAdapter(countryAdapter)
        binding.tvCountrySelection.setOnItemClickListener { _, _, position, _ ->
            presenter?.onCountrySelected(countries[position])
        }
    }

    /**
     * Shows the region field and hides any province field; a clicked position indexes into regions
     * the same way the country list does.
     */
    override fun showRegionsSpinner(regions: List<SubdivisioCountry>) {
        binding.tilProvince.isVisible = false
        binding.tilRegion.isVisible = true
        val regionAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            regions.map { it.name }
        )
        binding.tvRegionSelection.setOnTouchListener { _, _ ->
            if (binding.tvRegionSelection.text.isNotBlank()) regionAdapter.filter.filter(null)
            binding.tvRegionSelection.showDropDown()
            false
        }
        binding.tvRegionSelection.setAdapter(regionAdapter)
        binding.tvRegionSelection.setOnItemClickListener { _, _, position, _ ->
            presenter?.onRegionSelected(regions[position])
        }
    }

    /**
     * Connectivity failure ends this step: dismissing the alert pops the back stack.
     */
    override fun showNoConnectivityError() {
        MessageUtils.showSimpleAlert(
            requireContext(), getString(R.string.alert_connection_error_title),
            getString(R.string.alert_connection_error_message)
        ).setOnDismissListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Puts a format error on both the VAT and access code fields, since either one may be the
     * visible field.
     */
    override fun showVatNonValidError() {
        binding.tilVatCode.isErrorEnabled = true
        binding.tilAccessCode.isErrorEnabled = true
        binding.tilVatCode.error = getString(R.string.login_signup_wrong_vat_format)
        binding.tilAccessCode.error =
            getString(R.string.login_signup_wrong_accesscode_format)
    }

    override fun showVatTooShortError() {
        binding.tilVatCode.isErrorEnabled = true
        binding.tilVatCode.error = getString(R.string.login_signup_wrong_vat_format)
    }

    /**
     * Shows the same missing-company message on both the VAT and access code fields.
     */
    override fun showMissingCompanyError() {
        binding.tilVatCode.isErrorEnabled = true
        binding.tilAccessCode.isErrorEnabled = true
        binding.tilVatCode.error = getString(R.string.login_create_company_not_present)
        binding.tilAccessCode.error = getString(R.string.login_create_company_not_present)
    }

    override fun showCompanyAlreadyPresentError() {
        binding.tilVatCode.isErrorEnabled = true
        binding.tilVatCode.error = getString(R.string.login_create_company_already_present)
    }

    override fun showErpCodeTooShortError() {
        binding.tilERPCode.isErrorEnabled = true
        binding.tilERPCode.error = getString(R.string.login_signup_vat_erpcode_too_short_error)
    }

    /**
     * Clears only the VAT and access code errors; ERP errors have their own method,
     * clearErpErrors.
     */
    override fun clearErrors() {
        binding.tilVatCode.isErrorEnabled = false
        binding.tilAccessCode.isErrorEnabled = false
    }

    override fun clearVatErrors() {
        binding.tilVatCode.isErrorEnabled = false
    }

    override fun clearErpErrors() {
        binding.tilERPCode.isErrorEnabled = false
    }

    override fun showServerError() {
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_generic_error_message)
        )
    }

    /**
     * The generated navigation action takes its arguments in a different order from this method's
     * parameters: country code comes second, and province comes before region. When the action's
     * arguments change, this positional call must be matched to the generated signature.
     */
    override fun openSignup(
        email: String,
        vatCode: String?,
        companyAccessCode: String?,
        countryCode: String,
        erpCode: String?,
        createCompany: Boolean,
        regionCode: String,
        provinceCode: String?,
        deliveryCode: String?
    ) {
        findNavController().navigate(
            SignupVatFragmentDirections.actionSignupVatFragmentToSignupFragment(
                email,
                countryCode,
                vatCode,
                companyAccessCode,
                createCompany,
                erpCode,
                provinceCode,
                regionCode,
                deliveryCode
            )
        )
    }

    /**
     * Empties both the region and province texts so a stale choice is not shown. The region field
     * is made INVISIBLE, keeping its space, while its progress bar runs.
     */
    override fun showRegionLoading() {
        binding.tvRegionSelection.setText(null)
        binding.tvProvinceSelection.setText(null)
        binding.tilRegion.visibility = View.INVISIBLE
        binding.regionProgressBar.isVisible = true
        binding.tilProvince.isVisible = false
    }

    /**
     * Leaves the region and province fields hidden; showRegionsSpinner is what makes the region
     * field visible again.
     */
    override fun hideRegionLoading() {
        binding.tilRegion.isVisible = false
        binding.regionProgressBar.isVisible = false
        binding.tilProvince.isVisible = false
    }

    /**
     * Clears the province text before swapping in the new adapter, so the field never shows a name
     * from an earlier list; a click maps back to the same index in provinces.
     */
    override fun showSelectProvince(provinces: List<Region>) {
        binding.tilProvince.isVisible = true
        binding.tvProvinceSelection.setText(null)
        val provinceAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            provinces.map { it.name }
        )
        binding.tvProvinceSelection.setOnTouchListener { _, _ ->
            if (binding.tvProvinceSelection.text.isNotBlank()) provinceAdapter.filter.filter(null)
            binding.tvProvinceSelection.showDropDown()
            false
        }
        binding.tvProvinceSelection.setAdapter(provinceAdapter)
        binding.tvProvinceSelection.setOnItemClickListener { _, _, position, _ ->
            presenter?.onProvinceSelected(provinces[position])
        }
    }

    /**
     * Hides the province field and drops its text, so a hidden province shows no leftover value.
     */
    override fun hideSelectProvince() {
        binding.tilProvince.isVisible = false
        binding.tvProvinceSelection.setText(null)
    }
}
