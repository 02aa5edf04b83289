/*
 * Builds an HTTP GET asking which installations have backups updated since a given moment. The
 * Date is turned into text once, in the constructor, and that text is passed to Urls. No body is
 * sent, and the reply type is GetInstallationsWithUpdatedBackupsResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetInstallationsWithUpdatedBackupsResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetInstallationsWithUpdatedBackupsRequest extends HttpBaseRequest {
    String dateTime;

    public GetInstallationsWithUpdatedBackupsRequest(Date date) {
        // Formats in the default time zone with a 24-hour clock and a space between date and time;
        // the space is not escaped here.
        dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    @Override
    public String getUrl() {
        return Urls.getInstallationsWithUpdatedBackupsUrl(dateTime);
    }

    @Override
    public Class getReturnResponse() {
        return GetInstallationsWithUpdatedBackupsResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
