/*
 * Turns product records from the API into DBFlow rows and finds products by id or by matching
 * firmware. findModel and getByBoardVersion take the first three characters of the firmware
 * version as a prefix. They join each product to its ControlUnitFirmware rows and match that
 * prefix and the hardware version, ignoring case. Results are then narrowed by scan name or by
 * board version. Equality and hashing use only id, so two products with the same id are equal even
 * if their other fields differ.
 */
package it.evviria.data.tables.control_unit_models

import com.raizlabs.android.dbflow.annotation.Collate
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import it.evviria.data.api.controlUnits.ControlUnitFamilyProductApi

import java.io.Serializable

import timber.log.Timber

@Table(database = it.evviria.data.NiceDatabase::class)
data class ControlUnitProduct(
	@PrimaryKey
	var id: Long = 0,

	@ForeignKey
	var family: ControlUnitFamily? = null,

	@Column
	var code: String = "",

	@Column
	var description: String? = null,

	@Column
	var name: String = ""
) : BaseModel(), Serializable {

	companion object {
		@JvmStatic
		fun fromApi(apiModel: ControlUnitFamilyProductApi, controlUnitFamily: ControlUnitFamily): ControlUnitProduct {
			return ControlUnitProduct(
				id = apiModel.id,
				family = controlUnitFamily,
				code = apiModel.code,
				description = apiModel.description,
				name = apiModel.name
			)
		}

		@JvmStatic
		fun getAll(): List<ControlUnitProduct> {
			return SQLite.select()
					.from(ControlUnitProduct::class.java)
					.queryList()
		}

		@JvmStatic
		fun getByServerId(serverId: Long?): ControlUnitProduct? {
			// A null serverId returns null without running any query.
			return serverId?.let {
				SQLite.select()
					.from(ControlUnitProduct::class.java)
					.where(ControlUnitProduct_Table.id.eq(it))
					.querySingle()
			}
		}

		@JvmStatic
		fun deleteAll() {
			// Removes every row of the table, with no filter.
			Delete.table(ControlUnitProduct::class.java)
		}

		@JvmStatic
		fun findModel(hwVer: String?, fwVer: String?, scanName: String?): List<ControlUnitProduct>? {
			try {
				// Needs a non-null fwVer of at least three characters and a non-null hwVer, or the
				// catch returns null. So null means bad input or a failed query, while an empty
				// list means nothing matched. For example, fwVer "2.14.1" gives the prefix "2.1".
				val fwMainVer = fwVer!!.substring(0, 3)

				val query = getFindModelQueryWithScanName(fwMainVer, hwVer!!, scanName)
				Timber.i("find model query: %s", query.query)

				return query.queryList()
			} catch (e: Exception) {
				return null
			}
		}

		@JvmStatic
		fun getByBoardVersion(hwVer: String?, fwVer: String?, boardVersion: String?): ControlUnitProduct? {
			// A null or empty board version returns null before any query runs.
			if (boardVersion.isNullOrEmpty()) {
				Timber.i("board version is null or empty")
				return null
			}

			return try {
				// Unlike findModel, a null hwVer is passed on here and only fwVer is forced. Any
				// exception is logged and gives null.
				val fwMainVer = fwVer!!.substring(0, 3)
				getFindModelQueryWithBoardVersion(fwMainVer, hwVer, boardVersion).querySingle()
			} catch (e: Exception) {
				Timber.e(e, "exception searching product")
				null
			}
		}

		/**
		 * Only id, code, description and family are selected, so returned objects keep the default
		 * name. DISTINCT merges a product that matches several firmware rows.
		 */
		private fun getFindModelQueryWithScanName(fwMainVer: String, hwVer: String, scanName: String?): BaseModelQueriable<ControlUnitProduct> {
			return SQLite.select(
					ControlUnitProduct_Table.id.withTable(),
					ControlUnitProduct_Table.code.withTable(),
					ControlUnitProduct_Table.description.withTable(),
					ControlUnitProduct_Table.family_idFamily.withTable()
				)
				.distinct()
				.from(ControlUnitProduct::class.java)
				.leftOuterJoin(ControlUnitFirmware::class.java)
				.on(
					ControlUnitProduct_Table.id.withTable()
						.eq(ControlUnitFirmware_Table.productId.withTable())
				)
				.where(ControlUnitFirmware_Table.fwVersion.withTable().like("$fwMainVer%"))
				.and(ControlUnitFirmware_Table.hwVersion.withTable().eq(hwVer).collate(Collate.NOCASE))
				.run {
					// With a scan name, firmware rows whose product name is empty or equals the
					// scan name (ignoring case) match. Sorting descending puts the named matches
					// before the empty ones. Without a scan name, no filter or ordering is added.
					if (scanName.isNullOrEmpty()) {
						this
					} else {
						and(
							OperatorGroup.clause(
								ControlUnitFirmware_Table.controlUnitProductName.withTable()
									.eq("")
							)
								.or(
									ControlUnitFirmware_Table.controlUnitProductName.withTable()
										.eq(scanName)
										.collate(Collate.NOCASE)
								)
						).orderBy(ControlUnitFirmware_Table.controlUnitProductName.withTable().desc())
					}
				}
		}

		/**
		 * The board version must match exactly, with no case folding, unlike the hardware version.
		 */
		private fun getFindModelQueryWithBoardVersion(fwMainVer: String, hwVer: String?, boardVersion: String): BaseModelQueriable<ControlUnitProduct> {
			return SQLite.select(
					ControlUnitProduct_Table.id.withTable(),
					ControlUnitProduct_Table.code.withTable(),
					ControlUnitProduct_Table.description.withTable(),
					ControlUnitProduct_Table.family_idFamily.withTable()
				)
				.distinct()
				.from(ControlUnitProduct::class.java)
				.leftOuterJoin(ControlUnitFirmware::class.java)
				.on(
					ControlUnitProduct_Table.id.withTable()
						.eq(ControlUnitFirmware_Table.productId.withTable())
				)
				.where(ControlUnitFirmware_Table.fwVersion.withTable().like("$fwMainVer%"))
				.and(ControlUnitFirmware_Table.hwVersion.withTable().eq(hwVer).collate(Collate.NOCASE))
				.and(ControlUnitFirmware_Table.controlUnitBoardVersion.withTable().eq(boardVersion))
				.orderBy(ControlUnitFirmware_Table.controlUnitBoardVersion.withTable().desc())
		}
	}

	/**
	 * Overwrites every field in place, including id, just as fromApi builds a new object.
	 */
	fun updateFromApi(apiModel: ControlUnitFamilyProductApi, controlUnitFamily: ControlUnitFamily) {
		id = apiModel.id
		family = controlUnitFamily
		code = apiModel.code
		description = apiModel.description
		name = apiModel.name
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false

		val product = other as ControlUnitProduct?

		return if (id != product!!.id) false else true

	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	override fun toString(): String {
		return "ControlUnitProduct(id=$id, family=$family, code=$code, description=$description, name=$name)"
	}


}
