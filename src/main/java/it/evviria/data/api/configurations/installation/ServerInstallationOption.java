/*
 * One selectable choice on a step screen: a title plus a boxed goTo, which is null when absent.
 */
package it.evviria.data.api.configurations.installation;

public class ServerInstallationOption {

    private String title;
    private Integer goTo;

    public String getTitle() {
        return title;
    }

    public Integer getGoTo() {
        return goTo;
    }
}
