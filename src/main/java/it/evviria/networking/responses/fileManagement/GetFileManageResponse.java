/*
 * Describes a managed file by its name, location and state flags, and exposes streams for reading
 * or writing it. Every field is private and has only a getter, so nothing in this class ever
 * assigns them.
 */
package it.evviria.networking.responses.fileManagement;

import it.evviria.networking.responses.HttpBaseResponse;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;

public class GetFileManageResponse extends HttpBaseResponse {
    /**
     * Writable is a primitive, so it reads false when unset, while open and readable are Boolean
     * objects and read null.
     */
    private boolean writable;
    private Boolean open;
    private Boolean readable;
    private String filename;
    private String path;
    private String description;
    private URL url;
    private URI uri;
    private InputStream inputStream;
    private OutputStream outputStream;

    public String getDescription() {
        return description;
    }

    public String getFilename() {
        return filename;
    }

    public Boolean getOpen() {
        return open;
    }

    public String getPath() {
        return path;
    }

    public Boolean getReadable() {
        return readable;
    }

    public URI getUri() {
        return uri;
    }

    public URL getUrl() {
        return url;
    }

    public boolean isWritable() {
        return writable;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }
}
