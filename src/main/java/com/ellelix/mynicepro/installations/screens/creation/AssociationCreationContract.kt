/*
 * Defines the two sides of the association-creation screen. View holds what a presenter may call
 * to show field values, errors, progress and dialogs. Presenter receives each user edit and click.
 * Input flows from these callbacks into the presenter, which answers through View methods such as
 * setNameError or showCoordinates.
 */
package com.ellelix.mynicepro.installations.screens.creation

import it.evviria.data.tables.installations.InstallationCategory

interface AssociationCreationContract {
    interface View {
        fun close()

        fun requestPermissions()

        fun isLocationPermissionGranted(): Boolean

        fun showWaitProgress()

        fun hideWaitProgress()

        fun setNameError(hasError: Boolean)

        fun setCategoryError(hasError: Boolean)

        fun showCAP(capText: String?)

        /**
         * enabled, isDefault and canSee are separate flags the view must apply to this key.
         * showAlteraKey takes the same three flags, and showInstallerKey leaves out enabled.
         */
        fun showInstallationKey(installationKey: String?, enabled: Boolean, isDefault: Boolean, canSee: Boolean)

        fun showName(name: String?)

        fun showAlteraKey(alteraKey: String?, enabled: Boolean, isDefault: Boolean, canSee: Boolean)

        /**
         * Both values are nullable, so implementations must be able to render a missing
         * coordinate.
         */
        fun showCoordinates(latitude: Double?, longitude: Double?)

        fun showCategories(categoryId: Long?, installationCategoryList: List<InstallationCategory>)

        fun showCountry(countryText: String?)

        fun showProvince(provinceText: String?)

        fun showCity(cityText: String?)

        fun showAddress(installationAddress: String?)

        fun showInstallationKeyInvalidError(hasError: Boolean)

        fun showAlteraKeyInvalidError(hasError: Boolean)

        fun showUpdateKeysWarningDialog()

        fun showInstallerKey(installerKey: String?, isDefault: Boolean, canSee: Boolean)
    }

    interface Presenter {
        fun findLastLocation()

        fun onAlteraKeyChanged(alteraKey: String)

        fun onInstallationKeyChanged(installationKey: String)

        fun onSaveClick()

        fun onNameChanged(name: String)

        fun setCategoryIdSelected(id: Long)

        fun onCapChanged(cap: String)

        fun onLocationPermissionNotGranted()

        fun onUpdateLocationClick()

        fun onCountryChanged(country: String)

        fun onProvinceChanged(province: String)

        fun onCityChanged(city: String)

        fun onAddressChanged(address: String)

        fun onKeysConfirmed()

        fun onClearCoordinatesClick()
    }
}
