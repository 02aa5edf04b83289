/*
 * Defines the two sides of the archive chooser: the view displays archives and reports a choice,
 * and the presenter handles search and selection.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser

import it.evviria.data.tables.remotes.RemoteArchive

interface ArchiveChooserContract {
    interface View {
        fun showArchives(archives: List<RemoteArchive>)
        fun finish(selectedArchive: RemoteArchive)
    }

    interface Presenter {
        fun onSearchTermsChanged(terms: String)
        fun onArchiveSelected(remoteArchive: RemoteArchive)
    }
}
