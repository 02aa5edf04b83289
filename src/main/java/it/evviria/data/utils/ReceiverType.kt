/*
 * Picks a receiver model from the first two characters of a firmware version string, comparing
 * them case-insensitively and falling back to OXI.
 */
package it.evviria.data.utils

import kotlin.jvm.JvmStatic
import java.util.Locale

enum class ReceiverType(val firmwarePrefix: String) {

    OXI_BIDI("BK"),
    OXI_LORA("AK"),
    OXIR10("BX"),
    OXI("XU1a");

    companion object {

        @JvmStatic
        fun fromFirmwareVersion(firmwareVersion: String): ReceiverType {
            // Padding keeps substring from throwing on short input: "" becomes "XX" and gives OXI,
            // while "b" becomes "bX", uppercases to "BX" and gives OXIR10.
            val full = firmwareVersion.padEnd(2, 'X')
            val prefix = full.substring(0..1).uppercase(Locale.getDefault())
            return if (prefix == OXI_BIDI.firmwarePrefix) {
                OXI_BIDI
            } else if (prefix == OXI_LORA.firmwarePrefix) {
                OXI_LORA
            } else if (prefix == OXIR10.firmwarePrefix) {
                OXIR10
            } else {
                OXI
            }
        }
    }
}
