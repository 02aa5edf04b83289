/*
 * Callback the hosting activity implements so the presenter can hand back the chosen backup.
 */
package it.evviria.complex_operations.screens.backup.restore.selection;

import it.evviria.data.tables.backup.Backup;

public interface BackupSelectionInterface {
    void backToPreviousActivity(Backup backup);
}
