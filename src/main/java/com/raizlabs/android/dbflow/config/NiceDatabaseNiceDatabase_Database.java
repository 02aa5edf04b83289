/*
 * Registers the table adapters and query-model adapters that NiceDatabase owns with the DBFlow
 * holder, along with schema migrations for versions 3 through 15, and reports the database-wide
 * settings the library reads. All registration happens in the constructor. The constructor takes
 * the shared DatabaseHolder so that each adapter can be looked up through it. The overridden
 * getters return fixed answers: version 15, no foreign-key enforcement, no consistency checks and
 * no backup.
 */
package com.raizlabs.android.dbflow.config;

import it.evviria.data.NiceDatabase;
import it.evviria.data.tables.Session_Table;
import it.evviria.data.tables.TimeProgram_Table;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.WifiInterface_Table;
import it.evviria.data.tables.backup.Backup;
import it.evviria.data.tables.backup.Backup_Table;
import it.evviria.data.tables.configuration.Country_Table;
import it.evviria.data.tables.configuration.Currency_Table;
import it.evviria.data.tables.configuration.Language_Table;
import it.evviria.data.tables.control_unit_models.ControlUnitFamily_Table;
import it.evviria.data.tables.control_unit_models.ControlUnitFirmware;
import it.evviria.data.tables.control_unit_models.ControlUnitFirmware_Table;
import it.evviria.data.tables.control_unit_models.ControlUnitProduct_Table;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand_Table;
import it.evviria.data.tables.control_units.ControlUnitPhoto_Table;
import it.evviria.data.tables.control_units.ControlUnit_Table;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware_Table;
import it.evviria.data.tables.downloads.handbook.DownloadedHandbookPdf_Table;
import it.evviria.data.tables.downloads.manuals.DownloadedManual_Table;
import it.evviria.data.tables.downloads.privacy.DownloadedPrivacyPdf_Table;
import it.evviria.data.tables.faq.ControlUnitFaqAnswer_Table;
import it.evviria.data.tables.faq.ControlUnitFaqQuestion_Table;
import it.evviria.data.tables.installations.InstallationCategory_Table;
import it.evviria.data.tables.installations.InstallationLocationPhoto_Table;
import it.evviria.data.tables.installations.InstallationLocation_Table;
import it.evviria.data.tables.querymodels.ButtonsQuery_QueryTable;
import it.evviria.data.tables.querymodels.FirstFreeAddressQuery_QueryTable;
import it.evviria.data.tables.querymodels.FirstFreeEndpointQuery_QueryTable;
import it.evviria.data.tables.querymodels.InterventionUploadQueryModel_QueryTable;
import it.evviria.data.tables.querymodels.T4BusAddressingQuery_QueryTable;
import it.evviria.data.tables.receivers.Certificate_Table;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.data.tables.receivers.RadioReceiver_Table;
import it.evviria.data.tables.remotes.ArchivedRemoteFunction_Table;
import it.evviria.data.tables.remotes.ArchivedRemote_Table;
import it.evviria.data.tables.remotes.Remote;
import it.evviria.data.tables.remotes.RemoteArchive_Table;
import it.evviria.data.tables.remotes.RemoteColor_Table;
import it.evviria.data.tables.remotes.RemoteFamily_Table;
import it.evviria.data.tables.remotes.RemoteFunction;
import it.evviria.data.tables.remotes.RemoteFunction_Table;
import it.evviria.data.tables.remotes.RemoteProduct_Table;
import it.evviria.data.tables.remotes.Remote_Table;
import it.evviria.data.tables.tracking.Intervention;
import it.evviria.data.tables.tracking.Intervention_Table;

/**
 * Final, so the fixed settings returned below cannot be changed by a subclass.
 */
public final class NiceDatabaseNiceDatabase_Database extends DatabaseDefinition {
  /**
   * Each addModelAdapter or addQueryModelAdapter call ties an adapter both to this definition and
   * to the holder passed in, so a model class registered here can be reached through either one.
   */
  public NiceDatabaseNiceDatabase_Database(DatabaseHolder holder) {
    // Table adapters are listed alphabetically by class name, and each is built with this
    // definition so it knows which database it belongs to.
    this.addModelAdapter(new ArchivedRemoteFunction_Table(this), holder);
    this.addModelAdapter(new ArchivedRemote_Table(this), holder);
    this.addModelAdapter(new Backup_Table(this), holder);
    this.addModelAdapter(new Certificate_Table(this), holder);
    this.addModelAdapter(new ControlUnitFamily_Table(this), holder);
    this.addModelAdapter(new ControlUnitFaqAnswer_Table(this), holder);
    this.addModelAdapter(new ControlUnitFaqQuestion_Table(this), holder);
    this.addModelAdapter(new ControlUnitFirmware_Table(this), holder);
    this.addModelAdapter(new ControlUnitMenuCommand_Table(this), holder);
    this.addModelAdapter(new ControlUnitPhoto_Table(this), holder);
    this.addModelAdapter(new ControlUnitProduct_Table(this), holder);
    // ControlUnit_Table also receives the holder in its constructor, on top of being registered
    // with it, as do the Intervention, RadioReceiver, Session, TimeProgram and WifiInterface
    // adapters below.
    this.addModelAdapter(new ControlUnit_Table(holder, this), holder);
    this.addModelAdapter(new Country_Table(this), holder);
    this.addModelAdapter(new Currency_Table(this), holder);
    this.addModelAdapter(new DownloadedFirmware_Table(this), holder);
    this.addModelAdapter(new DownloadedHandbookPdf_Table(this), holder);
    this.addModelAdapter(new DownloadedManual_Table(this), holder);
    this.addModelAdapter(new DownloadedPrivacyPdf_Table(this), holder);
    this.addModelAdapter(new InstallationCategory_Table(this), holder);
    this.addModelAdapter(new InstallationLocationPhoto_Table(this), holder);
    this.addModelAdapter(new InstallationLocation_Table(this), holder);
    this.addModelAdapter(new Intervention_Table(holder, this), holder);
    this.addModelAdapter(new Language_Table(this), holder);
    this.addModelAdapter(new RadioReceiver_Table(holder, this), holder);
    this.addModelAdapter(new RemoteArchive_Table(this), holder);
    this.addModelAdapter(new RemoteColor_Table(this), holder);
    this.addModelAdapter(new RemoteFamily_Table(this), holder);
    this.addModelAdapter(new RemoteFunction_Table(this), holder);
    this.addModelAdapter(new RemoteProduct_Table(this), holder);
    this.addModelAdapter(new Remote_Table(this), holder);
    this.addModelAdapter(new Session_Table(holder, this), holder);
    this.addModelAdapter(new TimeProgram_Table(holder, this), holder);
    this.addModelAdapter(new WifiInterface_Table(holder, this), holder);

    // Query-model adapters map query results onto classes that have no backing table, and they are
    // registered apart from the table adapters.
    this.addQueryModelAdapter(new ButtonsQuery_QueryTable(this), holder);
    this.addQueryModelAdapter(new FirstFreeAddressQuery_QueryTable(this), holder);
    this.addQueryModelAdapter(new FirstFreeEndpointQuery_QueryTable(this), holder);
    // This is the only query-model adapter that takes the holder in its constructor.
    this.addQueryModelAdapter(new InterventionUploadQueryModel_QueryTable(holder, this), holder);
    this.addQueryModelAdapter(new T4BusAddressingQuery_QueryTable(this), holder);
    // Migrations are keyed by the schema version they belong to, so listing them from 15 down to 3
    // does not set their run order. On upgrade the library applies those above the old version up
    // to getDatabaseVersion, in ascending order. For example, opening a version-10 file runs 11
    // (ControlUnit), 12 (RadioReceiver), 13 (Remote), 14 (Intervention) and 15 (WifiInterface).
    addMigration(15, new NiceDatabase.Migration15(WifiInterface.class));
    addMigration(14, new NiceDatabase.Migration14(Intervention.class));
    addMigration(13, new NiceDatabase.Migration13(Remote.class));
    addMigration(12, new NiceDatabase.Migration12(RadioReceiver.class));
    // Some model classes are migrated at several versions, for example ControlUnit at 11, 6 and 3.
    // Each migration object is given the model class it alters.
    addMigration(11, new NiceDatabase.Migration11(ControlUnit.class));
    addMigration(10, new NiceDatabase.Migration10(RadioReceiver.class));
    addMigration(9, new NiceDatabase.Migration9(Backup.class));
    addMigration(8, new NiceDatabase.Migration8(RemoteFunction.class));
    addMigration(7, new NiceDatabase.Migration7(Remote.class));
    addMigration(6, new NiceDatabase.Migration6(ControlUnit.class));
    addMigration(5, new NiceDatabase.Migration5(DownloadedFirmware.class));
    addMigration(4, new NiceDatabase.Migration4(ControlUnitFirmware.class));
    // No migration is registered for version 1 or 2, so an upgrade from either of those versions
    // has no step of its own before version 3.
    addMigration(3, new NiceDatabase.Migration3(ControlUnit.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    // Points back at the class that declares the database, which ties this definition to
    // NiceDatabase.
    return NiceDatabase.class;
  }

  /**
   * Returning false leaves SQLite foreign-key enforcement off, so references between these tables
   * are not checked on insert, update or delete.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * With consistency checks off, the library does not run an integrity check on the database when
   * opening it.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * Returning false means the library keeps no backup copy of the database file to fall back on.
   */
  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // This equals the highest migration key, 15. A new schema version needs both this value raised
    // and a migration registered under the new number in the constructor.
    return 15;
  }
}
