package it.evviria.niceoview.adapters.viewholders

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import it.evviria.niceoview.R

/**
 * A convenience class to visualize add photo [Button] on screen
 */
internal class PhotoAddHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * An [interface] used to communicate back with [addClickListener]
     */
    interface PhotoAddClickListener {
        /**
         * Function invoked on click of [btAdd] for Photo Add action
         */
        fun onAddClick()
    }

    private val btAdd = itemView.findViewById<Button>(R.id.bt_add)
    private var addClickListener: PhotoAddClickListener? = null

    /**
     * Registered once at construction. The field is read at click time, so a listener set later,
     * or replaced on rebind, is the one notified. A click before any listener is set does nothing.
     */
    init {
        btAdd.setOnClickListener { addClickListener?.onAddClick() }
    }

    /**
     * Sets the [PhotoAddClickListener] to be notified with [btAdd] click
     */
    fun setAddClickListener(addClickListener: PhotoAddClickListener) {
        this.addClickListener = addClickListener
    }
}
