/*
 * Persists records of work done on a control unit as DBFlow rows and supplies the queries that
 * feed uploads. Each of the three static creators stamps the current time, sets its own
 * intervention type and saves at once. The upgrade method later raises the type of the newest
 * pending row for a control unit when a higher-priority type arrives. A row counts as pending,
 * both for that upgrade and for the upload query, while its server id is null, so once a server id
 * is set and saved neither query returns it again. The generated Intervention_Table adapter reads
 * and writes every field, including the package-private local id.
 */
package it.evviria.data.tables.tracking;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnit_Table;
import it.evviria.data.tables.querymodels.InterventionUploadQueryModel;
import it.evviria.data.utils.TypeIntervention;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class Intervention extends BaseModel {

    /**
     * Autoincrement key assigned by the database on insert; it is package-private so the adapter
     * in the same package can read it and write the generated value back. It stays 0 until the
     * first save, and the adapter treats 0 as "not yet stored".
     */
    long interventionLocalId;

    private ControlUnit controlUnit;

    /**
     * Gson fills this from the JSON key "id". While it is null the row is picked up by
     * getAllToUpload and can still be upgraded by updateLastInterventionToType.
     */
    @SerializedName("id")
    private Long interventionServerId;

    private Date dateHour;

    private String shortDescription;

    private String macAddressInterface;

    private String serialInterface;

    private String typeInterface;

    private String versionFwInterface;

    private String versionHdInterface;

    private TypeIntervention typeIntervention;

    /**
     * Gson maps this to the JSON key "idInstallation"; the upload query renames the column to
     * installationServerId.
     */
    @SerializedName("idInstallation")
    private Long serverInstallationId;

    /* *************** public methods *************** */

    Intervention() {
    }

    /**
     * Leaves interventionServerId null and the local id 0, so a newly built intervention is both
     * pending upload and new to the database until saved.
     */
    public Intervention(ControlUnit controlUnit, Long serverInstallationId, Date dateHour, TypeIntervention typeIntervention, String shortDescription,
                        String macAddressInterface, String serialInterface, String typeInterface, String versionFwInterface, String versionHdInterface) {
        this.controlUnit = controlUnit;
        this.dateHour = dateHour;
        this.typeIntervention = typeIntervention;
        this.shortDescription = shortDescription;
        this.macAddressInterface = macAddressInterface;
        this.serialInterface = serialInterface;
        this.typeInterface = typeInterface;
        this.versionFwInterface = versionFwInterface;
        this.versionHdInterface = versionHdInterface;
        this.serverInstallationId = serverInstallationId;
    }

    public ControlUnit getControlUnit() {
        return this.controlUnit;
    }

    public void setControlUnit(ControlUnit controlUnit) {
        this.controlUnit = controlUnit;
    }

    public Date getDateHour() {
        return dateHour;
    }

    public void setDateHour(Date dateHour) {
        this.dateHour = dateHour;
    }

    public String getShortDescription() {
        return this.shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public TypeIntervention getTypeIntervention() {
        return typeIntervention;
    }

    public void setTypeIntervention(TypeIntervention typeIntervention) {
        this.typeIntervention = typeIntervention;
    }

    public Long getInterventionServerId() {
        return interventionServerId;
    }

    public void setInterventionServerId(Long interventionServerId) {
        this.interventionServerId = interventionServerId;
    }

    public Long getServerInstallationId() {
        return serverInstallationId;
    }

    public void setServerInstallationId(Long serverInstallationId) {
        this.serverInstallationId = serverInstallationId;
    }

    /* *************** static methods *************** */
    public static void createNewCheck(ControlUnit controlUnit, Long serverInstallationId, String shortDescription, String macAddressInterface,
                                      String serialInterface, String typeInterface, String versionFwInterface, String versionHdInterface) {
        // The three creators differ only in this constant: CHECK here, FIRST_SETUP and
        // EXTRAORDINARY_MAINTENANCE below; all use new Date() as the timestamp.
        TypeIntervention typeIntervention = TypeIntervention.CHECK;
        Timber.i("create new intervention %s", typeIntervention);
        Intervention intervention = new Intervention(controlUnit, serverInstallationId, new Date(), typeIntervention, shortDescription, macAddressInterface,
                serialInterface, typeInterface, versionFwInterface, versionHdInterface);
        // BaseModel.save goes through the adapter's autoincrement saver, so this inserts a new row
        // and writes the generated id into the object.
        intervention.save();
    }

    public static void createNewCompletedInstall(ControlUnit controlUnit, Long serverInstallationId, String shortDescription, String macAddressInterface,
                                                 String serialInterface, String typeInterface, String versionFwInterface, String versionHdInterface) {
        TypeIntervention typeIntervention = TypeIntervention.FIRST_SETUP;
        Timber.i("create new intervention %s", typeIntervention);
        Intervention intervention = new Intervention(controlUnit, serverInstallationId, new Date(), typeIntervention, shortDescription, macAddressInterface,
                serialInterface, typeInterface, versionFwInterface, versionHdInterface);
        intervention.save();
    }

    public static void createNewExtraordinaryMaintenceIntervention(ControlUnit controlUnit, Long serverInstallationId, String shortDescription, String macAddressInterface,
                                                                   String serialInterface, String typeInterface, String versionFwInterface, String versionHdInterface) {
        TypeIntervention typeIntervention = TypeIntervention.EXTRAORDINARY_MAINTENANCE;
        Timber.i("create new intervention %s", typeIntervention);
        Intervention intervention = new Intervention(controlUnit, serverInstallationId, new Date(), typeIntervention, shortDescription, macAddressInterface,
                serialInterface, typeInterface, versionFwInterface, versionHdInterface);
        intervention.save();
    }

    /**
     * Returns true only when a pending intervention exists for the control unit and the new type
     * strictly outranks its current type; otherwise nothing is written. The typeIntervention
     * argument must be non-null, since its priority is read before any comparison.
     */
    public static boolean updateLastInterventionToType(long controlUnitLocalId, TypeIntervention typeIntervention) {
        boolean isUpdated = false;

        Intervention currentIntervention = getLastInterventionOpenForControlUnit(controlUnitLocalId);
        if (currentIntervention != null) {
            // Strictly greater keeps the stored type on ties: with made-up priorities, a current
            // type at 2 is replaced by one at 3, but another type at 2 leaves the row unchanged
            // and the method returns false.
            if (typeIntervention.getPriority() > currentIntervention.typeIntervention.getPriority()) {
                Timber.i("updated intervention from %s to %s", currentIntervention.getTypeIntervention(), typeIntervention);
                currentIntervention.setTypeIntervention(typeIntervention);
                // Saving an object loaded from the database updates its existing row by local id
                // instead of inserting a copy.
                currentIntervention.save();
                isUpdated = true;
            } else {
                Timber.i("current intervention has higher or same priority");
            }
        } else {
            Timber.i("no open intervention available to update");
        }

        return isUpdated;
    }

    /**
     * Returns null when no row has this local id, as querySingle does on an empty result.
     */
    public static Intervention getByLocalId(long localId) {
        return SQLite.select()
                .from(Intervention.class)
                .where(Intervention_Table.interventionLocalId.eq(localId))
                .querySingle();
    }

    /**
     * Selects every intervention whose server id is still null, i.e. not yet acknowledged by the
     * server. The left outer join keeps interventions without a matching control unit; for them
     * controlUnitServerId comes back null rather than the row being dropped.
     */
    public static List<InterventionUploadQueryModel> getAllToUpload() {
        // The aliases installationServerId and controlUnitServerId name the columns that
        // queryCustomList maps onto InterventionUploadQueryModel, so renaming either here means
        // renaming the matching model field too.
        return SQLite.select(Intervention_Table.interventionLocalId,
                Intervention_Table.dateHour,
                Intervention_Table.typeIntervention,
                Intervention_Table.shortDescription,
                Intervention_Table.serverInstallationId.as("installationServerId"),
                ControlUnit_Table.serverId.as("controlUnitServerId"),
                Intervention_Table.macAddressInterface,
                Intervention_Table.serialInterface,
                Intervention_Table.typeInterface,
                Intervention_Table.versionFwInterface,
                Intervention_Table.versionHdInterface)
                .from(Intervention.class)
                .leftOuterJoin(ControlUnit.class)
                .on(Intervention_Table.controlUnit_localId.eq(ControlUnit_Table.localId))
                .where(Intervention_Table.interventionServerId.isNull())
                .queryCustomList(InterventionUploadQueryModel.class);
    }

    /**
     * Orders by dateHour descending and takes the first row, so when several interventions for the
     * unit are still pending, the most recent one is returned; null when none is pending.
     */
    private static Intervention getLastInterventionOpenForControlUnit(long controlUnitLocalId) {
        return SQLite.select()
                .from(Intervention.class)
                .where(Intervention_Table.controlUnit_localId.eq(controlUnitLocalId))
                .and(Intervention_Table.interventionServerId.isNull())
                .orderBy(Intervention_Table.dateHour, false)
                .querySingle();
    }

    public String getMacAddressInterface() {
        return macAddressInterface;
    }

    public void setMacAddressInterface(String macAddressInterface) {
        this.macAddressInterface = macAddressInterface;
    }

    public String getSerialInterface() {
        return serialInterface;
    }

    public void setSerialInterface(String serialInterface) {
        this.serialInterface = serialInterface;
    }

    public String getTypeInterface() {
        return typeInterface;
    }

    public void setTypeInterface(String typeInterface) {
        this.typeInterface = typeInterface;
    }

    public String getVersionFwInterface() {
        return versionFwInterface;
    }

    public void setVersionFwInterface(String versionFwInterface) {
        this.versionFwInterface = versionFwInterface;
    }

    public String getVersionHdInterface() {
        return versionHdInterface;
    }

    public void setVersionHdInterface(String versionHdInterface) {
        this.versionHdInterface = versionHdInterface;
    }
}
