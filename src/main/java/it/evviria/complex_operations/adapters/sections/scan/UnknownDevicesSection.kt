/*
 * Lists scanned BroadcastFoundDevice entries under a conflict header, one row per device, and
 * hands a tapped device to UnknownDevicesClickListener. setDevices must run before the adapter
 * asks for the row count, because the lateinit list is read there. The list reference is kept as
 * given, so rows show whatever the list holds when they are bound or tapped.
 */
package it.evviria.complex_operations.adapters.sections.scan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import it.evviria.complex_operations.R
import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.connection.t4procedures.scan.BroadcastFoundDevice

class UnknownDevicesSection(val listener : UnknownDevicesClickListener) : StatelessSection(
    SectionParameters.builder()
        .headerResourceId(R.layout.section_header)
        .itemResourceId(R.layout.section_device_not_installed_child)
        .build()
)
{
    lateinit var unknownDevices : List<BroadcastFoundDevice>
	
	interface UnknownDevicesClickListener
	{
		fun onUnknownDeviceClick(device : BroadcastFoundDevice)
	}
    
    fun setDevices(unknownDevices : List<BroadcastFoundDevice>) {
        this.unknownDevices = unknownDevices
    }
    
    override fun getContentItemsTotal(): Int = unknownDevices.size
    override fun getItemViewHolder(view : View): RecyclerView.ViewHolder = ViewHolder(view)
    
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(unknownDevices[pos])
        // The click listener is set again on every bind, so a recycled row reports the device at
        // its current position. The lambda indexes the list only when tapped, so it reads the list
        // held at that moment.
        viewHolder.itemView.setOnClickListener {
			listener.onUnknownDeviceClick(unknownDevices[pos])
        }
    }
    
    override fun getHeaderViewHolder(view : View): RecyclerView.ViewHolder = HeaderViewHolder(view)
    
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        with(holder as HeaderViewHolder) {
            bind(itemView.context.getString(R.string.conflict))
        }
    }
	
	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
	{
		fun bind(device : BroadcastFoundDevice )
		{
			itemView.findViewById<TextView>(R.id.tv_title).text =
					itemView.resources.getString(R.string.conflict)
			// Each number is zero-padded to three digits, so address 5 with endpoint 12 shows as
			// 005.012.
			itemView.findViewById<TextView>(R.id.tv_text).text =
					String.format("%03d.%03d", device.source.address, device.source.endpoint)
		}
	}
}
