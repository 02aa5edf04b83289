/*
 * Shows HistoryEvent records in a RecyclerView. When a new list is submitted, rows are matched by
 * logIndex and checked for changes with full equality. Each row shows the event message, a reply
 * status string, a date and an icon chosen by event category. An event with an invalid date is
 * shown as the time elapsed from Date(0), placed in the log_event_after_reboot string.
 */
package com.ellelix.wificonfiguration.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.ItemHistoryEventBinding
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.connection.view_utils.t4.HistoryEvent
import it.evviria.connection.view_utils.t4.T4ResourcesUtils
import java.util.Date

class HistoryEventsRecyclerAdapter : ListAdapter<HistoryEvent, HistoryEventsRecyclerAdapter.HistoryEventHolder>(
    object: DiffUtil.ItemCallback<HistoryEvent>() {
        /**
         * Two events with the same logIndex are treated as the same row, so an edited event keeps
         * its row and is redrawn in place rather than being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: HistoryEvent, newItem: HistoryEvent): Boolean = oldItem.logIndex == newItem.logIndex

        /**
         * Relies on HistoryEvent's equals, so any field it compares triggers a rebind when it
         * changes.
         */
        override fun areContentsTheSame(oldItem: HistoryEvent, newItem: HistoryEvent): Boolean = oldItem == newItem

    }
) {

    class HistoryEventHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(historyEvent: HistoryEvent) {

            // The binding is rebuilt from the already inflated itemView on each bind rather than
            // stored in the holder, so no extra view state is kept between binds.
            val binding: ItemHistoryEventBinding = ItemHistoryEventBinding.bind(itemView)

            // With a cause set, a message "Open" becomes "Open (<readable cause>)"; with a null
            // cause the message is shown unchanged.
            val message: String =
                if (historyEvent.eventCause == null) {
                    historyEvent.message
                }
                else {
                    "${historyEvent.message} (${historyEvent.getReadableCause()})"
                }

            binding.tvTitle.text = message

            // The string resource is looked up by the replyStatus name, so each status name needs
            // a string resource with that exact name.
            binding.tvText.text = ResourcesUtils.getStringByName(itemView.context, historyEvent.replyStatus.name)

            if (historyEvent.isDateValid()) {
                binding.tvDate.text = StringUtils.getPrettyDate(Date(historyEvent.date))
            } else {
                // The stored value is treated as an offset: a date value of 90000 ms is formatted
                // as the difference from Date(0) to Date(90000).
                binding.tvDate.text = itemView.context.getString(R.string.log_event_after_reboot,
                    StringUtils.getDateDifferenceString(itemView.context, Date(0), Date(historyEvent.date)))
            }

            val eventIcon: Drawable? = T4ResourcesUtils.getIconForEvent(itemView.context, historyEvent.eventClass.category)
            // A null icon clears any image left from a recycled row.
            binding.ivEvent.setImageDrawable(eventIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryEventHolder = HistoryEventHolder (
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_history_event,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: HistoryEventHolder, position: Int) {
        // The position indexes the list most recently submitted through submitList.
        currentList[position]?.let {
            holder.bind(it)
        }
    }
}
