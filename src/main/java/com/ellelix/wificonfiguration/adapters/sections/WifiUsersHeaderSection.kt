/*
 * Adds a one-row section that only shows the item_wifi_users_header layout. It has no data and no
 * click handling, so it uses the library's plain holder.
 */
package com.ellelix.wificonfiguration.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class WifiUsersHeaderSection : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_wifi_users_header)
        .build()) {
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    override fun getContentItemsTotal(): Int {

        return 1
    }

    /**
     * Left empty because the layout is static and there is nothing to fill in.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

}
