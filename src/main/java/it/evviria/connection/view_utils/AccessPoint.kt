/*
 * Describes a Wi-Fi access point that can be passed between Android components as a Parcelable,
 * and converts its security type to and from two external forms: NHK strings and the API enum.
 */
package it.evviria.connection.view_utils

import android.os.Parcelable
import it.evviria.connection.ConnectionManager
import it.evviria.data.api.wifiInterfaces.enums.ApiWifiInterfaceNetworkSecurity
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

@Parcelize
data class AccessPoint(
    val name: String,
    val strength: SignalStrength = SignalStrength.NONE,
    val security: SecurityType,
    val password: String? = null
) : Parcelable {
    /**
     * Wraps the name in double quotes before comparing, so name MyNet matches only a current SSID
     * of "MyNet" with the quotes included.
     */
    val isCurrent: Boolean
        get() = "\"${name}\"" == ConnectionManager.getCurrentSSID()

    enum class SignalStrength(val level: Int) {
        NONE(0),
        LOW(1),
        MEDIUM(2),
        MEDIUM_HIGH(3),
        HIGH(4)
    }

    enum class SecurityType {
        OPEN,
        WEP,
        WPA,
        WPA2;

        companion object {
            @JvmStatic
            fun fromNHK(nhkType: String): SecurityType {
                // Any string not listed, including OPEN or an unknown value, maps to OPEN.
                return when(nhkType) {
                    "WEP_PSK",
                    "WEP_SHARED" -> {
                        SecurityType.WEP
                    }
                    "WPA_MIXED_PSK",
                    "WPA_TKIP_PSK",
                    "WPA_AES_PSK" -> {
                        SecurityType.WPA
                    }
                    "WPA2_MIXED_PSK",
                    "WPA2_TKIP_PSK",
                    "WPA2_AES_PSK" -> {
                        WPA2
                    }
                    else -> OPEN
                }
            }
            @JvmStatic
            fun fromApi(api: ApiWifiInterfaceNetworkSecurity): SecurityType {
                return when(api) {
                    ApiWifiInterfaceNetworkSecurity.WPA2 -> WPA2
                    ApiWifiInterfaceNetworkSecurity.OPEN -> OPEN
                }
            }
        }

        /**
         * Each type gives one fixed NHK string, so WEP_SHARED read through fromNHK comes back here
         * as WEP_PSK.
         */
        fun toNHK(): String {
            return when(this) {
                OPEN -> "OPEN"
                WEP -> "WEP_PSK"
                WPA -> "WPA_MIXED_PSK"
                WPA2 -> "WPA2_MIXED_PSK"
            }
        }

        /**
         * Only OPEN keeps its meaning; WEP and WPA both become WPA2, so fromApi(toApi()) turns
         * them into WPA2.
         */
        fun toApi(): ApiWifiInterfaceNetworkSecurity {
            return when (this) {
                OPEN -> ApiWifiInterfaceNetworkSecurity.OPEN
                else -> ApiWifiInterfaceNetworkSecurity.WPA2
            }
        }
    }

}
