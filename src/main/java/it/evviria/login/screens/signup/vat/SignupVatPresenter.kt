/*
 * Drives the VAT step of signup: it keeps the user's answers and typed codes, loads countries and
 * then the regions of the chosen country through Bridge, and takes the replies as events on the
 * shared HTTP event bus on the main thread. Each input change runs validateFields, which shows or
 * clears field errors and pushes the forward-button state through a LiveData watched while events
 * are registered. On forward it either opens signup at once for a new company or asks the server
 * to check the VAT or access code first, and the reply decides between opening signup and showing
 * an error. Changing the country resets region and province, and changing the region resets
 * province.
 */
package it.evviria.login.screens.signup.vat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.configuration.Country
import it.evviria.data.tables.configuration.Region
import it.evviria.data.tables.configuration.SubdivisioCountry
import it.evviria.networking.Bridge
import it.evviria.networking.responses.company.CheckVatCodeResponse
import it.evviria.networking.responses.configurations.GetCountriesListResponse
import it.evviria.networking.responses.configurations.GetRegionsListResponse

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignupVatPresenter(fragment: SignupVatFragment, private val email: String) : BasePresenter(fragment),
        SignupVatContract.Presenter {

    private val view: SignupVatContract.View = fragment
    private val selectionStatus: SignupVatContract.SelectionStatus.CompanyUserSelectionStatus = SignupVatContract.SelectionStatus.CompanyUserSelectionStatus()

    private var countries: List<Country>? = null
    private var regions: List<SubdivisioCountry>? = null
    private var provinces: List<Region>? = null
    private var selectedCountry: Country? = null
    private var selectedRegion: SubdivisioCountry? = null
    private var selectedProvince: Region? = null
    private var vatCode: String? = null
    private var companyAccessCode: String? = null
    private var deliveryCode: String? = null
    private var isAlreadyClient = false
    private var erpCode: String? = null
    private var isRegionRequired = true
    private var isProvinceRequired = true

    /**
     * Becomes false when fetchRegions clears both the region list and the picked region, so the
     * region field hides while a new country's list loads.
     */
    private val showRegion: Boolean
        get() = selectedRegion != null || !regions.isNullOrEmpty()

    /**
     * A province is only shown beneath a shown region, so even loaded provinces stay hidden while
     * showRegion is false.
     */
    private val showProvince: Boolean
        get() = showRegion && (selectedProvince != null || !provinces.isNullOrEmpty())

    /**
     * Both flags stay false until the user types, so the validation run from start does not flag
     * fields that are still empty as too short.
     */
    private var vatChanged: Boolean = false
    private var erpCodeChanged: Boolean = false
    /**
     * The value may be set before the observer is attached in registerEvents; LiveData then
     * delivers the latest value when observation starts.
     */
    private val forwardEnabledLiveData = MutableLiveData<Boolean>()
    private val observer = Observer<Boolean> { t -> view.setForwardButtonEnabled(t) }

    /**
     * Validation runs first so the button reflects the current state; if countries are already
     * cached, as when the screen starts again, the views are redrawn from the kept state instead
     * of being fetched again.
     */
    override fun start() {
        super.start()
        validateFields()
        if (countries == null) {
            BaseApplication.getBaseInstance().httpEventBus.register(this)
            view.showWaiting()
            Bridge.getCountriesList()
        }
        else
            view.showViews(selectionStatus, isAlreadyClient, showRegion, showProvince)
    }

    override fun registerEvents() {
        if (!BaseApplication.getBaseInstance().httpEventBus.isRegistered(this))
            BaseApplication.getBaseInstance().httpEventBus.register(this)
        forwardEnabledLiveData.observeForever(observer)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
        forwardEnabledLiveData.removeObserver(observer)
    }

    override fun onCountrySelected(country: Country) {
        selectedCountry = country
        fetchRegions()
        validateFields()
    }

    /**
     * Provinces come from the picked region itself, not from a request; a region with no
     * sub-regions makes the province optional and hides its field.
     */
    override fun onRegionSelected(region: SubdivisioCountry) {
        selectedRegion = region
        selectedProvince = null
        provinces = null
        if (region.regions.isNullOrEmpty()) {
            isProvinceRequired = false
            view.hideSelectProvince()
        } else {
            isProvinceRequired = true
            provinces = region.regions
            view.showSelectProvince(region.regions)
        }
        validateFields()
    }

    override fun onInfoClick(bookmark: String) {
        view.goToHelpDocument(bookmark)
    }

    override fun onProvinceSelected(province: Region) {
        selectedProvince = province
        validateFields()
    }

    /**
     * Region and province are marked required again until the regions reply says the country has
     * none.
     */
    private fun fetchRegions() {
        view.showRegionLoading()
        selectedRegion = null
        regions = null
        selectedProvince = null
        provinces = null
        isRegionRequired = true
        isProvinceRequired = true
        Bridge.getRegionsList(selectedCountry)
    }

    override fun onHasVatCodeSelected(hasVatCode: Boolean) {
        selectionStatus.hasVatCode = hasVatCode
        view.showViews(selectionStatus, isAlreadyClient, showRegion, showProvince)
        validateFields()
    }

    override fun onHasCompanySelected(hasCompany: Boolean) {
        selectionStatus.hasRegisteredCompany = hasCompany
        view.showViews(selectionStatus, isAlreadyClient, showRegion, showProvince)
        validateFields()
    }

    override fun onVatChanged(vatCode: String) {
        this.vatCode = vatCode
        vatChanged = true
        validateFields()
    }

    override fun onDeliveryCodeChanged(deliveryCode: String) {
        this.deliveryCode = deliveryCode
        validateFields()
    }

    override fun onCompanyAccessCodeChanged(companyAccessCode: String) {
        this.companyAccessCode = companyAccessCode
        validateFields()
    }

    override fun onERPChanged(erpCode: String) {
        this.erpCode = erpCode
        erpCodeChanged = true
        validateFields()
    }

    /**
     * Nothing happens without a country. When both answers are false a new company is created with
     * no server check. Otherwise the VAT code is sent only if the user has one, and the access
     * code only for a registered company without a VAT code; for example, yes/yes sends the VAT
     * code and a null access code.
     */
    override fun onForwardClick() {
        view.clearErrors()
        selectedCountry?.let {
            if (selectionStatus.hasVatCode == false && selectionStatus.hasRegisteredCompany == false) {
                view.openSignup(email, null, null, it.code, erpCode, true, selectedRegion?.id.orEmpty(),selectedProvince?.id,  deliveryCode)
            } else {
                Bridge.checkVatCode(it.code,
                        if (selectionStatus.hasVatCode == true) vatCode else null,
                        if (selectionStatus.hasRegisteredCompany == true && selectionStatus.hasVatCode == false) companyAccessCode else null)
            }
        }
    }

    override fun onIsAlreadyClientChanged(checked: Boolean) {
        isAlreadyClient = checked
        view.showViews(selectionStatus, isAlreadyClient, showRegion, showProvince)
        validateFields()
    }

    /**
     * A failed reply leaves countries null, so the next start requests them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountriesListResponse(response: GetCountriesListResponse) {
        view.hideWaiting()
        if (!response.hasError()) {
            countries = response.data
            countries?.let {
                view.showCountriesSpinner(it)
                view.showViews(selectionStatus, isAlreadyClient, showRegion, showProvince)
            }
        } else {
            view.showNoConnectivityError()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegionsListResponse(response: GetRegionsListResponse) {
        view.hideRegionLoading()
        // An error without regions means no connectivity unless the code is 404 (a country without
        // subdivisions), which instead makes region and province optional.
        if (response.hasError() && response.data.isNullOrEmpty() && response.responseCode != 404) {
            view.showNoConnectivityError()
        } else if (response.hasError() && response.data.isNullOrEmpty()) {
            isRegionRequired = false
            isProvinceRequired = false
            validateFields()
        } else {
            // Null data with no error keeps the required flags set by fetchRegions and shows no
            // spinner.
            regions = response.data
            regions?.let {
                isRegionRequired = true
                isProvinceRequired = true
                view.showRegionsSpinner(it)
            }
        }
    }

    /**
     * A successful check means the company exists, which lets signup go on only if the user said
     * the company is registered. A 404 means it does not exist, which is an error only if the user
     * said it is registered. A response code of -1 is shown as lost connectivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVatCheckResponse(response: CheckVatCodeResponse) {
        view.hideWaiting()
        if (!response.hasError()) {
            if (selectionStatus.hasVatCode == true && selectionStatus.hasRegisteredCompany == true
                    || selectionStatus.hasVatCode == false && selectionStatus.hasRegisteredCompany == true) {
                openSignup()
            } else {
                view.showCompanyAlreadyPresentError()
            }
        } else {
            when (response.responseCode) {
                404 -> {
                    if (selectionStatus.hasRegisteredCompany == true) {
                        view.showMissingCompanyError()
                    } else {
                        openSignup()
                    }
                }
                422 -> view.showVatNonValidError()
                429 -> view.showTooManyRequestsMessage()
                -1 -> view.showNoConnectivityError()
                else -> view.showServerError()
            }
        }
    }

    /**
     * The VAT code needs at least 5 characters only when the user has one: "1234" gives 4, which
     * is invalid and shows an error once typed. An access code is needed only for a registered
     * company without a VAT code. An ERP code of at least 3 characters is needed only for an
     * existing client without a registered company.
     */
    private fun validateFields() {
        val validVatCode = selectionStatus.hasVatCode == false || selectionStatus.hasVatCode == true && vatCode?.length ?: 0 >= 5
        val validCompanyCode = selectionStatus.hasVatCode == true || selectionStatus.hasRegisteredCompany == false || selectionStatus.hasRegisteredCompany == true && !companyAccessCode.isNullOrEmpty()
        val validErpCode = selectionStatus.hasRegisteredCompany == true || !isAlreadyClient || erpCode?.length ?: 0 >= 3
        if (!validErpCode && erpCodeChanged) {
            view.showErpCodeTooShortError()
        } else {
            view.clearErpErrors()
        }
        if (validVatCode || validCompanyCode) {
            view.clearErrors()
        }
        if (!validVatCode && vatChanged) {
            view.showVatTooShortError()
        } else {
            view.clearVatErrors()
        }
        // Region and province count only while required; a 404 for regions or a region without
        // sub-regions drops that condition.
        forwardEnabledLiveData.value = selectedCountry != null &&
                (!isProvinceRequired || selectedProvince != null) &&
                (!isRegionRequired || selectedRegion != null) &&
                validVatCode &&
                validCompanyCode &&
                validErpCode
    }

    /**
     * Reached only from a check started in onForwardClick, which requires a country, and no method
     * sets it back to null. A company is created unless the user said it is registered, including
     * when that answer is still null.
     */
    private fun openSignup() {
        view.openSignup(email, if (selectionStatus.hasVatCode == true) vatCode else null, companyAccessCode, selectedCountry!!.code, erpCode,
                selectionStatus.hasRegisteredCompany != true, selectedRegion?.id.orEmpty(),selectedProvince?.id,  deliveryCode)
    }
}
