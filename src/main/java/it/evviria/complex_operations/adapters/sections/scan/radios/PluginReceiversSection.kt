/*
 * Shows a headed list of radio receivers in a sectioned RecyclerView, with one row per receiver
 * passed to setReceivers. Binding a row loads the receiver and its Wi-Fi interface. It then picks
 * a product label, either from the interface link or from the control unit tied to the receiver,
 * and shows a title plus a "connected to" line. The click listener set on each row passes that
 * row's receiver to the RadioPluginSelectionListener given at construction.
 */
package it.evviria.complex_operations.adapters.sections.scan.radios

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.complex_operations.R
import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.complex_operations.databinding.SectionDeviceNotInstalledChildBinding
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.utils.InterfaceLink

class PluginReceiversSection(private val listener: RadioPluginSelectionListener) : StatelessSection(
    SectionParameters.builder()
        .headerResourceId(R.layout.section_header)
        .itemResourceId(R.layout.section_device_not_installed_child)
        .build()
) {

    /**
     * Stays null until setReceivers is called, and until then the section reports zero items.
     */
    private var radioReceivers: List<RadioReceiver>? = null

    fun setReceivers(radioReceivers: List<RadioReceiver>) {
        this.radioReceivers = radioReceivers
    }

    override fun getContentItemsTotal(): Int {
        return radioReceivers?.size ?: 0
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return PluginViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PluginViewHolder).run {
            // The position is relative to this section, so it indexes radioReceivers directly.
            bind(radioReceivers!![position])
            holder.itemView.setOnClickListener { listener.onPluginRadioClick(radioReceivers!![position]) }
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).bind(holder.itemView.context.getString(R.string.plugin_receivers))
    }

    class PluginViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        
        fun bind(unit: RadioReceiver) {

            // Both load() calls run before any field below is read.
            unit.load()
            unit.wifiInterface?.load()
            
            val binding = SectionDeviceNotInstalledChildBinding.bind(view)

            // This placeholder is kept when neither the interface link nor a linked control unit
            // yields a name.
            var productName = " - "
            
            // An SM link always labels the product with the PROVIEW model string and skips the
            // control unit lookup.
            if (unit.wifiInterface?.currentUsedLink == InterfaceLink.SM) {
                productName = WifiInterfaceType.WifiInterfaceModel.PROVIEW.stringValue
            } else {
                // Otherwise the control unit found by the receiver's local id supplies the label,
                // trying its name first and then its scan name. The placeholder stays if no unit
                // is found or both are null or empty.
                val unitDb = ControlUnit.getByReceiver(unit.localId)
                unitDb?.run {
                    if (!name.isNullOrEmpty()) {
                        productName = name!!
                    } else if (!productScanName.isNullOrEmpty()) {
                        productName = productScanName!!
                    }
                }
            }
            
            val receiverDisplayName = getRadioReceiverDisplayName(unit)
            val connectedToText = itemView.context.getString(
                R.string.plugin_receivers_connected_to,
                productName
            )

            // Both branches set the same title. The conflicting branch adds the conflict text in
            // front and appends the zero-padded address and endpoint.
            when {
                !unit.isConflicting -> {
                    binding.tvTitle.text = receiverDisplayName
                    binding.tvText.text = connectedToText
                }
                else -> {
                    binding.tvTitle.text = receiverDisplayName
                    val conflict = view.context.getString(R.string.conflict)
                    // Padding to three digits turns address 7 and endpoint 12 into "007.012".
                    val address = unit.address.toString().padStart(3, '0')
                    val endpoint = unit.endpoint.toString().padStart(3, '0')
                    binding.tvText.text = "$conflict $connectedToText - $address.$endpoint"
                }
            }

            with(binding.ivDevice) {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(R.drawable.ic_scan_placeholder_oxi)
            }
            
            // Conflicting receivers are clickable
            itemView.isClickable = unit.isConflicting
        }
    
        /**
         * Uses the receiver's own name. If it is null or empty, it falls back to the string
         * resource whose name equals device, and to an empty string if device is empty too.
         */
        private fun getRadioReceiverDisplayName(radioReceiver: RadioReceiver): String {
            var name = radioReceiver.name ?: ""
            val device = radioReceiver.device
            if (name.isNullOrEmpty()) {
                name = if (!device.isNullOrEmpty()) {
                    ResourcesUtils.getStringByName(
                        itemView.context,
                        device
                    )
                } else {
                    ""
                }
            }
            return name
        }
    }
    
    /**
     * Implemented by the screen that handles a tap on a receiver row.
     */
    interface RadioPluginSelectionListener {
        fun onPluginRadioClick(radioReceiver: RadioReceiver)
    }
}
