package it.evviria.data.preferences

import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.data.api.keys_manager.ProviewKeyType

class PreferencesUtils {
    companion object {
        @JvmStatic
        fun getCompanyNHKUSername(): String {
            val companyVat = PersistentPreferences.getSessionCompanyVat()
            val companyNoVat = PersistentPreferences.getSessionCompanyNoVatAccessCode()
            // The no-VAT access code is used only when the VAT is empty.
            return if (companyVat.isEmpty()) companyNoVat else companyVat
        }

        @JvmStatic
        fun getCurrentDefaultAlteraKey(): ProviewKey {
            return ProviewKey(ProviewKeyType.TYPE_ALTERA, PersistentPreferences.getDefaultCompanyAlteraKey())
        }

        @JvmStatic
        fun getCurrentDefaultInstallerKey(): ProviewKey {
            return ProviewKey(ProviewKeyType.TYPE_INSTALLER, PersistentPreferences.getDefaultCompanyInstallerKey())
        }

        @JvmStatic
        fun saveKeysInPreferences(data: List<ProviewKey>) {
            // With duplicate types, associate keeps the last value in the list.
            val keysMap = data.associate { it.type to it.value }
            // A type absent from data leaves its stored key unchanged.
            keysMap[ProviewKeyType.TYPE_ALTERA]?.let { PersistentPreferences.setDefaultCompanyAlteraKey(it) }
            keysMap[ProviewKeyType.TYPE_INSTALLER]?.let { PersistentPreferences.setDefaultCompanyInstallerKey(it) }
        }
    }
}
