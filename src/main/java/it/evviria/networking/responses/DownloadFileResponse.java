/*
 * Adds a read-only file name, which stays null unless the private field is filled.
 */
package it.evviria.networking.responses;

public class DownloadFileResponse extends HttpBaseResponse {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
