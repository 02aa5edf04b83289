/*
 * Models a Wi-Fi interface in the JSON shape the server expects, with Gson naming each field. It
 * also builds one from the local WifiInterface record. The factory loads the interface's
 * installation location before it copies any field, so that the location's server id can fill
 * idInstallation. Fields the server model requires are never left null.
 */
package it.evviria.data.api.wifiInterfaces

import com.google.gson.annotations.SerializedName

import it.evviria.data.api.wifiInterfaces.enums.ApiWifiInterfaceNetworkSecurity
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceNetworkBand
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.WifiInterface

import java.util.Date

/**
 * The swVersion property is sent under the JSON key fwVersion. The fields with null defaults can
 * be omitted when this is built by hand.
 */
data class ServerWifiInterface (
    @SerializedName("id") val id : Long? = null,
    @SerializedName("idInstallation") val idInstallation : Long? = null,
    @SerializedName("macAddress") val macAddress : String,
    @SerializedName("networkBand") val networkBand : WifiInterfaceNetworkBand? = null,
    @SerializedName("networkHostName") val networkHostName : String,
    @SerializedName("networkPassword") val networkPassword : String,
    @SerializedName("networkSSID") val networkSSID : String? = null,
    @SerializedName("networkSecurityType") val networkSecurityType : ApiWifiInterfaceNetworkSecurity? = null,
    @SerializedName("nhkSessionPassword") val nhkSessionPassword : String,
    @SerializedName("nhkUsername") val nhkUsername : String,
    @SerializedName("type") val type : WifiInterfaceType? = null,
    @SerializedName("dateCreationOnSite") val dateCreationOnSite : Date,
    @SerializedName("hwVersion") val hwVersion : String?,
    @SerializedName("fwVersion") val swVersion : String?,
    @SerializedName("serialNumber") val serialNumber : String?) {


    companion object{
        /**
         * Fills the server id fields from the local record's serverId values, which stay null for
         * records the server does not yet know.
         */
        @JvmStatic
        fun fromLocalWifiInterface(wifiInterface: WifiInterface) : ServerWifiInterface {
            // load the location so that its server id is available below
            val installationLocation = wifiInterface.localInstallationLocation
            // With no location, the load is skipped and idInstallation below stays null.
            installationLocation?.load()
            // Required strings fall back to an empty string and a missing creation date falls back
            // to the current time. The local currentVersion fills swVersion.
            return ServerWifiInterface(
                wifiInterface.serverId,
                wifiInterface.localInstallationLocation?.serverId,
                wifiInterface.macAddress?:"",
                wifiInterface.networkBand,
                wifiInterface.networkHostName?:"",
                wifiInterface.networkPassword ?: "",
                wifiInterface.networkSSID,
                wifiInterface.networkSecurityType,
                wifiInterface.nhkSessionPassword?:"",
                wifiInterface.nhkUsername?:"",
                wifiInterface.type,
                wifiInterface.dateCreationOnSite?: Date(),
                wifiInterface.hwVersion,
                wifiInterface.currentVersion,
                wifiInterface.serialNumber)
        }
    }
}
