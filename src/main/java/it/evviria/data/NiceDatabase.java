/*
 * Declares the app's DBFlow database, its schema version, and the chain of upgrade steps that
 * bring an existing install up to that version. Each nested migration is bound to one table and
 * one version number. In onPreMigrate it queues new columns, which DBFlow's AlterTableMigration
 * then adds with ALTER TABLE statements during the upgrade. The two static helpers do not migrate;
 * they wipe data by dropping and recreating tables from the adapters' creation SQL.
 */
package it.evviria.data;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.control_unit_models.ControlUnitFirmware;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.data.tables.remotes.Remote;
import it.evviria.data.tables.remotes.RemoteFunction;
import it.evviria.data.tables.tracking.Intervention;

import timber.log.Timber;

/**
 * DBFlow compares VERSION with the version stored on the device and runs, in ascending order, each
 * migration whose version is above the stored one and at most VERSION. For example, an install at
 * version 9 upgrading to 15 runs Migration10 through Migration15.
 */
@Database(version = NiceDatabase.VERSION)
public class NiceDatabase {
    public static final String NAME = "NiceDatabase";
    /**
     * A new migration runs only if this value is raised to at least that migration's version
     * number.
     */
    public static final int VERSION = 15;

    /**
     * Drops and recreates every table registered with this database, discarding all rows. IF
     * EXISTS keeps a missing table from failing the DROP. Each table is then rebuilt from its
     * adapter's creation query, which follows the current model class rather than replaying the
     * migrations below.
     */
    public static final void dropAndRestore() {
        DatabaseWrapper db = FlowManager.getWritableDatabase(NiceDatabase.class);
        for (Class<?> tableClass : FlowManager.getDatabase(NiceDatabase.class).getModelClasses()) {
            ModelAdapter adapter = FlowManager.getModelAdapter(tableClass);
            db.execSQL("DROP TABLE IF EXISTS " + adapter.getTableName());
            db.execSQL(adapter.getCreationQuery());
        }
    }

    /**
     * Same drop-and-create step for one model class, which must have a model adapter known to
     * FlowManager; all rows of that table are lost.
     */
    public static final void dropAndRestoreTable(Class<?> modelClass) {
        DatabaseWrapper db = FlowManager.getWritableDatabase(NiceDatabase.class);
        ModelAdapter<?> adapter = FlowManager.getModelAdapter(modelClass);
        db.execSQL("DROP TABLE IF EXISTS " + adapter.getTableName());
        db.execSQL(adapter.getCreationQuery());
    }

    /**
     * Adds isModular to the control unit table. Priority only orders migrations that share a
     * version, and each version here has exactly one, so the value 1 does not change the order.
     */
    @Migration(version = 3, database = NiceDatabase.class, priority = 1)
    public static class Migration3 extends AlterTableMigration<ControlUnit> {
        public Migration3(Class<ControlUnit> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isModular");
        }

    }

    /**
     * Adds the same isModular column to the control unit firmware table one version later.
     */
    @Migration(version = 4, database = NiceDatabase.class, priority = 1)
    public static class Migration4 extends AlterTableMigration<ControlUnitFirmware> {
        public Migration4(Class<ControlUnitFirmware> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isModular");
        }

    }

    /**
     * Adds the same isModular column to the downloaded firmware table, finishing the rollout
     * across three tables.
     */
    @Migration(version = 5, database = NiceDatabase.class, priority = 1)
    public static class Migration5 extends AlterTableMigration<DownloadedFirmware> {
        public Migration5(Class<DownloadedFirmware> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isModular");
        }

    }

    /**
     * Queues no columns, so the upgrade through version 6 leaves the control unit table's columns
     * as they were.
     */
    @Migration(version = 6, database = NiceDatabase.class, priority = 1)
    public static class Migration6 extends AlterTableMigration<ControlUnit> {
        public Migration6(Class<ControlUnit> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
        }

    }

    /**
     * Adds serverId with REAL affinity and edited and removed as INTEGER to the remote table.
     */
    @Migration(version = 7, database = NiceDatabase.class, priority = 1)
    public static class Migration7 extends AlterTableMigration<Remote> {
        public Migration7(Class<Remote> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.REAL, "serverId");
            addColumn(SQLiteType.INTEGER, "edited");
            addColumn(SQLiteType.INTEGER, "removed");
        }

    }

    /**
     * Adds the same three columns, with the same types as Migration7, to the remote function
     * table.
     */
    @Migration(version = 8, database = NiceDatabase.class, priority = 1)
    public static class Migration8 extends AlterTableMigration<RemoteFunction> {
        public Migration8(Class<RemoteFunction> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.REAL, "serverId");
            addColumn(SQLiteType.INTEGER, "edited");
            addColumn(SQLiteType.INTEGER, "removed");
        }

    }

    /**
     * Adds two TEXT columns for radio receiver hardware and firmware versions to the backup table.
     */
    @Migration(version = 9, database = NiceDatabase.class, priority = 1)
    public static class Migration9 extends AlterTableMigration<Backup> {
        public Migration9(Class<Backup> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "radioReceiverHwVersion");
            addColumn(SQLiteType.TEXT, "radioReceiverFwVersion");
        }

    }

    @Migration(version = 10, database = NiceDatabase.class, priority = 1)
    public static class Migration10 extends AlterTableMigration<RadioReceiver> {
        public Migration10(Class<RadioReceiver> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "alias");
        }

    }

    /**
     * isRemote is added here to the control unit table and, at version 12, to the radio receiver
     * table.
     */
    @Migration(version = 11, database = NiceDatabase.class, priority = 1)
    public static class Migration11 extends AlterTableMigration<ControlUnit> {
        public Migration11(Class<ControlUnit> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isRemote");
        }

    }

    @Migration(version = 12, database = NiceDatabase.class, priority = 1)
    public static class Migration12 extends AlterTableMigration<RadioReceiver> {
        public Migration12(Class<RadioReceiver> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "isRemote");
        }

    }

    @Migration(version = 13, database = NiceDatabase.class, priority = 1)
    public static class Migration13 extends AlterTableMigration<Remote> {
        public Migration13(Class<Remote> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // From this migration on, an exception thrown while queuing a column is logged through
            // Timber and not rethrown, so later migrations still get their turn.
            try {
                addColumn(SQLiteType.INTEGER, "isBidi");
            } catch (Exception e) {
                Timber.e(e);
            }
        }

    }

    @Migration(version = 14, database = NiceDatabase.class, priority = 1)
    public static class Migration14 extends AlterTableMigration<Intervention> {
        public Migration14(Class<Intervention> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // The calls share one try block, so if one addColumn throws, the columns after it are
            // not queued for this migration.
            try {
                addColumn(SQLiteType.TEXT, "macAddressInterface");
                addColumn(SQLiteType.TEXT, "serialInterface");
                addColumn(SQLiteType.TEXT, "typeInterface");
                addColumn(SQLiteType.TEXT, "versionFwInterface");
                addColumn(SQLiteType.TEXT, "versionHdInterface");
            } catch (Exception e) {
                Timber.e(e);
            }
        }

    }

    @Migration(version = 15, database = NiceDatabase.class, priority = 1)
    public static class Migration15 extends AlterTableMigration<WifiInterface> {
        public Migration15(Class<WifiInterface> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Same logging-only handling applies to the two TEXT columns added to the Wi-Fi
            // interface table at version 15.
            try {
                addColumn(SQLiteType.TEXT, "hwVersion");
                addColumn(SQLiteType.TEXT, "serialNumber");
            } catch (Exception e) {
                Timber.e(e);
            }
        }

    }
}
