/*
 * Maps DownloadedFirmware objects to rows of a SQLite table keyed on serverId, as the DBFlow
 * ModelAdapter that the model's static queries rely on for their column Properties. Strings are
 * stored as TEXT, booleans as INTEGER 1 or 0, and the FirmwareType enum as the TEXT of its
 * constant name. The bind methods fill the placeholders of the insert, update and delete SQL
 * returned at the end in the same twelve-column order. loadFromCursor reverses the mapping,
 * turning NULL, absent or unrecognised values into null or false.
 */
package it.evviria.data.tables.downloads.firmwares;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DownloadedFirmware_Table extends ModelAdapter<DownloadedFirmware> {
    /**
     * Primary Key
     */
    public static final Property<Long> serverId = new Property<>(DownloadedFirmware.class, "serverId");

    /**
     * TEXT column; a null model value is written as SQL NULL by the binders.
     */
    public static final Property<String> fileName = new Property<>(DownloadedFirmware.class, "fileName");

    public static final Property<String> hwVersion = new Property<>(DownloadedFirmware.class, "hwVersion");

    public static final Property<String> fwVersion = new Property<>(DownloadedFirmware.class, "fwVersion");

    public static final Property<String> version = new Property<>(DownloadedFirmware.class, "version");

    /**
     * The model's queries search this with LIKE patterns, so it is matched as a substring rather
     * than compared whole.
     */
    public static final Property<String> hwCompatibility = new Property<>(DownloadedFirmware.class, "hwCompatibility");

    public static final Property<String> code = new Property<>(DownloadedFirmware.class, "code");

    public static final Property<String> subfolder = new Property<>(DownloadedFirmware.class, "subfolder");

    /**
     * The model's list queries filter on this being true, so rows saved with false stay out of
     * those results.
     */
    public static final Property<Boolean> downloaded = new Property<>(DownloadedFirmware.class, "downloaded");

    public static final Property<Boolean> test = new Property<>(DownloadedFirmware.class, "test");

    /**
     * A WrapperProperty because the model holds a FirmwareType while the column holds its name as
     * String.
     */
    public static final WrapperProperty<String, DownloadedFirmware.FirmwareType> type = new WrapperProperty<>(DownloadedFirmware.class, "type");

    public static final Property<Boolean> isModular = new Property<>(DownloadedFirmware.class, "isModular");

    /**
     * Twelve columns in the order used by the insert and update queries and by the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {serverId, fileName, hwVersion, fwVersion, version, hwCompatibility, code, subfolder, downloaded, test, type, isModular};

    public DownloadedFirmware_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DownloadedFirmware> getModelClass() {
        return DownloadedFirmware.class;
    }

    @Override
    public final DownloadedFirmware newInstance() {
        return new DownloadedFirmware();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backtick-quoting first lets bare and quoted names both match; any name not listed throws
        // IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`serverId`": {
                return serverId;
            }
            case "`fileName`": {
                return fileName;
            }
            case "`hwVersion`": {
                return hwVersion;
            }
            case "`fwVersion`": {
                return fwVersion;
            }
            case "`version`": {
                return version;
            }
            case "`hwCompatibility`": {
                return hwCompatibility;
            }
            case "`code`": {
                return code;
            }
            case "`subfolder`": {
                return subfolder;
            }
            case "`downloaded`": {
                return downloaded;
            }
            case "`test`": {
                return test;
            }
            case "`type`": {
                return type;
            }
            case "`isModular`": {
                return isModular;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DownloadedFirmware model) {
        values.put("`serverId`", model.getServerId());
        values.put("`fileName`", model.getFileName());
        values.put("`hwVersion`", model.getHwVersion());
        values.put("`fwVersion`", model.getFwVersion());
        values.put("`version`", model.getVersion());
        values.put("`hwCompatibility`", model.getHwCompatibility());
        values.put("`code`", model.getCode());
        values.put("`subfolder`", model.getSubfolder());
        values.put("`downloaded`", model.isDownloaded() ? 1 : 0);
        values.put("`test`", model.isTest() ? 1 : 0);
        // A null type is stored as NULL; otherwise the constant's name is stored, for example
        // FirmwareType.CU as the text "CU".
        values.put("`type`", model.getType() != null ? model.getType().name() : null);
        values.put("`isModular`", model.isModular() ? 1 : 0);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DownloadedFirmware model, int start) {
        // start shifts all twelve placeholder indexes; with start 0 serverId fills ? 1 and
        // isModular ? 12.
        statement.bindLong(1 + start, model.getServerId());
        // bindStringOrNull writes SQL NULL when the getter returns null, so unset string fields
        // insert without error.
        statement.bindStringOrNull(2 + start, model.getFileName());
        statement.bindStringOrNull(3 + start, model.getHwVersion());
        statement.bindStringOrNull(4 + start, model.getFwVersion());
        statement.bindStringOrNull(5 + start, model.getVersion());
        statement.bindStringOrNull(6 + start, model.getHwCompatibility());
        statement.bindStringOrNull(7 + start, model.getCode());
        statement.bindStringOrNull(8 + start, model.getSubfolder());
        // Booleans are bound as 1L or 0L, the same encoding used for the content-values path.
        statement.bindLong(9 + start, model.isDownloaded() ? 1L : 0L);
        statement.bindLong(10 + start, model.isTest() ? 1L : 0L);
        statement.bindStringOrNull(11 + start, model.getType() != null ? model.getType().name() : null);
        statement.bindLong(12 + start, model.isModular() ? 1L : 0L);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DownloadedFirmware model) {
        // Indexes 1 to 12 fill the SET list in column order and index 13 fills the WHERE, so the
        // key appears twice.
        statement.bindLong(1, model.getServerId());
        statement.bindStringOrNull(2, model.getFileName());
        statement.bindStringOrNull(3, model.getHwVersion());
        statement.bindStringOrNull(4, model.getFwVersion());
        statement.bindStringOrNull(5, model.getVersion());
        statement.bindStringOrNull(6, model.getHwCompatibility());
        statement.bindStringOrNull(7, model.getCode());
        statement.bindStringOrNull(8, model.getSubfolder());
        statement.bindLong(9, model.isDownloaded() ? 1L : 0L);
        statement.bindLong(10, model.isTest() ? 1L : 0L);
        statement.bindStringOrNull(11, model.getType() != null ? model.getType().name() : null);
        statement.bindLong(12, model.isModular() ? 1L : 0L);
        // Binds the key used to pick the row; the WHERE takes the model's current serverId, the
        // same value written to ? 1.
        statement.bindLong(13, model.getServerId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DownloadedFirmware model) {
        // Fills the single placeholder of getDeleteStatementQuery, so delete removes only the row
        // with this serverId.
        statement.bindLong(1, model.getServerId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DownloadedFirmware model) {
        // Each OrDefault read tolerates a missing or NULL column by falling back to the cursor's
        // default rather than throwing.
        model.setServerId(cursor.getLongOrDefault("serverId"));
        model.setFileName(cursor.getStringOrDefault("fileName"));
        model.setHwVersion(cursor.getStringOrDefault("hwVersion"));
        model.setFwVersion(cursor.getStringOrDefault("fwVersion"));
        model.setVersion(cursor.getStringOrDefault("version"));
        model.setHwCompatibility(cursor.getStringOrDefault("hwCompatibility"));
        model.setCode(cursor.getStringOrDefault("code"));
        model.setSubfolder(cursor.getStringOrDefault("subfolder"));
        // An index of -1 means the column is absent from the cursor; absent and NULL both map to
        // false.
        int index_downloaded = cursor.getColumnIndex("downloaded");
        if (index_downloaded != -1 && !cursor.isNull(index_downloaded)) {
            model.setDownloaded(cursor.getBoolean(index_downloaded));
        } else {
            model.setDownloaded(false);
        }
        int index_test = cursor.getColumnIndex("test");
        if (index_test != -1 && !cursor.isNull(index_test)) {
            model.setTest(cursor.getBoolean(index_test));
        } else {
            model.setTest(false);
        }
        int index_type = cursor.getColumnIndex("type");
        // Only a present, non-NULL value is converted; valueOf needs an exact constant name.
        if (index_type != -1 && !cursor.isNull(index_type)) {
            try {
                // A stored "PROVIEW" becomes FirmwareType.PROVIEW; text that matches no constant
                // makes valueOf throw.
                model.setType(DownloadedFirmware.FirmwareType.valueOf(cursor.getString(index_type)));
            } catch (IllegalArgumentException ignore) {
                // An unrecognised name leaves type null instead of failing the whole load.
                model.setType(null);
            }
        } else {
            model.setType(null);
        }
        int index_isModular = cursor.getColumnIndex("isModular");
        // Same absent-or-NULL-means-false rule as downloaded and test.
        if (index_isModular != -1 && !cursor.isNull(index_isModular)) {
            model.setModular(cursor.getBoolean(index_isModular));
        } else {
            model.setModular(false);
        }
    }

    @Override
    public final boolean exists(DownloadedFirmware model, DatabaseWrapper wrapper) {
        // Counts rows matching the serverId clause, so only the key decides whether the model is
        // already stored.
        return SQLite.selectCountOf()
                .from(DownloadedFirmware.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DownloadedFirmware model) {
        OperatorGroup clause = OperatorGroup.clause();
        // serverId is the only key column, so it alone identifies a row for exists, update and
        // delete.
        clause.and(serverId.eq(model.getServerId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation a no-op; the column list here must stay in step
        // with the insert and update queries.
        return "CREATE TABLE IF NOT EXISTS `DownloadedFirmware`(`serverId` INTEGER, `fileName` TEXT, `hwVersion` TEXT, `fwVersion` TEXT, `version` TEXT, `hwCompatibility` TEXT, `code` TEXT, `subfolder` TEXT, `downloaded` INTEGER, `test` INTEGER, `type` TEXT, `isModular` INTEGER, PRIMARY KEY(`serverId`))";
    }

    @Override
    public final String getTableName() {
        return "`DownloadedFirmware`";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DownloadedFirmware` WHERE `serverId`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Twelve placeholders, filled by bindToInsertStatement in this same column order.
        return "INSERT INTO `DownloadedFirmware`(`serverId`,`fileName`,`hwVersion`,`fwVersion`,`version`,`hwCompatibility`,`code`,`subfolder`,`downloaded`,`test`,`type`,`isModular`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // serverId appears in both SET and WHERE, matching the thirteen bindings in
        // bindToUpdateStatement.
        return "UPDATE `DownloadedFirmware` SET `serverId`=?,`fileName`=?,`hwVersion`=?,`fwVersion`=?,`version`=?,`hwCompatibility`=?,`code`=?,`subfolder`=?,`downloaded`=?,`test`=?,`type`=?,`isModular`=? WHERE `serverId`=?";
    }
}
