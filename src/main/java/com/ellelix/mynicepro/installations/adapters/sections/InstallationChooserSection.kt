/*
 * Sectioned-list piece that shows installation locations under a fixed title and reports which one
 * the user taps. The host passes in a list with updateList, and the adapter then asks for the
 * count and binds each row through Holder. Holder keeps the location it last bound, so its single
 * click handler always reports the row's current item to ClickListener.
 */
package com.ellelix.mynicepro.installations.adapters.sections

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.mynicepro.installations.R

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.installations.InstallationCategory
import it.evviria.data.tables.installations.InstallationLocation

/**
 * Header, row and empty layouts are fixed here; the header text is set when its holder is created,
 * so there is no header bind step.
 */
class InstallationChooserSection(private val listener: ClickListener) :
    Section(
        SectionParameters.builder().headerResourceId(R.layout.section_title).itemResourceId(R.layout.section_installation_location_child)
            .emptyResourceId(R.layout.section_empty).build()
    ) {
    /**
     * Stays null until updateList is first called; null counts as zero rows.
     */
    private var list: List<InstallationLocation>? = null

    /**
     * Only swaps the reference and does not refresh anything, so the caller must notify the
     * adapter after calling it.
     */
    fun updateList(list: List<InstallationLocation>) {
        this.list = list
    }

    /**
     * For example, a list of 3 locations gives 3 rows, and a null list gives 0.
     */
    override fun getContentItemsTotal(): Int = list?.size ?: 0

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view, listener)
    }

    /**
     * The position counts from the start of this section's rows; the cast holds because
     * getItemViewHolder only makes Holder instances.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list?.get(position)
        item?.let { (holder as Holder).bind(it) }
    }

    override fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    /**
     * The title is written once at creation because a plain EmptyViewHolder has no bind logic of
     * its own.
     */
    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        val holder = SectionedRecyclerViewAdapter.EmptyViewHolder(view)
        val resources = holder.itemView.resources
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
            resources.getString(R.string.proview_keys_keys_check_select_installaton_title)
        return holder
    }

    class Holder(view: View, private val listener: ClickListener) :
        RecyclerView.ViewHolder(view) {
        /**
         * Set by bind and read at click time, so a recycled holder reports the item it shows now;
         * before the first bind a tap does nothing.
         */
        private var installationLocation: InstallationLocation? = null

        private val ivImage = itemView.findViewById<ImageView>(R.id.iv_image)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        private val tvAddress = itemView.findViewById<TextView>(R.id.tv_address)
        private val tvType = itemView.findViewById<TextView>(R.id.tv_type)
        private val tvText = itemView.findViewById<TextView>(R.id.tv_text)

        /**
         * One listener per holder, made once, instead of a new one on every bind.
         */
        init {
            itemView.setOnClickListener {
                installationLocation?.also { listener.onInstallationClick(it) }
            }
        }

        fun bind(installationLocation: InstallationLocation) {
            this.installationLocation = installationLocation

            PhotoUtils.showInstallationLocationPhoto(
                ivImage, installationLocation.localId, installationLocation.serverId
            )
            tvTitle.text = installationLocation.name
            tvAddress.text = installationLocation.completeAddress
            // An unknown category id gives null, which leaves the type text empty.
            tvType.text = InstallationCategory.getById(installationLocation.categoryId)?.name
            // This row never uses the extra text line, so it is hidden on every bind.
            tvText.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host to receive the tapped location.
     */
    interface ClickListener {
        fun onInstallationClick(installationLocation: InstallationLocation)
    }
}
