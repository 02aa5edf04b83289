/*
 * Lists event categories as checkboxes under one header in a sectioned RecyclerView. Each entry
 * pairs a string resource id for the label with its checked state. The list can be replaced
 * through the setter and is read again at each bind. Taps on a checkbox reach the listener with
 * the row position and the new state.
 */
package com.ellelix.wificonfiguration.adapters.sections.log.filters

import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.adapters.viewholders.WifiEventFiltersHeader
import com.ellelix.wificonfiguration.databinding.ItemWifiFiltersCategoryFilterBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class WifiEventFiltersCategorySection(
    private var categories: List<Pair<Int, Boolean>>,
    private val listener: CategoryFilterListener
) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.item_wifi_filters_header)
        .itemResourceId(R.layout.item_wifi_filters_category_filter)
        .build()
) {

    /**
     * Replaces the list without notifying the adapter; row count and states change only once the
     * caller refreshes it.
     */
    fun setCategories(value: List<Pair<Int, Boolean>>) {
        categories = value
    }

    override fun getContentItemsTotal() = categories.size

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        with((holder as WifiEventFiltersHeader)) {
            itemView.resources
                .getString(R.string.wifi_event_filters_category_title)
                .let { bind(it) }
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = WifiEventFiltersHeader(view)

    /**
     * position is relative to this section and is used directly as the index into categories.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only user taps are reported, not changes made while binding
        (holder as Holder).bind(categories[position]) { button, isChecked ->
            if (button.isPressed) listener.onValueChange(position, isChecked)
        }
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            category: Pair<Int, Boolean>,
            listener: CompoundButton.OnCheckedChangeListener
        ) {
            ItemWifiFiltersCategoryFilterBinding
                .bind(itemView).apply {
                    // The listener is attached before isChecked is set, so that assignment fires
                    // it; the isPressed check in onBindItemViewHolder stops it from reaching
                    // CategoryFilterListener.
                    checkBox.setOnCheckedChangeListener(listener)
                    checkBox.text = itemView.resources.getString(category.first)
                    checkBox.isChecked = category.second
                }
        }
    }

    interface CategoryFilterListener {
        fun onValueChange(position: Int, value: Boolean)
    }
}
