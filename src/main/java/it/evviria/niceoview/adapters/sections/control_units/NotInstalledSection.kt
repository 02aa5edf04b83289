/*
 * Lists control units that are not yet installed under a header, one clickable row per unit.
 * setNotInstalledList stores the list, and the section's count and bindings read from it. Each
 * NotInstalledViewHolder looks up its views once, then on bind loads the unit and its Wi-Fi
 * interface. It writes a title that combines the name with a slave tag and a line with the
 * gateway, address and endpoint, then shows the photo. Clicks go to the NotInstalledClickListener
 * passed to the section.
 */
package it.evviria.niceoview.adapters.sections.control_units

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.R

class NotInstalledSection(private val clickListener: NotInstalledClickListener) : StatelessSection(
    SectionParameters.builder()
        .headerResourceId(R.layout.section_header)
        .itemResourceId(R.layout.section_device_not_installed_child)
        .build()
) {

    /**
     * Null until the first setNotInstalledList call, so the section counts zero rows until then.
     */
    private var notInstalledList: List<ControlUnit>? = null

    fun setNotInstalledList(notInstalledList: List<ControlUnit>) {
        this.notInstalledList = notInstalledList
    }

    override fun getContentItemsTotal(): Int {
        return (notInstalledList ?: emptyList()).size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return NotInstalledViewHolder(view)
    }

    /**
     * The list is dereferenced with !! because rows exist only when the count is above zero, which
     * means the list was set.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val installedViewHolder = holder as NotInstalledViewHolder
        installedViewHolder.bind(notInstalledList!![position], clickListener)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).bind(holder.itemView.context.getString(R.string.control_unit_to_install))
    }

    /**
     * Unlike the installed row, this holder sets its click handler only in init, and that handler
     * reads the unit and listener that bind stores.
     */
    class NotInstalledViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle: TextView
        private val tvText: TextView
        private val ivDevice: ImageView
        private var controlUnit: ControlUnit? = null
        private var listener: NotInstalledClickListener? = null

        /**
         * The three views are found once per holder instead of on every bind.
         */
        init {
            tvTitle = view.findViewById(R.id.tv_title)
            tvText = view.findViewById(R.id.tv_text)
            ivDevice = view.findViewById(R.id.iv_device)

            itemView.setOnClickListener {
                // The handler ignores clicks on a row that has not been bound yet.
                if (controlUnit != null && listener != null) {
                    listener!!.onNotInstalledDeviceClick(controlUnit!!)
                }
            }
        }

        fun bind(controlUnit: ControlUnit, listener: NotInstalledClickListener) {
            this.controlUnit = controlUnit
            this.listener = listener

            controlUnit.load()
            val wifiInterface = controlUnit.wifiInterface
            // The interface is loaded only when it exists, and a missing interface gives an empty
            // gateway name.
            val gatewayName = if (wifiInterface != null) {
                wifiInterface.load()
                wifiInterface.networkHostName
            } else {
                ""
            }

            // The display name is the custom name unless it is null or blank, and the product scan
            // name otherwise. For example, a non-slave unit named "Gate" gives "Gate " with a
            // trailing space, and a slave gives "Gate (Slave)".
            tvTitle.text = String.format(
                "%s %s",
                if (controlUnit.name != null && controlUnit.name!!.trim { it <= ' ' }.isNotEmpty()) controlUnit.name else controlUnit.productScanName,
                if (controlUnit.isSlave) "(Slave)" else ""
            )
            // For example, gateway "gw1" with address 5 and endpoint 12 gives "gw1 - 005.012".
            tvText.text = String.format("%s - %03d.%03d", gatewayName, controlUnit.address, controlUnit.endpoint)

            // Passes true where the installed section passes false for the same photo call.
            PhotoUtils.showControlUnitPhoto(ivDevice, controlUnit, true)
        }

    }

    interface NotInstalledClickListener {
        fun onNotInstalledDeviceClick(device: ControlUnit)
    }

}
