/*
 * Persists firmware records for control unit products in a DBFlow table keyed by the firmware id.
 * fromApi creates a record from an API object plus a product id supplied by the caller.
 * updateFromApi overwrites every API-derived column of an existing record in memory and leaves id
 * and productId as they were. The two getProductFirmware overloads find a row either by product
 * with hardware and firmware version, or by id.
 */
package it.evviria.data.tables.control_unit_models

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import it.evviria.data.api.firmware.ControlUnitFirmwareApi
import kotlin.jvm.JvmStatic

@Table(database = it.evviria.data.NiceDatabase::class)
class ControlUnitFirmware(
    @PrimaryKey var id: Long = 0,
    @Column var productId: Long = 0,
    @Column var isDeleted: Boolean = false,
    @Column var fileName: String? = null,
    @Column var fileSize: Int = 0,
    @Column var fwVersion: String = "",
    @Column var hwVersion: String = "",
    @Column var idModelCode: Long = 0,
    @Column var isPublished: Boolean = false,
    @Column var isTest: Boolean = false,
    @Column var version: String = "",
    @Column var controlUnitProductName: String = "",
    @Column var controlUnitBoardVersion: String = "",
    @Column var maxOpeningValue: Long? = null,
    @Column var openingValue: Long? = null,
    @Column var isModular: Boolean = false
) : BaseModel() {
    companion object {
        @JvmStatic
        fun fromApi(apiModel: ControlUnitFirmwareApi, productId: Long): ControlUnitFirmware = ControlUnitFirmware(
            apiModel.id,
            productId,
            apiModel.deleted,
            apiModel.fileName,
            apiModel.fileSize,
            apiModel.fwVersion,
            apiModel.hwVersion,
            apiModel.idModelCode,
            apiModel.published,
            apiModel.test,
            apiModel.version,
            apiModel.controlUnitProductName,
            apiModel.controlUnitBoardVersion,
            apiModel.maxOpeningValue?.toLong(),
            apiModel.openingValue?.toLong(),
            apiModel.isModular ?: false
        )

        @JvmStatic
        fun getProductFirmware(productId: Long, hwVersion: String, fwVersion: String): ControlUnitFirmware? {
            // All three conditions must match exactly, and the version strings are compared as
            // text. Returns one matching row, or null if none matches.
            return SQLite.select().from(ControlUnitFirmware::class.java)
                .where(ControlUnitFirmware_Table.productId.eq(productId))
                .and(ControlUnitFirmware_Table.hwVersion.eq(hwVersion))
                .and(ControlUnitFirmware_Table.fwVersion.eq(fwVersion))
                .querySingle()
        }

        @JvmStatic
        fun getProductFirmware(firmwareId: Long): ControlUnitFirmware? {
            // Looks up by primary key, so at most one row can match.
            return SQLite.select().from(ControlUnitFirmware::class.java)
                .where(ControlUnitFirmware_Table.id.eq(firmwareId))
                .querySingle()
        }
    }

    /**
     * Changes only the fields in memory and writes nothing to the table. Because a null isModular
     * becomes false, an update can clear a flag that was set earlier.
     */
    fun updateFromApi(apiModel: ControlUnitFirmwareApi) {
        isDeleted = apiModel.deleted
        fileName = apiModel.fileName
        fileSize = apiModel.fileSize
        fwVersion = apiModel.fwVersion
        hwVersion = apiModel.hwVersion
        idModelCode = apiModel.idModelCode
        isPublished = apiModel.published
        isTest = apiModel.test
        version = apiModel.version
        controlUnitProductName = apiModel.controlUnitProductName
        controlUnitBoardVersion = apiModel.controlUnitBoardVersion
        maxOpeningValue = apiModel.maxOpeningValue?.toLong()
        openingValue = apiModel.openingValue?.toLong()
        isModular = apiModel.isModular ?: false
    }

    // Identity is the primary key only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ControlUnitFirmware
        // Every other column is ignored, so a record changed by updateFromApi still equals its
        // earlier copy.
        return id == other.id
    }

    /**
     * Hashes the same key that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = id.hashCode()
}
