/*
 * Shows radio receivers as rows with a title and a secondary line, and forwards row taps to a
 * ClickListener. For external receivers the secondary line is the Wi-Fi host name. For other
 * receivers it comes from the control unit found by the receiver's local id. setReceivers swaps
 * the whole list and redraws every row.
 */
package it.evviria.proview_receivers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_receivers.R

class ReceiversActionsAdapter(val listener: ClickListener) :
    RecyclerView.Adapter<ReceiversActionsAdapter.Companion.ItemViewHolder>() {

    companion object {
        class ItemViewHolder(itemView: View, val listener: ClickListener) : RecyclerView.ViewHolder(itemView) {
            private var radioReceiver: RadioReceiver? = null

            fun bind(radioReceiver: RadioReceiver) {
                this.radioReceiver = radioReceiver
                // Calls load on the Wi-Fi interface, when present, before networkHostName is read
                // below.
                radioReceiver.wifiInterface?.load()

                var infoText = ""
                if (radioReceiver.isExternal) {
                    infoText = radioReceiver.wifiInterface?.networkHostName ?: ""
                } else {
                    // Uses the unit name unless it is blank or missing, then falls back to
                    // productScanName, then to "-". For example, with no unit found, unit?.name is
                    // null, productScanName is null, and the text is "-".
                    val unit = ControlUnit.getByReceiver(radioReceiver.localId)
                    infoText = if (unit?.name.isNullOrBlank()) {
                        unit?.productScanName ?: "-"
                    } else {
                        unit?.name ?: ""
                    }
                }

                itemView.findViewById<TextView>(R.id.tvTitle).text = radioReceiver.name
                itemView.findViewById<TextView>(R.id.tvText).text = infoText

                // Rebound on every bind so a recycled view reports the receiver it currently
                // shows.
                itemView.setOnClickListener {
                   listener.onItemClick(radioReceiver)
                }
            }
        }
    }

    interface ClickListener {
        fun onItemClick(radioReceiver: RadioReceiver)
    }

    /**
     * Null until setReceivers runs, which keeps the item count at 0.
     */
    private var list: List<RadioReceiver>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_receiver, parent, false)
        return ItemViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val receiver = list?.get(position)
        // Positions are bounded by getItemCount, so binding only runs while the list is set.
        holder.bind(receiver!!)
    }

    fun setReceivers(list: List<RadioReceiver>) {
        this.list = list
        // Redraws all rows rather than computing a diff.
        notifyDataSetChanged()
    }
}
