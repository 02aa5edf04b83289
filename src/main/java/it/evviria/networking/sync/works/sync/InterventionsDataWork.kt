/*
 * Uploads the interventions that are still to be sent inside a WorkManager worker, one request
 * each. An intervention is skipped while its control unit or installation server id is 0. An error
 * response stops the loop, and a successful one has its returned server id written back to the
 * stored intervention.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.WorkerParameters

import it.evviria.data.tables.tracking.Intervention
import it.evviria.networking.requests.interventions.PostInterventionManageRequest
import it.evviria.networking.responses.interventions.PostInterventionManageResponse
import it.evviria.networking.sync.NetworkWorker

import timber.log.Timber

class InterventionsDataWork(context: Context, workerParameters: WorkerParameters) :
    NetworkWorker(context, workerParameters) {

    override fun doWorkImplementation(): Result {
        return postInterventions()
    }

    private fun postInterventions(): Result {
        // This starts as success, so an empty list, or one where every entry is skipped, returns
        // success. Otherwise it holds the result of the last response sent, which is the failing
        // one when the loop breaks.
        var res = Result.success()
        for (interventionQueryModel in Intervention.getAllToUpload()) {
            if (interventionQueryModel.controlUnitServerId == 0L ||
                    interventionQueryModel.installationServerId == 0L) {
                //non si può caricare come l'installazione o centralina non sono presenti sul server
                continue
            }
            val response = executeNetworkCall(
                    PostInterventionManageRequest(
                            interventionQueryModel.controlUnitServerId,
                            interventionQueryModel.installationServerId,
                            interventionQueryModel.dateHour,
                            interventionQueryModel.typeIntervention,
                            interventionQueryModel.shortDescription,
                            interventionQueryModel.macAddressInterface,
                            interventionQueryModel.serialInterface,
                            interventionQueryModel.typeInterface,
                            interventionQueryModel.versionFwInterface,
                            interventionQueryModel.versionHdInterface),
                    gson, PostInterventionManageResponse::class.java
            ) as PostInterventionManageResponse
            res = buildResult(response)
            Timber.i("insert intervention %d success $res", interventionQueryModel.interventionLocalId)
            if (response.hasError()) {
                // Breaking at the first error leaves every later intervention unsent in this run.
                break
            } else {
                // The query model is not the stored row, so the row is loaded again by its local
                // id and the server id is saved on it.
                val intervDb = Intervention.getByLocalId(interventionQueryModel.interventionLocalId)
                intervDb.interventionServerId = response.idReturned
                intervDb.save()
            }
        }
        Timber.i("insert intervention work $res")
        return res
    }
}
