/*
 * Stores one backup record as a DBFlow model row: the control unit and radio receiver it came
 * from, its notes and timestamp, its product and installation location, and a server id once
 * known. Static query methods read rows back through the SQLite builder and the Backup_Table
 * column properties. Deletion is a flag. Every query except getAllToDelete skips rows whose
 * isDeleted is true, and getAllToDelete returns only those rows. getBackupsWithRadioReceiver is
 * the involved query: it decides which stored receivers count as compatible from the given
 * receiver's device name and radio type.
 */
package it.evviria.data.tables.backup;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.evviria.data.AnnotationExclusionStrategy;
import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.data.utils.ReceiverType;

import java.io.Serializable;
import java.util.List;

public class Backup extends BaseModel implements Serializable {

    /**
     * Carries the exclusion annotation of AnnotationExclusionStrategy, unlike serverId below.
     * getById looks rows up by this value.
     */
    @AnnotationExclusionStrategy.Exclude
    long localId;

    /**
     * Gson reads and writes this field under the JSON name "id". getBackupsWithoutServerId selects
     * rows where it is null, so a row stays in that list until setServerId gives it a value.
     */
    @SerializedName("id")
    Long serverId;

    private long timestamp;
    private String notes;
    /**
     * The control-unit queries match this value exactly, and getLastBackupWithControlUnit picks
     * the newest row for it.
     */
    private String controlUnitSerialNo;
    /**
     * getBackupsWithControlUnitAndRadio and getBackupsWithControlUnitModelAndRadio treat a
     * non-null value here as a backup that includes a radio receiver. getBackupsWithRadioReceiver
     * matches it directly against the receiver's serial.
     */
    private String radioReceiverSerialNo;
    /**
     * Compared with the RAD_OXIT or RAD_OXI constant names, or with the receiver's raw device
     * string in the default branch of getBackupsWithRadioReceiver.
     */
    private String radioReceiverModel;
    private String radioReceiverHwVersion;
    /**
     * Matched by prefix with LIKE and compared with lessThanOrEq against the receiver's firmware,
     * so a backup qualifies only when its stored value sorts at or below the receiver's.
     */
    private String radioReceiverFwVersion;

    /**
     * The controlUnitProduct_id column behind this reference is what the control-unit-model
     * queries filter on.
     */
    private ControlUnitProduct controlUnitProduct;

    /**
     * The installationLocation_localId column behind this reference is the second filter of the
     * control-unit-model queries.
     */
    private InstallationLocation installationLocation;

    /**
     * Soft-delete flag: getAllToDelete returns the rows where it is true, and every other list
     * query leaves them out.
     */
    private boolean isDeleted;


    @SuppressWarnings("unused")
    public Backup() {
    }

    /**
     * Every field not set here keeps its default: serials, receiver details, product, location and
     * serverId are null, and isDeleted is false. A saved instance therefore appears in
     * getBackupsWithoutServerId.
     */
    public Backup(String notes, long timestamp) {
        this.notes = notes;
        this.timestamp = timestamp;
    }

    public long getLocalId() {
        return localId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Long getServerId() {
        return serverId;
    }

    public String getNotes() {
        return notes;
    }

    @SuppressWarnings("unused")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @SuppressWarnings("unused")
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getControlUnitSerialNo() {
        return controlUnitSerialNo;
    }

    @SuppressWarnings("unused")
    public void setControlUnitSerialNo(String controlUnitSerialNo) {
        this.controlUnitSerialNo = controlUnitSerialNo;
    }

    public String getRadioReceiverSerialNo() {
        return radioReceiverSerialNo;
    }

    @SuppressWarnings("unused")
    public void setRadioReceiverSerialNo(String radioReceiverSerialNo) {
        this.radioReceiverSerialNo = radioReceiverSerialNo;
    }

    public void setControlUnitProduct(ControlUnitProduct controlUnitProduct) {
        this.controlUnitProduct = controlUnitProduct;
    }

    public ControlUnitProduct getControlUnitProduct() {
        return controlUnitProduct;
    }

    public InstallationLocation getInstallationLocation() {
        return installationLocation;
    }

    public void setInstallationLocation(InstallationLocation installationLocation) {
        this.installationLocation = installationLocation;
    }

    public String getRadioReceiverModel() {
        return radioReceiverModel;
    }

    @SuppressWarnings("unused")
    public void setRadioReceiverModel(String radioReceiverModel) {
        this.radioReceiverModel = radioReceiverModel;
    }

    public String getRadioReceiverHwVersion() {
        return radioReceiverHwVersion;
    }

    @SuppressWarnings("unused")
    public void setRadioReceiverHwVersion(String radioReceiverHwVersion) {
        this.radioReceiverHwVersion = radioReceiverHwVersion;
    }

    public String getRadioReceiverFwVersion() {
        return radioReceiverFwVersion;
    }

    @SuppressWarnings("unused")
    public void setRadioReceiverFwVersion(String radioReceiverFwVersion) {
        this.radioReceiverFwVersion = radioReceiverFwVersion;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Only written and read through setChecked and isChecked; no query in this class filters on
     * it.
     */
    private boolean isChecked;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    // ---- QUERIES ----

    public static Backup getById (long localId) {
        // querySingle yields null when no row has this localId.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.localId.eq(localId))
                .querySingle();
    }

    public static Backup getByServerId (long serverId) {
        // Takes a primitive long, so it cannot look for rows with a null server id;
        // getBackupsWithoutServerId covers those.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.serverId.eq(serverId))
                .querySingle();
    }

    public static List<Backup> getBackupsWithControlUnitAndRadio(String controlUnitSerialNo) {
        // Requires both the control unit serial and a non-null radio serial, so backups of the
        // control unit alone are left out, unlike getBackupsWithControlUnit.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.controlUnitSerialNo.eq(controlUnitSerialNo))
                .and(Backup_Table.radioReceiverSerialNo.isNotNull())
                .and(Backup_Table.isDeleted.eq(false))
                .queryList();
    }

    public static List<Backup> getBackupsWithRadioReceiver(RadioReceiver radioReceiver) {
        // Starts as an empty clause that each branch below extends with or or and. A radio type
        // that no inner case names leaves it as built here.
        OperatorGroup potentialBackupCondition = OperatorGroup.clause();

        ListDevice radioDevice;
        try {
            // A null device name, or one that matches no ListDevice constant, is mapped to
            // UNDEFINED, which sends the receiver to the default branch.
            radioDevice = ListDevice.valueOf(radioReceiver.getDevice());
        } catch(NullPointerException | IllegalArgumentException npe) {
            radioDevice = ListDevice.UNDEFINED;
        }

        // The device name picks the compatibility rule, and for RAD_OXI the receiver's radio type
        // refines it further.
        switch (radioDevice) {
            case RAD_OXIT:
                // A RAD_OXIT receiver accepts RAD_OXIT backups with firmware at or below its own
                // and the same hardware version. It also accepts any RAD_OXI backup whose firmware
                // starts with the OXI prefix, with no version check.
                potentialBackupCondition = potentialBackupCondition
                        .or(
                                OperatorGroup.clause()
                                        .and(Backup_Table.radioReceiverModel.eq(ListDevice.RAD_OXIT.name()))
                                        .and(Backup_Table.radioReceiverFwVersion.lessThanOrEq(radioReceiver.getFwVersion()))
                                        .and(Backup_Table.radioReceiverHwVersion.eq(radioReceiver.getHwVersion()))
                        ).or(
                                OperatorGroup.clause()
                                        .and(Backup_Table.radioReceiverModel.eq(ListDevice.RAD_OXI.name()))
                                        .and(Backup_Table.radioReceiverFwVersion.like(ReceiverType.OXI.getFirmwarePrefix() + "%"))
                        );
                break;
            case RAD_OXI:
                // The switch on radio type has no default case, so other types add nothing to the
                // condition.
                switch (radioReceiver.getRadioType()) {
                    case OXI_BIDI:
                        // An OXI_BIDI receiver accepts every RAD_OXIT backup. It also accepts
                        // RAD_OXI backups with the OXI_BIDI prefix, firmware at or below its own
                        // and the same hardware, plus any RAD_OXI backup with the OXIR10 or OXI
                        // prefix, without version checks.
                        potentialBackupCondition = potentialBackupCondition
                                .or(
                                        Backup_Table.radioReceiverModel.eq(ListDevice.RAD_OXIT.name())
                                )
                                .or(
                                        OperatorGroup.clause()
                                                .and(
                                                        Backup_Table.radioReceiverModel.eq(ListDevice.RAD_OXI.name())
                                                )
                                                .and(
                                                        OperatorGroup.clause()
                                                                .or(
                                                                        OperatorGroup.clause()
                                                                                .and(Backup_Table.radioReceiverFwVersion.like(ReceiverType.OXI_BIDI.getFirmwarePrefix() + "%"))
                                                                                .and(Backup_Table.radioReceiverFwVersion.lessThanOrEq(radioReceiver.getFwVersion()))
                                                                                .and(Backup_Table.radioReceiverHwVersion.eq(radioReceiver.getHwVersion()))
                                                                )
                                                                .or(
                                                                        Backup_Table.radioReceiverFwVersion.like(ReceiverType.OXIR10.getFirmwarePrefix() + "%")
                                                                )
                                                                .or(
                                                                        Backup_Table.radioReceiverFwVersion.like(ReceiverType.OXI.getFirmwarePrefix() + "%")
                                                                )
                                                )
                                );
                        break;
                    case OXIR10:
                        // An OXIR10 receiver accepts every RAD_OXIT backup. It also accepts
                        // RAD_OXI backups with the OXIR10 prefix, firmware at or below its own and
                        // the same hardware, plus any RAD_OXI backup with the OXI prefix, without
                        // a version check.
                        potentialBackupCondition = potentialBackupCondition
                                .or(
                                        Backup_Table.radioReceiverModel.eq(ListDevice.RAD_OXIT.name())
                                )
                                .or(
                                        OperatorGroup.clause()
                                                .and(
                                                        Backup_Table.radioReceiverModel.eq(ListDevice.RAD_OXI.name())
                                                )
                                                .and(
                                                        OperatorGroup.clause()
                                                                .or(
                                                                        OperatorGroup.clause()
                                                                                .and(Backup_Table.radioReceiverFwVersion.like(ReceiverType.OXIR10.getFirmwarePrefix() + "%"))
                                                                                .and(Backup_Table.radioReceiverFwVersion.lessThanOrEq(radioReceiver.getFwVersion()))
                                                                                .and(Backup_Table.radioReceiverHwVersion.eq(radioReceiver.getHwVersion()))
                                                                )
                                                                .or(
                                                                        Backup_Table.radioReceiverFwVersion.like(ReceiverType.OXI.getFirmwarePrefix() + "%")
                                                                )
                                                )
                                );
                        break;
                    case OXI_LORA:
                        // An OXI_LORA receiver accepts only RAD_OXI backups with the OXI_LORA
                        // prefix, firmware at or below its own and the same hardware. The
                        // conditions are joined with and because this case has no alternatives.
                        potentialBackupCondition = potentialBackupCondition
                                .and(
                                        Backup_Table.radioReceiverModel.eq(ListDevice.RAD_OXI.name())
                                )
                                .and(Backup_Table.radioReceiverFwVersion.like(ReceiverType.OXI_LORA.getFirmwarePrefix() + "%"))
                                .and(Backup_Table.radioReceiverFwVersion.lessThanOrEq(radioReceiver.getFwVersion()))
                                .and(Backup_Table.radioReceiverHwVersion.eq(radioReceiver.getHwVersion()));
                        break;
                    case OXI:
                        // Example: an OXI receiver accepts only RAD_OXI backups with the OXI
                        // prefix and passing version checks, while an OXI_BIDI receiver takes
                        // those same OXI backups with no version checks at all.
                        potentialBackupCondition = potentialBackupCondition
                                .and(
                                        Backup_Table.radioReceiverModel.eq(ListDevice.RAD_OXI.name())
                                )
                                .and(Backup_Table.radioReceiverFwVersion.like(ReceiverType.OXI.getFirmwarePrefix() + "%"))
                                .and(Backup_Table.radioReceiverFwVersion.lessThanOrEq(radioReceiver.getFwVersion()))
                                .and(Backup_Table.radioReceiverHwVersion.eq(radioReceiver.getHwVersion()));
                        break;
                }
                break;
            default:
                // Any other device, UNDEFINED included, is matched on the same model string,
                // firmware at or below its own and an equal hardware version.
                potentialBackupCondition = potentialBackupCondition
                        .and(
                                Backup_Table.radioReceiverModel.eq(radioReceiver.getDevice())
                        )
                        .and(
                                Backup_Table.radioReceiverFwVersion.lessThanOrEq(radioReceiver.getFwVersion())
                        )
                        .and(
                                Backup_Table.radioReceiverHwVersion.eq(radioReceiver.getHwVersion())
                        );
        }
        // A backup taken from this very receiver qualifies by serial whatever its model or
        // versions; the compatibility condition is the alternative way in.
        OperatorGroup cond = OperatorGroup.clause()
                .or(Backup_Table.radioReceiverSerialNo.eq(radioReceiver.getSerial()))
                .or(
                    potentialBackupCondition
                );

        // The isDeleted filter sits outside the OR, so a deleted row is excluded even when its
        // serial matches.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.isDeleted.eq(false))
                .and(cond)
                .queryList();
    }

    public static List<Backup> getBackupsWithControlUnit(String controlUnitSerialNo) {
        // Returns every non-deleted backup for the serial, with or without radio data.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.controlUnitSerialNo.eq(controlUnitSerialNo))
                .and(Backup_Table.isDeleted.eq(false))
                .queryList();
    }

    public static List<Backup> getBackupsWithControlUnitModel(long cuProductId, long localId) {
        // Here localId is the installation location's local id, not a backup's. Both the product
        // and the location must match.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.controlUnitProduct_id.eq(cuProductId))
                .and(Backup_Table.installationLocation_localId.eq(localId))
                .and(Backup_Table.isDeleted.eq(false))
                .queryList();
    }

    public static List<Backup> getBackupsWithControlUnitModelAndRadio(long cuProductId, long localId) {
        // Same filter as getBackupsWithControlUnitModel, plus a non-null radio serial.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.controlUnitProduct_id.eq(cuProductId))
                .and(Backup_Table.installationLocation_localId.eq(localId))
                .and(Backup_Table.radioReceiverSerialNo.isNotNull())
                .and(Backup_Table.isDeleted.eq(false))
                .queryList();
    }

    public static List<Backup> getBackupsWithoutServerId() {
        // Lists non-deleted rows that have never received a server id.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.serverId.isNull())
                .and(Backup_Table.isDeleted.eq(false))
                .queryList();
    }

    public static List<Backup> getAllToDelete() {
        // Returns flagged rows whether or not they have a server id.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.isDeleted.eq(true))
                .queryList();
    }

    public static Backup getLastBackupWithControlUnit(String controlUnitSerialNo) {
        // Rows are ordered newest timestamp first, and the and after orderBy still adds to the
        // WHERE clause. querySingle takes the first row, so this returns the latest non-deleted
        // backup for the serial, or null if there is none.
        return SQLite.select().from(Backup.class)
                .where(Backup_Table.controlUnitSerialNo.eq(controlUnitSerialNo))
                .orderBy(Backup_Table.timestamp.desc())
                .and(Backup_Table.isDeleted.eq(false))
                .querySingle();
    }
}
