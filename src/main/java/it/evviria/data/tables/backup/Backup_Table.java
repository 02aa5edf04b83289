/*
 * Maps Backup objects to and from the SQLite table `Backup` for DBFlow, covering twelve columns.
 * The static Property fields name the columns, and getProperty resolves a column name to one of
 * them. The bind methods copy a model's fields into ContentValues or into a prepared statement,
 * and loadFromCursor reads a row back into a model. The two relations are stored only as
 * foreign-key ids. Column order must stay the same across ALL_COLUMN_PROPERTIES, the bind methods
 * and the SQL strings, because placeholders are filled by position.
 */
package it.evviria.data.tables.backup;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.installations.InstallationLocation;

public final class Backup_Table extends ModelAdapter<Backup> {
    /**
     * Auto-increment primary key; every delete, update and exists lookup is keyed on this column
     * alone.
     */
    public static final Property<Long> localId = new Property<>(Backup.class, "localId");

    public static final Property<Long> serverId = new Property<>(Backup.class, "serverId");

    /**
     * Holds only the localId of the linked InstallationLocation, not the object itself; it is NULL
     * when the model has no location.
     */
    public static final Property<Long> installationLocation_localId = new Property<>(Backup.class, "installationLocation_localId");

    public static final Property<String> notes = new Property<>(Backup.class, "notes");

    public static final Property<Long> timestamp = new Property<>(Backup.class, "timestamp");

    public static final Property<String> controlUnitSerialNo = new Property<>(Backup.class, "controlUnitSerialNo");

    public static final Property<String> radioReceiverSerialNo = new Property<>(Backup.class, "radioReceiverSerialNo");

    /**
     * Holds only the id of the linked ControlUnitProduct; it is NULL when the model has no
     * product.
     */
    public static final Property<Long> controlUnitProduct_id = new Property<>(Backup.class, "controlUnitProduct_id");

    public static final Property<String> radioReceiverModel = new Property<>(Backup.class, "radioReceiverModel");

    public static final Property<String> radioReceiverHwVersion = new Property<>(Backup.class, "radioReceiverHwVersion");

    public static final Property<String> radioReceiverFwVersion = new Property<>(Backup.class, "radioReceiverFwVersion");

    /**
     * Stored as an INTEGER, 1 for true and 0 for false.
     */
    public static final Property<Boolean> isDeleted = new Property<>(Backup.class, "isDeleted");

    /**
     * The order matches the column list of getCompiledStatementQuery and getCreationQuery;
     * getAllColumnProperties hands out this same shared array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {localId,serverId,installationLocation_localId,notes,timestamp,controlUnitSerialNo,radioReceiverSerialNo,controlUnitProduct_id,radioReceiverModel,radioReceiverHwVersion,radioReceiverFwVersion,isDeleted};

    public Backup_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Backup> getModelClass() {
        return Backup.class;
    }

    @Override
    public final String getTableName() {
        return "`Backup`";
    }

    @Override
    public final Backup newInstance() {
        return new Backup();
    }

    @Override
    public final Property getProperty(String QuoteIfNeeded) {
        String QuoteIfNeeded1 = QueryBuilder.quoteIfNeeded(QuoteIfNeeded);
        switch (QuoteIfNeeded1) {
            case "`localId`": {
                return localId;
            }
            case "`serverId`": {
                return serverId;
            }
            case "`installationLocation_localId`": {
                return installationLocation_localId;
            }
            case "`notes`": {
                return notes;
            }
            case "`timestamp`": {
                return timestamp;
            }
            case "`controlUnitSerialNo`": {
                return controlUnitSerialNo;
            }
            case "`radioReceiverSerialNo`": {
                return radioReceiverSerialNo;
            }
            case "`controlUnitProduct_id`": {
                return controlUnitProduct_id;
            }
            case "`radioReceiverModel`": {
                return radioReceiverModel;
            }
            case "`radioReceiverHwVersion`": {
                return radioReceiverHwVersion;
            }
            case "`radioReceiverFwVersion`": {
                return radioReceiverFwVersion;
            }
            case "`isDeleted`": {
                return isDeleted;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(Backup model, Number id) {
        model.localId = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(Backup model) {
        return model.localId;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "localId";
    }

    @Override
    public final ModelSaver<Backup> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Backup model) {
        values.put(serverId.getCursorKey(), model.serverId);
        if (model.getInstallationLocation() != null) {
            values.put(installationLocation_localId.getCursorKey(), model.getInstallationLocation().getLocalId());
        } else {
            values.putNull(installationLocation_localId.getCursorKey());
        }

        values.put(notes.getCursorKey(), model.getNotes());
        values.put(timestamp.getCursorKey(), model.getTimestamp());
        values.put(controlUnitSerialNo.getCursorKey(), model.getControlUnitSerialNo());
        values.put(radioReceiverSerialNo.getCursorKey(), model.getRadioReceiverSerialNo());
        if (model.getControlUnitProduct() != null) {
            values.put(controlUnitProduct_id.getCursorKey(), model.getControlUnitProduct().getId());
        } else {
            values.putNull(controlUnitProduct_id.getCursorKey());
        }

        values.put(radioReceiverModel.getCursorKey(), model.getRadioReceiverModel());
        values.put(radioReceiverHwVersion.getCursorKey(), model.getRadioReceiverHwVersion());
        values.put(radioReceiverFwVersion.getCursorKey(), model.getRadioReceiverFwVersion());
        // The boolean is written as 1 or 0 to match the INTEGER column.
        values.put(isDeleted.getCursorKey(), model.isDeleted() ? 1 : 0);
    }

    @Override
    public final void bindToContentValues(ContentValues values, Backup model) {
        values.put(localId.getCursorKey(), model.localId);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Backup model, int start) {
        statement.bindNumberOrNull(1 + start, model.serverId);
        // Only the related object's id is bound, which keeps each relation a single INTEGER
        // column.
        if (model.getInstallationLocation() != null) {
            statement.bindLong(2 + start, model.getInstallationLocation().getLocalId());
        } else {
            statement.bindNull(2 + start);
        }

        statement.bindStringOrNull(3 + start, model.getNotes());
        statement.bindLong(4 + start, model.getTimestamp());
        statement.bindStringOrNull(5 + start, model.getControlUnitSerialNo());
        statement.bindStringOrNull(6 + start, model.getRadioReceiverSerialNo());
        if (model.getControlUnitProduct() != null) {
            statement.bindLong(7 + start, model.getControlUnitProduct().getId());
        } else {
            statement.bindNull(7 + start);
        }

        statement.bindStringOrNull(8 + start, model.getRadioReceiverModel());
        statement.bindStringOrNull(9 + start, model.getRadioReceiverHwVersion());
        statement.bindStringOrNull(10 + start, model.getRadioReceiverFwVersion());
        // isDeleted is bound as 1 or 0; for example, a deleted backup writes 1 at index 11 +
        // start.
        statement.bindLong(11 + start, model.isDeleted() ? 1 : 0);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Backup model) {
        // localId goes at placeholder 1 because the compiled insert query lists it first.
        statement.bindLong(1, model.localId);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Backup model) {
        // The update query has 13 placeholders: 1 to 12 are the SET values in column order, and 13
        // is the WHERE key. localId is bound at both 1 and 13, so the row keeps its own key.
        statement.bindLong(1, model.localId);
        statement.bindNumberOrNull(2, model.serverId);
        if (model.getInstallationLocation() != null) {
            statement.bindLong(3, model.getInstallationLocation().getLocalId());
        } else {
            statement.bindNull(3);
        }

        statement.bindStringOrNull(4, model.getNotes());
        statement.bindLong(5, model.getTimestamp());
        statement.bindStringOrNull(6, model.getControlUnitSerialNo());
        statement.bindStringOrNull(7, model.getRadioReceiverSerialNo());
        if (model.getControlUnitProduct() != null) {
            statement.bindLong(8, model.getControlUnitProduct().getId());
        } else {
            statement.bindNull(8);
        }

        statement.bindStringOrNull(9, model.getRadioReceiverModel());
        statement.bindStringOrNull(10, model.getRadioReceiverHwVersion());
        statement.bindStringOrNull(11, model.getRadioReceiverFwVersion());
        statement.bindLong(12, model.isDeleted() ? 1 : 0);
        statement.bindLong(13, model.localId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Backup model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.localId);
    }

    @Override
    public final String getCreationQuery() {
        // Referenced table names are resolved at runtime through FlowManager. ON DELETE SET NULL
        // means that deleting a referenced installation location or product clears the link in
        // this table and keeps the backup row.
        return "CREATE TABLE IF NOT EXISTS `Backup`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `installationLocation_localId` INTEGER, `notes` TEXT, `timestamp` INTEGER, `controlUnitSerialNo` TEXT, `radioReceiverSerialNo` TEXT, `controlUnitProduct_id` INTEGER, `radioReceiverModel` TEXT, `radioReceiverHwVersion` TEXT, `radioReceiverFwVersion` TEXT, `isDeleted` INTEGER, FOREIGN KEY(`installationLocation_localId`) REFERENCES " + FlowManager.getTableName(InstallationLocation.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(`controlUnitProduct_id`) REFERENCES " + FlowManager.getTableName(ControlUnitProduct.class) + "(`id`) ON UPDATE NO ACTION ON DELETE SET NULL);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Backup model) {
        // serverId is read with an explicit null default, so a missing or NULL value stays null
        // instead of turning into a number.
        model.localId = cursor.getLongOrDefault("localId");
        model.serverId = cursor.getLongOrDefault("serverId", (Long) null);
        // getColumnIndex returns -1 when the cursor lacks the column. In that case, or when the
        // value is NULL, the relation becomes null. Otherwise a new InstallationLocation is
        // created that carries only its localId, and none of its other fields are loaded here.
        int index_installationLocation_localId = cursor.getColumnIndex("installationLocation_localId");
        if (index_installationLocation_localId != -1 && !cursor.isNull(index_installationLocation_localId)) {
            model.setInstallationLocation(new InstallationLocation());
            model.getInstallationLocation().setLocalId(cursor.getLong(index_installationLocation_localId));
        } else {
            model.setInstallationLocation(null);
        }

        model.setNotes(cursor.getStringOrDefault("notes"));
        model.setTimestamp(cursor.getLongOrDefault("timestamp"));
        model.setControlUnitSerialNo(cursor.getStringOrDefault("controlUnitSerialNo"));
        model.setRadioReceiverSerialNo(cursor.getStringOrDefault("radioReceiverSerialNo"));
        // The product relation follows the same rule: only the id is filled in on a fresh
        // ControlUnitProduct.
        int index_controlUnitProduct_id = cursor.getColumnIndex("controlUnitProduct_id");
        if (index_controlUnitProduct_id != -1 && !cursor.isNull(index_controlUnitProduct_id)) {
            model.setControlUnitProduct(new ControlUnitProduct());
            model.getControlUnitProduct().setId(cursor.getLong(index_controlUnitProduct_id));
        } else {
            model.setControlUnitProduct(null);
        }

        model.setRadioReceiverModel(cursor.getStringOrDefault("radioReceiverModel"));
        model.setRadioReceiverHwVersion(cursor.getStringOrDefault("radioReceiverHwVersion"));
        model.setRadioReceiverFwVersion(cursor.getStringOrDefault("radioReceiverFwVersion"));
        int index_isDeleted = cursor.getColumnIndex("isDeleted");
        // A missing or NULL isDeleted column reads as false, so such rows count as not deleted.
        if (index_isDeleted != -1 && !cursor.isNull(index_isDeleted)) {
            model.setDeleted(cursor.getBoolean(index_isDeleted));
        } else {
            model.setDeleted(false);
        }

    }

    @Override
    public final boolean exists(Backup model, DatabaseWrapper wrapper) {
        // A localId of 0 or below returns false without querying. Otherwise the method counts rows
        // that match the primary-key clause.
        return model.localId > 0 && SQLite.selectCountOf()
                .from(Backup.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Backup model) {
        // The clause contains only the localId equality, so two models with the same localId refer
        // to the same row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(localId.eq(model.localId));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Lists all twelve columns including localId; it pairs with bindToStatement.
        return "INSERT INTO `Backup`(`localId`,`serverId`,`installationLocation_localId`,`notes`,`timestamp`,`controlUnitSerialNo`,`radioReceiverSerialNo`,`controlUnitProduct_id`,`radioReceiverModel`,`radioReceiverHwVersion`,`radioReceiverFwVersion`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Backup` WHERE `localId`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits localId so that SQLite generates it; its eleven placeholders pair with
        // bindToInsertStatement called with start 0.
        return "INSERT INTO `Backup`(`serverId`,`installationLocation_localId`,`notes`,`timestamp`,`controlUnitSerialNo`,`radioReceiverSerialNo`,`controlUnitProduct_id`,`radioReceiverModel`,`radioReceiverHwVersion`,`radioReceiverFwVersion`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The WHERE placeholder comes last, which is why bindToUpdateStatement binds localId again
        // at index 13.
        return "UPDATE `Backup` SET `localId`=?,`serverId`=?,`installationLocation_localId`=?,`notes`=?,`timestamp`=?,`controlUnitSerialNo`=?,`radioReceiverSerialNo`=?,`controlUnitProduct_id`=?,`radioReceiverModel`=?,`radioReceiverHwVersion`=?,`radioReceiverFwVersion`=?,`isDeleted`=? WHERE `localId`=?";
    }
}
