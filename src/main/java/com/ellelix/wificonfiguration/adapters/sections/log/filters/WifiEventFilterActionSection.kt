/*
 * Supplies a single row with no header to the sectioned RecyclerView adapter, inflated from the
 * filters action layout. The click listener passed to the constructor is attached to the row's
 * btReset button each time the row is bound.
 */
package com.ellelix.wificonfiguration.adapters.sections.log.filters

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class WifiEventFilterActionSection(
    private val listenter: View.OnClickListener
) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_wifi_filters_action)
        .build()
) {

    /**
     * Exactly one row, so the position passed to onBindItemViewHolder is always 0 and is not used.
     */
    override fun getContentItemsTotal() = 1

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(listenter)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)


    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(listenter: View.OnClickListener) = itemView.run {
            findViewById<Button>(R.id.btReset).setOnClickListener(listenter)
        }
    }
}
