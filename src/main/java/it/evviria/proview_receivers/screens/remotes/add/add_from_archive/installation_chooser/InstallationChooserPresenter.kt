/*
 * Loads the active installations whose name matches the current search terms and that own at least
 * one archive, and hands them to the view. registerEvents runs this query with the stored terms,
 * and onSearchTermsChanged stores new terms and runs it again. A selection is passed straight back
 * to the view.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser

import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.installations.InstallationLocation

class InstallationChooserPresenter(
    fragment: InstallationChooserFragment
) : BasePresenter(fragment), InstallationChooserContract.Presenter {

    private val view: InstallationChooserContract.View = fragment
    /**
     * Starts empty and keeps the latest text, so registerEvents repeats the search the user last
     * typed.
     */
    private var searchTerms: String = ""

    override fun registerEvents() {
        // Only installations that have at least one archive can be chosen
        val installations = InstallationLocation.getActiveInstallationLocationsWithName(searchTerms).filter { location ->
            (location.archives?.size ?: 0) > 0
        }
        view.showInstallations(installations)
    }

    override fun unregisterEvents() {
    }

    override fun onSearchTermsChanged(terms: String) {
        searchTerms = terms
        // A null archives list counts as zero, so such installations are dropped just like those
        // with an empty list.
        val installations = InstallationLocation.getActiveInstallationLocationsWithName(searchTerms).filter { location ->
            (location.archives?.size ?: 0) > 0
        }
        view.showInstallations(installations)
    }

    override fun onInstallationSelected(installationLocation: InstallationLocation) {
        view.goToNextStep(installationLocation)
    }
}
