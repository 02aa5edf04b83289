/*
 * A section for a sectioned RecyclerView adapter that lists installation locations under one
 * header. The caller hands over the list through setInstallationLocations; the item count reads
 * that list and each bind indexes into it. Each Holder fills in a location's photo, name, address
 * and category. The holder then shows or hides a count line: it is hidden while remote
 * controlling, and otherwise shows the control unit count or the radio receiver count. A click on
 * a row sends the location bound to it to the listener.
 */
package it.evviria.complex_operations.adapters.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import it.evviria.complex_operations.R
import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.complex_operations.databinding.SectionInstallationLocationChildBinding
import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.installations.InstallationCategory
import it.evviria.data.tables.installations.InstallationLocation

class InstallationLocationsSection(
    private val listener: InstallationLocationClickListener,
    private val isControlUnits: Boolean,
    private val isRemoteControlling: Boolean
) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.section_installation_location_child)
        .headerResourceId(R.layout.section_header)
        .build()
) {
    /**
     * Null until it is set; the item count treats null as empty, so the section then shows no
     * rows.
     */
    private var installationLocations: List<InstallationLocation>? = null

    fun setInstallationLocations(installationLocations: List<InstallationLocation>) {
        this.installationLocations = installationLocations
    }

    override fun getContentItemsTotal(): Int {
        return (installationLocations ?: emptyList()).size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    /**
     * The header text is always the same fixed string resource.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).bind(holder.itemView.resources.getString(R.string.installation_locations))
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as Holder
        // The !! holds only because the count is zero while the list is null. Position is the
        // index within this section.
        itemHolder.bind(installationLocations!![position], listener, isControlUnits, isRemoteControlling)
    }

    /**
     * The holder is its own click listener and registers itself in init.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private var installationLocation: InstallationLocation? = null
        private var listener: InstallationLocationClickListener? = null

        fun bind(
            location: InstallationLocation,
            listener: InstallationLocationClickListener,
            isControlUnits: Boolean,
            isRemoteControlling: Boolean
        ) {
            this.installationLocation = location
            this.listener = listener
            // A binding is created from the existing itemView on every bind; no view is inflated
            // here.
            val binding = SectionInstallationLocationChildBinding.bind(itemView)
            PhotoUtils.showInstallationLocationPhoto(binding.ivImage, location.localId, location.serverId)
            binding.tvTitle.text = location.name
            binding.tvAddress.text = location.address
            // getById can return null, and the type text is then cleared.
            val installationCategory = InstallationCategory.getById(location.categoryId)
            binding.tvType.text = installationCategory?.name
            if (isRemoteControlling) {
                binding.tvText.visibility = View.GONE
            } else {
                binding.tvText.visibility = View.VISIBLE
                if (isControlUnits) {
                    // The nrCentrali value is used first. For example, when it is null and
                    // controlUnitList holds 3 entries, the text shows 3.
                    binding.tvText.text = itemView.resources.getString(R.string.number_control_units, location.nrCentrali ?: location.controlUnitList.size)
                } else {
                    binding.tvText.text = itemView.resources.getString(R.string.number_radio_receivers, location.radioReceiverList.size)
                }
            }
        }

        override fun onClick(v: View) {
            // Sends the location from the most recent bind; it is null if the row is clicked
            // before any bind.
            listener?.onClick(installationLocation)
        }

        init {
            itemView.isClickable = true
            itemView.setOnClickListener(this)
        }
    }

    interface InstallationLocationClickListener {
        fun onClick(installationLocation: InstallationLocation?)
    }
}
