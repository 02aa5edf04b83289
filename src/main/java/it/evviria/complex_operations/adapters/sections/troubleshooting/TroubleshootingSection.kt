/*
 * Lists FAQ questions as expandable rows and shows an empty layout when there are none. updateFaqs
 * replaces the list and sets the section state, which the sectioned adapter uses to choose between
 * item rows and the empty view. Each row shows its question, builds one TextView per answer, and
 * switches between collapsed and expanded styles on tap.
 */
package it.evviria.complex_operations.adapters.sections.troubleshooting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.complex_operations.R
import it.evviria.complex_operations.databinding.ItemTroubleshootingSectionItemBinding
import it.evviria.data.tables.faq.ControlUnitFaqQuestion

class TroubleshootingSection() : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_troubleshooting_section_item)
        .emptyResourceId(R.layout.section_empty)
        .build()
) {

    private var faqs: List<ControlUnitFaqQuestion>? = null

    fun updateFaqs(faqs: List<ControlUnitFaqQuestion>?) {
        this.faqs = faqs
        // A null list and an empty list both select EMPTY, so the empty layout takes the place of
        // the items.
        state = if (faqs.isNullOrEmpty()) State.EMPTY else State.LOADED
    }

    override fun getContentItemsTotal(): Int {
        return faqs?.size ?: 0
    }

    override fun getEmptyViewHolder(view: View): RecyclerView.ViewHolder {
        return SectionedRecyclerViewAdapter.EmptyViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(faqs!![position])
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private var isExpanded = false
        private val binding = ItemTroubleshootingSectionItemBinding.bind(itemView)

        fun bind(question: ControlUnitFaqQuestion) {

            // adapterPosition counts across the whole adapter, so only the very first row of the
            // adapter hides its divider, not the first row of this section.
            binding.divider.visibility = if (adapterPosition == 0) View.GONE else View.VISIBLE

            itemView.setOnClickListener(this)

            // A reused holder starts collapsed, because isExpanded would otherwise carry over from
            // the previous question.
            isExpanded = false
            binding.tvTitle.text = question.question

            // Old answer views are cleared first, since holders are recycled and addView would
            // otherwise append to the previous question's answers.
            binding.answers.removeAllViews()
            question.answers.forEach { answer ->
                val text = TextView(itemView.context)
                text.setTextAppearance(R.style.BaseTextSubtext)
                text.text = answer.answer

                binding.answers.addView(text)
            }

            applyExpanded()
        }


        /**
         * A tap flips only this holder's flag. The flag is not stored per question, so rebinding
         * collapses the row again.
         */
        override fun onClick(v: View) {
            isExpanded = !isExpanded
            applyExpanded()
        }


        /**
         * Expanded shows the "less" arrow, the blue subhead style and the answers. Collapsed shows
         * the "more" arrow and the plain subhead, and sets the answers to GONE so they take no
         * space.
         */
        private fun applyExpanded() {
            if (isExpanded) {
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0)
                binding.tvTitle.setTextAppearance(R.style.BaseTextSubhead_Blue)
                binding.answers.visibility = View.VISIBLE
            } else {
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0)
                binding.tvTitle.setTextAppearance(R.style.BaseTextSubhead)
                binding.answers.visibility = View.GONE
            }
        }
    }
}
