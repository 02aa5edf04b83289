/*
 * Pairs a view that shows work states with a presenter that handles restart clicks.
 */
package com.ellelix.syncwatcher.main

import androidx.work.WorkInfo

interface SyncStatusContract {
  interface View {
    fun updateDataSection(works: List<WorkInfo>)
  }

  interface Presenter {
    fun onRestartSyncDataClick()
  }
}
