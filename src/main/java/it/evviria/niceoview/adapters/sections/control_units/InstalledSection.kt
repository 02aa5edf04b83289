/*
 * Lists installed control units under a header, one clickable row per unit. setInstalledList
 * stores the list, and the section's count and bindings read from it. Each InstalledViewHolder
 * loads its unit and that unit's Wi-Fi interface before showing the photo, the display name, the
 * gateway host name with the address and endpoint, and a slave marker. A click on a row reports
 * its unit to the InstalledClickListener given to the section.
 */
package it.evviria.niceoview.adapters.sections.control_units

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.SectionDeviceInstalledChildBinding

class InstalledSection(private val listener: InstalledClickListener) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.section_device_installed_child)
        .headerResourceId(R.layout.section_header)
        .build()
) {

    /**
     * Null until the first setInstalledList call, so the section counts zero rows until then.
     */
    private var installedList: List<ControlUnit>? = null

    fun setInstalledList(installed: List<ControlUnit>) {
        installedList = installed
    }

    override fun getContentItemsTotal(): Int {
        return (installedList ?: emptyList()).size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return InstalledViewHolder(view)
    }

    /**
     * The list is dereferenced with !! because rows exist only when the count is above zero, which
     * means the list was set.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as InstalledViewHolder
        itemHolder.bind(installedList!![position], listener)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).bind(holder.itemView.context.getString(R.string.control_unit_installed))
    }

    /**
     * The unit and listener fields exist only for the click handler set in init, which does
     * nothing until bind fills them.
     */
    class InstalledViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var controlUnit: ControlUnit? = null
        private var listener: InstalledClickListener? = null

        init {
            itemView.setOnClickListener {
                if (controlUnit != null && listener != null) {
                    listener!!.onInstalledDeviceClick(controlUnit!!)
                }
            }
        }

        fun bind(controlUnit: ControlUnit, listener: InstalledClickListener) {
            val binding =  SectionDeviceInstalledChildBinding.bind(itemView)
            this.controlUnit = controlUnit
            this.listener = listener

            // Loads the unit and then its Wi-Fi interface before their fields are read below.
            controlUnit.load()
            val wifiInterface = controlUnit.wifiInterface
            wifiInterface?.load()
            // Empty when the unit has no Wi-Fi interface or the interface has no host name.
            val gatewayName = wifiInterface?.networkHostName ?: ""

            PhotoUtils.showControlUnitPhoto(binding.ivDevice, controlUnit, false)
            // The custom name is used unless it is null or blank after trimming spaces and control
            // characters, and the product scan name is used otherwise.
            binding.tvModel.text = (if (controlUnit.name != null && controlUnit.name!!.trim { it <= ' ' }.isNotEmpty()) controlUnit.name else controlUnit.productScanName)
            // For example, gateway "gw1" with address 5 and endpoint 12 gives "gw1" and "005.012"
            // on a second line.
            binding.tvAddress.text = java.lang.String.format("%s\n%03d.%03d", gatewayName, controlUnit.address, controlUnit.endpoint)
            binding.tvSlave.visibility = if (controlUnit.isSlave) View.VISIBLE else View.GONE

            // This replaces the init click handler with one that captures this bind's unit and
            // listener directly.
            itemView.setOnClickListener {
                listener.onInstalledDeviceClick(controlUnit)
            }
        }

    }

    interface InstalledClickListener {
        fun onInstalledDeviceClick(controlUnit: ControlUnit)
    }

}
