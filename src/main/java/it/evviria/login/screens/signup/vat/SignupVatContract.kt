/*
 * Defines the contract between the VAT step of signup and its screen: the View interface lists
 * what the presenter can tell the screen to show, and the Presenter interface lists the user
 * actions the screen forwards. SelectionStatus carries the user's answers to the yes/no questions,
 * and the presenter hands the same instance to View.showViews each time one of them changes.
 */
package it.evviria.login.screens.signup.vat

import it.evviria.data.tables.configuration.Country
import it.evviria.data.tables.configuration.Region
import it.evviria.data.tables.configuration.SubdivisioCountry

interface SignupVatContract {

    /**
     * Each answer is a nullable Boolean, where null means the user has not answered yet; the
     * subclass adds the registered-company question to the VAT one, and both start unanswered.
     */
    sealed class SelectionStatus(var hasVatCode: Boolean? = null) {
        class CompanyUserSelectionStatus(var hasRegisteredCompany: Boolean? = null) :
                SelectionStatus()
    }

    interface View {

        fun showWaiting()
        fun hideWaiting()
        fun showNoConnectivityError()
        fun showVatTooShortError()
        fun showVatNonValidError()
        fun clearVatErrors()
        fun showCompanyAlreadyPresentError()
        fun showServerError()
        fun showRegionsSpinner(regions: List<SubdivisioCountry>)
        fun hideRegionLoading()
        fun showCountriesSpinner(countries: List<Country>)
        fun goToHelpDocument(bookmark: String)
        fun showTooManyRequestsMessage()
        fun showMissingCompanyError()
        fun setForwardButtonEnabled(enabled: Boolean)
        fun clearErrors()
        fun clearErpErrors()
        fun showErpCodeTooShortError()
        /**
         * showRegion and showProvince come from what has been loaded or picked so far, so region
         * and province fields stay hidden until there is data for them.
         */
        fun showViews(
                selectionStatus: SelectionStatus,
                isAlreadyClient: Boolean,
                showRegion: Boolean,
                showProvince: Boolean
        )
        fun showRegionLoading()

        fun showSelectProvince(regions: List<Region>)
        fun hideSelectProvince()

        /**
         * regionCode is never null, because the presenter passes an empty string when no region is
         * picked, while province, VAT, access, ERP and delivery codes may be null.
         */
        fun openSignup(
                email: String,
                vatCode: String?,
                companyAccessCode: String?,
                countryCode: String,
                erpCode: String?,
                createCompany: Boolean,
                regionCode: String,
                provinceCode: String?,
                deliveryCode: String?
        )
    }

    interface Presenter {
        fun onCountrySelected(country: Country)
        fun onRegionSelected(region: SubdivisioCountry)
        fun onProvinceSelected(province: Region)
        fun onHasVatCodeSelected(hasVatCode: Boolean)
        fun onHasCompanySelected(hasCompany: Boolean)
        fun onInfoClick(bookmark: String)
        fun onVatChanged(vatCode: String)
        fun onCompanyAccessCodeChanged(companyAccessCode: String)
        fun onForwardClick()
        fun onDeliveryCodeChanged(deliveryCode: String)
        fun onIsAlreadyClientChanged(checked: Boolean)
        fun onERPChanged(erpCode: String)
    }
}
