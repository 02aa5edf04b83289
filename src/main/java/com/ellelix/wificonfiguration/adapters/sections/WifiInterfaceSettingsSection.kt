/*
 * Adds a fixed two-row menu section whose rows open device configuration or the log history. Each
 * row is one TextView. bind picks the row's label and click action from its position, and clicks
 * go to the WifiInterfaceSettingsClickListener given to the section.
 */
package com.ellelix.wificonfiguration.adapters.sections

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class WifiInterfaceSettingsSection(private val listener: WifiInterfaceSettingsClickListener) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.section_wifi_configured_settings)
        .build()) {

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ViewHolder).bind(position, listener)
    }

    override fun getContentItemsTotal(): Int {
        // Must match the positions handled in ViewHolder.bind; a count above 2 would leave extra
        // rows showing whatever label and listener a recycled holder last had.
        return 2
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var textView = itemView.findViewById(R.id.textView) as TextView
        fun bind(position: Int, listener: WifiInterfaceSettingsClickListener){
            // Position 0 is device configuration and 1 is log history. The click listener is
            // replaced on every bind, so a recycled holder does not keep the other row's action.
            when(position){
                0->{
                    textView.text = itemView.resources.getString(R.string.wifi_settings_configure_devices)
                    textView.setOnClickListener {
                        listener.onDevicesConfigurationClick()
                    }
                }
                1->{
                    textView.text = itemView.resources.getString(R.string.wifi_settings_log_history)
                    textView.setOnClickListener {
                        listener.onLogHistoryClick()
                    }
                }
            }
        }
    }
    interface WifiInterfaceSettingsClickListener{
        fun onDevicesConfigurationClick()
        fun onLogHistoryClick()
    }
}
