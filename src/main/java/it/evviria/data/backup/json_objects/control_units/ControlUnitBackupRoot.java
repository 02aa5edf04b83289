/*
 * Snapshot of one control unit for a backup. It holds identity and version strings copied from a
 * ControlUnit row, plus the list of saved command values. Everything is set once in the
 * constructor and only read afterwards.
 */
package it.evviria.data.backup.json_objects.control_units;

import it.evviria.data.tables.control_units.ControlUnit;

import java.util.List;

public class ControlUnitBackupRoot {
  private String serial;
  private String name;
  private String modelName;
  private int address;
  private int endpoint;
  private String groups;
  private String firmwareVersion;
  private String hardwareVersion;

  private List<ControlUnitBackupValue> values;

  /**
   * Only the unit's getters are read, and the ControlUnit itself is not kept. The product scan
   * name is stored as modelName and getSerialNo as serial, and these field names become the JSON
   * keys.
   */
  public ControlUnitBackupRoot(ControlUnit revivedUnit, List<ControlUnitBackupValue> savedValues) {
    this.serial = revivedUnit.getSerialNo();
    this.name = revivedUnit.getName();
    this.modelName = revivedUnit.getProductScanName();
    this.address = revivedUnit.getAddress();
    this.endpoint = revivedUnit.getEndpoint();
    this.groups = revivedUnit.getGroups();
    this.firmwareVersion = revivedUnit.getFwVersion();
    this.hardwareVersion = revivedUnit.getHwVersion();
    // The list is stored by reference, not copied, so anything the caller adds to it after
    // construction also appears in the backup.
    this.values = savedValues;
  }

  public String getSerial() {
    return serial;
  }

  public String getName() {
    return name;
  }

  public String getModelName() {
    return modelName;
  }

  public int getAddress() {
    return address;
  }

  public int getEndpoint() {
    return endpoint;
  }

  public String getGroups() {
    return groups;
  }

  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  public String getHardwareVersion() {
    return hardwareVersion;
  }

  public List<ControlUnitBackupValue> getValues() {
    return values;
  }
}
