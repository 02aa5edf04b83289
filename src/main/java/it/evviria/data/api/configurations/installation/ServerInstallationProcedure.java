/*
 * Binds a list of model names and two type strings to the ordered list of
 * ServerInstallationStepScreen objects that the procedure holds.
 */
package it.evviria.data.api.configurations.installation;

import java.util.List;

/**
 * Stores the steps of the installation for specific models
 *
 */
public class ServerInstallationProcedure {
    private List<String> models;
    private String type;
    private String cuType;
    /**
     * Gson fills this list in the order of the payload's array, so a position here matches the
     * position in the JSON.
     */
    private List<ServerInstallationStepScreen> views;

    public List<String> getModels() {
        return models;
    }

    public String getType() {
        return type;
    }

    public String getCuType() {
        return cuType;
    }

    public List<ServerInstallationStepScreen> getViews() {
        return views;
    }
}
