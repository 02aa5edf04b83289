/*
 * Carries handbook details at the top level rather than inside a data list: an id, a file name, a
 * language and an update time as a Date. All four fields are read-only and stay null until filled.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.networking.responses.HttpBaseResponse;

import java.util.Date;

public class GetConfigurationHandbookResponse extends HttpBaseResponse {
    private String filename;
    private Long id;
    private String language;
    private Date updateTime;

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getLanguage() {
        return language;
    }

    public String getFilename() {
        return filename;
    }

    public Long getId() {
        return id;
    }
}
