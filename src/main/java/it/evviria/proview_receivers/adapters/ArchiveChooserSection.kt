/*
 * Supplies one section of a sectioned RecyclerView that lists RemoteArchive entries under a fixed
 * title, showing each archive's name and remote count and passing taps to a ClickListener. The
 * list is pushed in through updateList and read when the adapter counts and binds rows.
 */
package it.evviria.proview_receivers.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.proview_keys.R
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.data.tables.remotes.RemoteArchive

class ArchiveChooserSection(private val listener: ClickListener) : Section(SectionParameters.builder()
    .headerResourceId(R.layout.section_title)
    .itemResourceId(R.layout.section_installation_location_child)
    .emptyResourceId(R.layout.section_empty)
    .build()) {

    /**
     * The section reports zero items while this is null, before updateList is called.
     */
    private var list: List<RemoteArchive>? = null

    /**
     * Only swaps the reference; the adapter has to be notified separately for the rows to refresh.
     */
    fun updateList(list: List<RemoteArchive>) {
        this.list = list
    }

    interface ClickListener {
        fun onArchiveClick(archive: RemoteArchive)
    }

    class Holder(view: View, private val listener: ClickListener) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvText: TextView = itemView.findViewById(R.id.tv_text)
        private var archive: RemoteArchive? =null

        /**
         * Set once per holder and reads the archive field at tap time, so a recycled holder
         * reports the archive bound last, and taps before any bind do nothing.
         */
        init {
            itemView.setOnClickListener { archive?.let {  listener.onArchiveClick(it) } }
        }

        fun bind(archive: RemoteArchive) {
            this.archive=archive
            tvTitle.text = archive.name
            val stringFormat = itemView.resources.getString(R.string.receiver_archive_chooser_archive_subtext)
            // The format receives the number of remotes, or 0 when remotes is null.
            tvText.text = String.format(stringFormat, archive.remotes?.size ?: 0)
        }
    }

    override fun getContentItemsTotal(): Int {
        return list?.size?:0
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        // The header uses the library's plain EmptyViewHolder; its title text is set once, when
        // the holder is created.
        val headerHolder = SectionedRecyclerViewAdapter.EmptyViewHolder(view)
        headerHolder.itemView.findViewById<TextView>(R.id.tvTitle).text = headerHolder.itemView.
        resources.getString(R.string.receiver_archive_chooser_select_archive_title)
        return headerHolder
    }

    override fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view, listener)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on item holders coming from getItemViewHolder; a null list binds
        // nothing.
        list?.get(position)?.let {  itemHolder -> (holder as Holder).bind(itemHolder) }
    }
}
