/*
 * Pairs the positive and negative InstallationAlertButton of an alert; with no setters, either one
 * stays null when the payload omits it.
 */
package it.evviria.data.api.configurations.installation;

public class Buttons {
    private InstallationAlertButton positiveButton;
    private InstallationAlertButton negativeButton;

    public InstallationAlertButton getPositiveButton() {
        return positiveButton;
    }

    public InstallationAlertButton getNegativeButton() {
        return negativeButton;
    }
}
