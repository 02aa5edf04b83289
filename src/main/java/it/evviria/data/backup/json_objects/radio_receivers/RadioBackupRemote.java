/*
 * Describes one remote paired with a radio receiver in a backup: its name, model, color, button
 * count, notes and the codes it sends. It is built through the nested Builder, whose fields the
 * private constructor copies, and the class has no setters. If a field is not set on the builder,
 * buttons stays 0 and the other fields stay null.
 */
package it.evviria.data.backup.json_objects.radio_receivers;

import java.util.List;

public class RadioBackupRemote {
  private String name;
  private String model;
  private String color;
  private int buttons;
  private String notes;

  private List<RadioBackupCode> remoteCodes;

  private RadioBackupRemote(Builder remoteBuilder) {
    name = remoteBuilder.name;
    model = remoteBuilder.model;
    color = remoteBuilder.color;
    buttons = remoteBuilder.buttons;
    notes = remoteBuilder.notes;

    // The codes list is shared with the builder and the caller rather than copied, so adding to
    // that list after build() also changes this remote.
    remoteCodes = remoteBuilder.remoteCodes;
  }

  public String getName() {
    return name;
  }

  public String getModel() {
    return model;
  }

  public String getColor() {
    return color;
  }

  public int getButtons() {
    return buttons;
  }

  public String getNotes() {
    return notes;
  }

  public List<RadioBackupCode> getRemoteCodes() {
    return remoteCodes;
  }

  public static final class Builder {
    private String name;
    private String model;
    private String color;
    private int buttons;
    private String notes;
    private List<RadioBackupCode> remoteCodes;

    public Builder() {
    }

    public Builder withName(String val) {
      name = val;
      return this;
    }

    public Builder withModel(String val) {
      model = val;
      return this;
    }

    public Builder withColor(String val) {
      color = val;
      return this;
    }

    public Builder withButtons(int val) {
      buttons = val;
      return this;
    }

    public Builder withNotes(String val) {
      notes = val;
      return this;
    }

    /**
     * Passing the same list to several builders makes all of the resulting remotes share one list.
     */
    public Builder withRemoteCodes(List<RadioBackupCode> backupCodes) {
      remoteCodes = backupCodes;
      return this;
    }

    public RadioBackupRemote build() {
      return new RadioBackupRemote(this);
    }
  }
}
