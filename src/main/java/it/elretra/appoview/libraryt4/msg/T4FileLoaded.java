/*
 * Holds the five text values reported after a file load: the total and body checksums, the file
 * signature, the firmware version and the hardware version list. Every field starts null and is
 * filled through setters that return the same instance, so the calls can be chained. toString
 * prints all five fields and shows "null" for any that were never set.
 */
package it.elretra.appoview.libraryt4.msg;

/**
 * <p>Object used to hold returned data after file loading.</p>
 *
 */
public class T4FileLoaded {
    private String totalChecksum;
    private String fileSignature;
    private String fwVersion;
    private String hwVerList;
    private String bodyChecksum;

    public String getTotalChecksum() {
        return totalChecksum;
    }

    public String getFileSignature() {
        return fileSignature;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getHwVerList() {
        return hwVerList;
    }

    public String getBodyChecksum() {
        return bodyChecksum;
    }

    /**
     * Returning this lets a result be built in one expression, e.g. new
     * T4FileLoaded().setTotalChecksum(a).setFwVersion(b); fields never set stay null.
     */
    public T4FileLoaded setTotalChecksum(String totalChecksum) {
        this.totalChecksum = totalChecksum;
        return this;
    }

    public T4FileLoaded setFileSignature(String fileSignature) {
        this.fileSignature = fileSignature;
        return this;
    }

    public T4FileLoaded setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public T4FileLoaded setHwVerList(String hwVerList) {
        this.hwVerList = hwVerList;
        return this;
    }

    public T4FileLoaded setBodyChecksum(String bodyChecksum) {
        this.bodyChecksum = bodyChecksum;
        return this;
    }

    @Override
    public String toString() {
        return "T4FileLoaded{" +
                "totalChecksum='" + totalChecksum + '\'' +
                ", fileSignature='" + fileSignature + '\'' +
                ", fwVersion='" + fwVersion + '\'' +
                ", hwVerList='" + hwVerList + '\'' +
                ", bodyChecksum='" + bodyChecksum + '\'' +
                '}';
    }
}
