/*
 * Sectioned-list piece that lists radio receivers under a titled header, one row each with name,
 * serial and backup count. It shares the row layout and the click pattern of the control unit
 * section. The host supplies receivers through updateList, and each bound Holder reports its
 * receiver's local id to PlantDevicesSelectionListener on tap.
 */
package com.ellelix.mynicepro.installations.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.mynicepro.installations.R
import com.ellelix.mynicepro.installations.databinding.SectionInstallationLocationPlantChildBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.data.tables.backup.Backup
import it.evviria.data.tables.receivers.RadioReceiver

class PlantRadioReceiversSection(private val listener: PlantDevicesSelectionListener) :
    Section(
        SectionParameters.builder().itemResourceId(R.layout.section_installation_location_plant_child)
            .headerResourceId(R.layout.section_header).emptyResourceId(R.layout.section_empty)
            .build()
    ) {

    /**
     * Null until updateList is called, which means the section has zero rows.
     */
    private var radioReceivers: List<RadioReceiver>? = null

    /**
     * Replaces the reference only; refreshing the adapter is left to the caller.
     */
    fun updateList(radioReceivers: List<RadioReceiver>) {
        this.radioReceivers = radioReceivers
    }

    override fun getContentItemsTotal(): Int {
        return radioReceivers?.size ?: 0
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as HeaderViewHolder).bind(holder.itemView.resources.getString(R.string.title_receiver))
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    /**
     * Safe to assert non-null here only because rows exist solely after a list is set.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(radioReceivers!![position],  listener)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Set to the receiver's localId on each bind and sent unchanged on click.
         */
        private var radioReceiverId: Long = 0
        private var listener: PlantDevicesSelectionListener? = null

        fun bind(radioReceiver: RadioReceiver, listener: PlantDevicesSelectionListener) {
            val binding = SectionInstallationLocationPlantChildBinding.bind(itemView)
            radioReceiverId = radioReceiver.localId
            this.listener = listener

            // Unlike control units, a name is never replaced by a fallback, and the image view is
            // not filled for receivers.
            binding.tvTitle.text = radioReceiver.name
            binding.tvSerial.text = "%s: %s".format(
                itemView.context.getString(R.string.section_about_serial),
                radioReceiver.serial
            )
            // The count comes from a backup lookup that takes the whole receiver and is redone on
            // every bind.
            binding.tvText.text = itemView.resources.getString(
                R.string.number_backups,
                Backup.getBackupsWithRadioReceiver(radioReceiver).size
            )
        }

        /**
         * The click listener is attached once per holder, and recycling only updates the id and
         * listener it reads.
         */
        init {
            itemView.isClickable = true
            itemView.setOnClickListener(this)
        }

        /**
         * The tap is ignored until bind has stored a listener.
         */
        override fun onClick(view: View) {
            listener?.onClick(radioReceiverId)
        }
    }
}
