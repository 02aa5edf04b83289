/*
 * Shows a titled list of server-side radio receivers, with one row per receiver giving its name,
 * its serial and its connection status. updateList stores the list, and the sectioned adapter
 * sizes the section from it and binds each row through Holder. Holder looks up the receiver's
 * Wi-Fi parameters by server id to decide whether the row can be clicked and which status text to
 * show. Clicks on a bound row reach the listener passed to the section.
 */
package com.ellelix.mynicepro.installations.adapters.sections.remote_controlled

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.mynicepro.installations.R
import com.ellelix.mynicepro.installations.databinding.SectionInstallationLocationPlantChildBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.data.api.radioReceivers.RadioReceiverApiGET
import it.evviria.data.tables.WifiInterface

class RemoteControlledRadioReceiversSection(private val listener: OnItemClickListener) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.section_installation_location_plant_child)
        .headerResourceId(R.layout.section_header)
        .emptyResourceId(R.layout.section_empty)
        .failedResourceId(R.layout.section_error)
        .build()
) {

    /**
     * Null until updateList runs, and the section reports zero rows while it is null.
     */
    private var radioReceivers: List<RadioReceiverApiGET>? = null

    /**
     * Replaces the reference without notifying the adapter, so the caller must refresh the adapter
     * for the new rows to appear.
     */
    fun updateList(radioReceivers: List<RadioReceiverApiGET>) {
        this.radioReceivers = radioReceivers
    }

    override fun getContentItemsTotal(): Int = radioReceivers?.size ?: 0

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).bind(holder.itemView.resources.getString(R.string.title_receiver))
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    /**
     * The non-null assertion holds because binding happens only for positions below the count,
     * which is zero until a list is set.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(radioReceivers!![position], listener)
    }

    /**
     * Puts the radio-receiver empty message into the shared empty layout.
     */
    override fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = SectionedRecyclerViewAdapter.EmptyViewHolder(view)

        (viewHolder.itemView.findViewById<View>(R.id.tv_empty) as TextView).text =
            view.resources.getString(R.string.remote_installation_locations_empty_radio_receivers)

        return viewHolder
    }

    /**
     * Uses the generic EmptyViewHolder for the error layout and sets only its tvError text.
     */
    override fun getFailedViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = SectionedRecyclerViewAdapter.EmptyViewHolder(view)

        (viewHolder.itemView.findViewById<View>(R.id.tvError) as TextView).text =
            view.resources.getString(R.string.remote_installation_locations_error_radio_receivers)

        return viewHolder
    }

    /**
     * The callback's parameter is nullable, although Holder calls it only after checking that its
     * receiver is non-null.
     */
    interface OnItemClickListener {
        fun onServerRadioReceiverClick(radioReceiver: RadioReceiverApiGET?)
    }

    /**
     * Stores the receiver and listener from bind so the click handler can pass the receiver back.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private var listener: OnItemClickListener? = null
        private var radioReceiver: RadioReceiverApiGET? = null

        /**
         * Registers the click listener once; bind then turns clickability on or off for each
         * receiver that the recycled view shows.
         */
        init {
            itemView.isClickable = true
            itemView.setOnClickListener(this)
        }

        fun bind(serverRadioReceiver: RadioReceiverApiGET, listener: OnItemClickListener?) {
            this.radioReceiver = serverRadioReceiver
            this.listener = listener
            // A missing local Wi-Fi record makes the row not clickable and, if the receiver is
            // connected, changes the status to missing parameters.
            val wifiInterface = WifiInterface.getByServerId(
                serverRadioReceiver.idWiFiInterface
            )

            val binding = SectionInstallationLocationPlantChildBinding.bind(itemView)

            // Only connected, remotely manageable receivers with known Wi-Fi parameters can be opened
            itemView.isClickable =
                serverRadioReceiver.allowedRemoteManagement && serverRadioReceiver.connected && wifiInterface != null

            // Unlike the control unit rows, the server name is used as it is, with no fallback and
            // no photo.
            binding.tvTitle.text = serverRadioReceiver.name
            binding.tvSerial.text = String.format(
                "%s: %s",
                itemView.context.getString(R.string.section_about_serial),
                serverRadioReceiver.serial
            )

            binding.tvText.isAllCaps = true
            // The connection fields are plain booleans here. With connected true and no Wi-Fi
            // record, the row shows missing parameters. With connected true and a record, it shows
            // connected. With connected false, it shows not connected, whatever the Wi-Fi state.
            binding.tvText.text =
                if (wifiInterface == null && serverRadioReceiver.connected) {
                    itemView.context.getString(R.string.remote_installation_connected_missing_parameters)
                } else {
                    if (serverRadioReceiver.connected) {
                        itemView.context.getString(R.string.remote_installation_connected)
                    } else {
                        itemView.context.getString(
                            R.string.remote_installation_not_connected
                        )
                    }
                }
        }

        /**
         * Does nothing until bind has supplied both a receiver and a listener.
         */
        override fun onClick(view: View) {
            if (radioReceiver != null && listener != null) {
                listener!!.onServerRadioReceiverClick(radioReceiver)
            }
        }
    }
}
