/*
 * Download details of one manual file: its URL, MIME type and size, with the last two read from
 * filemime and filesize.
 */
package it.evviria.data.api.manuals;

import com.google.gson.annotations.SerializedName;

public class ManualFile {

    private String url;
    @SerializedName("filemime")
    private String fileMime;
    @SerializedName("filesize")
    private int fileSize;

    public String getUrl() {
        return url;
    }

    public String getFileMime() {
        return fileMime;
    }

    public int getFileSize() {
        return fileSize;
    }
}
