/*
 * Shows a searchable list of active installation locations and checks a picked one against
 * optional expected keys. Each search change stores the terms and runs the query again, so
 * registerEvents reloads the list with the last filter. Selecting an installation builds a key set
 * from its fields, then either reports the check as done or shows a mismatch error.
 */
package com.ellelix.proview_keys.screens.keys_check.installation_chooser

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.installations.InstallationLocation

class InstallationChooserPresenter(
    fragment: InstallationChooserFragment,
    private val proviewKeys: T4OperaKeys? = null
) : BasePresenter(fragment), InstallationChooserContract.Presenter {

    private val view: InstallationChooserContract.View = fragment
    /**
     * Empty until the user types, so the first load uses an empty filter; later reloads reuse the
     * last terms.
     */
    private var searchTerms: String = ""

    /**
     * @suppress
     */
    override fun start() {
        super.start()
    }

    /**
     * Register to events.
     */
    override fun registerEvents() {
        view.showInstallations(
            InstallationLocation.getActiveInstallationLocationsWithName(searchTerms)
        )
    }

    override fun onSearchTermsChanged(terms: String) {
        searchTerms = terms
        view.showInstallations(
            InstallationLocation.getActiveInstallationLocationsWithName(terms)
        )
    }

    override fun onCreateNewClick() {
        view.openInstallationCreation()
    }

    override fun onInstallationSelected(installationLocation: InstallationLocation) {
        // The Altera key is always wrapped with false, and the result is compared to proviewKeys
        // with ==. A null proviewKeys accepts any installation. A set that differs, for example in
        // installerOperaKey, shows the mismatch error.
        val keys = T4OperaKeys(
            distributorOperaKey = installationLocation.distributorOperaKey,
            installerOperaKey = installationLocation.installerOperaKey,
            alteraKey = T4OperaKeys.AlteraKey(installationLocation.alteraKey, false),
            installationOperaKey = installationLocation.installationOperaKey
        )
        //check if installationLocation is consistent with current receiver
        if (proviewKeys == null || proviewKeys == keys) {
            //YES
            view.onCheckCompleted(installationLocation)
        } else {
            //NO, warn
            view.showInstallationKeysNotMatchingError()
        }

    }

    /**
     * Unregister from events.
     */
    override fun unregisterEvents() {
    }
}
