/*
 * Signs in, taps the button on the first row of the sync status screen and waits for the unique
 * work SYNC_DATABASE to finish. It then checks that the list shows one row per work item after the
 * first row and that every work item succeeded.
 */
package com.ellelix.syncwatcher

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ellelix.syncwatcher.main.SyncStatusActivity
import it.evviria.login.AccountScreens
import it.evviria.networking.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sync status screen restarts the sync against the server stand-in and lists its steps. */
@RunWith(RobolectricTestRunner::class)
class SyncStatusTest {
    @Test
    fun restartRunsTheSyncAndShowsEachStep() {
        AccountScreens.signIn("installer@example.com", "Installer1")
        val a = Robolectric.buildActivity(SyncStatusActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)!!

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btAction)!!.performClick()
        StandInServer.await {
            val works = WorkManager.getInstance().getWorkInfosForUniqueWork("SYNC_DATABASE").get()
            // isNotEmpty is needed because all on an empty list is true, so without it the wait
            // could end before any work is enqueued.
            works.isNotEmpty() && works.all { it.state.isFinished }
        }
        StandInServer.await { list.adapter!!.itemCount > 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        val first = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(a.getString(R.string.sync_tag_work_1_refresh), first.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val works = WorkManager.getInstance().getWorkInfosForUniqueWork("SYNC_DATABASE").get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), works.map { it.state }.distinct())
        // Row 0 holds the restart button and each work item adds one row, so three work items
        // would give 4 items.
        assertEquals(1 + works.size, list.adapter!!.itemCount)
    }
}
