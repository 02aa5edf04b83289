package it.evviria.connection.helpers.firmwares

import it.elretra.appoview.libraryt4.xml.element.FwDevice

/**
 * Convert indirizzo in formato esadecimale a decimale
 */
fun FwDevice.intAddress() : Int = Integer.parseInt(getdAddress(), 16)

/**
 * Convert endpoint in formato esadecimale a decimale
 */
fun FwDevice.intEndpoint() : Int = Integer.parseInt(getdEndpoint(), 16)
