/*
 * Shows one control unit's actions as a grid of sections with three columns, and the presenter
 * fills that grid step by step. The presenter is built from the serialized control unit in the
 * arguments. It calls the add methods, which append sections to one sectioned adapter and refresh
 * it. The status banner is added before the other sections, so status and log updates refresh
 * adapter position 0. Vertical scrolling of the grid is switched off while a nested status view
 * reports an inside scroll, and switched back on when that scroll stops.
 */
package it.evviria.niceoview.screens.control_units.detail.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.decorators.GridSpacingDecoration
import it.evviria.commons.widgets.ActualActionStatusView
import it.evviria.complex_operations.databinding.FragmentListBinding
import it.evviria.connection.view_utils.t4.HistoryEvent
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.json_views.control_unit_actions.ActionsGroup
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.sections.ActionsMostUsedSection
import it.evviria.niceoview.adapters.sections.ActionsSection
import it.evviria.niceoview.adapters.sections.control_units.ControlUnitStatusSection

class ActionsFragment : BaseFragment<FragmentListBinding>(), ActualActionStatusView.InsideScrollListener {

    companion object {
        /**
         * Bundle key that newInstance writes the control unit under and initPresenter reads it
         * back from, so both must use the same key.
         */
        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"

        @JvmStatic
        fun newInstance(controlUnit: ControlUnit): ActionsFragment = ActionsFragment().apply {
            // initPresenter reads this value back with getSerializable, so the control unit has to
            // be stored as a Serializable.
            arguments = bundleOf(KEY_CONTROL_UNIT to controlUnit)
        }
    }

    private var presenter: ActionsPresenter? = null

    private var sectionedAdapter: SectionedRecyclerViewAdapter? = null
    private var controlUnitStatusSection: ControlUnitStatusSection? = null
    /**
     * The layout manager's canScrollVertically reads this flag, and the inside-scroll callbacks
     * toggle it.
     */
    private var canScroll = true

    override fun initPresenter(): BasePresenter {
        // requireArguments throws if the fragment was created without arguments, for example by a
        // constructor call that bypasses newInstance.
        presenter = ActionsPresenter(this, requireArguments().getSerializable(KEY_CONTROL_UNIT) as ControlUnit)
        return presenter!!
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentListBinding = FragmentListBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String? = this.getString(R.string.title_control_unit_actions)

    override fun setupViews() {
        sectionedAdapter = SectionedRecyclerViewAdapter()

        binding.recyclerView.adapter = sectionedAdapter

        binding.recyclerView.addItemDecoration(GridSpacingDecoration(requireContext(), R.dimen.grid_offset))

        // Three spans per row. The anonymous subclass lets canScroll block vertical scrolling of
        // the whole list.
        val layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean = canScroll
        }

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Headers, and loaded items of any section except the most-used one, take all 3 spans.
            // Only most-used items sit three to a row, and any other view type takes 1 span.
            // Example: an item of an ActionsMostUsedSection returns 1, and an item of an
            // ActionsSection returns 3.
            override fun getSpanSize(position: Int): Int =
                when (sectionedAdapter?.getSectionItemViewType(position)) {
                    SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER -> 3
                    SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM_LOADED -> {
                        if (sectionedAdapter?.getSectionForPosition(position) is ActionsMostUsedSection) {
                            1
                        } else {
                            3
                        }
                    }
                    else -> 1
                }
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.setHasFixedSize(false)
        // With no item animator, the repeated notifyItemChanged(0) calls from status updates
        // redraw the banner without change animations.
        binding.recyclerView.itemAnimator = null
    }

    override fun onInsideScroll() {
        canScroll = false
    }

    override fun onStopInsideScroll() {
        canScroll = true
    }

    fun addMostUsedSection(mostUsed: ActionsGroup) {
        // Sections show in the order they are added. The presenter is passed in as the click
        // listener, so command clicks reach it.
        sectionedAdapter?.addSection(presenter?.let { ActionsMostUsedSection(mostUsed, it) })
        sectionedAdapter?.notifyDataSetChanged()
    }

    fun addBannerSection() {
        // The reference is kept so setStatus and setStatusLogs can update this section later.
        // Until this runs, those calls only notify position 0.
        controlUnitStatusSection = ControlUnitStatusSection(this@ActionsFragment)
        sectionedAdapter?.addSection(controlUnitStatusSection)
        sectionedAdapter?.notifyDataSetChanged()
    }

    fun addSection(group: ActionsGroup) {
        sectionedAdapter?.addSection(presenter?.let { ActionsSection(group, it) })
        sectionedAdapter?.notifyDataSetChanged()
    }

    fun showProgressbar() {
        binding.recyclerView.visibility = View.GONE
        binding.progressbar.visibility = View.VISIBLE
    }

    fun hideProgressbar() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.progressbar.visibility = View.GONE
    }

    fun setStatus(status: String) {
        controlUnitStatusSection?.updateStatus(status)
        // Position 0 is the banner only because addBannerSection runs before any other section is
        // added.
        sectionedAdapter?.notifyItemChanged(0)
    }

    /**
     * error defaults to false. The presenter passes true, together with an empty list, when the
     * log request fails.
     */
    fun setStatusLogs(historyEvents: List<HistoryEvent>, error: Boolean = false) {
        controlUnitStatusSection?.updateStatusLogs(historyEvents, error)
        sectionedAdapter?.notifyItemChanged(0)
    }
}
