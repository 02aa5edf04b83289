/*
 * Renders WorkManager sync jobs as one section of a sectioned RecyclerView: a header with the
 * section name and a restart button, then one row per WorkInfo in items. Each row maps the work's
 * tags to localized labels and shows its run attempts, state text, output data and a status icon.
 * A photo upload that succeeded but reported a 406 error code is shown as failed instead. The row
 * then builds an alert naming the affected records and passes it to SyncActionListener.showDialog.
 * Restart clicks from the header go to the same listener.
 */
package com.ellelix.syncwatcher.adapters

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.ellelix.syncwatcher.R
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.networking.sync.SyncManager
import it.evviria.networking.sync.works.sync.UploadPhotosWork
import java.net.HttpURLConnection

class SyncStatusSection(
    private val sectionName: String,
    private val listener: SyncActionListener
) :
    StatelessSection(
        SectionParameters.builder()
            .headerResourceId(R.layout.item_sync_status)
            .itemResourceId(R.layout.item_sync_status_step)
            .build()
    ) {
    /**
     * Null counts as zero rows; since this is a plain property, assigning it does not refresh the
     * list by itself.
     */
    var items: List<WorkInfo>? = null

    override fun getContentItemsTotal(): Int {
        return items.orEmpty().size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return SyncStatusHeaderViewHolder(view, listener)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as SyncStatusHeaderViewHolder).bind(sectionName)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SyncStatusItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val elem = items?.get(position)

        if (elem != null) {
            (holder as SyncStatusItemViewHolder).bind(elem, listener)
        }
    }

    class SyncStatusHeaderViewHolder(view: View, listener: SyncActionListener) :
        RecyclerView.ViewHolder(view) {

        /**
         * The click listener is attached once when the holder is created, so rebinding to a new
         * title never adds another listener.
         */
        init {
            itemView.findViewById<ImageButton>(R.id.btAction).setOnClickListener {
                listener.onRestartClick()
            }
        }

        fun bind(header: String) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = header
        }
    }

    class SyncStatusItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(elem: WorkInfo, listener: SyncActionListener) {
            // Skip tags prefixed with SyncManager's package name
            val labels = elem.tags.filterNot { it.startsWith(SyncManager::class.java.`package`!!.name) }.map {
                itemView.resources.getString(
                    when (it) {
                        "1 - Refresh session" -> R.string.sync_tag_work_1_refresh
                        "2 - Update catalog" -> R.string.sync_tag_work_2_catalog
                        "3 - Insert data" -> R.string.sync_tag_work_3_insert
                        "4 - Update data" -> R.string.sync_tag_work_4_update
                        "4 - Delete data" -> R.string.sync_tag_work_4_delete
                        "5 - Get data" -> R.string.sync_tag_work_5_get
                        "6 - Post interventions" -> R.string.sync_tag_work_6_interventions
                        "6 - Sync backups" -> R.string.sync_tag_work_6_backup
                        "PHOTO_UPLOAD" -> R.string.sync_tag_photo_upload
                        "Completion work" -> R.string.sync_tag_work_last
                        else -> R.string.sync_tag_unknown
                    }
                )
            }
            // Labels are joined with no separator, so a work carrying two recognised tags shows
            // both texts run together.
            itemView.findViewById<TextView>(R.id.tvTitle).text =
                TextUtils.join("", labels)

            var shouldAlert = false
            // Only the case where the work succeeded but its output holds error code 406 counts. A
            // missing code defaults to -1 and never matches.
            val hasPhotoUploadError = elem.tags.filterNot { it.startsWith(SyncManager::class.java.`package`!!.name) }
                .any {
                    it == "PHOTO_UPLOAD" &&
                        elem.state == WorkInfo.State.SUCCEEDED &&
                        elem.outputData.getInt(
                            UploadPhotosWork.KEY_ERROR_CODE,
                            -1
                        ) == HttpURLConnection.HTTP_NOT_ACCEPTABLE
                }
            if (hasPhotoUploadError) {
                // Server ids in the output are resolved to local records; an absent array leaves
                // the list null, which the checks below treat like an empty one.
                val controlUnitIds = elem.outputData.getLongArray(UploadPhotosWork.KEY_CONTROL_UNIT_IDS)
                    ?.map { ControlUnit.getByServerId(it) }
                val installationLocationIds = elem.outputData.getLongArray(UploadPhotosWork.KEY_INSTALLATION_IDS)
                    ?.map { InstallationLocation.getByServerId(it) }

                // With both lists non-empty the combined message is used, with one the matching
                // single message, and with neither no message and no alert.
                val message = when {
                    !controlUnitIds.isNullOrEmpty() && !installationLocationIds.isNullOrEmpty() ->
                        String.format(
                            itemView.resources.getString(R.string.alert_update_photos_failed_message_both),
                            controlUnitIds.map { it?.name }.joinToString(),
                            installationLocationIds.map { it?.name }.joinToString()
                        )
                    !controlUnitIds.isNullOrEmpty() ->
                        String.format(
                            itemView.resources.getString(R.string.alert_update_photos_failed_message_control_units),
                            controlUnitIds.map { it?.name }.joinToString()
                        )
                    !installationLocationIds.isNullOrEmpty() ->
                        String.format(
                            itemView.resources.getString(R.string.alert_update_photos_failed_message_installations),
                            installationLocationIds.map { it?.name }.joinToString()
                        )
                    else -> null
                }

                // A set flag overrides the SUCCEEDED state so the text and icon below show
                // failure.
                shouldAlert = message != null
                if (message != null) {
                    // A new dialog is built each time this row binds with the error present; the
                    // listener decides how to show it.
                    AlertDialog.Builder(itemView.context)
                        .setMessage(message)
                        .setPositiveButton(itemView.resources.getString(R.string.alert_ok)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .also(listener::showDialog)
                }
            }
            // Output pairs print as Kotlin Pair text separated by spaces, e.g. a map with one
            // entry ERROR_CODE=406 yields "(ERROR_CODE, 406)".
            itemView.findViewById<TextView>(R.id.tvText).text =
                String.format(
                    itemView.resources.getString(R.string.sync_attempts_and_status),
                    elem.runAttemptCount,
                    itemView.resources.getString(
                        if (shouldAlert) R.string.sync_status_failed else when (elem.state) {
                            WorkInfo.State.ENQUEUED -> R.string.sync_status_enqueued
                            WorkInfo.State.RUNNING -> R.string.sync_status_running
                            WorkInfo.State.SUCCEEDED -> R.string.sync_status_succeded
                            WorkInfo.State.FAILED -> R.string.sync_status_failed
                            WorkInfo.State.BLOCKED -> R.string.sync_status_blocked
                            WorkInfo.State.CANCELLED -> R.string.sync_status_cancelled
                        }
                    ),
                    TextUtils.join(
                        " ",
                        elem.outputData.keyValueMap.toList()
                    )
                )
            itemView.findViewById<ImageView>(R.id.ivStatus).setImageResource(
                if (shouldAlert) R.drawable.ic_sync_status_ko else when (elem.state) {
                    // ENQUEUED, RUNNING and BLOCKED all share the pending icon, while FAILED and
                    // CANCELLED share the failure icon.
                    WorkInfo.State.ENQUEUED -> R.drawable.ic_sync_status_pending
                    WorkInfo.State.RUNNING -> R.drawable.ic_sync_status_pending
                    WorkInfo.State.SUCCEEDED -> R.drawable.ic_sync_status_ok
                    WorkInfo.State.FAILED -> R.drawable.ic_sync_status_ko
                    WorkInfo.State.BLOCKED -> R.drawable.ic_sync_status_pending
                    WorkInfo.State.CANCELLED -> R.drawable.ic_sync_status_ko
                }
            )
        }
    }

    /**
     * Implemented by the screen hosting the list; it receives the header's restart clicks and the
     * dialogs built in item binding.
     */
    interface SyncActionListener {
        fun onRestartClick()
        fun showDialog(dialog: AlertDialog)
    }
}
