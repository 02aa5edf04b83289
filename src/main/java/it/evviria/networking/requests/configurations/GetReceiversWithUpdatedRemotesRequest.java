/*
 * Builds an HTTP GET asking which radio receivers have remotes updated since a given moment. The
 * constructor formats the Date once into a timestamp string, which Urls places in the URL. No body
 * is sent, and the reply is read as GetReceiversWithUpdatedRemotesResponse.
 */
package it.evviria.networking.requests.configurations;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.configurations.GetReceiversWithUpdatedRemotesResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetReceiversWithUpdatedRemotesRequest extends HttpBaseRequest {
    String dateTime;

    public GetReceiversWithUpdatedRemotesRequest(Date date) {
        // Uses the default time zone and a 24-hour clock, and leaves the space between date and
        // time unescaped.
        dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    @Override
    public String getUrl() {
        return Urls.getReceiversWithUpdatedRemotesUrl(dateTime);
    }

    @Override
    public Class getReturnResponse() {
        return GetReceiversWithUpdatedRemotesResponse.class;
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
