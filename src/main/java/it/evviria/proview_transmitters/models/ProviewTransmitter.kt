/*
 * Value model of a transmitter: its interface type, device status and code string.
 */
package it.evviria.proview_transmitters.models

import it.nice.proviewlibrary.hw.Interfaces
import it.nice.proviewlibrary.hw.Status

data class ProviewTransmitter(val interfaceType : Interfaces,
                      val deviceStatus : Status,
                      val code : String)
