/*
 * Uploads locally created records to the server inside a WorkManager worker, in a fixed order:
 * installation locations, Wi-Fi interfaces, radio receivers, remotes grouped by receiver, and then
 * control units. Each insert helper sends one request through executeNetworkCall. When the
 * response has no error, the helper stores the returned server id, clears the changed flag and
 * saves the row. Every helper returns the Result that buildResult makes from the response. The
 * order matters because later steps read data saved by earlier ones, such as the receiver server
 * id needed before its remotes can be posted, and the first Result.Failure ends the whole run.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.WorkerParameters

import it.evviria.data.api.installations.InstallationLocationApi
import it.evviria.data.api.radioReceivers.RadioReceiverApiPOST
import it.evviria.data.api.remotes.RemoteApi
import it.evviria.data.api.wifiInterfaces.ServerWifiInterface
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.tables.remotes.Remote
import it.evviria.networking.requests.controlUnits.PostControlUnitManageRequest
import it.evviria.networking.requests.installations.PostInstallationsManageRequest
import it.evviria.networking.requests.radioReceivers.PostRadioReceiverManageRequest
import it.evviria.networking.requests.remote.PostRadioReceiverRemotesRequest
import it.evviria.networking.requests.wifiInterfaces.PostWifiInterfacesManageRequest
import it.evviria.networking.responses.controlUnits.PostControlUnitsManageResponse
import it.evviria.networking.responses.installations.PostInstallationManageResponse
import it.evviria.networking.responses.radioReceivers.PostRadioReceiverManageResponse
import it.evviria.networking.responses.remotes.PostRadioReceiverRemotesResponse
import it.evviria.networking.responses.wifiInterfaces.PostWifiInterfacesManageResponse
import it.evviria.networking.sync.NetworkWorker

import kotlin.Pair

import timber.log.Timber

class InsertDataWork(context: Context, workerParameters: WorkerParameters) : NetworkWorker(context, workerParameters) {

    /**
     * Receivers and control units with no local installation location, and remotes whose receiver
     * has no server id, are skipped with only a log line, so they never stop the run the way a
     * Failure does.
     */
    override fun doWorkImplementation(): Result {
        //inserimento impianti
        for (plant in InstallationLocation.getInstallationLocationsWithoutServerId()) {
            val res = insertPlants(plant)
            Timber.i("post installations $res")
            if (res is Result.Failure) {
                return res
            }
        }
        //inserimento interfacce
        for (interf in WifiInterface.getAllToInsert()) {
            val res = insertInterface(interf)
            Timber.i("post interfaces $res")
            if (res is Result.Failure) {
                return res
            }
        }
        //inserimento centrali
        for (receiver in RadioReceiver.allToInsert) {
            if (receiver.localInstallationLocation != null) {
                val res = insertRadioReceiver(receiver)
                Timber.i("post radio $res")
                if (res is Result.Failure) {
                    return res
                }
            } else {
                Timber.i("post radio %d skipped for not having plant", receiver.localId)
            }
        }
        //inserimento telecomandi
        val remotesToInsert = Remote.getAllToInsert()
        // This builds one group per receiver. For example, remotes with receiverId 3, 3 and 5 give
        // the set {3, 5}, and the next step pairs receiver 3 with its two remotes and receiver 5
        // with its one, so each receiver gets a single request.
        val receiversIds = remotesToInsert.map { remote ->
            remote.receiverId
        }.toSet()
        // The receiver lookup can yield null, and the loop below treats that the same as a
        // receiver with no server id.
        val iterable = receiversIds.map { curSet ->
            Pair(RadioReceiver.getByLocalId(curSet), remotesToInsert.filter { remote ->
                remote.receiverId == curSet
            })
        }
        for (pair in iterable) {
            //pair first centrale, second List<Remote> telecomandi
            val radioReceiver = pair.first
            val remotes = pair.second
            // Functions flagged as removed are deleted locally before the server id check, so the
            // deletion happens even when this receiver's remotes are skipped.
            remotes.flatMap { remote ->
                remote.remoteFunctions
            }.filter { function ->
                function.isRemoved
            }.forEach { function ->
                function.delete()
            }
            // Remotes go up through their receiver, so they need the receiver's server id, which
            // the receiver step above may have saved moments earlier.
            if (radioReceiver?.serverId != null) {
                val res = insertRemotes(radioReceiver,remotes)
                Timber.i("post remote $res")
                if (res is Result.Failure) {
                    return res
                }
            } else {
                Timber.i("post remotes skipped as receiver %s has no server id", radioReceiver?.localId)
            }
        }
        //inserimento control unit
        for (controlUnit in ControlUnit.allToInsert) {
            if (controlUnit.localInstallationLocation != null) {
                val res = insertControlUnit(controlUnit)
                Timber.i("post control unit $res")
                if (res is Result.Failure) {
                    return res
                }
            } else {
                Timber.i("post control unit %d skipped for not having plant", controlUnit.localId)
            }
        }
        return Result.success()
    }

    private fun insertPlants(installationPlant: InstallationLocation): Result {
        val response = executeNetworkCall(PostInstallationsManageRequest(InstallationLocationApi.Set.from(installationPlant)), gson, PostInstallationManageResponse::class.java) as PostInstallationManageResponse
        // Only an error-free response changes and saves the row. The Result is built from the
        // response in both cases, and doWorkImplementation returns it if it is a Failure.
        if (!response.hasError()) {
            installationPlant.serverId = response.idReturned
            installationPlant.isChanged = false
            installationPlant.save()
        }
        return buildResult(response)
    }

    private fun insertInterface(interf: WifiInterface): Result {
        val response = executeNetworkCall(PostWifiInterfacesManageRequest(ServerWifiInterface.fromLocalWifiInterface(interf)), gson, PostWifiInterfacesManageResponse::class.java) as PostWifiInterfacesManageResponse
        if (!response.hasError()) {
            interf.serverId = response.idReturned
            interf.isChanged = false
            interf.save()
        }
        return buildResult(response)
    }

    private fun insertControlUnit(controlUnit: ControlUnit): Result {
        val response = executeNetworkCall(
            PostControlUnitManageRequest(controlUnit), gson,
            PostControlUnitsManageResponse::class.java
        ) as PostControlUnitsManageResponse
        if (!response.hasError()) {
            controlUnit.serverId = response.idReturned
            controlUnit.isChanged = false
            controlUnit.save()
        }
        return buildResult(response)
    }

    private fun insertRadioReceiver(radioReceiver: RadioReceiver): Result {
        val response = executeNetworkCall(
            PostRadioReceiverManageRequest(RadioReceiverApiPOST.fromDatabaseObject(radioReceiver)), gson,
            PostRadioReceiverManageResponse::class.java
        ) as PostRadioReceiverManageResponse
        if (!response.hasError()) {
            radioReceiver.serverId = response.idReturned
            radioReceiver.isChanged = false
            radioReceiver.save()
        }
        return buildResult(response)
    }

    /**
     * All remotes of one receiver travel in a single request, and no id from the response is read
     * here.
     */
    private fun insertRemotes(receiver: RadioReceiver, remotes: List<Remote>): Result {
        val response = executeNetworkCall(
            PostRadioReceiverRemotesRequest(receiver,
                remotes.map { remote -> RemoteApi.fromDatabaseObject(remote) }), gson,
            PostRadioReceiverRemotesResponse::class.java
        ) as PostRadioReceiverRemotesResponse
        if (!response.hasError()) {
            // On success, every remote and each of its functions is marked as no longer edited,
            // and the functions are saved before their remote.
            for (remote in remotes) {
                remote.serverId = -1L
                remote.isEdited = false
                for (function in remote.remoteFunctions) {
                    function.isEdited = false
                    function.save()
                }
                remote.save()
            }
        }
        return buildResult(response)
    }
}
