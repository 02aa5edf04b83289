/*
 * Sectioned-list piece that always shows exactly one row, the detail card of the location given to
 * its constructor. Its edit button hands that location back to
 * InstallationLocationEditClickListener. No list, header or empty state is involved.
 */
package com.ellelix.mynicepro.installations.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.mynicepro.installations.R
import com.ellelix.mynicepro.installations.databinding.SectionInstallationDetailBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.installations.InstallationCategory
import it.evviria.data.tables.installations.InstallationLocation

/**
 * The location and listener are fixed for this section's lifetime; showing a different location
 * needs a new section.
 */
class InstallationDetailSection(
    private val installationLocation: InstallationLocation,
    private val listener: InstallationLocationEditClickListener
) :
    StatelessSection(SectionParameters.builder().itemResourceId(R.layout.section_installation_detail).build()) {
    /**
     * Always one row, whatever the location holds.
     */
    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(installationLocation, listener)
    }

    /**
     * Takes no state at construction; all data comes in through bind.
     */
    class Holder(view: View) :
        RecyclerView.ViewHolder(view) {

        fun bind(
            location: InstallationLocation,
            listener: InstallationLocationEditClickListener
        ) {
            // The binding is rebuilt from itemView on each bind rather than being stored.
            val binding = SectionInstallationDetailBinding.bind(itemView)
            binding.tvTitle.text = location.name
            val category = InstallationCategory.getById(location.categoryId)
            binding.tvType.text = category?.name
            // Shows the address field of the location, where the chooser rows use completeAddress.
            binding.tvAddress.text = location.address

            PhotoUtils.showInstallationLocationPhoto(
                binding.ivImage, location.localId, location.serverId
            )

            // Setting the listener again on each bind replaces the old one, so the button always
            // edits the location bound last.
            binding.btEdit.setOnClickListener { listener.onEditClick(location) }
        }
    }

    /**
     * Implemented by the host to open editing for the given location.
     */
    interface InstallationLocationEditClickListener {
        fun onEditClick(location: InstallationLocation)
    }
}
