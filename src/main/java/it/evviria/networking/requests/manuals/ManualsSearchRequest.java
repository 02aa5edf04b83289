/*
 * Describes a GET that searches the manuals for a text in one language; the text and language code
 * pass unchanged to Urls.getDocumentSearchUrl, getBody returns null, replies map to
 * ManualsSearchResponse and isManuals reports true.
 */
package it.evviria.networking.requests.manuals;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.manuals.ManualsSearchResponse;

public class ManualsSearchRequest extends HttpBaseRequest {

    /**
     * Stored as given; this class does no escaping before handing it to Urls.
     */
    private final String text;
    private final String languageCode;

    public ManualsSearchRequest(String text, String languageCode) {
        this.text = text;
        this.languageCode = languageCode;
    }

    @Override
    public String getUrl() {
        return Urls.getDocumentSearchUrl(text, languageCode);
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Class getReturnResponse() {
        return ManualsSearchResponse.class;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public boolean isManuals() {
        return true;
    }
}
