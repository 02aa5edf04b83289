/*
 * Builds a Glide image request for a document or PDF id. Urls supplies the download address, and
 * the persisted session token is attached as a custom authorization header along with an
 * accept-all header.
 */
package it.evviria.niceoview.http;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.networking.Urls;

public class HeadersGlide {

    public static GlideUrl getUrlWithHeaders(Long documentOrPdfId) {
        String token = PersistentPreferences.getSessionToken();
        String finalUrl = Urls.getDownloadFileUrl("img", "it", documentOrPdfId);
        // LazyHeaders hands these headers to Glide with the URL, so every image fetch sends the
        // token read at call time rather than one cached earlier.
        return new GlideUrl(finalUrl, new LazyHeaders.Builder()
                .addHeader("NiceAuthorization", token)
                .addHeader("accept", "*/*")
                .build());
    }
}
