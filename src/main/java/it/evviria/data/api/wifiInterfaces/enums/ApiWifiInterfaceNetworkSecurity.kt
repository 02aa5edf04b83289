/*
 * Maps network security strings to enum values, and fromString returns null when no entry matches.
 */
package it.evviria.data.api.wifiInterfaces.enums

import it.evviria.data.utils.EnumFromString

enum class ApiWifiInterfaceNetworkSecurity(override val stringValue: String) : EnumFromString {
    OPEN("OPEN"),
    WPA2("WPA2");

    companion object {
        @JvmStatic
        fun fromString(serviceName: String): ApiWifiInterfaceNetworkSecurity? {
            // The match is exact and case-sensitive.
            return values().find { value -> value.stringValue == serviceName }
        }
    }
}
