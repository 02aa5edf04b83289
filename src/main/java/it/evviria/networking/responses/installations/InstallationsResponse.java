/*
 * Holds an installation sync result: the current installations, plus the IDs of installations that
 * were archived and of those that were deleted.
 */
package it.evviria.networking.responses.installations;

import it.evviria.data.api.installations.InstallationLocationApi;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class InstallationsResponse extends HttpBaseResponse {
    private List<InstallationLocationApi.Get> data;
    private List<Long> idInstallationArchivedList;
    private List<Long> idInstallationDeletedList;

    /**
     * Returns the data field; the getter names in this class differ from the field names, so a
     * search by field name will not find these accessors.
     */
    public List<InstallationLocationApi.Get> getList() {
        return data;
    }

    public List<Long> getInstallationArchivedList() {
        return idInstallationArchivedList;
    }

    public List<Long> getInstallationDeletedList() {
        return idInstallationDeletedList;
    }
}
