/*
 * Presents one ActionsGroup as a section of a sectioned RecyclerView: a header row holding the
 * group title, then one row per command in the plain action layout. The library takes the row
 * count from the command list, creates holders for the inflated views and binds them in place.
 * Each command is bound together with the shared listener, so a tap is passed back to whoever
 * created the section.
 */
package it.evviria.niceoview.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import it.evviria.complex_operations.adapters.viewholders.HeaderViewHolder
import it.evviria.json_views.control_unit_actions.ActionsGroup
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.viewholders.ActionCommandHolder

/**
 * A section for displaying a group of action commands.
 */
class ActionsSection(
  private val _group: ActionsGroup,
  private val _listener: ActionCommandHolder.ActionCommandClickListener)
  : StatelessSection(SectionParameters.builder()
  .headerResourceId(R.layout.section_header)
  .itemResourceId(R.layout.item_action)
  .build()) {

  override fun getContentItemsTotal() = _group.commands.size

  /**
   * Passes false here, where ActionsMostUsedSection passes true for the same holder type.
   */
  override fun getItemViewHolder(view: View) = ActionCommandHolder(view, false)

  /**
   * The position counts from zero within this section's content, with the header excluded, so it
   * maps one to one onto commands.
   */
  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ActionCommandHolder).apply {
      bind(_group.commands[position], _listener)
    }
  }

  override fun getHeaderViewHolder(view: View): HeaderViewHolder = HeaderViewHolder(view)

  override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as HeaderViewHolder).apply {
      bind(_group.title)
    }
  }
}
