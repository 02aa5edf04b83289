/*
 * Returns privacy details at the top level: an id, an info file held as a string, and a list of
 * PrivacyTextApiGET descriptions. None of them has a setter, and each getter hands back the stored
 * value or null.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.data.api.configurations.privacy.PrivacyTextApiGET;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetConfigurationPrivacyResponse extends HttpBaseResponse {
    private Long id;
    private String infoFile;
    private List<PrivacyTextApiGET> descriptions;

    public Long getId() {
        return id;
    }

    public String getInfoFile() {
        return infoFile;
    }

    public List<PrivacyTextApiGET> getDescriptions() {
        return descriptions;
    }
}
