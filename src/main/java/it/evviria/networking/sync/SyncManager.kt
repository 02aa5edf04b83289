/*
 * Schedules the app's database synchronisation as one WorkManager unique work named SYNC_DATABASE
 * and watches it. The work requests are built once, as properties of the object, and their tags
 * name each step. startDatabaseSync chains them one after another, then runs three works in
 * parallel and joins them on a completion work. An observer that is not tied to a lifecycle
 * watches the unique work: it logs out when any step outputs code 403 and removes itself once
 * every step has finished. startUploadPhotosJob enqueues under the same name with REPLACE, so a
 * photo-only run and a full sync replace each other.
 */
package it.evviria.networking.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import it.evviria.base_settings.BaseApplication
import it.evviria.networking.sync.works.sync.BackupDataWork
import it.evviria.networking.sync.works.sync.CompletionDataWork
import it.evviria.networking.sync.works.sync.DeleteDataWork
import it.evviria.networking.sync.works.sync.GetDataWork
import it.evviria.networking.sync.works.sync.InsertDataWork
import it.evviria.networking.sync.works.sync.InterventionsDataWork
import it.evviria.networking.sync.works.sync.RefreshSessionWork
import it.evviria.networking.sync.works.sync.UpdateCatalogDataWork
import it.evviria.networking.sync.works.sync.UpdateDataWork
import it.evviria.networking.sync.works.sync.UploadPhotosWork

object SyncManager {

    /**
     * Tags that share a number (4 and 6) mark steps at the same stage of the chain; the step-4
     * works still run one after the other.
     */
    const val TAG_PHOTO_UPLOAD = "PHOTO_UPLOAD"
    const val TAG_SYNC_WORK_1_REFRESH = "1 - Refresh session"
    const val TAG_SYNC_WORK_2_CATALOG = "2 - Update catalog"
    const val TAG_SYNC_WORK_3_INSERT = "3 - Insert data"
    const val TAG_SYNC_WORK_4_UPDATE = "4 - Update data"
    const val TAG_SYNC_WORK_4_DELETE = "4 - Delete data"
    const val TAG_SYNC_WORK_5_GET= "5 - Get data"
    const val TAG_SYNC_WORK_6_INTERVENTIONS= "6 - Post interventions"
    const val TAG_SYNC_WORK_6_BACKUP= "6 - Sync backups"
    const val TAG_SYNC_WORK_LAST= "Completion work"

    private const val UNIQUE_WORK_DATA_SYNC = "SYNC_DATABASE"

    /**
     * The builder sets no requirement, so the works that use this getter have no run constraint.
     */
    private val connectedConstraints: Constraints
        get() {
            return Constraints.Builder()
                .build()
    }

    // 1 - AUTHORIZATION
    private val refreshTokenWork = OneTimeWorkRequest.Builder(RefreshSessionWork::class.java)
        .addTag(TAG_SYNC_WORK_1_REFRESH)
        .setConstraints(connectedConstraints)
        .build()

    // 2 - CATALOG UPDATE
    private val firstDataWork = OneTimeWorkRequest.Builder(UpdateCatalogDataWork::class.java)
        .addTag(TAG_SYNC_WORK_2_CATALOG)
        .setConstraints(connectedConstraints)
        .build()

    // 3 - INSERT DATA
    private val insertDataWork = OneTimeWorkRequest.Builder(InsertDataWork::class.java)
        .addTag(TAG_SYNC_WORK_3_INSERT)
        .setConstraints(connectedConstraints)
        .build()

    // 4 - UPDATE DATA
    private val putDataWork = OneTimeWorkRequest.Builder(UpdateDataWork::class.java)
        .addTag(TAG_SYNC_WORK_4_UPDATE)
        .setConstraints(connectedConstraints)
        .build()

    // 4 - DELETE DATA
    private val deleteDataWork = OneTimeWorkRequest.Builder(DeleteDataWork::class.java)
        .addTag(TAG_SYNC_WORK_4_DELETE)
        .setConstraints(connectedConstraints)
        .build()

    // 5 - GET DATA
    private val getDataWork = OneTimeWorkRequest.Builder(GetDataWork::class.java)
        .addTag(TAG_SYNC_WORK_5_GET)
        .setConstraints(connectedConstraints)
        .build()

    // 6 - FLUSH OFF-LINE INTERVENTIONS
    private val interventionsDataWork = OneTimeWorkRequest.Builder(InterventionsDataWork::class.java)
        .addTag(TAG_SYNC_WORK_6_INTERVENTIONS)
        .setConstraints(connectedConstraints)
        .build()

    // 6 - SYNC BACKUPS
    private val backupWork = OneTimeWorkRequest.Builder(BackupDataWork::class.java)
        .addTag(TAG_SYNC_WORK_6_BACKUP)
        .setConstraints(connectedConstraints)
        .build()

    // 6 - UPLOAD PHOTOS
    private val uploadPhotosWork = OneTimeWorkRequest.Builder(UploadPhotosWork::class.java)
        .addTag(TAG_PHOTO_UPLOAD)
        .setConstraints(connectedConstraints)
        .build()


    /**
     * Completion step; unlike the others, it sets no constraints.
     */
    private val lastWork = OneTimeWorkRequest.Builder(CompletionDataWork::class.java)
        .addTag(TAG_SYNC_WORK_LAST)
        .build()


    /**
     * Each read asks WorkManager again; it reports the infos of whichever chain last took the
     * shared unique name.
     */
    val syncWorkInfoLiveData: LiveData<List<WorkInfo>>
        get() =  WorkManager.getInstance().getWorkInfosForUniqueWorkLiveData(
            UNIQUE_WORK_DATA_SYNC)


    fun startDatabaseSync() : LiveData<List<WorkInfo>> {

        val workManager = WorkManager.getInstance()

        // REPLACE cancels any chain already running under this name, including a photo-only run,
        // before starting this one.
        workManager.beginUniqueWork(
            UNIQUE_WORK_DATA_SYNC, ExistingWorkPolicy.REPLACE, refreshTokenWork
        )

            .then(firstDataWork)
            .then(insertDataWork)
            .then(deleteDataWork)
            .then(putDataWork)
            .then(getDataWork) // then invoke 3 parallel worker
            .then(listOf(backupWork,interventionsDataWork,uploadPhotosWork)) // the completion work waits for all 3 works
            .then(lastWork)
            .enqueue()

        // subscribe to any work info, if a logout code is detected logout and unregister observer
        // if the unique work is done, unregister anyway.
        val liveData = syncWorkInfoLiveData

        // observeForever has no lifecycle owner, so the observer must remove itself: on a 403 or
        // when the chain ends.
        liveData.observeForever(object : Observer<List<WorkInfo>> {
            override fun onChanged(list: List<WorkInfo>) {

                val logoutWork = list.firstOrNull {
                    // Works whose output lacks the key read as 0, so only an explicit 403 from any
                    // step triggers logout.
                    it.outputData.getInt(NetworkWorker.EXTRA_RESPONSE_CODE,0) == 403
                }

                if (logoutWork!=null){
                    BaseApplication.getBaseInstance().logoutAndClear()
                    liveData.removeObserver(this)
                }

                // remove the observer once every work of the chain is finished
                val isEmpty = list.isNotEmpty() && list.all { it.state.isFinished }
                if (isEmpty){
                    liveData.removeObserver(this)
                }

            }
        })

        // Returns the observed LiveData so callers can follow progress alongside the internal
        // observer.
        return liveData
    }

    // refreshes the session, sends deletions and uploads photos
    fun startUploadPhotosJob(){

        val workManager = WorkManager.getInstance()

        // Shorter chain: refresh the session, send deletions, then upload photos. It has no
        // completion step and no 403 observer.
        workManager.beginUniqueWork(
            UNIQUE_WORK_DATA_SYNC, ExistingWorkPolicy.REPLACE, refreshTokenWork
        )
            .then(deleteDataWork)
            .then(uploadPhotosWork).enqueue()
    }


    // cancels every enqueued work
    fun stopAllWorks(){
        // cancelAllWork cancels every work in the app's WorkManager, not only the sync chain.
        WorkManager.getInstance().cancelAllWork()
    }

}
