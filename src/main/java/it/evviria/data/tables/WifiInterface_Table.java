/*
 * Maps WifiInterface objects to and from rows of the SQLite table `WifiInterface` for the DBFlow
 * ORM. Static column properties let queries name columns. The constructor takes the Date and
 * WifiInterfaceType converters from the DatabaseHolder, and the two type-converted properties
 * reach back to them through the adapter instance registered with FlowManager. Writes go through
 * bind methods that fill the positional `?` slots of the insert, update, delete and full-insert
 * SQL strings, so each bind order must match its string's column order; reads go through
 * loadFromCursor. localId is the autoincrement primary key: the plain insert leaves it out and
 * SQLite assigns it.
 */
package it.evviria.data.tables;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import it.evviria.data.api.wifiInterfaces.enums.ApiWifiInterfaceNetworkSecurity;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceNetworkBand;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.typeconverters.WifiInterfaceTypeDbConverter;
import it.evviria.data.utils.InterfaceLink;

import java.util.Date;

/**
 * Three enum fields (networkBand, networkSecurityType, currentUsedLink) are stored as their
 * constant names in TEXT columns. `type` and `dateCreationOnSite` go through type converters, and
 * the two booleans are stored as INTEGER 1 or 0.
 */
public final class WifiInterface_Table extends ModelAdapter<WifiInterface> {


    /**
     * Turns dateCreationOnSite into the numeric value stored in its INTEGER column and back; set
     * once in the constructor and shared by every bind and load call.
     */
    private final DateConverter global_typeConverterDateConverter;

    /**
     * Converts the `type` field to and from its TEXT column. Like the date converter, it is
     * fetched from the holder rather than built here, so all adapters share the holder's instance.
     */
    private final WifiInterfaceTypeDbConverter global_typeConverterWifiInterfaceTypeDbConverter;

    /**
     * For `type` and `dateCreationOnSite`, the converter is looked up lazily through
     * FlowManager.getInstanceAdapter, so it only resolves once the database holder has built this
     * adapter. The three WrapperProperty columns declare String as their stored type, which
     * matches the enum-name storage in the bind methods.
     */
    public static final Property<Long> localId = new Property<Long>(WifiInterface.class, "localId"); public static final Property<Long> serverId = new Property<Long>(WifiInterface.class, "serverId"); public static final Property<Boolean> isChanged = new Property<Boolean>(WifiInterface.class, "isChanged"); public static final Property<Long> localInstallationLocation_localId = new Property<Long>(WifiInterface.class, "localInstallationLocation_localId"); public static final Property<Integer> lastHighestT4AddressFound = new Property<Integer>(WifiInterface.class, "lastHighestT4AddressFound"); public static final Property<String> ipAddress = new Property<String>(WifiInterface.class, "ipAddress"); public static final Property<Boolean> isArchived = new Property<Boolean>(WifiInterface.class, "isArchived"); public static final Property<String> macAddress = new Property<String>(WifiInterface.class, "macAddress"); public static final Property<String> nhkSessionPassword = new Property<String>(WifiInterface.class, "nhkSessionPassword"); public static final Property<String> nhkUsername = new Property<String>(WifiInterface.class, "nhkUsername"); public static final Property<String> networkHostName = new Property<String>(WifiInterface.class, "networkHostName"); public static final WrapperProperty<String, WifiInterfaceNetworkBand> networkBand = new WrapperProperty<String, WifiInterfaceNetworkBand>(WifiInterface.class, "networkBand"); public static final Property<String> networkPassword = new Property<String>(WifiInterface.class, "networkPassword"); public static final WrapperProperty<String, ApiWifiInterfaceNetworkSecurity> networkSecurityType = new WrapperProperty<String, ApiWifiInterfaceNetworkSecurity>(WifiInterface.class, "networkSecurityType"); public static final Property<String> networkSSID = new Property<String>(WifiInterface.class, "networkSSID"); public static final TypeConvertedProperty<String, WifiInterfaceType> type = new TypeConvertedProperty<String, WifiInterfaceType>(WifiInterface.class, "type", true, new TypeConvertedProperty.TypeConverterGetter() { @Override public TypeConverter getTypeConverter(Class<?> table_class) { return ((WifiInterface_Table) FlowManager.getInstanceAdapter(table_class)).global_typeConverterWifiInterfaceTypeDbConverter; } }); public static final TypeConvertedProperty<Long, Date> dateCreationOnSite = new TypeConvertedProperty<Long, Date>(WifiInterface.class, "dateCreationOnSite", true, new TypeConvertedProperty.TypeConverterGetter() { @Override public TypeConverter getTypeConverter(Class<?> table_class) { return ((WifiInterface_Table) FlowManager.getInstanceAdapter(table_class)).global_typeConverterDateConverter; } }); public static final WrapperProperty<String, InterfaceLink> currentUsedLink = new WrapperProperty<String, InterfaceLink>(WifiInterface.class, "currentUsedLink"); public static final Property<String> currentVersion = new Property<String>(WifiInterface.class, "currentVersion"); public static final Property<String> hwVersion = new Property<String>(WifiInterface.class, "hwVersion"); public static final Property<String> serialNumber = new Property<String>(WifiInterface.class, "serialNumber");

    /**
     * Lists columns in the same order as the CREATE statement and the full INSERT string, with
     * localId first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{localId, serverId, isChanged, localInstallationLocation_localId, lastHighestT4AddressFound, ipAddress, isArchived, macAddress, nhkSessionPassword, nhkUsername, networkHostName, networkBand, networkPassword, networkSecurityType, networkSSID, type, dateCreationOnSite, currentUsedLink, currentVersion, hwVersion, serialNumber};

    public WifiInterface_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
                // The casts assume the holder registered exactly these converter classes for Date
                // and WifiInterfaceType; any other class fails here with a ClassCastException when
                // the adapter is constructed.
                global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
                global_typeConverterWifiInterfaceTypeDbConverter = (WifiInterfaceTypeDbConverter) holder.getTypeConverterForClass(WifiInterfaceType.class);
            }

    @Override
    public final Class<WifiInterface> getModelClass() {
        return WifiInterface.class;
    }

    @Override
    public final String getTableName() {
        return "`WifiInterface`";
    }

    @Override
    public final WifiInterface newInstance() {
        return new WifiInterface();
    }

    /**
     * Quotes the name with backticks if it is not already quoted, so both "localId" and
     * "`localId`" resolve to the same Property.
     */
    @Override
    public final Property getProperty(String name) {
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`localId`":
                {
                    return localId;
                }
            case "`serverId`":
                {
                    return serverId;
                }
            case "`isChanged`":
                {
                    return isChanged;
                }
            case "`localInstallationLocation_localId`":
                {
                    return localInstallationLocation_localId;
                }
            case "`lastHighestT4AddressFound`":
                {
                    return lastHighestT4AddressFound;
                }
            case "`ipAddress`":
                {
                    return ipAddress;
                }
            case "`isArchived`":
                {
                    return isArchived;
                }
            case "`macAddress`":
                {
                    return macAddress;
                }
            case "`nhkSessionPassword`":
                {
                    return nhkSessionPassword;
                }
            case "`nhkUsername`":
                {
                    return nhkUsername;
                }
            case "`networkHostName`":
                {
                    return networkHostName;
                }
            case "`networkBand`":
                {
                    return networkBand;
                }
            case "`networkPassword`":
                {
                    return networkPassword;
                }
            case "`networkSecurityType`":
                {
                    return networkSecurityType;
                }
            case "`networkSSID`":
                {
                    return networkSSID;
                }
            case "`type`":
                {
                    return type;
                }
            case "`dateCreationOnSite`":
                {
                    return dateCreationOnSite;
                }
            case "`currentUsedLink`":
                {
                    return currentUsedLink;
                }
            case "`currentVersion`":
                {
                    return currentVersion;
                }
            case "`hwVersion`":
                {
                    return hwVersion;
                }
            case "`serialNumber`":
                {
                    return serialNumber;
                }
            default:
                // Any name that is not one of the 21 columns of this table ends here, including
                // names that belong to other tables.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(WifiInterface model, Number id) {
        // Called after an insert with the row id SQLite assigned; longValue() accepts whatever
        // Number subtype the caller supplies.
        model.setLocalId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(WifiInterface model) {
        // The returned value is what exists() and the delete/update statements key on; a model
        // that was never inserted still carries its unassigned value.
        return model.getLocalId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike the backtick-quoted names used in the SQL strings and ContentValues
        // keys.
        return "localId";
    }

    @Override
    public final ModelSaver<WifiInterface> createSingleModelSaver() {
        // The saver is paired with getInsertStatementQuery, which leaves localId out so SQLite
        // assigns it; the new id then comes back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
        // ON DELETE SET NULL means deleting an InstallationLocation row clears this column rather
        // than deleting the interface row. The referenced table name is resolved at call time
        // through FlowManager rather than written inline.
        return "CREATE TABLE IF NOT EXISTS `WifiInterface`(`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` INTEGER, `isChanged` INTEGER, "
        + "`localInstallationLocation_localId` INTEGER, `lastHighestT4AddressFound` INTEGER, `ipAddress` TEXT, `isArchived` INTEGER, `macAddress` TEXT, `nhkSessionPassword` TEXT, `nhkUsername` TEXT, `networkHostName` TEXT, `networkBand` TEXT, `networkPassword` TEXT, `networkSecurityType` TEXT, `networkSSID` TEXT, `type` TEXT, `dateCreationOnSite` INTEGER, `currentUsedLink` TEXT, `currentVersion` TEXT, `hwVersion` TEXT, `serialNumber` TEXT, FOREIGN KEY(`localInstallationLocation_localId`) REFERENCES " + FlowManager.getTableName(InstallationLocation.class) + "(`localId`) ON UPDATE NO ACTION ON DELETE SET NULL);";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, WifiInterface model, int start) {
        // `start` shifts every slot: with start 0, serverId binds to slot 1 of the 20-slot insert;
        // bindToStatement passes 1, so serverId lands in slot 2 of the 21-slot full insert, after
        // localId.
        statement.bindNumberOrNull(start + 1, model.getServerId());
        // Booleans become 1L or 0L, matching the INTEGER column and the getBoolean read in
        // loadFromCursor.
        statement.bindLong(start + 2, model.isChanged() ? 1L : 0L);
        // Only the linked location's localId is stored; a null location writes NULL, so the
        // foreign key is left empty.
        if (model.getLocalInstallationLocation() != null) {
            statement.bindLong(start + 3, model.getLocalInstallationLocation().getLocalId());
        } else {
            statement.bindNull(start + 3);
        }
        statement.bindLong(start + 4, model.getLastHighestT4AddressFound());
        statement.bindStringOrNull(start + 5, model.getIpAddress());
        statement.bindLong(start + 6, model.isArchived() ? 1L : 0L);
        statement.bindStringOrNull(start + 7, model.getMacAddress());
        statement.bindStringOrNull(start + 8, model.getNhkSessionPassword());
        statement.bindStringOrNull(start + 9, model.getNhkUsername());
        statement.bindStringOrNull(start + 10, model.getNetworkHostName());
        // Stores the enum constant's name(). Renaming a constant leaves older rows unreadable as
        // that constant; loadFromCursor then sets the field to null instead of failing.
        statement.bindStringOrNull(start + 11, model.getNetworkBand()!= null ? model.getNetworkBand().name() : null);
        statement.bindStringOrNull(start + 12, model.getNetworkPassword());
        statement.bindStringOrNull(start + 13, model.getNetworkSecurityType()!= null ? model.getNetworkSecurityType().name() : null);
        statement.bindStringOrNull(start + 14, model.getNetworkSSID());
        // A null type binds NULL directly, so the converter's getDBValue only ever receives
        // non-null values.
        statement.bindStringOrNull(start + 15, model.getType()!= null ? global_typeConverterWifiInterfaceTypeDbConverter.getDBValue(model.getType()) : null);
        // The date is stored as the converter's numeric value, bound with bindNumberOrNull so a
        // missing date stays NULL.
        statement.bindNumberOrNull(start + 16, model.getDateCreationOnSite()!= null ? global_typeConverterDateConverter.getDBValue(model.getDateCreationOnSite()) : null);
        statement.bindStringOrNull(start + 17, model.getCurrentUsedLink()!= null ? model.getCurrentUsedLink().name() : null);
        statement.bindStringOrNull(start + 18, model.getCurrentVersion());
        statement.bindStringOrNull(start + 19, model.getHwVersion());
        statement.bindStringOrNull(start + 20, model.getSerialNumber());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, WifiInterface model) {
        // localId is bound twice: here for `SET localId=?` and again in slot 22 for `WHERE
        // localId=?`. Both take the same value, so the row keeps its key.
        statement.bindLong(1, model.getLocalId());
        statement.bindNumberOrNull(2, model.getServerId());
        statement.bindLong(3, model.isChanged() ? 1L : 0L);
        if (model.getLocalInstallationLocation() != null) {
            statement.bindLong(4, model.getLocalInstallationLocation().getLocalId());
        } else {
            statement.bindNull(4);
        }
        statement.bindLong(5, model.getLastHighestT4AddressFound());
        statement.bindStringOrNull(6, model.getIpAddress());
        statement.bindLong(7, model.isArchived() ? 1L : 0L);
        statement.bindStringOrNull(8, model.getMacAddress());
        statement.bindStringOrNull(9, model.getNhkSessionPassword());
        statement.bindStringOrNull(10, model.getNhkUsername());
        statement.bindStringOrNull(11, model.getNetworkHostName());
        statement.bindStringOrNull(12, model.getNetworkBand()!= null ? model.getNetworkBand().name() : null);
        statement.bindStringOrNull(13, model.getNetworkPassword());
        statement.bindStringOrNull(14, model.getNetworkSecurityType()!= null ? model.getNetworkSecurityType().name() : null);
        statement.bindStringOrNull(15, model.getNetworkSSID());
        statement.bindStringOrNull(16, model.getType()!= null ? global_typeConverterWifiInterfaceTypeDbConverter.getDBValue(model.getType()) : null);
        statement.bindNumberOrNull(17, model.getDateCreationOnSite()!= null ? global_typeConverterDateConverter.getDBValue(model.getDateCreationOnSite()) : null);
        statement.bindStringOrNull(18, model.getCurrentUsedLink()!= null ? model.getCurrentUsedLink().name() : null);
        statement.bindStringOrNull(19, model.getCurrentVersion());
        statement.bindStringOrNull(20, model.getHwVersion());
        statement.bindStringOrNull(21, model.getSerialNumber());
        // Slot 22 is the WHERE key, so the update touches only the row whose localId matches the
        // model.
        statement.bindLong(22, model.getLocalId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, WifiInterface model) {
        // The single slot of `DELETE ... WHERE localId=?`.
        statement.bindLong(1, model.getLocalId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, WifiInterface model) {
        // Adds the key to the values first and then reuses the insert values, so the two methods
        // differ only by localId.
        values.put("`localId`", model.getLocalId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, WifiInterface model) {
        values.put("`serverId`", model.getServerId());
        // Uses int 1 or 0 here, where the statement path uses long; both land in the same INTEGER
        // column.
        values.put("`isChanged`", model.isChanged() ? 1 : 0);
        if (model.getLocalInstallationLocation() != null) {
            // As with statements, only the location's key is written.
            values.put("`localInstallationLocation_localId`", model.getLocalInstallationLocation().getLocalId());
        } else {
            values.putNull("`localInstallationLocation_localId`");
        }
        values.put("`lastHighestT4AddressFound`", model.getLastHighestT4AddressFound());
        values.put("`ipAddress`", model.getIpAddress());
        values.put("`isArchived`", model.isArchived() ? 1 : 0);
        values.put("`macAddress`", model.getMacAddress());
        values.put("`nhkSessionPassword`", model.getNhkSessionPassword());
        values.put("`nhkUsername`", model.getNhkUsername());
        values.put("`networkHostName`", model.getNetworkHostName());
        values.put("`networkBand`", model.getNetworkBand()!= null ? model.getNetworkBand().name() : null);
        values.put("`networkPassword`", model.getNetworkPassword());
        values.put("`networkSecurityType`", model.getNetworkSecurityType()!= null ? model.getNetworkSecurityType().name() : null);
        values.put("`networkSSID`", model.getNetworkSSID());
        // Converts `type` and the date the same way as the statement binds, so rows written
        // through either path read back identically.
        values.put("`type`", model.getType()!= null ? global_typeConverterWifiInterfaceTypeDbConverter.getDBValue(model.getType()) : null);
        values.put("`dateCreationOnSite`", model.getDateCreationOnSite()!= null ? global_typeConverterDateConverter.getDBValue(model.getDateCreationOnSite()) : null);
        values.put("`currentUsedLink`", model.getCurrentUsedLink()!= null ? model.getCurrentUsedLink().name() : null);
        values.put("`currentVersion`", model.getCurrentVersion());
        values.put("`hwVersion`", model.getHwVersion());
        values.put("`serialNumber`", model.getSerialNumber());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, WifiInterface model) {
        // Fills slot 1 with localId, then shifts the 20 insert bindings to slots 2–21 of
        // getCompiledStatementQuery.
        statement.bindLong(1, model.getLocalId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final boolean exists(WifiInterface model, DatabaseWrapper wrapper) {
        // Short-circuits for a non-positive localId. For example, a model still holding localId 0
        // returns false without running a query; otherwise it counts rows matching the primary
        // key.
        return ((model.getLocalId() > 0) && SQLite.selectCountOf().from(WifiInterface.class).where(getPrimaryConditionClause(model)).hasData(wrapper));
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(WifiInterface model) {
        // The primary key is the single column localId, so the clause holds one equality.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(localId.eq(model.getLocalId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has 21 placeholders and includes localId, for writes that supply an explicit key through
        // bindToStatement.
        return "INSERT INTO `WifiInterface`(`localId`,`serverId`,`isChanged`,`localInstallationLocation_localId`,`lastHighestT4AddressFound`,`ipAddress`,`isArchived`,`macAddress`,`nhkSessionPassword`,`nhkUsername`,`networkHostName`,`networkBand`,`networkPassword`,`networkSecurityType`,`networkSSID`,`type`,`dateCreationOnSite`,`currentUsedLink`,`currentVersion`,`hwVersion`,`serialNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `WifiInterface` WHERE `localId`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has 20 placeholders and no localId, so SQLite assigns the key; its order must match
        // bindToInsertStatement with start 0.
        return "INSERT INTO `WifiInterface`(`serverId`,`isChanged`,`localInstallationLocation_localId`,`lastHighestT4AddressFound`,`ipAddress`,`isArchived`,`macAddress`,`nhkSessionPassword`,`nhkUsername`,`networkHostName`,`networkBand`,`networkPassword`,`networkSecurityType`,`networkSSID`,`type`,`dateCreationOnSite`,`currentUsedLink`,`currentVersion`,`hwVersion`,`serialNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has 22 placeholders: 21 SET columns plus the WHERE key, matching bindToUpdateStatement
        // slot for slot.
        return "UPDATE `WifiInterface` SET `localId`=?,`serverId`=?,`isChanged`=?,`localInstallationLocation_localId`=?,`lastHighestT4AddressFound`=?,`ipAddress`=?,`isArchived`=?,`macAddress`=?,`nhkSessionPassword`=?,`nhkUsername`=?,`networkHostName`=?,`networkBand`=?,`networkPassword`=?,`networkSecurityType`=?,`networkSSID`=?,`type`=?,`dateCreationOnSite`=?,`currentUsedLink`=?,`currentVersion`=?,`hwVersion`=?,`serialNumber`=? WHERE `localId`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, WifiInterface model) {
        // Each *OrDefault getter looks the column up by name and returns a default when the column
        // is absent from the projection or NULL. This lets partial selects still load the columns
        // they include.
        model.setLocalId(cursor.getLongOrDefault("localId"));
        // An explicit null default keeps a missing serverId distinct from any real id.
        model.setServerId(cursor.getLongOrDefault("serverId", null));
        // getColumnIndex returns -1 when the column is not in the projection; both that case and a
        // NULL value give false.
        int index_isChanged= cursor.getColumnIndex("isChanged");
        if( index_isChanged != -1 && !cursor.isNull(index_isChanged)){
            model.setChanged(cursor.getBoolean(index_isChanged));
        } else {
            model.setChanged((boolean) false);
        }
        int index_localInstallationLocation_localId= cursor.getColumnIndex("localInstallationLocation_localId");
        if( index_localInstallationLocation_localId != -1 && !cursor.isNull(index_localInstallationLocation_localId)){
            // Builds a stub InstallationLocation holding only localId; its other fields are not
            // read here, so callers needing them must load that row themselves.
            model.setLocalInstallationLocation(new InstallationLocation());
            model.getLocalInstallationLocation().setLocalId(cursor.getLong(index_localInstallationLocation_localId));
        } else {
            // A NULL key, including one set by ON DELETE SET NULL, yields no location object at
            // all.
            model.setLocalInstallationLocation(null);
        }
        model.setLastHighestT4AddressFound(cursor.getIntOrDefault("lastHighestT4AddressFound"));
        model.setIpAddress(cursor.getStringOrDefault("ipAddress"));
        int index_isArchived= cursor.getColumnIndex("isArchived");
        if( index_isArchived != -1 && !cursor.isNull(index_isArchived)){
            model.setArchived(cursor.getBoolean(index_isArchived));
        } else {
            model.setArchived((boolean) false);
        }
        model.setMacAddress(cursor.getStringOrDefault("macAddress"));
        model.setNhkSessionPassword(cursor.getStringOrDefault("nhkSessionPassword"));
        model.setNhkUsername(cursor.getStringOrDefault("nhkUsername"));
        model.setNetworkHostName(cursor.getStringOrDefault("networkHostName"));
        int index_networkBand= cursor.getColumnIndex("networkBand");
        if( index_networkBand != -1 && !cursor.isNull(index_networkBand)){
            // valueOf throws IllegalArgumentException for a name that matches no constant, for
            // example after a rename; that case is caught and the field becomes null instead of
            // aborting the load.
            try {
                model.setNetworkBand(WifiInterfaceNetworkBand.valueOf(cursor.getString(index_networkBand)));
            } catch (IllegalArgumentException e) {
                model.setNetworkBand(null);
            }
        } else {
            model.setNetworkBand(null);
        }
        model.setNetworkPassword(cursor.getStringOrDefault("networkPassword"));
        int index_networkSecurityType= cursor.getColumnIndex("networkSecurityType");
        if( index_networkSecurityType != -1 && !cursor.isNull(index_networkSecurityType)){
            try {
                model.setNetworkSecurityType(ApiWifiInterfaceNetworkSecurity.valueOf(cursor.getString(index_networkSecurityType)));
            } catch (IllegalArgumentException e) {
                model.setNetworkSecurityType(null);
            }
        } else {
            model.setNetworkSecurityType(null);
        }
        model.setNetworkSSID(cursor.getStringOrDefault("networkSSID"));
        int index_type= cursor.getColumnIndex("type");
        if( index_type != -1 && !cursor.isNull(index_type)){
            // The stored text is handed to the converter, which decides the WifiInterfaceType.
            model.setType(global_typeConverterWifiInterfaceTypeDbConverter.getModelValue(cursor.getString(index_type)));
        } else {
            // A missing or NULL column still goes through the converter with null, so the
            // converter, not this adapter, chooses the resulting value.
            model.setType(global_typeConverterWifiInterfaceTypeDbConverter.getModelValue(null));
        }
        int index_dateCreationOnSite= cursor.getColumnIndex("dateCreationOnSite");
        if( index_dateCreationOnSite != -1 && !cursor.isNull(index_dateCreationOnSite)){
            // The column is read as a long and rebuilt into a Date by the same converter used when
            // binding.
            model.setDateCreationOnSite(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_dateCreationOnSite)));
        } else {
            // As with `type`, null is passed to the converter rather than set directly.
            model.setDateCreationOnSite(global_typeConverterDateConverter.getModelValue(null));
        }
        int index_currentUsedLink= cursor.getColumnIndex("currentUsedLink");
        if( index_currentUsedLink != -1 && !cursor.isNull(index_currentUsedLink)){
            try {
                // Handled like the other two enum columns: an unknown stored name becomes null.
                model.setCurrentUsedLink(InterfaceLink.valueOf(cursor.getString(index_currentUsedLink)));
            } catch (IllegalArgumentException e) {
                model.setCurrentUsedLink(null);
            }
        } else {
            model.setCurrentUsedLink(null);
        }
        // The last three text columns use the same by-name default lookup as the other strings,
        // closing out the column order of ALL_COLUMN_PROPERTIES.
        model.setCurrentVersion(cursor.getStringOrDefault("currentVersion"));
        model.setHwVersion(cursor.getStringOrDefault("hwVersion"));
        model.setSerialNumber(cursor.getStringOrDefault("serialNumber"));
    }
}
