/*
 * Renders a section with one row that holds a scan button and an optional info line, and forwards
 * button taps to the ScanListener given at construction. The section keeps the info text and the
 * enabled flag as its own state. ScanHolder reads them only when the adapter binds the row, so a
 * change made through the setters shows only after the row is rebound.
 */
package it.evviria.complex_operations.adapters.sections.scan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import it.evviria.complex_operations.R
import it.evviria.complex_operations.databinding.SectionDevicesScanBinding

class ScanDevicesSection(private val scanListener : ScanListener) : Section(
	SectionParameters.builder()
		.itemResourceId(R.layout.section_devices_scan)
		.build()
)
{
	interface ScanListener
	{
		fun onScanClick()
	}
	
	private var info : String? = null
	private var enabled : Boolean = true
	
	fun setOptionalInfo(info : String)
	{
		this.info = info
	}
	
	fun setEnabled(enabled : Boolean)
	{
		this.enabled = enabled
	}
	
	/**
	 * The count is fixed at one, so the row is shown whatever the info and enabled state.
	 */
	override fun getContentItemsTotal() : Int
	{
		return 1
	}
	
	override fun getItemViewHolder(view : View) : RecyclerView.ViewHolder =  ScanHolder(view, scanListener)
	
	override fun onBindItemViewHolder(holder : RecyclerView.ViewHolder, position : Int)
	{
		(holder as ScanHolder).bind(info, enabled)
	}
	
	class ScanHolder(itemView : View, listener : ScanListener) : RecyclerView.ViewHolder(itemView)
	{
		val binding = SectionDevicesScanBinding.bind(itemView)
		
		init
		{
			binding.btScan.setOnClickListener {
				listener.onScanClick()
			}
		}
		
		fun bind(optionalInfo : String?, enabled : Boolean)
		{
			binding.tvInfo.text = optionalInfo
			// A null info hides the line with GONE, but an empty string is non-null and stays
			// VISIBLE as a blank line.
			binding.tvInfo.visibility = optionalInfo?.let { View.VISIBLE } ?: View.GONE
			binding.btScan.isEnabled = enabled
		}
	}
}
