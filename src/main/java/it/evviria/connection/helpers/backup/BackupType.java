/*
 * Source-retained annotation holding int constants for the backup targets: both, control unit,
 * radio and all.
 */
package it.evviria.connection.helpers.backup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BackupType {
    int
            BOTH       = 0,
            CONTROL_UNIT         = 1,
            RADIO      = 2,
            ALL        = 3
    ;
}
