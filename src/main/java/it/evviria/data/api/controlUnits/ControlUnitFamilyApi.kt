/*
 * Holds one product family: its id, name and the products it contains.
 */
package it.evviria.data.api.controlUnits

data class ControlUnitFamilyApi(
    val idFamily: Long,
    val familyName: String,
    val items: List<ControlUnitFamilyProductApi>
)
