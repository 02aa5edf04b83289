/*
 * Declares how the installation chooser screen and its presenter talk: the view forwards search,
 * create and pick events, and the presenter answers with lists, navigation or a result.
 */
package com.ellelix.proview_keys.screens.keys_settings.plant_selection

import it.evviria.data.tables.installations.InstallationLocation

interface InstallationKeysChooserContract {
    interface View {
        fun showInstallations(installations: List<InstallationLocation>)

        fun openInstallationCreation()

        fun returnInstallationSelected(installationLocationId: Long)
    }

    interface Presenter {
        fun onSearchTermsChanged(terms: String)

        fun onCreateNewClick()

        fun onInstallationSelected(installationLocation: InstallationLocation)
    }
}
