/*
 * Reads and writes company credentials and default keys held in PersistentPreferences. The getters
 * wrap a stored key string in a ProviewKey of a fixed type, and saveKeysInPreferences stores
 * values back by type.
 */
package it.evviria.data.preferences

import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.data.api.keys_manager.ProviewKeyType

class PreferencesUtils {
    companion object {
        @JvmStatic
        fun getCompanyNHKUSername(): String {
            val companyVat = PersistentPreferences.sessionCompanyVat
            val companyNoVat = PersistentPreferences.sessionCompanyNoVatAccessCode
            // A non-empty VAT wins, and otherwise the no-VAT access code is returned even if it is
            // also empty.
            return if (companyVat.isEmpty()) companyNoVat else companyVat
        }

        @JvmStatic
        fun getCurrentDefaultAlteraKey(): ProviewKey {
            return ProviewKey(ProviewKeyType.TYPE_ALTERA, PersistentPreferences.defaultCompanyAlteraKey)
        }

        @JvmStatic
        fun getCurrentDefaultInstallerKey(): ProviewKey {
            return ProviewKey(ProviewKeyType.TYPE_INSTALLER, PersistentPreferences.defaultCompanyInstallerKey)
        }

        @JvmStatic
        fun saveKeysInPreferences(data: List<ProviewKey>) {
            // associate keeps the last value when a type repeats in the list.
            val keysMap = data.associate { it.type to it.value }
            // A type missing from the list leaves its stored key unchanged.
            keysMap[ProviewKeyType.TYPE_ALTERA]?.let { PersistentPreferences.defaultCompanyAlteraKey = it }
            keysMap[ProviewKeyType.TYPE_INSTALLER]?.let { PersistentPreferences.defaultCompanyInstallerKey = it }
        }
    }
}
