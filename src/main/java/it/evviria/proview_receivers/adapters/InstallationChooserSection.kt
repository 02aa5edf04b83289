/*
 * Lists installation locations as one section of a sectioned RecyclerView adapter, with a fixed
 * title header and an empty layout shown when there are no items. The owner hands over data
 * through updateList, which only stores the reference, so the owning adapter must be refreshed
 * afterwards for the change to appear. Each row holder keeps the location it last bound. Its click
 * handler, set up once, uses that location to report taps to the ClickListener.
 */
package it.evviria.proview_receivers.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
        .build()) {

    /**
     * Stays null until updateList is first called. Until then the section reports zero content
     * items, so no item binding happens.
     */
    private var list: List<InstallationLocation>? = null

    /**
     * Does not copy the list or notify any adapter. Callers must trigger a redraw themselves.
     */
    fun updateList(list: List<InstallationLocation>) {
        this.list = list
    }

    override fun getContentItemsTotal() = list?.size ?: 0

    /**
     * Uses the library's EmptyViewHolder as a plain holder and sets the title text once, when the
     * header holder is created.
     */
    override fun getHeaderViewHolder(view: View) = SectionedRecyclerViewAdapter.EmptyViewHolder(view).apply {
        itemView.findViewById<TextView>(R.id.tvTitle).setText(itemView.resources.getString(R.string.proview_keys_keys_check_select_installaton_title))
    }

    override fun getEmptyViewHolder(view: View) = SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    override fun getItemViewHolder(view: View) = Holder(view, listener)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channel = list?.get(position)
        channel?.let { (holder as Holder).bind(it) }
    }

    class Holder(view: View, private val listener: ClickListener) : RecyclerView.ViewHolder(view) {
        private val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvAddress: TextView = itemView.findViewById(R.id.tv_address)
        private val tvType: TextView = itemView.findViewById(R.id.tv_type)
        private val tvText: TextView = itemView.findViewById(R.id.tv_text)
        /**
         * Lets the click listener, attached once in init, report whichever location a recycled
         * holder currently shows. Taps before the first bind are ignored because this is null.
         */
        private var installationLocation: InstallationLocation? = null

        init {
            itemView.setOnClickListener {
                installationLocation?.let { listener.onInstallationClick(it) }
            }
        }

        fun bind(installationLocation: InstallationLocation) {
            this.installationLocation = installationLocation
            PhotoUtils.showInstallationLocationPhoto(ivImage, installationLocation.localId, installationLocation.serverId)
            tvTitle.setText(installationLocation.name)
            tvAddress.setText(installationLocation.completeAddress)
            // Looks the category up by id. When no category matches, null is passed and the type
            // text is cleared.
            tvType.setText(InstallationCategory.getById(installationLocation.categoryId)?.name)
            // The subtext format receives the archive count, or 0 when archives is null. For
            // example, a location with 3 archives formats the string with 3.
            tvText.setText(String.format(itemView.resources.getString(R.string.receiver_installation_chooser_installation_subtext),
                installationLocation.archives?.size ?: 0))
        }
    }

    /**
     * Implemented by the host of this section to learn which location row was tapped.
     */
    interface ClickListener {
        fun onInstallationClick(installationLocation: InstallationLocation)
    }
}
