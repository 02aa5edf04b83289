/*
 * Pulls installations, Wi‑Fi interfaces, control units, radio receivers and remotes from the
 * server and writes them into the local tables. doWorkImplementation runs the steps in a fixed
 * order, because later steps look up rows saved by earlier ones. Receivers need interfaces,
 * remotes need receivers, and control units and receivers loop over stored installation locations.
 * WorksCacheManager is the shared state: it decides whether a step runs, and each step records its
 * refresh date there after a successful response. Each step returns a Result built by buildResult,
 * but doWorkImplementation ignores those values.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.WorkerParameters

import it.evviria.data.api.configurations.ServiceName
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitPhoto
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.installations.InstallationLocationPhoto
import it.evviria.data.tables.receivers.Certificate
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.networking.download.DownloadManager
import it.evviria.networking.requests.configurations.GetReceiversWithUpdatedRemotesRequest
import it.evviria.networking.requests.controlUnits.GetControlUnitsListActiveRequest
import it.evviria.networking.requests.installations.InstallationsRequest
import it.evviria.networking.requests.radioReceivers.GetRadioReceiverListActiveRequest
import it.evviria.networking.requests.remote.GetRadioReceiverRemotesRequest
import it.evviria.networking.requests.wifiInterfaces.GetWiFiInterfacesListActiveRequest
import it.evviria.networking.responses.configurations.GetReceiversWithUpdatedRemotesResponse
import it.evviria.networking.responses.controlUnits.GetControlUnitsListActiveResponse
import it.evviria.networking.responses.installations.InstallationsResponse
import it.evviria.networking.responses.radioReceivers.GetRadioReceiverListActiveResponse
import it.evviria.networking.responses.remotes.GetRadioReceiverRemotesResponse
import it.evviria.networking.responses.wifiInterfaces.GetWiFiInterfacesListActiveResponse
import it.evviria.networking.sync.NetworkWorker

import java.util.Date

import timber.log.Timber

/**
 * This worker downloads and updates all necessary data from the server.
 * For plants, wifi interfaces, control units and radio receivers it first checks whether
 * an update is due and only in that case it proceeds with the update; remotes are always requested.
 * The data to update are:
 * - plants [InstallationsRequest]
 * - radio receivers [GetRadioReceiverListActiveRequest]
 * - control units [GetControlUnitsListActiveRequest]
 * - wifi interfaces [GetWiFiInterfacesListActiveRequest]
 * - remotes [GetReceiversWithUpdatedRemotesRequest], [GetRadioReceiverRemotesRequest]
 */
class GetDataWork(context: Context, workerParameters: WorkerParameters) :
	NetworkWorker(context, workerParameters) {

	/**
	 * @return [Result.success] regardless of the outcome of the single downloads.
	 */
	override fun doWorkImplementation(): Result {

		// download plant list
		if (WorksCacheManager.shouldExecuteUpdate(ServiceName.INSTALLATION)) {
			// Plants run first because the control unit, radio receiver and second interface
			// passes loop over locally stored installation locations, so they only see locations
			// that already exist when they run.
			getPlants()
		}

		// wifi interface
		if (WorksCacheManager.shouldExecuteUpdate(ServiceName.INTERFACE)) {
			// Interfaces must be stored before control units and receivers, because those steps
			// link to interfaces through WifiInterface.getByServerId.
			getInterfaces()
		}

		// control units
		if (WorksCacheManager.shouldExecuteUpdate(ServiceName.CONTROL_UNIT)) {
			getControlUnits()
		}

		// radio receiver
		if (WorksCacheManager.shouldExecuteUpdate(ServiceName.RADIO_RECEIVER)) {
			// Receivers run before remotes because getRemotes skips any receiver id that
			// RadioReceiver.getByServerId cannot find locally.
			getRadioReceivers()
		}

		// remotes
		getRemotes()

		// This runs only after every step above has returned, including when one of them stopped
		// early on an error.
		DownloadManager.awaitAllFinished()

		return Result.success()
	}

	/**
	 * Converts each server installation with InstallationLocation.fromApi and saves it, then
	 * applies the archived and deleted id lists. A response with an error changes nothing locally.
	 */
	private fun getPlants(): Result {

		val response =
			executeNetworkCall(
				InstallationsRequest(),
				gson,
				InstallationsResponse::class.java
			) as InstallationsResponse
		val result = buildResult(response)
		if (response.hasError()) {
		} else {

			// The refresh date is recorded only for a response without error, so a failed call
			// leaves the step due on the next run.
			WorksCacheManager.updateLastUpdateDate(ServiceName.INSTALLATION)

			for (networkInstallation in response.list) {
				val newInstallationLocation =
					InstallationLocation.fromApi(networkInstallation)

				// Only the first photo is used. A null or empty photo list leaves the photo field
				// as fromApi set it.
				networkInstallation.photos?.getOrNull(0)?.run {
					newInstallationLocation.installationLocationPhoto =
						InstallationLocationPhoto(
							this.id,
							this.idInstallation
						).also {
							it.save()
						}
				}
				newInstallationLocation.save()
			}

			// These lists hold server ids. A null list, or an id with no local row, is skipped
			// silently.
			response.installationArchivedList?.forEach {
				InstallationLocation.getByServerId(it)?.apply {
					isArchived = true
				}?.save()
			}

			// Deletion follows the same rule as archiving: only installations found by server id
			// are removed.
			response.installationDeletedList?.forEach {
				InstallationLocation.getByServerId(it)?.apply {
					this.delete()
				}
			}
		}

		Timber.i("get plants work $result")

		return result
	}

	/**
	 * Runs in two passes. The first request passes null and syncs interfaces by MAC address,
	 * deleting local ones that are missing. The second pass requests each installation that has a
	 * server id and syncs by server id. The returned Result is the one from the last call made.
	 */
	private fun getInterfaces(): Result {
		val request = GetWiFiInterfacesListActiveRequest(null)
		var response =
			executeNetworkCall(
				request,
				gson,
				GetWiFiInterfacesListActiveResponse::class.java
			) as GetWiFiInterfacesListActiveResponse
		var result = buildResult(response)
		if (!response.hasError()) {

			WorksCacheManager.updateLastUpdateDate(ServiceName.INTERFACE)

			val receiverInterfaces =
				WifiInterface.getAllWithMacAddress()
			// Example: local MACs A and B, server MACs A and C. B is deleted, A is updated in
			// place and C is inserted by the loop below.
			val deletableInterfaces = receiverInterfaces.filterNot {
				response.wifiInterfaces.map { wifiInterface ->
					wifiInterface.macAddress
				}.contains(it.macAddress)
			}
			deletableInterfaces.forEach {
				it.delete()
			}

			// Only the first interface in the response sets the stored nhkUsername. An empty list
			// leaves the preference unchanged.
			var setUsername = false
			response.wifiInterfaces.forEach {
				if (!setUsername) {
					PersistentPreferences.interfaceNhkUsername = it.nhkUsername
					setUsername = true
				}
				val localRRInterface = WifiInterface.getWifiInterface(it.macAddress)
				if (localRRInterface != null) {
					WifiInterface.updateFields(localRRInterface, it)
					localRRInterface.update()
				} else {
					WifiInterface.fromServerModel(it).apply {
						insert()
					}
				}
			}
		}

		// This pass runs even when the first request failed, and it overwrites that failure with
		// its own results.
		for (installationLocation in InstallationLocation.getInstallationLocationsWithServerId()) {
			response =
				executeNetworkCall(
					GetWiFiInterfacesListActiveRequest(installationLocation.serverId),
					gson,
					GetWiFiInterfacesListActiveResponse::class.java
				) as GetWiFiInterfacesListActiveResponse
			result = buildResult(response)
			if (!response.hasError()) {
				response.wifiInterfaces.forEach { interfaceApi ->
					val wifiInterfaces = WifiInterface.getByServerId(interfaceApi.id!!)
					if (wifiInterfaces == null) {
						WifiInterface.fromServerModel(interfaceApi).apply {
							insert()
						}
					} else {
						WifiInterface.updateFields(wifiInterfaces, interfaceApi)
						wifiInterfaces.update()
					}
				}
			} else {
				// The first failing installation stops the pass, and result then holds that
				// failure.
				break
			}
		}
		Timber.i("get interfaces work $result")
		return result
	}

	/**
	 * Syncs control units for each active installation location. It stops at the first error and
	 * returns the Result of the last request, or success if there are no active locations.
	 */
	private fun getControlUnits(): Result {
		var result: Result = Result.success()
		for (installationLocation in InstallationLocation.getActiveInstallationLocations()) {
			val response = executeNetworkCall(request = GetControlUnitsListActiveRequest(
				installationLocation.serverId, false
			),
				gson = gson,
				responseType = GetControlUnitsListActiveResponse::class.java
			) as GetControlUnitsListActiveResponse
			result = buildResult(response)
			Timber.i(
				"get control units for installation %d work $result",
				installationLocation.serverId
			)
			if (!response.hasError()) {

				// The date is recorded on the first successful installation, even if a later
				// installation then fails.
				WorksCacheManager.updateLastUpdateDate(ServiceName.CONTROL_UNIT)

				response.data.forEach { controlUnitApi ->
					var controlUnit = ControlUnit.getByServerId(controlUnitApi.idControlUnit)
					if (controlUnit == null) {
						controlUnit = ControlUnit.getBySerialNo(
							controlUnitApi.serialNumber ?: ""
						)
						if (controlUnit == null) {
							controlUnit = ControlUnit()
						}
					}
					controlUnit.serverId = controlUnitApi.idControlUnit
					controlUnit.serialNo = controlUnitApi.serialNumber
					controlUnit.name = controlUnitApi.name
					controlUnit.productScanName = controlUnitApi.stdProduct
					controlUnit.address = controlUnitApi.address
					controlUnit.endpoint = controlUnitApi.endpoint
					controlUnit.fwVersion = controlUnitApi.fwVersion
					controlUnit.hwVersion = controlUnitApi.hwVersion
					controlUnit.controlUnitProduct =
						ControlUnitProduct.getByServerId(controlUnitApi.idItem)
					controlUnit.isManuallySelected = controlUnitApi.isManuallySelected
					controlUnit.groups = controlUnitApi.groups
					controlUnit.type = controlUnitApi.type
					controlUnit.isSlave = controlUnitApi.isSlave
					controlUnit.isInstalled = controlUnitApi.installed
					controlUnit.wifiInterface =
						WifiInterface.getByServerId(controlUnitApi.idWiFiInterface)
					controlUnit.localInstallationLocation = installationLocation
					controlUnit.localRadioReceiver =
						RadioReceiver.getByServerId(controlUnitApi.idRadioReceiver)
					controlUnit.transformRatio = controlUnitApi.transformRation
					controlUnit.movementNo = controlUnitApi.nmbMoveCurrent
					controlUnit.warrantyExpiration = controlUnitApi.warrantyExpiration
					// Clearing isChanged marks the row as matching the server after this
					// overwrite.
					controlUnit.isChanged = false

					// The old photo is deleted only when the server sends a new one. Otherwise the
					// existing photo stays linked.
					controlUnitApi.photos?.getOrNull(0)?.run {
						controlUnit.controlUnitPhoto?.delete()
						controlUnit.controlUnitPhoto = ControlUnitPhoto(
							this.id,
							this.idControlUnit
						).also {
							it.save()
						}
					}

					controlUnit.update()
					controlUnit.save()
				}

				// A deleted id is removed only when the local unit belongs to this installation. A
				// unit linked to another location, or to none, is kept.
				response.idControlUnitDeletedList.forEach {
					val controlUnit = ControlUnit.getByServerId(it)

					if (controlUnit != null &&
						controlUnit.localInstallationLocation != null &&
						controlUnit.localInstallationLocation!!.localId == installationLocation.localId
					) {
						controlUnit.delete()
					}
				}
			} else {
				break
			}
		}
		return result
	}

	/**
	 * Does the same as getControlUnits, but for radio receivers across every installation with a
	 * server id, not only active ones. It stops at the first failing response.
	 */
	private fun getRadioReceivers(): Result {
		var result: Result = Result.success()
		for (installationLocation in InstallationLocation.getInstallationLocationsWithServerId()) {
			val response = executeNetworkCall(
				request = GetRadioReceiverListActiveRequest(installationLocation.serverId, false),
				gson = gson,
				responseType = GetRadioReceiverListActiveResponse::class.java
			) as GetRadioReceiverListActiveResponse
			result = buildResult(response)
			Timber.i(
				"get radio receivers for installation %d work $result",
				installationLocation.serverId
			)
			if (response.hasError()) break else {

				WorksCacheManager.updateLastUpdateDate(ServiceName.RADIO_RECEIVER)

				response.rrList.forEach { networkReceiver ->
					var receiver = RadioReceiver.getByServerId(networkReceiver.id!!)
					if (receiver == null) {
						receiver = RadioReceiver.getBySerial(networkReceiver.serial)
						if (receiver == null) {
							receiver = RadioReceiver(networkReceiver.serial)
						}
					}
					receiver.serverId = networkReceiver.id
					receiver.wifiInterface =
						WifiInterface.getByServerId(networkReceiver.idWiFiInterface)
					receiver.localInstallationLocation = installationLocation
					receiver.serial = networkReceiver.serial
					receiver.name = networkReceiver.name
					receiver.address = networkReceiver.address
					receiver.endpoint = networkReceiver.endpoint
					receiver.device = networkReceiver.device
					receiver.fwVersion = networkReceiver.fwVersion
					receiver.hwVersion = networkReceiver.hwVersion
					receiver.isExternal = networkReceiver.external
					receiver.alias = networkReceiver.alias
					receiver.isChanged = false
					receiver.update()
					// The receiver is saved before the certificates so that receiver.localId is
					// set for the lookups in getCertificate.
					receiver.save()

					// The four server certificate fields map to positions 0 to 3 of the receiver's
					// local certificate list.
					getCertificate(receiver, 0, networkReceiver.certificate1)
					getCertificate(receiver, 1, networkReceiver.certificate2)
					getCertificate(receiver, 2, networkReceiver.certificate3)
					getCertificate(receiver, 3, networkReceiver.certificate4)
				}
			}
		}
		return result
	}

	/**
	 * Overwrites the certificate at position n when the local list is long enough and the server
	 * value is non-null. Otherwise it appends a new certificate, but only if the value is
	 * non-blank. The list is re-read on each call, so appends from earlier slots count. Example:
	 * with no local certificates, a null certificate1 and values for 2 to 4, slot 0 is skipped.
	 * Slot 1 sees size 0 and appends, slot 2 sees size 1 and appends, and slot 3 sees size 2 and
	 * appends.
	 */
	private fun getCertificate(
		receiver: RadioReceiver,
		n: Int,
		networkCertificate: String?
	) {
		val localCertificates =
			Certificate.getCertificatesForReceiver(receiver.localId)
		if (localCertificates.size > n && networkCertificate != null) {
			localCertificates[n].certificateValue = networkCertificate
			localCertificates[n].save()
		} else {
			if (networkCertificate != null && networkCertificate.isNotBlank()) {
				Certificate(networkCertificate).apply {
					receiverLocalId = receiver.localId
					save()
				}
			}
		}
	}

	/**
	 * Asks which receivers had remote changes since the last successful remotes sync, then
	 * refreshes each receiver's remotes. This step runs on every worker run, without a
	 * shouldExecuteUpdate check.
	 */
	private fun getRemotes(): Result {

		// With no recorded date, Date(0) (the epoch) is used, so the first run asks for every
		// receiver with remotes.
		val startDate = WorksCacheManager.lastServiceUpdate(ServiceName.RECEIVER_REMOTES)
			?: Date(0)

		val receiversWithRemotesResponse =
			executeNetworkCall(
				GetReceiversWithUpdatedRemotesRequest(startDate),
				gson,
				GetReceiversWithUpdatedRemotesResponse::class.java
			) as GetReceiversWithUpdatedRemotesResponse
		if (!receiversWithRemotesResponse.hasError()) {
			var result: Result = Result.success()

			// Server ids with no local receiver are dropped by mapNotNull, so their remotes are
			// not fetched.
			for (receiver in receiversWithRemotesResponse.data.mapNotNull { RadioReceiver.getByServerId(it) }) {
				val response = executeNetworkCall(
					GetRadioReceiverRemotesRequest(receiver.serverId),
					gson,
					GetRadioReceiverRemotesResponse::class.java
				) as GetRadioReceiverRemotesResponse
				result = buildResult(response)
				Timber.i("get remotes for radio receiver %d work $result", receiver.serverId)
				if (response.hasError()) break else {
					response.remotes.forEach { networkRemote ->
						var remote = Remote.getByServerId(networkRemote.id!!)
						if (remote == null) {
							remote = Remote()
						}
						remote.serverId = networkRemote.id!!
						networkRemote.idItem?.run {
							remote.model = RemoteProduct.getById(this.toLong())
						}
						// The remote is linked to the local receiver named by
						// networkRemote.idRadioReceiver. If that receiver is not stored locally,
						// the !! throws.
						remote.receiverId = RadioReceiver.getByServerId(
							networkRemote.idRadioReceiver!!
						)!!.localId
						remote.name = networkRemote.name
						remote.note = networkRemote.note
						// Existing functions are deleted, and new ones are rebuilt from the server
						// list below, so the local set matches the response exactly.
						remote.remoteFunctions.forEach {
							it.delete()
						}
						remote.isEdited = false
						remote.save()
						// Save and load happen before the functions are created, because each new
						// function takes remote.id.
						remote.load()

						// Each function is built with the local id of the receiver being iterated,
						// and its server code is parsed with toInt. Any missing field throws at
						// its !!.
						networkRemote.remoteFunctions.forEach { networkRemoteFunction ->
							val newRemoteFunction = RemoteFunction(
								receiver.localId,
								networkRemoteFunction.code!!.toInt(),
								networkRemoteFunction.encodingType,
								null
							)
							newRemoteFunction.serverId = networkRemoteFunction.id!!
							newRemoteFunction.remoteId = remote.id
							newRemoteFunction.button = networkRemoteFunction.button!!
							newRemoteFunction.groupAbilitation =
								networkRemoteFunction.groupAbilitation!!
							newRemoteFunction.groupT4 = networkRemoteFunction.groupT4!!
							newRemoteFunction.mode2Function = networkRemoteFunction.mode2Function!!
							newRemoteFunction.position = networkRemoteFunction.position!!
							newRemoteFunction.priority = networkRemoteFunction.priority!!
							newRemoteFunction.rnd = networkRemoteFunction.round!!
							newRemoteFunction.isEdited = false
							newRemoteFunction.save()
						}
					}
				}
			}
			// Only the last request decides this. After a break it holds a failure, so the date is
			// not advanced. If no receivers matched, it stays success and the date is advanced.
			if (result !is Result.Failure) {
				WorksCacheManager.updateLastUpdateDate(ServiceName.RECEIVER_REMOTES)
			}
			return result
		} else {
			// If the changed-receivers call fails, no remotes are fetched and the date is not
			// advanced.
			return buildResult(receiversWithRemotesResponse)
		}
	}
}
