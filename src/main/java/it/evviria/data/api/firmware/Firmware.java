/*
 * A firmware entry from the server, with read-only metadata and two mutable fields, isDownloaded
 * and downloadProgress, which are the only ones with setters.
 */
package it.evviria.data.api.firmware;

/**
 * Stores the firmware's details
 *
 */
public class Firmware {
    /**
     * Primitive ids and flags default to 0 or false when the payload omits them.
     */
    private long id;
    private boolean test;
    private String fileName;
    private String code;
    private String hwVersion;
    private String fwVersion;
    private boolean isDownloaded;
    private String version;
    /**
     * Boxed, so null means no progress has been set; setDownloadProgress also accepts null.
     */
    private Integer downloadProgress;
    private String name;
    private String hwCompatibility;
    /**
     * Exposed through getModular() rather than an is-prefixed getter.
     */
    private boolean modular;

    public long getId() {
        return id;
    }

    public boolean isTest() {
        return test;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public Integer getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(Integer downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public String getHwCompatibility() {
        return hwCompatibility;
    }

    public boolean getModular() {
        return modular;
    }
}
