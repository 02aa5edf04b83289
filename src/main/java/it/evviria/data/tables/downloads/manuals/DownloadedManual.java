/*
 * Keeps in NiceDatabase one row per manual file being fetched or already fetched, with the details
 * its list row shows. The public constructor creates a row with isDownloaded false, and
 * setDownloaded flips it. getFromName and getAll return only rows where it is true, while
 * getFromUrl returns a row in either state.
 */
package it.evviria.data.tables.downloads.manuals;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.NiceDatabase;

import java.util.List;

/**
 * Description: a manual (PDF) that was downloaded or is downloading, keyed by its download URL.
 */
@Table(database = NiceDatabase.class)
public class DownloadedManual extends BaseModel {
    /**
     * Two manuals with the same URL share one row, so saving again overwrites the earlier details.
     */
    @PrimaryKey
    private String url;
    @Column
    private String productName;
    @Column
    private String manualType;
    @Column
    private String category;
    @Column
    private String codes;
    @Column
    private String size;
    /** field that is true when file is downloaded successfully */
    @Column
    private boolean isDownloaded;

    /**
     * Constructor needed by DBFlow to load model from database
     */
    DownloadedManual() {
        super();
    }

    /**
     * isDownloaded is left false here, so a new row counts as still downloading until
     * setDownloaded(true) is followed by a save.
     */
    public DownloadedManual(String url, String productName, String manualType, String category, String codes, String size) {
        this.url = url;
        this.productName = productName;
        this.manualType = manualType;
        this.category = category;
        this.codes = codes;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getManualType() {
        return manualType;
    }

    public void setManualType(String manualType) {
        this.manualType = manualType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public static DownloadedManual getFromUrl(String url) {
        // querySingle gives null when no row has this URL. Unlike the queries below, this one does
        // not filter on isDownloaded, so a row still in progress is returned too.
        return SQLite.select()
                .from(DownloadedManual.class)
                .where(DownloadedManual_Table.url.eq(url))
                .querySingle();
    }

    /**
     * The downloaded manuals of one product.
     */
    public static List<DownloadedManual> getFromName(String productName) {
        // The product name must match exactly; rows still downloading are left out.
        return SQLite.select()
                .from(DownloadedManual.class)
                .where(DownloadedManual_Table.productName.eq(productName))
                .and(DownloadedManual_Table.isDownloaded.eq(true))
                .queryList();
    }

    /**
     * Every downloaded manual.
     */
    public static List<DownloadedManual> getAll() {
        // No ordering is set, so the order of the list is not fixed.
        return SQLite.select()
                .from(DownloadedManual.class)
                .where(DownloadedManual_Table.isDownloaded.eq(true))
                .queryList();
    }
}
