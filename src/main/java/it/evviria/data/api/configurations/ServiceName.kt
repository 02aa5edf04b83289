/*
 * Maps each service to the string key that identifies it and resolves a key back to its constant
 * through the EnumFromString contract. The companion's fromString scans every constant and returns
 * null when no key matches.
 */
package it.evviria.data.api.configurations

import it.evviria.data.utils.EnumFromString

enum class ServiceName(override val stringValue: String) : EnumFromString {
    LANGUAGE("language"),
    COUNTRY("country"),
    CURRENCY("currency"),
    CATEGORY("category"),
    INSTALLATION_PROCEDURE("installationProcedure"),
    REMOTE("remote"),
    ACCESSORY("accessory"),
    KIT("kit"),
    PRODUCT("product"),
    FIRMWARE_FAMILY("firmware"),
    CONTROL_UNIT_FAQ("faqs"),
    COUNTRIES_WITH_ENABLED_ESTIMATES("availableCountriesQuote"),
    INTERFACE_FIRMWARE("interfaceFirmware"),
    INSTALLATION("installation"),
    CONTROL_UNIT("controlunit"),
    RADIO_RECEIVER("radioreceiver"),
    RECEIVER_REMOTES("receiverremotes"),
    INTERFACE("interface"),
    INSTALLATION_BACKUPS("installationbackups");


    /**
     * Prefixes the key with the enum's simple class name, so KIT prints as "ServiceName_kit"
     * rather than its constant name.
     */
    override fun toString(): String {
        return "${this::class.java.simpleName}_${stringValue}"
    }

    companion object {
        @JvmStatic
        fun fromString(serviceName: String): ServiceName? {
            // The match is exact and case-sensitive, so "Kit" yields null, and FIRMWARE_FAMILY is
            // found only by "firmware".
            ServiceName.values().forEach {
                if (it.stringValue == serviceName) return it
            }
            return null
        }
    }
}
