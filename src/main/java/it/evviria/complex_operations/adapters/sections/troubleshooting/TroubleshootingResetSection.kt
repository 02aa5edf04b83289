/*
 * Supplies a one-row section with no header that holds a reset button. Pressing the button calls
 * onResetClick on the ResetClickListener given at construction.
 */
package it.evviria.complex_operations.adapters.sections.troubleshooting

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import it.evviria.complex_operations.R

class TroubleshootingResetSection(private val listener: ResetClickListener) : StatelessSection(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_troubleshooting_section_reset)
        .build()
) {

    /**
     * The section always shows exactly one row and holds no data.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view, listener)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind()
    }


    class ViewHolder(view: View, listener: ResetClickListener) : RecyclerView.ViewHolder(view) {

        /**
         * The click handler is wired once per holder in init, so bind has nothing to do when the
         * holder is reused.
         */
        init {
            val reset = view.findViewById<Button>(R.id.bt_reset)
            reset.setOnClickListener { listener.onResetClick() }
        }

        fun bind() {

        }
    }


    interface ResetClickListener {
        fun onResetClick()
    }
}
