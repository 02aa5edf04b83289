/*
 * Stores photo references for an installation, keyed by photo id together with the installation's
 * server id. Deletion is a flag. getAllAvailable returns a location's unflagged photos, and
 * getAllDeleted returns the flagged photos of all locations.
 */
package it.evviria.data.tables.installations

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.annotation.Unique
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import java.io.Serializable

@Table(database = it.evviria.data.NiceDatabase::class)
class InstallationLocationPhoto(
  photoId: Long,
  installationLocationServerId: Long
) : BaseModel(), Serializable {

  /**
   * The photo id is unique on its own and is also part of the composite key; the protected setters
   * keep both keys fixed for outside callers.
   */
  @Unique @PrimaryKey @Column var photoId: Long = photoId
    protected set

  @PrimaryKey @Column var installationLocationServerId: Long = installationLocationServerId
    protected set

  @Column var isDeleted: Boolean = false

  /**
   * The no-argument constructor with zero keys lets DBFlow create instances and then fill them
   * from a row.
   */
  protected constructor() : this(0L, 0L)

  companion object {

    @JvmStatic fun getAllAvailable(installationLocationServerId: Long) : List<InstallationLocationPhoto> {
      return SQLite.select()
        .from(InstallationLocationPhoto::class.java)
        .where(InstallationLocationPhoto_Table.installationLocationServerId.eq(installationLocationServerId))
        .and(InstallationLocationPhoto_Table.isDeleted.eq(false))
        .queryList()
    }

    @JvmStatic fun getAllDeleted() : List<InstallationLocationPhoto> {
      return SQLite.select()
        .from(InstallationLocationPhoto::class.java)
        .where(InstallationLocationPhoto_Table.isDeleted.eq(true))
        .queryList()
    }

  }

}
