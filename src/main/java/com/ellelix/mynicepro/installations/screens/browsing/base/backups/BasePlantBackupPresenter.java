/*
 * Loads a device's backups for the fragment, enters delete mode on request and deletes the checked
 * backups. start fetches the list once through the subclass hook and hands that same list to the
 * view; deleteItems walks the stored list, so start must run first. As the section's listener it
 * receives backup clicks and checkbox changes.
 */
package com.ellelix.mynicepro.installations.screens.browsing.base.backups;

import it.evviria.base_settings.BaseApplication;
import it.evviria.complex_operations.adapters.sections.BackupsSection;
import it.evviria.data.backup.BackupFileUtils;
import it.evviria.data.tables.backup.Backup;

import java.util.List;

import timber.log.Timber;

public abstract class BasePlantBackupPresenter implements BackupsSection.BackupSelectionListener {

    private final BasePlantBackupFragment view;

    private final long deviceId;

    private List<Backup> backups;

    private boolean isDeleteMode;

    public BasePlantBackupPresenter(BasePlantBackupFragment view, long deviceId){
        this.view = view;
        this.deviceId = deviceId;
    }

    protected abstract List<Backup> getBackups();

    public void start() {
        backups = getBackups();
        view.setupList(backups);
    }

    void onEnableDeleteModeClick() {
        isDeleteMode = true;
        view.setDeleteModeEnabled(true);
    }

    @Override
    public void onBackupClick(long backupId) {

    }

    @Override
    public void onDeleteCheckedChanged(Backup backup) {
        Timber.i("backup %d checked: %b", backup.getLocalId(), backup.isChecked());
    }

    void deleteItems() {
        // Each checked backup loses its stored file, found by its timestamp, whether or not the
        // record itself is removed.
        for (Backup b : backups)
            if (b.isChecked()) {
                BackupFileUtils.deleteFile(
                        BaseApplication.getBaseInstance(),
                        b.getTimestamp());
                // A backup with no server id is removed locally outright; one known to the server
                // is kept, marked deleted and saved instead.
                if (b.getServerId() == null) {
                    Timber.i("backup %d phisically deleted", b.getLocalId());
                    b.delete();
                }
                else {
                    Timber.i("backup %d logically deleted", b.getLocalId());
                    b.setDeleted(true);
                    b.save();
                }
            }
        // Closes the screen after the loop, even when nothing was checked.
        view.finish();
    }
}
