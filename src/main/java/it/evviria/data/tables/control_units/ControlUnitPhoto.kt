/*
 * Stores links between photos and control units, each with a soft-delete flag. The queries return
 * either the non-deleted photos of one unit or every deleted photo.
 */
package it.evviria.data.tables.control_units

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import java.io.Serializable

class ControlUnitPhoto(
	photoId: Long,
	controlUnitServerId: Long
) : BaseModel(), Serializable {

	@Column(name = "photo_id")
	var photoId: Long = photoId
		/**
		 * Only this class and its subclasses can change the ids after construction.
		 */
		protected set

	@Column(name = "control_unit_server_id")
	var controlUnitServerId: Long = controlUnitServerId
		protected set

	/**
	 * Marks a photo as deleted without removing its row, so getAllDeleted can still find it.
	 */
	@Column
	var isDeleted: Boolean = false

	/**
	 * Gives a no-argument constructor with both ids set to zero.
	 */
	protected constructor(): this(0, 0)

	companion object {
		fun getAllAvailableForControlUnit(controlUnitServerId: Long): List<ControlUnitPhoto> {
			return SQLite.select()
					.from(ControlUnitPhoto::class.java)
					.where(ControlUnitPhoto_Table.controlUnitServerId.eq(controlUnitServerId))
					.and(ControlUnitPhoto_Table.isDeleted.eq(false))
					.queryList()
		}

		fun getAllDeleted(): List<ControlUnitPhoto> {
			return SQLite.select()
					.from(ControlUnitPhoto::class.java)
					.where(ControlUnitPhoto_Table.isDeleted.eq(true))
					.queryList()
		}
	}
}
