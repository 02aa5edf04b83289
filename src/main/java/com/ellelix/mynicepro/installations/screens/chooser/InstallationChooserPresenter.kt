/*
 * Loads active installations whose name matches the current search terms, passes them through the
 * view's filter and shows them. It also decides whether a tapped installation may be returned. In
 * key check mode it rebuilds that installation's keys and compares them with the keys found on the
 * device. A mismatch shows a warning and leaves the screen open instead of finishing.
 */
package com.ellelix.mynicepro.installations.screens.chooser

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.installations.InstallationLocation

class InstallationChooserPresenter(fragment: InstallationChooserFragment, private val proviewKeys: T4OperaKeys? = null, private val requestCode: Int):
        BasePresenter(fragment),
        InstallationChooserContract.Presenter {
    private val view: InstallationChooserContract.View = fragment
    /**
     * Kept so registerEvents reloads with the last typed terms rather than an unfiltered query.
     */
    private var searchTerms = ""

    override fun registerEvents() {
        with(this.view) {
            showInstallations(
                    filterInstallations(
                            InstallationLocation.getActiveInstallationLocationsWithName(searchTerms)
                    )
            )
        }
    }

    override fun unregisterEvents() {
        // no-op
    }

    override fun onSearchTermsChanged(terms: String) {
        searchTerms = terms
        view.showInstallations(view.filterInstallations(InstallationLocation.getActiveInstallationLocationsWithName(terms)))
    }

    override fun onCreateNewClick() {
        view.openInstallationCreation()
    }

    override fun onInstallationSelected(installationLocation: InstallationLocation) {
        if (requestCode == InstallationChooserActivity.REQUEST_KEY_CHECK) {
            // The keys are built in the same constructor order as T4OperaKeys, so equality
            // compares matching fields. The Altera key's flag is always false here.
            val installationKeys = T4OperaKeys(
                    installationLocation.distributorOperaKey,
                    installationLocation.installerOperaKey,
                    T4OperaKeys.AlteraKey(installationLocation.alteraKey, false),
                    installationLocation.installationOperaKey
            )

            // Null found keys accept any installation; a mismatch is judged by the equals of
            // T4OperaKeys.
            if (proviewKeys != null && proviewKeys != installationKeys) {
                view.showInstallationKeysNotMatchingError()
            } else {
                view.onInstallationSelected(installationLocation)
            }
        } else {
            view.onInstallationSelected(installationLocation)
        }

    }

}
