/*
 * Navigation the restore screen asks of its host activity: open the backup picker, or show the
 * restore for a chosen backup.
 */
package it.evviria.complex_operations.screens.backup.restore;

import it.evviria.data.tables.backup.Backup;

public interface BackupRestoreInterface {
    void goToSelection(long location, Long controlUnit, Long receiver, int type);
    void goToRestore(long location, Long controlUnit, Long receiver, Backup backup, int type);
}
