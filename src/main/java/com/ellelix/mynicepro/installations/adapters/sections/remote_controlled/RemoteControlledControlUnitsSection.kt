/*
 * Shows a titled list of server-side control units, with one row per unit giving a photo, a name,
 * a serial and a connection status. The caller supplies the list through updateControlUnits, and
 * the sectioned adapter then asks getContentItemsTotal for the row count and binds each row
 * through Holder. Holder reads local records by server id to find the photo, the Wi-Fi parameters
 * and a fallback name. It enables the click only for rows that can be opened, and clicks are sent
 * to the listener given to the section.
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
import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.api.controlUnits.ControlUnitApiGET
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit

class RemoteControlledControlUnitsSection(private val listener: OnItemClickListener) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.section_installation_location_plant_child)
        .headerResourceId(R.layout.section_header)
        .emptyResourceId(R.layout.section_empty)
        .failedResourceId(R.layout.section_error)
        .build()
) {

    /**
     * Stays null until the first update, so the section reports zero items and the adapter shows
     * no rows before data arrives.
     */
    private var controlUnits: List<ControlUnitApiGET>? = null

    /**
     * Only swaps the list reference and does not notify the adapter, so the rows change only after
     * the caller refreshes the adapter.
     */
    fun updateControlUnits(controlUnits: List<ControlUnitApiGET>) {
        this.controlUnits = controlUnits
    }

    override fun getContentItemsTotal(): Int = controlUnits?.size ?: 0

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).bind(holder.itemView.resources.getString(R.string.title_control_units))
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    /**
     * The non-null assertion relies on the adapter binding only positions below
     * getContentItemsTotal, and that count is zero while the list is null.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(controlUnits!![position], listener)
    }

    /**
     * Fills the shared empty layout with the message for control units, so the same layout file
     * can serve other sections.
     */
    override fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = SectionedRecyclerViewAdapter.EmptyViewHolder(view)

        (viewHolder.itemView.findViewById<View>(R.id.tv_empty) as TextView).text =
            view.resources.getString(R.string.remote_installation_locations_empty_control_units)

        return viewHolder
    }

    /**
     * The error layout is wrapped in the library's generic EmptyViewHolder, and only its tvError
     * text is set here.
     */
    override fun getFailedViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = SectionedRecyclerViewAdapter.EmptyViewHolder(view)

        (viewHolder.itemView.findViewById<View>(R.id.tvError) as TextView).text =
            view.resources.getString(R.string.remote_installation_locations_error_control_units)

        return viewHolder
    }

    interface OnItemClickListener {
        fun onServerControlUnitClick(controlUnit: ControlUnitApiGET)
    }

    /**
     * Keeps the bound unit and listener in fields so that onClick, which receives only the view,
     * can pass the unit back.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private var listener: OnItemClickListener? = null
        private var serverControlUnit: ControlUnitApiGET? = null

        /**
         * The click listener is attached once per view, while bind recomputes clickability on
         * every bind because holders are recycled across units.
         */
        init {
            itemView.isClickable = true
            itemView.setOnClickListener(this)
        }

        fun bind(serverControlUnit: ControlUnitApiGET, listener: OnItemClickListener) {
            this.serverControlUnit = serverControlUnit

            // Looks up local records by server id, giving the unit used for the photo and the
            // Wi-Fi parameters that decide clickability and status.
            val controlUnit = ControlUnit.getByServerId(serverControlUnit.idControlUnit)
            this.listener = listener
            val wifiInterface =
                WifiInterface.getByServerId(serverControlUnit.idWiFiInterface)

            val binding = SectionInstallationLocationPlantChildBinding.bind(itemView)

            // Only connected, remotely manageable units with known Wi-Fi parameters can be opened
            itemView.isClickable =
                serverControlUnit.connected == true && serverControlUnit.allowedRemoteManagement == true && wifiInterface != null

            PhotoUtils.showControlUnitPhoto(binding.ivImage, controlUnit!!, false)
            // A null or blank server name falls back to the product name found through idItem.
            binding.tvTitle.text = if (!serverControlUnit.name.isNullOrBlank()) {
                serverControlUnit.name
            } else {
                ControlUnitProduct.getByServerId(serverControlUnit.idItem)!!.name
            }
            binding.tvSerial.text = java.lang.String.format(
                "%s: %s",
                itemView.context.getString(R.string.section_about_serial),
                serverControlUnit.serialNumber
            )

            binding.tvText.isAllCaps = true
            // There are three outcomes. If connected is true and no Wi-Fi record exists, the row
            // shows missing parameters. If connected is true and a Wi-Fi record exists, it shows
            // connected. If connected is false or null, it shows not connected, because the check
            // is "== true".
            binding.tvText.text =
                if (wifiInterface == null && serverControlUnit.connected == true) {
                    itemView.context.getString(R.string.remote_installation_connected_missing_parameters)
                } else {
                    if (serverControlUnit.connected == true) {
                        itemView.context.getString(R.string.remote_installation_connected)
                    } else {
                        itemView.context.getString(
                            R.string.remote_installation_not_connected
                        )
                    }
                }
        }

        /**
         * Skips the callback until bind has stored both a unit and a listener.
         */
        override fun onClick(view: View) {
            if (serverControlUnit != null && listener != null) {
                listener!!.onServerControlUnitClick(serverControlUnit!!)
            }
        }
    }
}
