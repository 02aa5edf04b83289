package it.evviria.niceoview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.niceoview.R

/**
 * Adapter used to display a list of radio receivers
 *
 */
class RadioReceiversAdapter(private val listener: RadioReceiverSelectionListener) : ListAdapter<RadioReceiver, RadioReceiversAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RadioReceiver>() {
    /**
     * Items are matched by equality of the whole object. A matched item is redrawn only when its
     * name differs.
     */
    override fun areItemsTheSame(oldItem: RadioReceiver, newItem: RadioReceiver): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: RadioReceiver, newItem: RadioReceiver): Boolean = oldItem.name == newItem.name
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_radio_receiver_selection, parent, false), listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList holds the list last submitted, so position indexes the same data the diff
        // was computed on.
        holder.bind(currentList[position])
    }

    /**
     * Interface used to handle click listeners for radio receivers
     *
     */
    interface RadioReceiverSelectionListener {
        /**
         * Method called when radio receiver is selected by user
         *
         * @param radioReceiver the selected radio receiver
         */
        fun onRadioReceiverSelected(radioReceiver: RadioReceiver)
    }

    class ViewHolder(view: View, listener: RadioReceiverSelectionListener) : RecyclerView.ViewHolder(view) {

        private var radioReceiver: RadioReceiver? = null

        init {
            // Reads the receiver from the last bind; a click before any bind reports nothing.
            itemView.setOnClickListener { radioReceiver?.let { listener.onRadioReceiverSelected(it) } }
        }

        fun bind(radioReceiver: RadioReceiver) {
            this.radioReceiver = radioReceiver
            itemView.findViewById<TextView>(R.id.tvDevice).text = getRadioReceiverDisplayName(radioReceiver)
        }

        /**
         * Method used to get the radio receiver display name
         *
         * @param radioReceiver the radio receiver
         * @return the display name
         */
        private fun getRadioReceiverDisplayName(radioReceiver: RadioReceiver): String {
            return RadioReceiver.getDisplayName(itemView.context, radioReceiver)
        }

    }

}
