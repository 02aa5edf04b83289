/*
 * Persists one handbook PDF record per id through DBFlow's BaseModel, holding its file name,
 * language, update time and whether the download finished. The static finders build SQLite queries
 * from the column properties of the companion table adapter. Every finder except getFromId returns
 * only rows whose isDownloaded flag is true, so a record saved straight after the public
 * constructor stays hidden from them until setDownloaded(true) is saved.
 */
package it.evviria.data.tables.downloads.handbook;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class DownloadedHandbookPdf extends BaseModel {
	private long id;
	private String fileName;
	private boolean isDownloaded;
	private long updateTime;
	private String language;

	/**
	 * Package-private with an empty body so the table adapter's newInstance can create a blank
	 * object for loadFromCursor to fill.
	 */
	DownloadedHandbookPdf() {
	}

	public DownloadedHandbookPdf(long id, String fileName, long updateTime, String language) {
		this.id = id;
		this.fileName = fileName;
		// A record built through this constructor always starts as not downloaded.
		this.isDownloaded = false;
		this.updateTime = updateTime;
		this.language = language;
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

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Matches on the primary key alone, so it also finds unfinished downloads; querySingle gives
	 * null when no row has this id.
	 */
	public static DownloadedHandbookPdf getFromId(long id) {
		return SQLite.select().from(DownloadedHandbookPdf.class).where(DownloadedHandbookPdf_Table.id.eq(id)).querySingle();
	}

	public static List<DownloadedHandbookPdf> getAll() {
		// The isDownloaded condition comes after orderBy but still filters the rows, so the list
		// holds only finished downloads in ascending id order.
		return SQLite.select().from(DownloadedHandbookPdf.class).orderBy(DownloadedHandbookPdf_Table.id.asc()).and(DownloadedHandbookPdf_Table.isDownloaded.eq(true)).queryList();
	}

	public static List<DownloadedHandbookPdf> getFromName(String fileName) {
		return SQLite.select().from(DownloadedHandbookPdf.class).where(DownloadedHandbookPdf_Table.fileName.eq(fileName)).and(DownloadedHandbookPdf_Table.isDownloaded.eq(true)).queryList();
	}

	public static DownloadedHandbookPdf getLatest(String language) {
		// Passing false to orderBy sorts updateTime in descending order, so querySingle returns
		// the newest finished PDF for the language: with update times 100 and 250 it returns the
		// 250 row, and null when none match.
		return SQLite.select().from(DownloadedHandbookPdf.class).where(DownloadedHandbookPdf_Table.language.eq(language)).and(DownloadedHandbookPdf_Table.isDownloaded.eq(true)).orderBy(DownloadedHandbookPdf_Table.updateTime, false).querySingle();
	}
}
