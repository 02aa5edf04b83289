/*
 * Sectioned-list piece that lists control units under a titled header, one row each with photo,
 * name, serial and backup count. The host supplies the units through updateList. Each Holder then
 * stores the unit's local id and the listener when it is bound, so that a tap reports that id.
 * Rows are filled only after a list exists, because the count is zero until then.
 */
package com.ellelix.mynicepro.installations.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.mynicepro.installations.R
import com.ellelix.mynicepro.installations.databinding.SectionInstallationLocationPlantChildBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.backup.Backup
import it.evviria.data.tables.control_units.ControlUnit

/**
 * Uses the same row layout as the radio receiver section, with a shared header view holder.
 */
class PlantControlUnitsSection(private val listener: PlantDevicesSelectionListener) :
    Section(
        SectionParameters.builder().itemResourceId(R.layout.section_installation_location_plant_child)
            .headerResourceId(R.layout.section_header).emptyResourceId(R.layout.section_empty)
            .build()
    ) {

    /**
     * Stays null until updateList is called; while null, the section has no rows.
     */
    private var controlUnits: List<ControlUnit>? = null

    /**
     * Stores the reference only; the caller must notify the adapter to redraw.
     */
    fun updateList(controlUnits: List<ControlUnit>) {
        this.controlUnits = controlUnits
    }


    override fun getContentItemsTotal(): Int {
        return controlUnits?.size ?: 0
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).bind(holder.itemView.resources.getString(R.string.title_control_units))
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    /**
     * The non-null assertion relies on the count being zero while the list is null, so rows are
     * bound only after updateList.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(controlUnits!![position], listener)
    }

    override fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Holds 0 until the first bind; the click handler sends whatever is stored.
         */
        private var controlUnitId: Long = 0
        private var listener: PlantDevicesSelectionListener? = null

        /**
         * The listener is stored per holder at bind time because the holder is built without one.
         */
        fun bind(controlUnit: ControlUnit, listener: PlantDevicesSelectionListener) {
            val binding = SectionInstallationLocationPlantChildBinding.bind(itemView)
            controlUnitId = controlUnit.localId
            this.listener = listener

            PhotoUtils.showControlUnitPhoto(binding.ivImage, controlUnit, false)
            // A null or blank name, such as "  ", falls back to productScanName.
            binding.tvTitle.text =  if (controlUnit.name.isNullOrBlank()) controlUnit.productScanName else controlUnit.name

            binding.tvSerial.text = "%s: %s".format(
                itemView.context.getString(R.string.section_about_serial),
                controlUnit.serialNo
            )
            // The backup count is looked up again on every bind, keyed by the serial number; a
            // null serial is replaced with an empty string before the lookup.
            binding.tvText.text = itemView.resources.getString(
                R.string.number_backups,
                Backup.getBackupsWithControlUnit(controlUnit.serialNo ?: "").size
            )
        }

        /**
         * The click listener is attached once here and reads the fields set by bind when it fires.
         */
        init {
            itemView.isClickable = true
            itemView.setOnClickListener(this)
        }

        /**
         * Before any bind the listener is null, so the tap is ignored.
         */
        override fun onClick(view: View) {
            listener?.onClick(controlUnitId)
        }
    }
}
