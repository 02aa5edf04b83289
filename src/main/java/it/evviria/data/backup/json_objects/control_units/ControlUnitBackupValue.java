/*
 * Describes one menu command of a control unit in a backup: which command it is, whether it can be
 * read or written, and the raw strings captured for it. The constructor copies only the command
 * identity and the two flags from a ControlUnitMenuCommand. rawGet and rawInfo start null and are
 * filled through their setters. Gson skips null fields by default, so a raw value that was never
 * set is absent from the saved JSON.
 */
package it.evviria.data.backup.json_objects.control_units;

import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class ControlUnitBackupValue {

  private String commandLibName;
  private int commandNotInLib;
  private boolean canGet;
  private boolean canSet;

  private String rawGet;
  private String rawInfo;

  public ControlUnitBackupValue(ControlUnitMenuCommand item) {
    commandLibName = item.getCommandName();
    commandNotInLib = item.getCommandNotInLib();
    canGet = item.isCanGet();
    canSet = item.isCanSet();
  }

  //
  // ==========
  // Getters & Setters
  // ==========
  //

  public String getCommandLibName() {
    return commandLibName;
  }

  public void setCommandLibName(String commandLibName) {
    this.commandLibName = commandLibName;
  }

  public int getCommandNotInLib() {
    return commandNotInLib;
  }

  public void setCommandNotInLib(int commandNotInLib) {
    this.commandNotInLib = commandNotInLib;
  }

  public boolean isCanGet() {
    return canGet;
  }

  public void setCanGet(boolean canGet) {
    this.canGet = canGet;
  }

  public boolean isCanSet() {
    return canSet;
  }

  public void setCanSet(boolean canSet) {
    this.canSet = canSet;
  }

  public String getRawGet() {
    return rawGet;
  }

  public void setRawGet(String rawGet) {
    this.rawGet = rawGet;
  }

  public String getRawInfo() {
    return rawInfo;
  }

  public void setRawInfo(String rawInfo) {
    this.rawInfo = rawInfo;
  }

  @Override
  public String toString() {
    // Every field is printed, and an unset raw value appears as the text null, so the output also
    // shows which values were never captured.
    return "ControlUnitBackupValue{" +
        "commandLibName='" + commandLibName + '\'' +
        ", commandNotInLib=" + commandNotInLib +
        ", canGet=" + canGet +
        ", canSet=" + canSet +
        ", rawGet='" + rawGet + '\'' +
        ", rawInfo='" + rawInfo + '\'' +
        '}';
  }
}
