/*
 * Shows an optional control-unit photo as one section: a fixed header title, then either one photo
 * row or, when no photo is set, an add-photo footer. The owner stores the file through update, and
 * each later count query decides which of those two rows exists. Buttons on the photo row forward
 * to EditListener, and the footer button forwards to PhotoAddClickListener.
 */
package it.evviria.niceoview.adapters.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.viewholders.PhotoAddHolder
import it.evviria.niceoview.adapters.viewholders.PhotoChildHolder
import it.evviria.niceoview.adapters.viewholders.PhotoHeaderHolder

import java.io.File

/**
 * A section for displaying the control unit photo.
 */
class PhotoControlUnitSection(
  private val editListener: EditListener,
  private val addClickListener: PhotoAddClickListener)
  : StatelessSection(SectionParameters.builder()
  .headerResourceId(R.layout.section_photo_header)
  .itemResourceId(R.layout.section_photo_child)
  .footerResourceId(R.layout.section_photo_add)
  .build()) {

  private var photo: File? = null

  /**
   * Only stores the file and redraws nothing, so the new count and bindings apply when the adapter
   * next queries and binds this section.
   */
  fun update(photo: File?) {
    this.photo = photo
  }

  /**
   * Also switches the footer. With a photo the count is 1 and the footer is dropped; after
   * update(null) the count is 0 and the add footer is shown.
   */
  override fun getContentItemsTotal() = (if (photo != null) 1 else 0).also {
    setHasFooter(it == 0)
  }

  override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = PhotoChildHolder(view)

  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as PhotoChildHolder).apply {
      // The photo row exists only while the count is 1, and the count is 1 only when photo is
      // non-null.
      bind(photo!!)

      setPhotoEditClickListener(object : PhotoChildHolder.PhotoEditClickListener {
        override fun onRemoveClick() {
          editListener.removeControlUnit()
        }

        override fun onChangeClick() {
          editListener.changeControlUnit()
        }
      })
    }
  }

  override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = PhotoHeaderHolder(view)

  override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as PhotoHeaderHolder).apply {
      bind(holder.itemView.context.getString(R.string.control_unit_photo))
    }
  }

  override fun getFooterViewHolder(view: View): RecyclerView.ViewHolder = PhotoAddHolder(view)

  override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder) {
    (holder as PhotoAddHolder).apply {
      setAddClickListener(object : PhotoAddHolder.PhotoAddClickListener {
        override fun onAddClick() {
          addClickListener.onAddControlUnitClick()
        }
      })

      // Also hides the add row itself whenever a photo is present.
      this.itemView.visibility = if (photo == null) View.VISIBLE else View.GONE
    }
  }

  /**
   * Listener interface for the buttons in the photo widget.
   */
  interface EditListener {
    fun removeControlUnit()
    fun changeControlUnit()
  }

  /**
   * Listener interface for the add button in the footer photo widget.
   */
  interface PhotoAddClickListener {
    fun onAddControlUnitClick()
  }
}
