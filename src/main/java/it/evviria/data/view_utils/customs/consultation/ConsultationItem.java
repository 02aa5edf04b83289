/*
 * Builds one list row from any of four sources, a server manual, a stored manual, a server
 * firmware or a stored firmware, by mapping each into the same fields, and lets the row travel in
 * a Parcel. Fields a constructor does not set stay null, 0 or false. checked and progress start
 * that way in every source constructor and change only through their setters. The parcel
 * constructor and writeToParcel must list the fields in the same order.
 */
package it.evviria.data.view_utils.customs.consultation;

import android.os.Parcel;
import android.os.Parcelable;

import it.evviria.data.api.firmware.Firmware;
import it.evviria.data.api.manuals.Manual;
import it.evviria.data.api.manuals.ManualFile;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;
import it.evviria.data.tables.downloads.manuals.DownloadedManual;

import java.util.Locale;

/**
 * One file (manual or firmware) in the browsing lists: what the row shows, where the file comes
 * from, and its download and selection state.
 */
public class ConsultationItem implements Parcelable {
    private String name;
    private String category;
    private String subcategory;
    private String hardware;
    private String size;
    private long sizeByte;
    private String link;
    private String fileName;
    private Long serverId;
    private boolean test;
    private boolean downloaded;
    private boolean checked;
    private int progress;

    /** A manual of the server list; its first file is the one downloaded. */
    public ConsultationItem(Manual manual, String category) {
        // Only the first file entry is used. An empty files list throws here, while a null file
        // leaves link and size unset and sizeByte at 0.
        ManualFile file = manual.getFiles().get(0).getFile();
        name = manual.getManualType();
        hardware = manual.getCodes();
        this.category = category;
        if (file != null) {
            link = file.getUrl();
            sizeByte = file.getFileSize();
            // Dividing bytes by 1048576 as a float gives mebibytes with one decimal, for example
            // 1572864 bytes becomes "1.5 MB"; Locale.ROOT keeps the decimal point a dot on every
            // device.
            size = String.format(Locale.ROOT, "%.1f MB", sizeByte / 1048576f);
        }
    }

    /**
     * size is copied as stored text, so sizeByte stays 0. link is the URL that keys the stored
     * row, and downloaded follows its flag.
     */
    public ConsultationItem(DownloadedManual manual) {
        name = manual.getManualType();
        hardware = manual.getCodes();
        category = manual.getCategory();
        size = manual.getSize();
        link = manual.getUrl();
        downloaded = manual.isDownloaded();
    }

    /** A firmware of the server list; category is the folder its file is kept in. */
    public ConsultationItem(Firmware firmware, String link) {
        // name and fileName both take the file name, and serverId and test come from the firmware.
        // downloaded stays false, and the link is passed in rather than read from the firmware.
        name = firmware.getFileName();
        fileName = firmware.getFileName();
        category = firmware.getCode();
        subcategory = firmware.getVersion();
        hardware = firmware.getHwVersion();
        serverId = firmware.getId();
        test = firmware.isTest();
        this.link = link;
    }

    public ConsultationItem(DownloadedFirmware firmware, String link) {
        name = firmware.getFileName();
        fileName = firmware.getFileName();
        // Here category takes the stored subfolder, and downloaded follows the stored flag.
        category = firmware.getSubfolder();
        subcategory = firmware.getVersion();
        hardware = firmware.getHwVersion();
        serverId = firmware.getServerId();
        test = firmware.isTest();
        downloaded = firmware.isDownloaded();
        this.link = link;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field means changing
     * both, or every later value is read wrong.
     */
    protected ConsultationItem(Parcel in) {
        name = in.readString();
        category = in.readString();
        subcategory = in.readString();
        hardware = in.readString();
        size = in.readString();
        sizeByte = in.readLong();
        link = in.readString();
        fileName = in.readString();
        // readValue, paired with writeValue, lets a null serverId survive the trip, which a plain
        // readLong could not.
        serverId = (Long) in.readValue(Long.class.getClassLoader());
        test = in.readInt() != 0;
        downloaded = in.readInt() != 0;
        checked = in.readInt() != 0;
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(subcategory);
        dest.writeString(hardware);
        dest.writeString(size);
        dest.writeLong(sizeByte);
        dest.writeString(link);
        dest.writeString(fileName);
        dest.writeValue(serverId);
        // Booleans travel as 1 or 0 and are read back as "not zero".
        dest.writeInt(test ? 1 : 0);
        dest.writeInt(downloaded ? 1 : 0);
        dest.writeInt(checked ? 1 : 0);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        // 0 because the item holds no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds items from a Parcel through this field, which a Parcelable must expose
     * under the name CREATOR.
     */
    public static final Creator<ConsultationItem> CREATOR = new Creator<ConsultationItem>() {
        @Override
        public ConsultationItem createFromParcel(Parcel in) {
            return new ConsultationItem(in);
        }

        @Override
        public ConsultationItem[] newArray(int size) {
            return new ConsultationItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getHardware() {
        return hardware;
    }

    public String getSize() {
        return size;
    }

    public long getSizeByte() {
        return sizeByte;
    }

    public String getLink() {
        return link;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getServerId() {
        return serverId;
    }

    public boolean isTest() {
        return test;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
