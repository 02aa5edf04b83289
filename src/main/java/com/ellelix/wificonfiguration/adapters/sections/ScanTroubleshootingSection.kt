/*
 * Adds a one-row section to a sectioned RecyclerView list, with a scan button, a troubleshooting
 * button and an optional text line. Clicks on both buttons go to the TroubleshootingOpenListener
 * given to the section. The section keeps the scan button's enabled flag and applies it to the row
 * each time the adapter binds it.
 */
package com.ellelix.wificonfiguration.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.SectionDevicesScanTroubleshootingBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ScanTroubleshootingSection(
    private val listener: TroubleshootingOpenListener,
    private val info: String? = null
) :
    Section(
        SectionParameters.builder()
            .itemResourceId(R.layout.section_devices_scan_troubleshooting)
            .build()
    ) {
    /**
     * Read on every bind, so a new value appears on screen only after the adapter rebinds this
     * row.
     */
    var btScanEnabled = true
    class ViewHolder(
        view: View,
        private val listener: TroubleshootingOpenListener,
        info: String? = null
    ) : RecyclerView.ViewHolder(view) {
        private val binding: SectionDevicesScanTroubleshootingBinding = SectionDevicesScanTroubleshootingBinding.bind(itemView)

        init {
            binding.btScan.setOnClickListener {
                listener.onScanClick()
            }
            binding.btInfo.setOnClickListener {
                listener.onOpenTroubleshootingClick()
            }
            // info is fixed when the holder is created, so the text and its visibility are set
            // once here rather than in bind; a null info hides the line entirely.
            binding.tvInfo.text = info
            binding.tvInfo.visibility = if(info == null) View.GONE else View.VISIBLE
        }

        fun bind(btScanEnabled: Boolean) {
            binding.btScan.isEnabled = btScanEnabled
        }
    }

    fun setScanButtonEnabled(value: Boolean){
        btScanEnabled = value
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view, listener, info)
    }

    /**
     * The section reports exactly one row, so position is 0 here and only the enabled flag needs
     * applying.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as ViewHolder).bind(btScanEnabled)
    }

    interface TroubleshootingOpenListener{
        fun onScanClick()
        fun onOpenTroubleshootingClick()
    }
}
