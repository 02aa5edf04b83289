/*
 * Maps one installation location to a DBFlow table and holds its queries and its import from the
 * server. The editable fields flag the row through their setters, and getUpdated selects the
 * flagged rows that are not archived and already have a server id. Control units and radio
 * receivers are read lazily by this row's localId, and remote archives by its serverId. fromApi
 * reuses the stored row with the same server id or builds a new one. It copies the server fields
 * in, replaces the stored archives for that server id and returns the row unsaved.
 */
package it.evviria.data.tables.installations

import android.text.TextUtils
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import it.evviria.data.api.installations.InstallationLocationApi
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnit_Table
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.receivers.RadioReceiver_Table
import it.evviria.data.tables.remotes.RemoteArchive
import it.evviria.data.tables.remotes.RemoteArchive_Table
import java.io.Serializable

@com.raizlabs.android.dbflow.annotation.Table(database = it.evviria.data.NiceDatabase::class)
class InstallationLocation() : BaseModel(), Serializable {

  /**
   * Autoincrement key: it stays 0 until the first insert assigns it, and the control unit and
   * receiver lists filter on it.
   */
  @PrimaryKey(autoincrement = true) var localId: Long = 0
  /**
   * Null until the row is known to the server; the WithServerId and WithoutServerId queries split
   * rows on it, and setting it does not flag isChanged.
   */
  @Column var serverId: Long? = null

  @Column var categoryId: Long = 0
    set(value) {
      // Each tracked setter flags the row only on a real change, so assigning the value it already
      // holds leaves isChanged as it was; the setters below follow the same pattern.
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var name: String? = null
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var cap: String? = null
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var city: String? = null
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var country: String? = null
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var province: String? = null
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var address: String? = null
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var latitude: Double? = null
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var longitude: Double? = null
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  /**
   * These defaults are read from PersistentPreferences when the object is built, so a new row
   * takes the keys stored at that moment.
   */
  @Column var alteraKey: String = PersistentPreferences.defaultCompanyAlteraKey
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var distributorOperaKey: String = PersistentPreferences.companyDistributorKey
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var distributorPLN2PKey: String = PersistentPreferences.companyDistributorKey
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var installerOperaKey: String = PersistentPreferences.defaultCompanyInstallerKey
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var installerPLN2PKey: String = PersistentPreferences.defaultCompanyInstallerKey
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  /**
   * This default is also the fallback fromApi uses when the server sends no value.
   */
  @Column var installationOperaKey: String = "00000"
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  @Column var installationPLN2PKey: String = "00000"
    set(value) {
      if (field != value) {
        field = value
        isChanged = true
      }
    }

  /**
   * Rows with this set are left out of every active query and are returned by
   * getInstallationLocationsToDelete.
   */
  @Column var isArchived: Boolean = false
  /**
   * Set only by the tracked setters and never cleared in this class, so a row stays in getUpdated
   * until other code resets it.
   */
  @Column var isChanged: Boolean = false

  /**
   * Not a column, so it is not stored with the row.
   */
  var installationLocationPhoto: InstallationLocationPhoto? = null

  // Loaded from the database while still empty
  var controlUnitList: List<ControlUnit> = emptyList()
    /**
     * The private setter leaves filling to the getter; an empty result is queried again on every
     * read, and once filled the list is not refreshed when units are added later.
     */
    private set
    get() {
      if (field.isEmpty()) {
        field = SQLite.select()
          .from(ControlUnit::class.java)
          .where(ControlUnit_Table.localInstallationLocation_localId.eq(localId))
          .queryList()
      }
      return field
    }

  var radioReceiverList: List<RadioReceiver> = emptyList()
    private set
    get() {
      if (field.isEmpty()) {
        field = SQLite.select()
          .from(RadioReceiver::class.java)
          .where(RadioReceiver_Table.localInstallationLocation_localId.eq(localId))
          .queryList()
      }
      return field
    }

  /**
   * The setter is public, so callers may assign a list; a null or empty value triggers a query by
   * serverId on each read.
   */
  var archives: List<RemoteArchive>? = null
    get() {
      if (field == null || field!!.isEmpty()) {
        field = SQLite.select()
          .from(RemoteArchive::class.java)
          .where(RemoteArchive_Table.installationServerId.eq(serverId))
          .queryList()
      }
      return field
    }

  /**
   * Stored, but changing it does not flag isChanged.
   */
  @Column var nrCentrali: Int? = null

  val completeAddress: String
    get() {
      // Drops null and blank parts, then joins the rest with single spaces: address "A 1", cap
      // null, city "B", province " ", country "C" gives "A 1 B C"; if all are blank the result is
      // empty.
      return TextUtils.join(" ", arrayOf(address, cap, city, province, country).filter {
        !it.isNullOrBlank()
      }).trim()
    }

  companion object {
    @JvmStatic fun getActiveInstallationLocations() : List<InstallationLocation> {
      return SQLite.select()
        .from(InstallationLocation::class.java)
        .where(InstallationLocation_Table.isArchived.eq(false))
        .queryList()
    }

    /**
     * Active rows whose name contains searchTerm anywhere, through LIKE with a wildcard on both
     * sides.
     */
    @JvmStatic fun getActiveInstallationLocationsWithName(searchTerm: String) : List<InstallationLocation> {
      return SQLite.select()
        .from(InstallationLocation::class.java)
        .where(InstallationLocation_Table.isArchived.eq(false))
        .and(InstallationLocation_Table.name.like("%$searchTerm%"))
        .queryList()
    }

    /**
     * A null id returns null without a query; querySingle also gives null when no row matches.
     */
    @JvmStatic fun getById(localId: Long?) : InstallationLocation? {
      if (localId == null) return null
      return SQLite.select()
        .from(InstallationLocation::class.java)
        .where(InstallationLocation_Table.localId.eq(localId))
        .querySingle()
    }

    @JvmStatic fun getByServerId(serverId: Long) : InstallationLocation? {
      return SQLite.select()
        .from(InstallationLocation::class.java)
        .where(InstallationLocation_Table.serverId.eq(serverId))
        .querySingle()
    }

    /**
     * Returns every archived row, with or without a serverId.
     */
    @JvmStatic fun getInstallationLocationsToDelete() : List<InstallationLocation> {
      return SQLite.select()
        .from(InstallationLocation::class.java)
        .where(InstallationLocation_Table.isArchived.eq(true))
        .queryList()
    }

    @JvmStatic fun getInstallationLocationsWithServerId() : List<InstallationLocation> {
      return SQLite.select()
        .from(InstallationLocation::class.java)
        .where(InstallationLocation_Table.isArchived.eq(false))
        .and(InstallationLocation_Table.serverId.isNotNull)
        .queryList()
    }

    @JvmStatic fun getInstallationLocationsWithoutServerId() : List<InstallationLocation> {
      return SQLite.select()
        .from(InstallationLocation::class.java)
        .where(InstallationLocation_Table.isArchived.eq(false))
        .and(InstallationLocation_Table.serverId.isNull)
        .queryList()
    }

    /**
     * Changed rows that already exist on the server; changed rows without a serverId come back
     * from getInstallationLocationsWithoutServerId instead.
     */
    @JvmStatic fun getUpdated(): List<InstallationLocation> {
      return SQLite.select()
        .from(InstallationLocation::class.java)
        .where(InstallationLocation_Table.isArchived.eq(false))
        .and(InstallationLocation_Table.serverId.isNotNull)
        .and(InstallationLocation_Table.isChanged.eq(true))
        .queryList()
    }

    // region API
    @JvmStatic fun fromApi(installationLocationApi: InstallationLocationApi.Get) : InstallationLocation {
      // Reusing the stored row for this server id keeps its localId, so its children stay linked;
      // with no id or no match a new, unsaved row is created.
      val idInstallationServ = installationLocationApi.idInstallation
      val installationLocation =
        (if (idInstallationServ == null) null else getByServerId(idInstallationServ)) ?: InstallationLocation()

      installationLocation.serverId = installationLocationApi.idInstallation
      installationLocation.categoryId = installationLocationApi.idCategory
      installationLocation.address = installationLocationApi.address
      installationLocation.name = installationLocationApi.name
      installationLocation.cap = installationLocationApi.cap
      installationLocation.city = installationLocationApi.city
      installationLocation.country = installationLocationApi.country
      installationLocation.province = installationLocationApi.province
      installationLocation.nrCentrali = installationLocationApi.nrCentrali
      installationLocation.latitude = installationLocationApi.latitude
      installationLocation.longitude = installationLocationApi.longitude

      // alterKey is copied as is, while the keys below fall back to the same defaults as the field
      // initializers.
      installationLocation.alteraKey = installationLocationApi.alterKey
      installationLocation.distributorOperaKey = installationLocationApi.distributorOperaKey ?: PersistentPreferences.companyDistributorKey
      installationLocation.distributorPLN2PKey = installationLocationApi.distributorPLN2PKey ?: PersistentPreferences.companyDistributorKey
      installationLocation.installerOperaKey = installationLocationApi.installerOperaKey ?: PersistentPreferences.defaultCompanyInstallerKey
      installationLocation.installerPLN2PKey = installationLocationApi.installerPLN2PKey ?: PersistentPreferences.defaultCompanyInstallerKey
      installationLocation.installationOperaKey = installationLocationApi.installationOperaKey ?: "00000"
      installationLocation.installationPLN2PKey = installationLocationApi.installationPLN2PKey ?: "00000"

      // Archives stored for this server id are deleted before the server's list is saved, so
      // repeated imports do not pile up copies; with a null id the new archives are added and
      // nothing is cleared.
      if (installationLocationApi.idInstallation != null) {
        RemoteArchive.getByInstallationServerId(installationLocationApi.idInstallation)
          .forEach { it.delete() }
      }
      installationLocationApi.archiveRemote
        .forEach { RemoteArchive.fromApi(it).save() }

      // Only the archives are saved here; the caller must save the returned location.
      return installationLocation
    }
    // endregion
  }

}
