package it.evviria.data.tables.downloads.firmwares;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Description: This model represents a Firmware file that was downloaded / saved on file system
 */
public class DownloadedFirmware extends BaseModel {

    /**
     * Primary key of the DownloadedFirmware table. It is also the row lookup used by
     * getByServerId.
     */
    private long serverId;

    private String fileName;

    private String hwVersion;

    private String fwVersion;


    private String version;

    private String hwCompatibility;

    private String code;

    private String subfolder;

    /** field that is true when file is downloaded successfully */
    private boolean downloaded;

    /** field that is true when firmware is a TEST firmware */
    private boolean test;

    /** field that specifies whether this firmware is used for control unit or other HW modules */
    private FirmwareType type;

    /** field used to specify whether a firmware is modular */
    private boolean isModular;

    /** field used to keep track of the update progress */
    private Integer updateProgress;


    /**
     * Constructor needed by DBFlow to load model from database
     */
    DownloadedFirmware() {
        super();
    }

    /**
     * serverId is the table key, so give each downloaded file a distinct value. Saving another
     * model with the same id targets the same row.
     */
    public DownloadedFirmware(long serverId) {
        this.serverId = serverId;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean isTest() {
        return test;
    }

    public FirmwareType getType() {
        return type;
    }

    public void setType(FirmwareType type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setHwCompatibility(String hwCompatibility) {
        this.hwCompatibility = hwCompatibility;
    }

    public String getHwCompatibility() {
        return hwCompatibility;
    }

    public boolean isModular() {
        return isModular;
    }

    public void setModular(boolean isModular) {
        this.isModular = isModular;
    }

    /**
     * updateProgress has no column in DownloadedFirmware_Table. It is never saved, and a model
     * loaded from the database always has null here.
     */
    public Integer getUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(Integer updateProgress) {
        this.updateProgress = updateProgress;
    }

    public void setSubfolder(String subfolder) {
        this.subfolder = subfolder;
    }

    public String getSubfolder() {
        return subfolder;
    }

    /**
     * Exact match on code. Rows with downloaded false are left out.
     */
    public static List<DownloadedFirmware> getForProductCode(String productCode) {

        return SQLite.select()
                .from(DownloadedFirmware.class)
                .where(DownloadedFirmware_Table.code.eq(productCode))
                .and(DownloadedFirmware_Table.downloaded.eq(true))
                .queryList();

    }

    /**
     * Exact match on subfolder. Rows with downloaded false are left out.
     */
    public static List<DownloadedFirmware> getForSubfolder(String subfolder) {

        return SQLite.select()
                .from(DownloadedFirmware.class)
                .where(DownloadedFirmware_Table.subfolder.eq(subfolder))
                .and(DownloadedFirmware_Table.downloaded.eq(true))
                .queryList();
    }

    /**
     * Get list of firmwares with given HWVersions available on device
     */
    public static List<DownloadedFirmware> getByHWVersions(String hwVersion) {

        // get only firmwares that are downloaded on device
        List<DownloadedFirmware> list = SQLite.select()
                .from(DownloadedFirmware.class)
                .where(DownloadedFirmware_Table.hwCompatibility.like("%"+hwVersion+"%"))
                .and(DownloadedFirmware_Table.downloaded.eq(true))
                .queryList();

        // LIKE '%hwVersion%' is a substring test. For example, "A1" matches hwCompatibility
        // "A1,B2" and also "XA12". Any % or _ inside hwVersion acts as a wildcard.
        return list;
    }

    /**
     * Get list of firmwares with given HWVersion and FWVersion available on device
     */
    public static List<DownloadedFirmware> getByFwAndHWVersions(String fwVersion, String hwVersion) {

        // get only first two chars of fwVersion, i.e. the main version number
        String fwVersionPart = fwVersion.substring(0,2);

        // get only firmwares that are downloaded on device
        List<DownloadedFirmware> list = SQLite.select()
                .from(DownloadedFirmware.class)
                .where(DownloadedFirmware_Table.hwCompatibility.like("%"+hwVersion+"%"))
                .and(DownloadedFirmware_Table.fwVersion.like("%"+fwVersionPart+"%"))
                .and(DownloadedFirmware_Table.downloaded.eq(true))
                .queryList();

        // fwVersion must have at least two characters, or substring throws before any query runs.
        // The first two characters are matched anywhere in the stored fwVersion. For example,
        // "0412" keeps "04", which matches both "0401" and "1043".
        return list;
    }

    /**
     * Unlike the other lookups, this one does not filter on downloaded, so it can return a row
     * whose file is not yet saved. Returns null when no row has this serverId.
     */
    public static DownloadedFirmware getByServerId(long serverId) {
        DownloadedFirmware firmware = SQLite.select()
                .from(DownloadedFirmware.class)
                .where(DownloadedFirmware_Table.serverId.eq(serverId))
                .querySingle();
        return firmware;
    }

    /**
     * Despite the name, only rows with downloaded true are returned.
     */
    public static List<DownloadedFirmware> getAll() {

        List<DownloadedFirmware> firmwaresList = SQLite.select()
                .from(DownloadedFirmware.class)
                .where(DownloadedFirmware_Table.downloaded.eq(true))
                .queryList();

        return firmwaresList;
    }

    /**
     * Compares against the enum name stored as text in the type column. Rows with a null type
     * never match.
     */
    public static List<DownloadedFirmware> getByType(FirmwareType type) {

        List<DownloadedFirmware> firmwaresList = SQLite.select()
                .from(DownloadedFirmware.class)
                .where(DownloadedFirmware_Table.type.eq(type))
                .and(DownloadedFirmware_Table.downloaded.eq(true))
                .queryList();

        return firmwaresList;
    }

    /**
     * Constant names are written to the type column as text. Renaming or removing a constant makes
     * existing rows load with a null type.
     */
    public enum FirmwareType {
        CONTROL_UNIT,
        IT4WIFI,
        PROVIEW,
        BIDIWIFI,
        CU
    }
}
