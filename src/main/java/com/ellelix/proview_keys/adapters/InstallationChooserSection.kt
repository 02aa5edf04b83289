/*
 * Feeds a sectioned RecyclerView with installation locations under one titled header, and falls
 * back to an empty layout when there are none. The fragment pushes data through updateList, then
 * sets the section state and notifies the adapter itself, because updateList only swaps the stored
 * reference. Each row's Holder keeps the location it last bound, so a tap reports that object to
 * the ClickListener without looking it up by position.
 */
package com.ellelix.proview_keys.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ellelix.proview_keys.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.installations.InstallationCategory
import it.evviria.data.tables.installations.InstallationLocation

class InstallationChooserSection(private val listener: ClickListener) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.section_title)
        .itemResourceId(R.layout.section_installation_location_child)
        .emptyResourceId(R.layout.section_empty)
        .build()
) {

    /**
     * Null until the first updateList call; while it is null the section reports zero content
     * items.
     */
    private var list: List<InstallationLocation>? = null
    fun updateList(list: List<InstallationLocation>) {
        this.list = list
    }

    override fun getContentItemsTotal(): Int {
        // For example, a list of 3 locations gives 3 rows and a null list gives 0.
        return list?.size ?: 0
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        // The header has no per-item state, so the library's EmptyViewHolder is reused and the
        // title text is set once, when the holder is created.
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view).apply {
            itemView.findViewById<TextView>(R.id.tvTitle).text =
                itemView.resources.getString(R.string.proview_keys_keys_check_select_installaton_title)
        }
    }

    override fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view, listener)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position counts from 0 within this section's items, not across the whole adapter, so
        // it indexes the list directly.
        list?.get(position)?.let {
            (holder as Holder).bind(it)
        }
    }

    interface ClickListener {
        fun onInstallationClick(installationLocation: InstallationLocation)
    }

    class Holder(view: View, private val listener: ClickListener) :
        RecyclerView.ViewHolder(view) {

        /**
         * Written by bind and read by the click handler; before the first bind it is null and a
         * tap does nothing.
         */
        private var installationLocation: InstallationLocation? = null

        private val ivImage: ImageView = view.findViewById(R.id.iv_image)
        private val tvTitle: TextView = view.findViewById(R.id.tv_title)
        private val tvAddress: TextView = view.findViewById(R.id.tv_address)
        private val tvType: TextView = view.findViewById(R.id.tv_type)
        private val tvText: TextView = view.findViewById(R.id.tv_text)

        init {
            // Registered once per holder, so when the holder is recycled only the location that a
            // tap reports changes.
            view.setOnClickListener { installationLocation?.also { listener.onInstallationClick(it) } }
        }

        fun bind(installationLocation: InstallationLocation) {
            this.installationLocation = installationLocation
            PhotoUtils.showInstallationLocationPhoto(
                ivImage,
                installationLocation.localId,
                installationLocation.serverId
            )
            tvTitle.text = installationLocation.name
            tvAddress.text = installationLocation.completeAddress
            // An unknown category id makes getById return null, which leaves the type text empty.
            tvType.text =
                InstallationCategory.getById(installationLocation.categoryId)?.name
            // Hidden on every bind, so a recycled row never shows leftover text.
            tvText.isVisible = false
        }


    }
}
