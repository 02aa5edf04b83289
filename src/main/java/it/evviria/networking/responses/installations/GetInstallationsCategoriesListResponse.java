/*
 * Holds the list of installation categories. Unlike most sibling replies, the field is named
 * installationCategories rather than data, and getInstallationCategories returns it as stored.
 */
package it.evviria.networking.responses.installations;

import it.evviria.data.tables.installations.InstallationCategory;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetInstallationsCategoriesListResponse extends HttpBaseResponse {

    private List<InstallationCategory> installationCategories;

    public List<InstallationCategory> getInstallationCategories() {
        return installationCategories;
    }
}
