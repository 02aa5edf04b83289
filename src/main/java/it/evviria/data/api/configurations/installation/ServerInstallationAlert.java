/*
 * Describes an installation alert as read-only deserialized data: a title, a body, a boxed motor
 * number and an optional Buttons pair.
 */
package it.evviria.data.api.configurations.installation;

import java.util.List;

public class ServerInstallationAlert {
    private String title;
    private String body;
    private Integer motor;
    /**
     * Alerts nest recursively through this list, so code that walks it must handle a null list as
     * well as an empty one at every level.
     */
    private List<ServerInstallationAlert> alerts;
    private Buttons buttons;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Integer getMotor() {
        return motor;
    }

    public List<ServerInstallationAlert> getAlerts() {
        return alerts;
    }

    public Buttons getButtons() {
        return buttons;
    }
}
