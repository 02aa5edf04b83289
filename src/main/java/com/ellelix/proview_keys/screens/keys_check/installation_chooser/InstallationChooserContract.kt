/*
 * Splits installation choice into a view and a presenter: the presenter receives search, creation
 * and selection input and answers through the view with a list, creation, a mismatch warning or
 * completion.
 */
package com.ellelix.proview_keys.screens.keys_check.installation_chooser

import it.evviria.data.tables.installations.InstallationLocation

interface InstallationChooserContract {

    interface View {
        fun showInstallations(installations: List<InstallationLocation>)
        fun openInstallationCreation()
        fun showInstallationKeysNotMatchingError()
        fun onCheckCompleted(installationLocation: InstallationLocation)

    }

    interface Presenter {
        fun onSearchTermsChanged(terms: String)
        fun onCreateNewClick()
        fun onInstallationSelected(installationLocation: InstallationLocation)
    }

}
