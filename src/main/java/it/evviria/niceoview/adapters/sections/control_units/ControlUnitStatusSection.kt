/*
 * Shows one status row that combines a latest-status text with a scrolling list of history events.
 * The owner pushes data through updateStatus and updateStatusLogs, which only store it in the
 * section's fields. The values reach the screen when the sectioned adapter binds the row, and
 * ControlUnitStatusHolder copies them into the banner and its log adapter. Neither setter requests
 * a redraw, so the caller must refresh the adapter after updating.
 */
package it.evviria.niceoview.adapters.sections.control_units

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import it.evviria.commons.widgets.ActualActionStatusView
import it.evviria.connection.view_utils.t4.HistoryEvent
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.LogActionStatusRecyclerAdapter
import it.evviria.niceoview.databinding.ItemSectionStatusBinding

class ControlUnitStatusSection(private val scrollListener: ActualActionStatusView.InsideScrollListener) : StatelessSection(
    SectionParameters.builder().itemResourceId(R.layout.item_section_status).build()) {

    /**
     * Stays null until updateStatusLogs is called, and is handed to the log adapter as is.
     */
    private var historyEvents : List<HistoryEvent>? = null
    private var lastStatus : String? = null
    /**
     * Passed to the log adapter together with the events, so the list can show an error state.
     */
    private var logsError: Boolean = false

    fun updateStatus(lastStatus : String) {
        this.lastStatus = lastStatus
    }

    fun updateStatusLogs(historyEvents: List<HistoryEvent>, error: Boolean = false) {
        this.historyEvents = historyEvents
        this.logsError = error
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ControlUnitStatusHolder(view, scrollListener)
    }

    /**
     * Always one row, even before any status or logs are set; the holder then binds nulls.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ControlUnitStatusHolder).bind(lastStatus, historyEvents, logsError)
    }

    /**
     * Owns one LogActionStatusRecyclerAdapter for its whole life, and bind refills it, so a
     * recycled holder keeps the same inner list.
     */
    class ControlUnitStatusHolder(itemView: View, scrollListener: ActualActionStatusView.InsideScrollListener) : RecyclerView.ViewHolder(itemView) {

        private val adapter = LogActionStatusRecyclerAdapter()
        private val binding: ItemSectionStatusBinding

        /**
         * The banner's list and scroll listener are wired once here, not on every bind.
         */
        init {
            binding = ItemSectionStatusBinding.bind(itemView)
            binding.banner.setupList(adapter)
            binding.banner.setInsideScrollListener(scrollListener)
        }

        fun bind(lastStatus: String?, historyEvents: List<HistoryEvent>?, logsError: Boolean) {
            binding.banner.setSecondTextView(lastStatus)
            adapter.setEvents(historyEvents)
            adapter.setError(logsError)
        }

    }

}
