/*
 * Read-only text for a remedy shown to the user: a title, instructions and a link, each a plain
 * String that stays null when the payload omits it.
 */
package it.evviria.data.api.configurations.installation;

public class ServerInstallationFix {
    private String title;
    private String instructions;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getLink() {
        return link;
    }
}
