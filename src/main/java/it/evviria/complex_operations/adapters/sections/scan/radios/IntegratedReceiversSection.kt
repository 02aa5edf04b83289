/*
 * Lists the integrated radio receivers under their own header and sends the tapped one to
 * RadioReceiverSelectionListener. setIntegratedReceivers stores the list. Before that call the
 * section reports zero rows, so no holder is bound. Binding loads the receiver and its Wi-Fi
 * interface, then writes a display name, a host-name and padded-address line with an optional
 * conflict prefix, and the receivers icon.
 */
package it.evviria.complex_operations.adapters.sections.scan.radios

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.complex_operations.R
import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.complex_operations.databinding.SectionDeviceNotInstalledChildBinding
import it.evviria.data.tables.receivers.RadioReceiver

class IntegratedReceiversSection(private val listener : RadioReceiverSelectionListener) : StatelessSection(
    SectionParameters.builder()
        .headerResourceId(R.layout.section_header)
        .itemResourceId(R.layout.section_device_not_installed_child)
        .build()
)
{
	interface RadioReceiverSelectionListener
	{
		fun onRadioReceiverClick(radioReceiver : RadioReceiver)
	}
	
    private var integratedReceiversList: List<RadioReceiver>? = null
    
    fun setIntegratedReceivers(integratedReceivers: List<RadioReceiver>)
    {
        integratedReceiversList = integratedReceivers
    }
    
    /**
     * orEmpty turns a list that was never set into zero rows, which is what makes the !! in
     * onBindItemViewHolder unreachable with null.
     */
    override fun getContentItemsTotal(): Int = integratedReceiversList.orEmpty().size
    
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return IntegratedViewHolder(view, listener)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as IntegratedViewHolder
        viewHolder.bind(integratedReceiversList!![position])
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        with(holder as HeaderViewHolder) {
            bind(itemView.context.getString(R.string.integrated_receivers))
        }
    }
    
    class IntegratedViewHolder(private val view : View, var listener : RadioReceiverSelectionListener) : RecyclerView.ViewHolder(view)
    {
        /**
         * The text line is built by string templates rather than from a resource, which is the
         * lint check this annotation silences.
         */
        @SuppressLint("SetTextI18n")
        fun bind(unit: RadioReceiver) {
            // The receiver and then its Wi-Fi interface are loaded before their fields are read. A
            // receiver without an interface shows an empty host name.
            unit.load()
            unit.wifiInterface?.load()
            val wifiName = unit.wifiInterface?.networkHostName ?: ""
            val binding = SectionDeviceNotInstalledChildBinding.bind(view)

            binding.tvTitle.text = getRadioReceiverDisplayName(unit)
			
            // padStart only pads values shorter than three characters, so endpoint 3 becomes "003"
            // while address 123 stays "123", giving "host - 123.003".
            val unitAddress = unit.address.toString().padStart(3, '0')
            val unitChild = unit.endpoint.toString().padStart(3, '0')


            // Conflicting receivers keep the same line but with the localized conflict label in
            // front of it.
            if (!unit.isConflicting)
            {
                binding.tvText.text = "$wifiName - $unitAddress.$unitChild"
            }
            else
            {
                binding.tvText.text = "${view.context.getString(R.string.conflict)} $wifiName - $unitAddress.$unitChild"
            }

            // Setting the listener during bind means a reused holder always reports the receiver
            // it was last bound to.
            itemView.setOnClickListener {
                listener.onRadioReceiverClick(unit)
            }

            binding.ivDevice.apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(R.drawable.ic_devices_receivers)
            }
        }
		
		/**
		 * The name wins when present. If it is missing or empty, the device field is used as the
		 * name of a string resource. If that is also missing or empty, or the lookup returns null,
		 * the result is an empty string.
		 */
		private fun getRadioReceiverDisplayName(radioReceiver : RadioReceiver) : String
		{
			var displayName : String? = radioReceiver.name
			val deviceName : String? = radioReceiver.device
			if (displayName.isNullOrEmpty())
			{
				if (!deviceName.isNullOrEmpty())
				{
					displayName = ResourcesUtils.getStringByName(itemView.context, deviceName)
				}
				else
				{
					displayName = ""
				}
			}
			return displayName ?: ""
		}
    }
}
