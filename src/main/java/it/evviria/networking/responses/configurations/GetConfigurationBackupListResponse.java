/*
 * Holds a list of ConfigurationBackup entries in data. Unlike most responses here it also has a
 * setter, so code can replace the list. The getter returns whatever list was last set, or null.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.data.api.controlUnits.ConfigurationBackup;
import it.evviria.networking.responses.HttpBaseResponse;

import java.util.List;

public class GetConfigurationBackupListResponse extends HttpBaseResponse {
    private List<ConfigurationBackup> data;

    public List<ConfigurationBackup> getData() {
        return data;
    }

    public void setData(List<ConfigurationBackup> data) {
        this.data = data;
    }
}
