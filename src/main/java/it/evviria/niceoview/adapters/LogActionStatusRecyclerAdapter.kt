/*
 * Shows history events as rows with text, an icon and a date, or a single placeholder row when
 * there are no events. getItemCount decides the view type as a side effect and stores it, and
 * getItemViewType returns that stored type for every position. This relies on RecyclerView asking
 * for the count before the types. setEvents and setError each trigger a full refresh, and the
 * error flag only matters while the list is null or empty.
 */
package it.evviria.niceoview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.commons.utils.StringUtils
import it.evviria.connection.view_utils.t4.HistoryEvent
import it.evviria.connection.view_utils.t4.T4ResourcesUtils
import it.evviria.niceoview.R

import java.util.Date

class LogActionStatusRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The three values only need to differ from each other and from the initial 0 of
         * validViewType.
         */
        private const val VIEW_TYPE_EMPTY = 966
        private const val VIEW_TYPE_ITEM = 335
        private const val VIEW_TYPE_ERROR = 967
    }

    private var list: List<HistoryEvent>? = null
    /**
     * Written only by getItemCount; its initial 0 matches no constant, so onCreateViewHolder falls
     * back to the plain empty layout.
     */
    private var validViewType: Int = 0
    /**
     * Chooses between the error and empty placeholders, and only when there are no events.
     */
    private var withError = false

    /**
     * Null and an empty list are treated the same, as one placeholder row.
     */
    fun setEvents(list: List<HistoryEvent>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_actions_log_status, parent, false)
            viewHolder = HistoryEventHolder(itemView)
        } else if (viewType == VIEW_TYPE_EMPTY || viewType == VIEW_TYPE_ERROR) {
            // The error or plain empty layout is chosen from the view type when the placeholder holder
            // is created.
            if (viewType == VIEW_TYPE_ERROR) {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_logs_error, parent, false)
                viewHolder = SectionedRecyclerViewAdapter.EmptyViewHolder(itemView)
            } else {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
                viewHolder = SectionedRecyclerViewAdapter.EmptyViewHolder(itemView)
            }
        } else {
            // Any other view type, such as the initial 0, also gets the plain empty layout.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            viewHolder = SectionedRecyclerViewAdapter.EmptyViewHolder(itemView)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows have nothing to bind; only event rows read the list.
        if (holder.itemViewType == VIEW_TYPE_ITEM) {
            (holder as HistoryEventHolder).bind(list!![position])
        }
    }

    override fun getItemCount(): Int {
        // With an empty list and withError true, the count is 1 and the type is 967, which gives
        // the error layout. With 5 events, the count is 5 and every row is 335.
        return if (list.isNullOrEmpty()) {
            validViewType = if (withError) VIEW_TYPE_ERROR else VIEW_TYPE_EMPTY
            1
        } else {
            validViewType = VIEW_TYPE_ITEM
            list.orEmpty().size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return validViewType
    }

    /**
     * The placeholder changes only on the refresh that follows, when getItemCount runs again.
     */
    fun setError(error: Boolean) {
        withError = error
        notifyDataSetChanged()
    }

    class HistoryEventHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(historyEvent: HistoryEvent) {
            // A non-null cause is added in parentheses after the message, as "message (cause)".
            itemView.findViewById<TextView>(R.id.tv_text).text =
                if (historyEvent.eventCause == null) historyEvent.message
                else "${historyEvent.message} (${historyEvent.getReadableCause()})"
            itemView.findViewById<ImageView>(R.id.iv_event).setImageDrawable(T4ResourcesUtils.getIconForEvent(itemView.context, historyEvent.eventClass.category))
            // Date reads the stored value as milliseconds since the epoch.
            itemView.findViewById<TextView>(R.id.tv_date).text = StringUtils.getPrettyDate(Date(historyEvent.date))
        }
    }

}
