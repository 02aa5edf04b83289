/*
 * Shows the troubleshooting FAQ list as sections of one SectionedRecyclerViewAdapter, plus a reset
 * entry when a control unit is known. The control unit id travels in the fragment arguments;
 * initPresenter reads it and builds the presenter, which pushes results back through the View
 * methods. setupViews creates the adapter and the FAQ section, so it must run before the presenter
 * calls updateTroubleshootingOptions or showReset. Both of those touch the lateinit adapter and
 * throw if it is unset. Reset clicks from the reset section go through the presenter, which
 * answers with openControlUnitResetPage.
 */
package it.evviria.complex_operations.screens.troubleshooting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.BaseFragment
import it.evviria.complex_operations.R
import it.evviria.complex_operations.adapters.sections.troubleshooting.TroubleshootingResetSection
import it.evviria.complex_operations.adapters.sections.troubleshooting.TroubleshootingSection
import it.evviria.complex_operations.databinding.FragmentListBinding
import it.evviria.data.tables.faq.ControlUnitFaqQuestion

class InstallationTroubleshootingFragment : BaseFragment<FragmentListBinding>(), InstallationTroubleshootingContract.View,
    TroubleshootingResetSection.ResetClickListener {
    companion object {
        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"
        private const val KEY_SECTION_FAQ = "faqs"
        private const val KEY_SECTION_RESET = "reset"

        @JvmStatic
        fun newInstance(controlUnitId: Long? = null): InstallationTroubleshootingFragment {
            val fragment = InstallationTroubleshootingFragment()
            fragment.arguments = bundleOf(KEY_CONTROL_UNIT to controlUnitId)
            return fragment
        }
    }

    private var troubleshootingSection: TroubleshootingSection? = null
    private lateinit var presenter: InstallationTroubleshootingContract.Presenter
    private lateinit var adapter: SectionedRecyclerViewAdapter

    override fun initPresenter(): BasePresenter {
        // -1 marks an absent id and becomes null, e.g. newInstance() gives null and
        // newInstance(12) gives 12; a stored id of -1 would also read as absent.
        val controlUnitLocalId = requireArguments().getLong(KEY_CONTROL_UNIT, -1).run {
            if (this == -1L) null else this
        }
        presenter = InstallationTroubleShootingPresenter(this, controlUnitLocalId)
        return presenter as BasePresenter
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, shouldAttachToParentImmediately: Boolean): FragmentListBinding {
        return FragmentListBinding.inflate(inflater, container, shouldAttachToParentImmediately)
    }

    override fun getTitle(): String {
        return getString(R.string.troubleshooting_title)
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SectionedRecyclerViewAdapter()
        binding.recyclerView.adapter = adapter

        val section = TroubleshootingSection()
        troubleshootingSection = section
        // The FAQ section starts empty and is filled later by updateTroubleshootingOptions.
        adapter.addSection(KEY_SECTION_FAQ, section)
        adapter.notifyDataSetChanged()
    }

    override fun onResetClick() {
        presenter.onResetClick()
    }

    override fun openControlUnitResetPage(controlUnitId: Long) {
        BaseApplication.getBaseInstance().openControlUnitResetPage(requireContext(), controlUnitId)
    }

    override fun updateTroubleshootingOptions(faqs: List<ControlUnitFaqQuestion>) {
        // Uses ?. because the section is only set in setupViews.
        troubleshootingSection?.updateFaqs(faqs)
        adapter.notifyDataSetChanged()
    }

    override fun showReset(show: Boolean) {
        // Only a true value adds the reset section, keyed KEY_SECTION_RESET after the FAQ section;
        // false leaves the adapter untouched.
        when {
            show -> {
                adapter.addSection(KEY_SECTION_RESET, TroubleshootingResetSection(this))
                adapter.notifyDataSetChanged()
            }
        }
    }

}
