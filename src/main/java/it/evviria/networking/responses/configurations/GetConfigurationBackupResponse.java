/*
 * Wraps a single ConfigurationBackup in the field configuration, with both a getter and a setter.
 * The getter returns the held object itself, or null until one is assigned.
 */
package it.evviria.networking.responses.configurations;

import it.evviria.data.api.controlUnits.ConfigurationBackup;
import it.evviria.networking.responses.HttpBaseResponse;

public class GetConfigurationBackupResponse extends HttpBaseResponse {
    private ConfigurationBackup configuration;

    public ConfigurationBackup getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ConfigurationBackup configuration) {
        this.configuration = configuration;
    }
}
