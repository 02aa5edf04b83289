/*
 * Top-level object of a backup document: a timestamp, free-text notes, one control-unit section
 * and one radio-receiver section. Gson writes the private fields under their own names, so
 * renaming a field changes the JSON keys and stops files saved earlier from mapping back.
 */
package it.evviria.data.backup.json_objects;

import it.evviria.data.backup.json_objects.control_units.ControlUnitBackupRoot;
import it.evviria.data.backup.json_objects.radio_receivers.RadioBackupRoot;

public class BackupRoot {
  private long timestamp;
  private String notes;

  private ControlUnitBackupRoot controlUnitBackup;
  private RadioBackupRoot radioBackup;

  public BackupRoot(long timestamp, String notes,
                    ControlUnitBackupRoot controlUnitBackup, RadioBackupRoot radioBackup) {
    this.timestamp = timestamp;
    this.notes = notes;
    this.controlUnitBackup = controlUnitBackup;
    this.radioBackup = radioBackup;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getNotes() {
    return notes;
  }

  public ControlUnitBackupRoot getControlUnitBackup() {
    return controlUnitBackup;
  }

  public RadioBackupRoot getRadioBackup() {
    return radioBackup;
  }
}
