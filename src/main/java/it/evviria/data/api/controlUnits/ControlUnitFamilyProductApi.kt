/*
 * Describes one product in a family, including its firmware list as nested ControlUnitFirmwareApi
 * records.
 */
package it.evviria.data.api.controlUnits

import it.evviria.data.api.firmware.ControlUnitFirmwareApi

data class ControlUnitFamilyProductApi(
    val id: Long,
    val code: String,
    val name: String,
    val imagePosition: String,
    val fileSize: Long,
    val description: String?,
    val firmwares: List<ControlUnitFirmwareApi>
)
