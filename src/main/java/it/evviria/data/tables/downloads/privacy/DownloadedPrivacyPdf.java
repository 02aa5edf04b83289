/*
 * Stores one privacy PDF record, keyed by id, with its file name and a downloaded flag, as a
 * DBFlow model. Its static queries build SQL through the column properties of
 * DownloadedPrivacyPdf_Table. A record built with the public constructor starts as not downloaded,
 * so the list queries skip it until setDownloaded(true) is called and the row is saved.
 */
package it.evviria.data.tables.downloads.privacy;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class DownloadedPrivacyPdf extends BaseModel {

    private long id;

    private String fileName;

    private boolean isDownloaded;

    /**
     * No-argument constructor for DownloadedPrivacyPdf_Table.newInstance, which then fills the
     * fields in loadFromCursor.
     */
    DownloadedPrivacyPdf() { }

    public DownloadedPrivacyPdf(long id, String fileName) {
        this.id = id;
        this.fileName = fileName;
        this.isDownloaded = false;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    /**
     * Matches the primary key, so there is at most one row; querySingle yields null when no row
     * has this id.
     */
    public static DownloadedPrivacyPdf getFromId(long id) {
        return SQLite.select()
                .from(DownloadedPrivacyPdf.class)
                .where(DownloadedPrivacyPdf_Table.id.eq(id))
                .querySingle();
    }

    /**
     * Returns only rows flagged as downloaded, sorted by ascending id, or an empty list when there
     * are none.
     */
    public static List<DownloadedPrivacyPdf> getAll() {
        return SQLite.select()
                .from(DownloadedPrivacyPdf.class)
                .orderBy(DownloadedPrivacyPdf_Table.id.asc())
                .and(DownloadedPrivacyPdf_Table.isDownloaded.eq(true))
                .queryList();
    }

    /**
     * File names are not a key, so several rows can match. Only rows flagged as downloaded are
     * returned.
     */
    public static List<DownloadedPrivacyPdf> getFromName(String fileName) {
        return SQLite.select()
                .from(DownloadedPrivacyPdf.class)
                .where(DownloadedPrivacyPdf_Table.fileName.eq(fileName))
                .and(DownloadedPrivacyPdf_Table.isDownloaded.eq(true))
                .queryList();
    }

}
