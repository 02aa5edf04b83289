/*
 * Lists the key types, each tied to the string it is matched by.
 */
package it.evviria.data.api.keys_manager

import it.evviria.data.utils.EnumFromString

enum class ProviewKeyType(
    override val stringValue: String
) : EnumFromString {

    TYPE_ALTERA("Alter"),
    TYPE_INSTALLER("InstallerOpera"),
    TYPE_INSTALLER_PLN2P("InstallerPLN2P"),
    TYPE_INSTALLATION("InstallationOpera"),
    TYPE_INSTALLATION_PLN2P("InstallationPLN2P"),
    TYPE_DISTRIBUTOR("DistributorOpera"),
    TYPE_DISTRIBUTOR_PLN2P("DistributorPLN2P");

    companion object {
        @JvmStatic
        fun fromString(key: String): ProviewKeyType? {
            // Exact, case-sensitive scan over all values; unmatched text yields null rather than
            // an exception.
            values().forEach {
                if (it.stringValue == key) return it
            }
            return null
        }
    }
}
