/*
 * Queries the archives for the installation's server id whose names match the current search
 * terms, and drops the archives that have no remotes. It pushes that list to the view on
 * registerEvents and on every change of terms. A selection goes straight to the view's finish. The
 * constructor requires the installation to exist, and both queries require its serverId.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser

import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.remotes.RemoteArchive

class ArchiveChooserPresenter(
    fragment: ArchiveChooserFragment, installationLocationId: Long
) : BasePresenter(fragment),
    ArchiveChooserContract.Presenter {
    private val view: ArchiveChooserContract.View = fragment
    /**
     * Kept so that a later registerEvents reloads the list with the most recent terms.
     */
    private var searchTerms = ""
    /**
     * Throws at construction if no installation matches the id.
     */
    private val installationLocation = InstallationLocation.getById(installationLocationId)!!

    override fun registerEvents() {
        view.showArchives(
            RemoteArchive.getRemoteArchivesByInstallationServerIdWithName(
                installationLocation.serverId!!,
                searchTerms
            ).filter {
                (it.remotes?.size ?: 0) > 0
            }
        )
    }

    override fun unregisterEvents() {
    }

    override fun onSearchTermsChanged(terms: String) {
        searchTerms = terms
        view.showArchives(
            RemoteArchive.getRemoteArchivesByInstallationServerIdWithName(
                installationLocation.serverId!!,
                terms
            ).filter {
                (it.remotes?.size ?: 0) > 0
            }
        )
    }

    /**
     * No check is made here; every tapped archive ends the selection.
     */
    override fun onArchiveSelected(remoteArchive: RemoteArchive) {
        view.finish(remoteArchive)
    }
}
