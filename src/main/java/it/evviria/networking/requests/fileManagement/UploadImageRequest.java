/*
 * Describes a POST that uploads an image file for one record of a named table. The target record
 * is chosen through the URL, and the reply is read as UploadImageResponse.
 */
package it.evviria.networking.requests.fileManagement;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.fileManagement.UploadImageResponse;

import java.io.File;

public class UploadImageRequest extends HttpBaseRequest {

    private File file;
    private Long idRecord;
    private String table;

    public UploadImageRequest(File file, Long idRecord, String table) {
        super();
        this.file = file;
        this.idRecord = idRecord;
        this.table = table;
    }

    /**
     * getBody returns null, so this getter is the only member here that exposes the image file to
     * be sent.
     */
    public File getFile() {
        return file;
    }

    @Override
    public String getUrl() {
        return Urls.getUploadImageUrl(table, idRecord);
    }

    @Override
    public Class getReturnResponse() {
        return UploadImageResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
