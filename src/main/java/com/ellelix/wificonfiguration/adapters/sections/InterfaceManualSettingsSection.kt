/*
 * Adds a one-row section to a sectioned RecyclerView holding a manual setup button that calls the
 * ManualSetupClickListener given to the constructor. The click handler is attached once when the
 * holder is created and holds no per-row data, so onBindItemViewHolder has nothing to update.
 */
package com.ellelix.wificonfiguration.adapters.sections

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.wificonfiguration.R
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class InterfaceManualSettingsSection(private val listener: ManualSetupClickListener) :
    StatelessSection(SectionParameters.builder()
        .itemResourceId(R.layout.section_interface_manual_selection)
        .build()
) {

    private class ViewHolder(
        itemView: View,
        listener: ManualSetupClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<Button>(R.id.bt_manual).setOnClickListener {
                listener.onManualSetupClick()
            }
        }
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view, listener)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    interface ManualSetupClickListener {
        fun onManualSetupClick()
    }

    /**
     * The section always holds exactly one row, the button.
     */
    override fun getContentItemsTotal(): Int = 1
}
