/*
 * Pushes locally changed records to the server from a background network worker, in a fixed order:
 * an optional default-key upload for admins, then installation locations, Wi-Fi interfaces, radio
 * receivers, remotes grouped by receiver, and control units. Each record type has a private helper
 * that builds a request, runs it through executeNetworkCall with the shared gson, clears the local
 * change flag and saves on success, and turns the response into a Result with buildResult. The
 * first Failure stops the run and is returned, so later groups wait for the next run. The order
 * matters because receivers, remotes and control units are skipped until their parent records have
 * server ids.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.WorkerParameters

import it.evviria.data.api.controlUnits.ControlUnitApiPOST
import it.evviria.data.api.installations.InstallationLocationApi
import it.evviria.data.api.radioReceivers.RadioReceiverApiPOST
import it.evviria.data.api.remotes.RemoteApi
import it.evviria.data.api.wifiInterfaces.ServerWifiInterface
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.preferences.PreferencesUtils
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteFunction
import it.evviria.networking.requests.controlUnits.PostControlUnitManageRequest
import it.evviria.networking.requests.controlUnits.PutControlUnitsManageRequest
import it.evviria.networking.requests.installations.PutInstallationsManageRequest
import it.evviria.networking.requests.keysManager.ChangeProviewDefaultKeysRequest
import it.evviria.networking.requests.keysManager.GetProviewDefaultKeysRequest
import it.evviria.networking.requests.radioReceivers.PutRadioReceiverManageRequest
import it.evviria.networking.requests.remote.PutRadioReceiverRemotesRequest
import it.evviria.networking.requests.wifiInterfaces.PutWifiInterfacesManageRequest
import it.evviria.networking.responses.controlUnits.PostControlUnitsManageResponse
import it.evviria.networking.responses.controlUnits.PutControlUnitsManageResponse
import it.evviria.networking.responses.installations.PutInstallationManageResponse
import it.evviria.networking.responses.keysManager.ProviewDefaultKeysResponse
import it.evviria.networking.responses.radioReceivers.PutRadioReceiverManageResponse
import it.evviria.networking.responses.remotes.PutRadioReceiverRemotesResponse
import it.evviria.networking.responses.wifiInterfaces.PutWifiInterfacesManageResponse
import it.evviria.networking.sync.NetworkWorker

import timber.log.Timber

class UpdateDataWork(context: Context, workerParameters: WorkerParameters) : NetworkWorker(context, workerParameters) {

    /**
     * Returns success only when every group finishes without a Failure; records skipped for
     * missing parent server ids are left untouched and so can be picked up again on a later run.
     */
    override fun doWorkImplementation(): Result{
        // Admins push the new default keys to the server when flagged
        if(PersistentPreferences.sessionUserIsAdmin && PersistentPreferences.shouldUploadNewDefaultKeys){
            // The outcome of the key upload is not checked here, so key errors never stop the
            // record sync below.
            uploadNewDefaultKeys()
        }

        InstallationLocation.getUpdated().forEach { plant ->
            val plantResult = updatePlants(plant)
            Timber.i("update installations $plantResult")
            if(plantResult is Result.Failure) return plantResult
        }

        //update wifi interfaces
        WifiInterface.getAllToUpdate().forEach { wifi ->
            val serverWifi = ServerWifiInterface.fromLocalWifiInterface(wifi)

            val wifiResult = updateWifiInterfaces(serverWifi)
            Timber.i("update wifi interface $wifiResult")
            if(wifiResult is Result.Failure) return wifiResult
            // After a 404 or 410, updateWifiInterfaces has already deleted the local row, so the
            // lookup by server id fails and saving is skipped to avoid writing the deleted row
            // back; a null server id makes the check false and the row is saved.
            if(serverWifi.id?.let { WifiInterface.getByServerId(it) == null } == true) return@forEach
            wifi.isChanged = false
            wifi.save()
        }

        //update radio receivers
        RadioReceiver.updated.forEach { radioReceiver ->
            radioReceiver.localInstallationLocation?.load()
            // Receivers whose installation location has no server id yet are skipped, since the
            // server cannot link them to a plant.
            if(radioReceiver.localInstallationLocation?.serverId == null){
                Timber.i("skipped radio for not having valid plant")
                return@forEach
            }
            radioReceiver.wifiInterface?.load()
            // The elvis with run turns a missing Wi-Fi server id into an early return from this
            // receiver's iteration.
            radioReceiver.wifiInterface?.serverId ?: run {
                Timber.i("skipped radio for not having valid wifi interface")
                return@forEach
            }

            val receiverResult = updateRadioReceiver(radioReceiver)
            Timber.i("update radio $receiverResult")
            if(receiverResult is Result.Failure) return receiverResult
        }

        val updatedRemotes = Remote.getAllToUpdate()
        // Example: remotes with receiverIds [3, 3, 5] give the set {3, 5}, so the receiver with
        // local id 3 gets one request carrying two remotes and the one with id 5 gets one with a
        // single remote.
        val updatedRemotesReceiversIds = updatedRemotes.map { it.receiverId }.toSet() // remove duplicates

        //update remotes
        updatedRemotesReceiversIds.map {
            RadioReceiver.getByLocalId(it) to updatedRemotes.filter { remote -> remote.receiverId == it }
        }.forEach { (receiver, remotes) ->

            // Delete the functions marked as removed from these remotes
            val functionsToDeleteFromServer = mutableListOf<RemoteFunction>()
            remotes.forEach { remote ->
                functionsToDeleteFromServer.addAll(RemoteFunction.getAllRemovedByRemote(remote.id))
            }
            // The removed functions are deleted before the receiver check, so they are gone even
            // when the group is skipped below.
            functionsToDeleteFromServer.forEach { it.delete() }

            // Also reached when getByLocalId finds no receiver, because the safe call makes the
            // server id null.
            if(receiver?.serverId == null){
                Timber.i("skipped remotes for not having valid receiver (localId: %s)", receiver?.localId)
                return@forEach
            }

            val remotesResult = updateRemotes(receiver, remotes)
            Timber.i("update remotes $remotesResult")
            if(remotesResult is Result.Failure) return remotesResult

        }

        //update control units
        ControlUnit.updated().forEach{ controlUnit ->
            controlUnit.localInstallationLocation?.load()
            controlUnit.wifiInterface?.load()
            // Both parents must carry server ids before the control unit can be sent.
            if(controlUnit.localInstallationLocation?.serverId == null || controlUnit.wifiInterface?.serverId == null){
                Timber.i("skipped control unit for not having valid wifi interface or plant")
                return@forEach
            }

            val cuResult = updateControlUnit(controlUnit)
            Timber.i("update control unit $cuResult")
            if(cuResult is Result.Failure) return cuResult
        }


        return Result.success()
    }

    private fun updatePlants(installationPlant: InstallationLocation): Result{
        val request = PutInstallationsManageRequest(
            InstallationLocationApi.Set.from(installationPlant),
            installationPlant.serverId
        )

        // The PUT is addressed by the plant's server id; the change flag is cleared and saved only
        // when the response has no error.
        val response = executeNetworkCall(request, gson, PutInstallationManageResponse::class.java)
        if(response.hasError().not()){
            installationPlant.isChanged = false
            installationPlant.save()
        }
        return buildResult(response)
    }

    private fun updateWifiInterfaces(wifiInterface: ServerWifiInterface): Result {
        val request = PutWifiInterfacesManageRequest(wifiInterface)
        val response = executeNetworkCall(request, gson, PutWifiInterfacesManageResponse::class.java)
        val result = buildResult(response)

        // A 404 or 410 is taken as the interface being gone on the server: the local row is
        // deleted and success is returned, so the loop goes on with the other interfaces.
        if(response.responseCode == 410 || response.responseCode == 404){
            val localWifiInterface = WifiInterface.getByServerId(wifiInterface.id!!)
            localWifiInterface?.delete()
            return Result.success()
        }

        return result
    }

    private fun updateControlUnit(controlUnit: ControlUnit):Result{
        val request = PutControlUnitsManageRequest(controlUnit.serverId, ControlUnitApiPOST(controlUnit))
        val response = executeNetworkCall(request, gson, PutControlUnitsManageResponse::class.java)

        // A 404 on the PUT falls back to creating the control unit with a POST, and the server id
        // is replaced with the id the server returns.
        if(response.responseCode == 404) {
            val postRequest = PostControlUnitManageRequest(controlUnit)
            // The cast relies on executeNetworkCall returning an instance of the response class
            // passed to it.
            val postResponse = executeNetworkCall(postRequest, gson, PostControlUnitsManageResponse::class.java) as PostControlUnitsManageResponse
            if(postResponse.hasError().not()){
                controlUnit.serverId = postResponse.idReturned
                controlUnit.isChanged = false
                controlUnit.save()
            }
            return buildResult(postResponse)
        }

        // A 410 deletes the control unit's Wi-Fi interface, not the control unit, and counts as
        // success without clearing the control unit's change flag.
        if(response.responseCode == 410){
            controlUnit.wifiInterface?.load()
            controlUnit.wifiInterface?.delete()
            return Result.success()
        }

        if(response.hasError().not()){
            controlUnit.isChanged = false
            controlUnit.save()
        }

        return buildResult(response)
    }

    private fun updateRadioReceiver(radioReceiver: RadioReceiver): Result {
        val request = PutRadioReceiverManageRequest(
            radioReceiver.serverId,
            RadioReceiverApiPOST.fromDatabaseObject(radioReceiver)
        )

        val response = executeNetworkCall(request, gson, PutRadioReceiverManageResponse::class.java)
        // Same 410 handling as for control units: the linked Wi-Fi interface is deleted and the
        // receiver stays flagged.
        if(response.responseCode == 410){
            radioReceiver.wifiInterface?.load()
            radioReceiver.wifiInterface?.delete()
            return Result.success()
        }
        if(response.hasError().not()){
            radioReceiver.isChanged = false
            radioReceiver.save()
        }
        return buildResult(response)
    }

    private fun updateRemotes(receiver: RadioReceiver, remotes: List<Remote>): Result {
        // All changed remotes of one receiver go to the server in a single request.
        val request = PutRadioReceiverRemotesRequest(receiver, remotes.map { remote -> RemoteApi.fromDatabaseObject(remote) })
        val response = executeNetworkCall(request, gson, PutRadioReceiverRemotesResponse::class.java)

        if(response.hasError().not()) {
            // On success each remote's functions are unflagged and saved first, then the remote
            // itself.
            remotes.forEach { remote ->
                remote.isEdited = false
                remote.remoteFunctions.forEach {
                    it.isEdited = false
                    it.save()
                }
                remote.save()
            }
        }

        return buildResult(response)
    }

    //region KeyManagement
    /**
     * Uploads the current default keys and stores the keys returned by the server.
     */
    private fun uploadNewDefaultKeys(){
        // The two current default keys are sent in a fixed order, the Altera key first and the
        // installer key second.
        val defaultKeysRequest = ChangeProviewDefaultKeysRequest(
            listOf(
                PreferencesUtils.getCurrentDefaultAlteraKey(),
                PreferencesUtils.getCurrentDefaultInstallerKey()
            )
        )
        val keysResponse = executeNetworkCall(defaultKeysRequest, gson, ProviewDefaultKeysResponse::class.java) as ProviewDefaultKeysResponse

        // On error, response code -1 keeps the upload flag set so the next run tries again, while
        // every other code drops the flag.
        if(keysResponse.hasError().not()){
            // default keys updated correctly
            PersistentPreferences.shouldUploadNewDefaultKeys = false
            PreferencesUtils.saveKeysInPreferences(keysResponse.data)
            return
        }
        //region Errors
        when(keysResponse.responseCode){
            -1 -> PersistentPreferences.shouldUploadNewDefaultKeys = true
            202 -> {
                // With 202 the server returns the keys to use; they are stored before a fresh
                // fetch confirms them.
                PreferencesUtils.saveKeysInPreferences(keysResponse.data) // Set the correct default.
                PersistentPreferences.shouldUploadNewDefaultKeys = false
                refreshDefaultKeys()
            }
            else ->{
                // For other errors the local keys are not uploaded again; the current server keys
                // are fetched instead.
                PersistentPreferences.shouldUploadNewDefaultKeys = false
                refreshDefaultKeys()
            }
        }
        //endregion
    }

    /**
     * Fetches the server's default keys and overwrites the stored ones only on success; a failed
     * fetch leaves preferences as they were.
     */
    private fun refreshDefaultKeys() {
        val getDefaultKeysRequest = GetProviewDefaultKeysRequest()
        val keysResponse = executeNetworkCall(getDefaultKeysRequest, gson, ProviewDefaultKeysResponse::class.java) as ProviewDefaultKeysResponse
        if(keysResponse.hasError().not()){
            PersistentPreferences.shouldUploadNewDefaultKeys = false
            PreferencesUtils.saveKeysInPreferences(keysResponse.data)
        }
    }
    //endregion
}
