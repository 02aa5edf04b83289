/*
 * Builds an HTTP GET for control unit family products changed since a given moment. The
 * constructor formats the Date and escapes it for use as a path segment before Urls puts it in the
 * URL. No body is sent, and the reply type is shared with the paged list request.
 */
package it.evviria.networking.requests.controlUnits;

import com.google.common.net.UrlEscapers;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.controlUnits.GetControlUnitFamilyProductsResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GetControlUnitFamilyProductsFromDateRequest extends HttpBaseRequest {
    String formattedDate;

    public GetControlUnitFamilyProductsFromDateRequest(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Guava's path-segment escaper turns the space between date and time into %20 and leaves
        // the colons as they are.
        formattedDate = UrlEscapers.urlPathSegmentEscaper().escape(format.format(date));
    }

    @Override
    public String getUrl() {
        return Urls.getControlUnitFamilyProductsFromDateList(formattedDate);
    }

    @Override
    public Class getReturnResponse() {
        return GetControlUnitFamilyProductsResponse.class;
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
