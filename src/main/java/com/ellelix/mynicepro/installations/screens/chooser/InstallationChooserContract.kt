/*
 * Defines three roles for the chooser screen. The presenter receives user actions, the view
 * renders lists and forwards clicks, and the activity supplies the mode, the final filter and the
 * result. Installation lists travel from the presenter through View.filterInstallations to
 * Activity.filterInstallations before reaching showInstallations.
 */
package com.ellelix.mynicepro.installations.screens.chooser

import it.evviria.data.tables.installations.InstallationLocation

interface InstallationChooserContract {
    interface Presenter {
        fun onCreateNewClick()
        fun onSearchTermsChanged(terms: String)
        fun onInstallationSelected(installationLocation: InstallationLocation)
    }

    interface View {
        fun showInstallations(installations: List<InstallationLocation>)
        fun filterInstallations(installations: List<InstallationLocation>): List<InstallationLocation>
        fun openInstallationCreation()
        fun showInstallationKeysNotMatchingError()

        /**
         * The presenter calls this only after it accepts a selection.
         */
        fun onInstallationSelected(installationLocation: InstallationLocation)
    }

    interface Activity {
        fun openInstallationSelection()
        fun filterInstallations(installations: List<InstallationLocation>): List<InstallationLocation>
        fun finishInstallationCheck(installationLocationId: Long)

        /**
         * One of the activity's request codes, or -1 when none was supplied.
         */
        val requestCode: Int
        val showAddButton: Boolean
    }
}
