package it.evviria.connection.helpers.firmwares.control_unit

/**
 * File-private, so separate from the 15000 used by the boot device search.
 */
private const val PROCEDURE_TIMEOUT = 30000
