/*
 * Maps band labels such as "5GHz" to enum values, and fromString returns null for any unknown
 * label.
 */
package it.evviria.data.api.wifiInterfaces.enums

import it.evviria.data.utils.EnumFromString

enum class WifiInterfaceNetworkBand(override val stringValue: String) : EnumFromString {
    BAND_2_4("2.4GHz"),
    BAND_5("5GHz");

    companion object {
        @JvmStatic
        fun fromString(serviceName: String): WifiInterfaceNetworkBand? {
            // The match is case-sensitive, so "5ghz" gives null.
            return WifiInterfaceNetworkBand.values().find { value -> value.stringValue == serviceName }
        }
    }
}
