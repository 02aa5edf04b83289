/*
 * A read-only alert button made of a title and a boxed goTo number, which is null when absent.
 */
package it.evviria.data.api.configurations.installation;

public class InstallationAlertButton {
    private String title;
    private Integer goTo;

    public String getTitle() {
        return title;
    }

    public Integer getGoTo() {
        return goTo;
    }
}
