package it.evviria.data.api.configurations.installation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stores a screen of the installation procedure
 *
 */
public class ServerInstallationStepScreen {
    private String title;
    private String type;
    private String image;
    private String instructions;
    /**
     * The JSON key is "command"; keep the annotation if this field is renamed, or commandName
     * stays null.
     */
    @SerializedName("command")
    private String commandName;
    private String subtitle;
    private ServerInstallationAlert alert;
    /**
     * No annotation, so the field name itself is the JSON key; renaming it stops the fix
     * instructions from being mapped.
     */
    private ServerInstallationFix fix_instructions;
    private List<ServerInstallationOption> options;


    /**
     * Sets only type; every other field stays null. Gson does not run this constructor when
     * deserializing, because the class has no no-argument constructor.
     */
    public ServerInstallationStepScreen(String type) {
        this.type = type;
    }

    /**
     * Gets the title of the screen.
     *
     * @return The title
     * @see ServerInstallationStepScreen#getTitle()
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the type of the screen.
     *
     * @return The type
     * @see ServerInstallationStepScreen#getType()
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the name of the command.
     *
     * @return The commandName
     * @see ServerInstallationStepScreen#getCommandName()
     */
    public String getCommandName() {
        return commandName;
    }


    /**
     * Gets the object ServerInstallationAlert.
     *
     * @return The alert
     * @see ServerInstallationStepScreen#getAlert()
     */
    public ServerInstallationAlert getAlert() {
        return alert;
    }

    /**
     * Gets the object ServerInstallationFix.
     *
     * @return The fix_instructions
     * @see ServerInstallationStepScreen#getFix_instructions()
     */
    public ServerInstallationFix getFix_instructions() {
        return fix_instructions;
    }

    /**
     * Gets the instructions of the screen.
     *
     * @return The instructions
     * @see ServerInstallationStepScreen#getInstructions()
     */
    public String getInstructions() {
        return instructions;
    }

    /**
     * Gets the image of the screen.
     *
     * @return The image
     * @see ServerInstallationStepScreen#getImage()
     */
    public String getImage() {
        return image;
    }

    /**
     * May be null when no options were received; check before iterating.
     */
    public List<ServerInstallationOption> getOptions() {
        return options;
    }

    /**
     * Gets the subtitle of the screen
     *
     * @return The subtitle
     * @see ServerInstallationStepScreen#getSubtitle()
     */
    public String getSubtitle() {
        return subtitle;
    }
}
