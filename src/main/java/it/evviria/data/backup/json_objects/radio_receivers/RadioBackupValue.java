/*
 * One command's captured raw values for a radio receiver in a backup, identified by the command
 * name. It is built through the nested Builder, fields left unset stay null, and with no setters
 * the object does not change after build().
 */
package it.evviria.data.backup.json_objects.radio_receivers;

public class RadioBackupValue {
  private String commandName;
  private String rawGet;
  private String rawInfo;

  private RadioBackupValue(Builder builder) {
    commandName = builder.commandName;
    rawGet = builder.rawGet;
    rawInfo = builder.rawInfo;
  }

  public String getCommandName() {
    return commandName;
  }

  public String getRawGet() {
    return rawGet;
  }

  public String getRawInfo() {
    return rawInfo;
  }

  public static final class Builder {
    private String commandName;
    private String rawGet;
    private String rawInfo;

    public Builder() {
    }

    public Builder withCommandName(String val) {
      commandName = val;
      return this;
    }

    public Builder withRawGet(String val) {
      rawGet = val;
      return this;
    }

    public Builder withRawInfo(String val) {
      rawInfo = val;
      return this;
    }

    /**
     * Each call creates a new value from the builder's current fields, so one builder can produce
     * several values.
     */
    public RadioBackupValue build() {
      return new RadioBackupValue(this);
    }
  }
}
