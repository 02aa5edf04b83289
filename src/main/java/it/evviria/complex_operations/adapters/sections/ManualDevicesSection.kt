/*
 * A section that always holds a single row with a manual-selection button. The section keeps the
 * enabled flag and applies it to the button on each bind. Button clicks are passed to the
 * ManualListener given at construction.
 */
package it.evviria.complex_operations.adapters.sections

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import it.evviria.complex_operations.R

class ManualDevicesSection(private val manualListener: ManualListener) : Section(
    SectionParameters.builder().itemResourceId(R.layout.section_receiver_manual_selection).build()
) {

    /**
     * Starts enabled. A change only reaches rows bound after it, so the adapter must rebind for
     * the change to show.
     */
    private var enabled: Boolean = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ManualHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val manualHolder = holder as ManualHolder
        manualHolder.bind(manualListener, enabled)
    }

    interface ManualListener {
        fun onManualClick()
    }

    class ManualHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var listener: ManualListener? = null

        init {
            ButterKnife.bind(this, itemView)
            // The click handler reads the listener at click time, so a click before the first bind
            // does nothing.
            itemView.findViewById<Button>(R.id.bt_manual).setOnClickListener { listener?.onManualClick() }
        }

        fun bind(listener: ManualListener, enabled: Boolean) {
            this.listener = listener

            val button = itemView.findViewById<Button>(R.id.bt_manual)
            // The safe call leaves the row unchanged when the layout has no bt_manual view.
            button?.isEnabled = enabled
        }
    }
}
