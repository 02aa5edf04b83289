/*
 * Parses scanned QR text into a model, MAC address and setup code, and keeps the raw text too;
 * createObject returns null on any mismatch instead of throwing.
 */
package com.ellelix.wificonfiguration.utils

import it.evviria.base_settings.RegexUtility
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

data class InterfaceSetupQrCode(
        val qrContent: String,
        val model: String,
        val macAddress: String,
        val setupCode: String
) {
    companion object {
        @JvmStatic
        fun createObject(qrContent: String, model: WifiInterfaceType.WifiInterfaceModel): InterfaceSetupQrCode? {
            // matchEntire needs the whole text to match, so any extra leading or trailing
            // characters give null.
            val matchResult = RegexUtility.REGEX_INTERFACE_QR_CODE.toRegex().matchEntire(qrContent)
            matchResult?.let {
                // The stored model is the scanned group 1 value, which only has to contain the
                // expected model's stringValue.
                return matchResult.groups[1]?.value?.let { qrModel ->
                    if (!qrModel.contains(model.stringValue)) return null
                    val macAddress = matchResult.groups[3]?.value ?: return null
                    val setupCode = matchResult.groups[4]?.value ?: return null
                    InterfaceSetupQrCode(qrContent, qrModel, macAddress, setupCode)
                }
            }
            return null
        }
    }
}
