/*
 * Callbacks that the picker fragments use to ask their host to change step or finish.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser

interface ArchiveSelectionComm {
    fun openInstallationSelection()
    fun openArchiveSelection(installationLocalId: Long)
    fun finishArchiveSelection(archiveLocalId: Long)
}
