/*
 * Splits the installation step into a View that renders the list and moves on, and a Presenter
 * that reacts to search text and taps; the fragment and its presenter implement these two sides.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser

import it.evviria.data.tables.installations.InstallationLocation

interface InstallationChooserContract {
    interface View {
        fun showInstallations(installations: List<InstallationLocation>)
        fun goToNextStep(installationLocation: InstallationLocation)
    }

    interface Presenter {
        fun onSearchTermsChanged(terms: String)
        fun onInstallationSelected(installationLocation: InstallationLocation)
    }
}
