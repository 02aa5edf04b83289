/*
 * Observes the WorkManager sync work list from SyncManager and pushes it to the view, sorted.
 * registerEvents and unregisterEvents attach and detach one shared observer. A restart swaps in
 * the LiveData returned by the new sync.
 */
package com.ellelix.syncwatcher.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import it.evviria.base_settings.BasePresenter
import it.evviria.networking.sync.SyncManager

class SyncStatusPresenter(fragment: SyncStatusFragment) : BasePresenter(fragment), SyncStatusContract.Presenter {
  private val view: SyncStatusContract.View = fragment
  private var liveData: LiveData<List<WorkInfo>>? = null
  /**
   * Lazy creation gives one observer instance, so removeObserver detaches the same object that
   * observeForever attached.
   */
  private val syncDataWorkObserver by lazy {
    Observer<List<WorkInfo>> { works ->
      // Sort by the first tag that is not one of SyncManager's internal package tags
      view.updateDataSection(works.sortedWith(
        compareBy { it.tags.filter { tag -> !tag.startsWith(SyncManager::class.java.`package`!!.name) }.first() }
      ))
    }
  }

  override fun registerEvents() {
    // A LiveData already set by onRestartSyncDataClick is kept, and the default stream is used
    // only when none is set.
    if (liveData == null) {
      liveData = SyncManager.syncWorkInfoLiveData
    }
    // observeForever is not tied to a lifecycle, so the observer stays attached until
    // unregisterEvents runs.
    liveData?.observeForever(syncDataWorkObserver)
  }

  override fun unregisterEvents() {
    liveData?.removeObserver(syncDataWorkObserver)
    liveData = null
  }

  override fun onRestartSyncDataClick() {
    // The observer is detached from the old stream first, so the view is fed by only one source at
    // a time.
    unregisterEvents()
    liveData = SyncManager.startDatabaseSync()
    registerEvents()
  }
}
