/*
 * One stored radio code of a receiver in a backup, created through the nested Builder. Any field
 * not set on the builder keeps the Java default: zero for the ints and null for radioCodingType
 * and remoteType. The private constructor copies each builder field once, and with no setters the
 * object stays fixed after build().
 */
package it.evviria.data.backup.json_objects.radio_receivers;

import it.elretra.appoview.libraryt4.t4.RadioRemoteType;

public class RadioBackupCode {
  private int position;
  private int button;
  private int rawCode;
  private int rnd;
  private int mode2Function;
  private int groupT4;
  private int groupAbilitation;
  private int priority;
  private String radioCodingType;
  private RadioRemoteType remoteType;

  /**
   * Private, so instances come only from Builder.build(). The builder is read here but not kept,
   * so changing the builder later does not touch codes already built.
   */
  private RadioBackupCode(Builder cBuilder) {
    position = cBuilder.position;
    button = cBuilder.button;
    rawCode = cBuilder.rawCode;
    rnd = cBuilder.rnd;
    mode2Function = cBuilder.mode2Function;
    groupT4 = cBuilder.groupT4;
    groupAbilitation = cBuilder.groupAbilitation;
    priority = cBuilder.priority;
    radioCodingType = cBuilder.radioCodingType;
    remoteType = cBuilder.remoteType;
  }

  public int getPosition() {
    return position;
  }

  public int getButton() {
    return button;
  }

  public int getRawCode() {
    return rawCode;
  }

  public int getRnd() {
    return rnd;
  }

  public int getMode2Function() {
    return mode2Function;
  }

  public int getGroupT4() {
    return groupT4;
  }

  public int getGroupAbilitation() {
    return groupAbilitation;
  }

  public int getPriority() {
    return priority;
  }

  public String getRadioCodingType() {
    return radioCodingType;
  }

  public RadioRemoteType getRemoteType() {
    return remoteType;
  }

  public static final class Builder {
    private int position;
    private int button;
    private int rawCode;
    private int rnd;
    private int mode2Function;
    private int groupT4;
    private int groupAbilitation;
    private int priority;
    private String radioCodingType;
    private RadioRemoteType remoteType;

    /**
     * A builder reused across codes carries over every field that is not reassigned. For example,
     * a priority of 3 set for the first code stays 3 for the next code unless withPriority is
     * called again.
     */
    public Builder() {
    }

    /**
     * Each with-method overwrites its field and returns the same builder so calls can be chained.
     * Calling one twice keeps the last value.
     */
    public Builder withPosition(int val) {
      position = val;
      return this;
    }

    public Builder withButton(int val) {
      button = val;
      return this;
    }

    public Builder withRawCode(int val) {
      rawCode = val;
      return this;
    }

    public Builder withRnd(int val) {
      rnd = val;
      return this;
    }

    public Builder withMode2Function(int val) {
      mode2Function = val;
      return this;
    }

    public Builder withGroupT4(int val) {
      groupT4 = val;
      return this;
    }

    public Builder withGroupAbilitation(int val) {
      groupAbilitation = val;
      return this;
    }

    public Builder withPriority(int val) {
      priority = val;
      return this;
    }

    public Builder withRadioCodingType(String val) {
      radioCodingType = val;
      return this;
    }

    public Builder withRemoteType(RadioRemoteType val) {
      remoteType = val;
      return this;
    }

    /**
     * Can be called more than once, and each call returns a new RadioBackupCode holding the
     * builder's current values.
     */
    public RadioBackupCode build() {
      return new RadioBackupCode(this);
    }
  }
}
