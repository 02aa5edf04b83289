/*
 * Snapshot of one radio receiver for a backup. It holds identity and version strings taken from a
 * RadioReceiver row, the receiver's codes, command values and remotes, and three library objects
 * stored as given: bind list records, configuration and alias. Every field is final and set in the
 * single constructor. Only the references are fixed, though, and the lists they point to can still
 * change.
 */
package it.evviria.data.backup.json_objects.radio_receivers;

import it.elretra.appoview.libraryt4.t4.RadioConfiguration;
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord;
import it.elretra.appoview.libraryt4.t4.RadioPLN2pAliasGet;
import it.evviria.data.tables.receivers.RadioReceiver;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class RadioBackupRoot {
  private final String serial;
  private final String name;
  private final String device;
  private final int address;
  private final int endpoint;
  private final String hwVersion;
  private final String fwVersion;
  private final String codingType;

  private final List<RadioBackupCode> codes;
  private final List<RadioBackupValue> values;
  private final List<RadioBackupRemote> remotes;

  private final List<RadioPLN2PBindListRecord> bidiCodes;
  private final RadioConfiguration configuration;
  private final RadioPLN2pAliasGet radioAlias;

  /**
   * Only the receiver's getters are read and the receiver object is not kept, so editing the row
   * later does not alter this backup. None of the other arguments is checked, so a null one is
   * stored as null.
   */
  public RadioBackupRoot(RadioReceiver revivedReceiver,
                         List<RadioBackupCode> radioCodes,
                         List<RadioBackupValue> radioValues,
                         List<RadioBackupRemote> radioRemotes,
                         List<RadioPLN2PBindListRecord> bidiCodes,
                         RadioConfiguration radioConfiguration,
                         RadioPLN2pAliasGet radioAlias) {
    // revivedReceiver is dereferenced right away, so a null receiver throws NullPointerException
    // here.
    serial = revivedReceiver.getSerial();
    name = revivedReceiver.getName();
    device = revivedReceiver.getDevice();
    address = revivedReceiver.getAddress();
    endpoint = revivedReceiver.getEndpoint();
    hwVersion = revivedReceiver.getHwVersion();
    fwVersion = revivedReceiver.getFwVersion();
    codingType = revivedReceiver.getCodingType();

    // The three lists are stored by reference. final stops the field from being reassigned, but it
    // does not stop the list contents from changing.
    codes = radioCodes;
    values = radioValues;
    remotes = radioRemotes;

    this.bidiCodes = bidiCodes;
    configuration = radioConfiguration;
    this.radioAlias = radioAlias;
  }

  public String getSerial() {
    return serial;
  }

  public String getName() {
    return name;
  }

  public String getDevice() {
    return device;
  }

  public int getAddress() {
    return address;
  }

  public int getEndpoint() {
    return endpoint;
  }

  public String getHwVersion() {
    return hwVersion;
  }

  public String getFwVersion() {
    return fwVersion;
  }

  public String getCodingType() {
    return codingType;
  }

  public List<RadioBackupCode> getCodes() {
    return codes;
  }

  public List<RadioBackupValue> getValues() {
    return values;
  }

  public List<RadioBackupRemote> getRemotes() {
    return remotes;
  }

  public List<RadioPLN2PBindListRecord> getBidiCodes() {
    return bidiCodes;
  }

  public RadioConfiguration getConfiguration() {
    return configuration;
  }

  public RadioPLN2pAliasGet getRadioAlias() {
    return radioAlias;
  }
}
