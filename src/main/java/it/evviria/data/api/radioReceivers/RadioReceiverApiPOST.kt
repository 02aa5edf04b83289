/*
 * Builds a Gson-serializable request body describing a radio receiver from its local database
 * record. fromDatabaseObject loads the receiver's installation location and Wi-Fi interface, reads
 * its certificates, then copies plain fields and related server ids into this flat class.
 */
package it.evviria.data.api.radioReceivers

import com.google.gson.annotations.SerializedName
import it.evviria.data.tables.receivers.Certificate
import it.evviria.data.tables.receivers.RadioReceiver
import java.io.Serializable

/**
 * The SerializedName values set the JSON keys; nullable fields may still carry null from the
 * database record.
 */
data class RadioReceiverApiPOST(
	@SerializedName("address") val address: Int = 0,
	@SerializedName("device") val device: String? = "",
	@SerializedName("alias") val alias: String? = "",
	@SerializedName("endpoint") val endpoint: Int = 0,
	@SerializedName("external") val external: Boolean = false,
	@SerializedName("fwVersion") val fwVersion: String? = "",
	@SerializedName("hwVersion") val hwVersion: String? = "",
	@SerializedName("idInstallation") val idInstallation: Long? = null,
	@SerializedName("idWiFiInterface") val idWiFiInterface: Long? = null,
	@SerializedName("name") val name: String? = "",
	@SerializedName("serial") val serial: String? = "",
	@SerializedName("certificate1") val certificate1: String = "",
	@SerializedName("certificate2") val certificate2: String = "",
	@SerializedName("certificate3") val certificate3: String = "",
	@SerializedName("certificate4") val certificate4: String = ""
): Serializable {
	companion object{
		@JvmStatic
		fun fromDatabaseObject(radioReceiver: RadioReceiver): RadioReceiverApiPOST {
			// Related records are loaded before their serverId is read below; a null relation
			// yields a null id.
			radioReceiver.localInstallationLocation?.load()
			radioReceiver.wifiInterface?.load()
			// Certificates are looked up by the receiver's local id, not its server id.
			val certificates = Certificate.getCertificatesForReceiver(radioReceiver.localId).map { it.certificateValue }
			// Only the first four certificate values are sent, in returned order; two certificates
			// fill certificate1 and certificate2 while the rest stay empty strings.
			return RadioReceiverApiPOST(
				idInstallation = radioReceiver.localInstallationLocation?.serverId,
				idWiFiInterface = radioReceiver.wifiInterface?.serverId,
				address = radioReceiver.address,
				endpoint = radioReceiver.endpoint,
				alias = radioReceiver.alias,
				device = radioReceiver.device,
				fwVersion = radioReceiver.fwVersion,
				hwVersion = radioReceiver.hwVersion,
				external = radioReceiver.isExternal,
				name = radioReceiver.name,
				serial = radioReceiver.serial,
				certificate1 = certificates.getOrElse(0) { "" },
				certificate2 = certificates.getOrElse(1) { "" },
				certificate3 = certificates.getOrElse(2) { "" },
				certificate4 = certificates.getOrElse(3) { "" }
			)
		}
	}
}
