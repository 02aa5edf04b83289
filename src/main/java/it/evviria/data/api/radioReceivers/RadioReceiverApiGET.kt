/*
 * Holds one radio receiver record as an immutable, java.io-serializable value: its ids, address
 * and endpoint numbers, firmware and hardware versions, insert and update audit fields,
 * remote-connection state and four certificate strings.
 */
package it.evviria.data.api.radioReceivers

import java.io.Serializable

/**
 * Only idWiFiInterface, address, endpoint, external and serial must be given. Every other field
 * defaults to null, except allowedRemoteManagement and connected, which default to false. Being a
 * data class, equals, hashCode and copy all compare or carry every field.
 */
data class RadioReceiverApiGET(
        val id:Long? = null,
        val idInstallation:Long? = null,
        val idWiFiInterface:Long,
        val address:Int,
        val endpoint:Int,
        val device:String? = null,
        val fwVersion:String? = null,
        val hwVersion:String? = null,
        val insertTime:String? = null,
        val insertUserId:Long? = null,
        val external:Boolean,
        val name:String? = null,
        val serial:String,
        val updateTime:String? = null,
        val updateUserId:Long? = null,
        val allowedRemoteManagement:Boolean = false,
        val connected:Boolean = false,
        val remoteIp:String? = null,
        val remotePort:Int? = null,
        val certificate1:String? = null,
        val certificate2:String? = null,
        val certificate3:String? = null,
        val certificate4:String? = null,
        val alias: String? = null
): Serializable
