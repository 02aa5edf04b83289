/*
 * Uploads one configuration backup with an HTTP POST. The backup's metadata, meaning control unit,
 * receiver, remote count, timestamp and description, is encoded into the URL by Urls. The
 * configuration itself travels as the request body. The timestamp is formatted once in the
 * constructor, and the reply is read as PostConfigurationBackupResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.PostConfigurationBackupResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PostConfigurationBackupRequest extends HttpBaseRequest {
    private String description;
    private long controlUnitId;
    private long radioReceiverId;
    private int remotesNo;
    private String datetime;
    private String json;

    public PostConfigurationBackupRequest(String description, long controlUnitId, long radioReceiverId, int remotesNo, Date date, String json) {
        this.description = description;
        this.controlUnitId = controlUnitId;
        this.radioReceiverId = radioReceiverId;
        this.remotesNo = remotesNo;
        // Formatted in the default time zone with a 24-hour clock; the space between date and time
        // is not escaped here.
        this.datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        this.json = json;
    }

    @Override
    public String getUrl() {
        // Urls takes the control unit before the receiver, unlike the constructor order.
        return Urls.postConfigurationBackupUrl(controlUnitId, radioReceiverId, remotesNo, datetime, description);
    }

    @Override
    public String getBody() {
        // Sent exactly as given, with no serialization or check on the JSON string.
        return json;
    }

    @Override
    public Class getReturnResponse() {
        return PostConfigurationBackupResponse.class;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
