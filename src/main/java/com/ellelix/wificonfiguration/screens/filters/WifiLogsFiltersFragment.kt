/*
 * Shows the event-log filters as one sectioned list: category toggles, a from/to date-time section
 * and a reset action. The presenter is built from the filters passed in the arguments and holds
 * the filter state. Sections read their starting values from it and report edits back to it. The
 * presenter then calls the update methods, which push fresh values into the tagged sections and
 * notify the adapter. The confirm menu item hands control to the presenter, and the final filters
 * go to the hosting activity through goToPreviousPage.
 */
package com.ellelix.wificonfiguration.screens.filters

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.adapters.sections.log.filters.WifiEventFilterActionSection
import com.ellelix.wificonfiguration.adapters.sections.log.filters.WifiEventFilterDateTimeSection
import com.ellelix.wificonfiguration.adapters.sections.log.filters.WifiEventFiltersCategorySection
import com.ellelix.wificonfiguration.adapters.sections.log.filters.WifiEventFiltersCategorySection.CategoryFilterListener
import com.ellelix.wificonfiguration.databinding.FragmentWifiHistoryLogsFilterBinding
import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFilters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import java.util.Date
import kotlin.jvm.JvmStatic

class WifiLogsFiltersFragment :
  BaseFragment<FragmentWifiHistoryLogsFilterBinding>(), WifiLogsFiltersContract.View {

  private var recyclerView: RecyclerView? = null
  /**
   * Assigned only in initPresenter, and setupViews reads it, so initPresenter must run first or
   * the lateinit access throws.
   */
  private lateinit var presenter: WifiLogsFiltersContract.Presenter
  private lateinit var sectionedAdapter: SectionedRecyclerViewAdapter

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ): FragmentWifiHistoryLogsFilterBinding {
    return FragmentWifiHistoryLogsFilterBinding.inflate(
      layoutInflater,
      container,
      attachToParent
    )
  }

  override fun setupViews() {
    setHasOptionsMenu(true)
    // Rebuilds the options menu now that this fragment declares one, so the confirm action can
    // appear.
    requireActivity().invalidateOptionsMenu()
    sectionedAdapter = SectionedRecyclerViewAdapter()
    sectionedAdapter.addSection(
      CATEGORIES_SECTION_TAG,
      WifiEventFiltersCategorySection(presenter.getCategoriesFilter(),
        object : CategoryFilterListener {
          override fun onValueChange(position: Int, value: Boolean) {
            presenter.onCategoryFilterChange(
              position,
              value
            )
          }
        })
    )
    // The presenter itself is cast to the section's listener, so it must implement that interface
    // or this line throws ClassCastException.
    sectionedAdapter.addSection(
      DATETIME_SECTION_TAG,
      WifiEventFilterDateTimeSection(
        presenter.getFromDate(),
        presenter.getToDate(),
        presenter as WifiEventFilterDateTimeSection.Listener
      )
    )
    // Added without a tag, so the update methods below cannot look it up; only the two tagged
    // sections are ever refreshed.
    sectionedAdapter.addSection(
      WifiEventFilterActionSection(
        View.OnClickListener { presenter.onResetClicked() })
    )
    recyclerView = binding.rv
    recyclerView?.layoutManager = LinearLayoutManager(activity)
    recyclerView?.adapter = sectionedAdapter
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_confirm) {
      presenter.onConfirmFilters()
    }
    // Every selection is reported as handled, including items other than confirm.
    return true
  }

  override fun initPresenter(): BasePresenter {
    presenter = WifiLogsFiltersPresenter(
      this,
      requireArguments().getSerializable(KEY_FILTERS) as WifiLogsFilters?
    )
    return presenter as WifiLogsFiltersPresenter
  }

  override fun getTitle(): String {
    return getString(R.string.action_filter)
  }

  fun showDatePicker(listener: DatePickerDialog.OnDateSetListener) {
    MessageUtils.showDatePicker(
      context,
      listener,
      0,
      Date().time
    )
  }

  fun showTimePicker(listener: TimePickerDialog.OnTimeSetListener) {
    // The dialog opens at 00:00, and its 12- or 24-hour layout follows the device setting.
    TimePickerDialog(
      requireContext(), listener, 0, 0,
      DateFormat.is24HourFormat(context)
    )
      .show()
  }

  override fun updateSelectedDateTime() {
    val section =
      sectionedAdapter.getSection(DATETIME_SECTION_TAG) as WifiEventFilterDateTimeSection
    section.setFromDate(presenter.getFromDate())
    section.setToDate(presenter.getToDate())
    // The setters only change the section's data; the list redraws after this notify.
    sectionedAdapter.notifyAllItemsChangedInSection(section)
  }

  override fun updateCategories() {
    val section =
      sectionedAdapter.getSection(CATEGORIES_SECTION_TAG) as WifiEventFiltersCategorySection
    section.setCategories(presenter.getCategoriesFilter())
    sectionedAdapter.notifyAllItemsChangedInSection(section)
  }

  /**
   * Positions are relative to the categories section, so startingIndex 2 with numberOfCategories 3
   * rebinds items 2, 3 and 4.
   */
  override fun updateCategoryRange(startingIndex: Int, numberOfCategories: Int) {
    sectionedAdapter.notifyItemRangeChangedInSection(
      CATEGORIES_SECTION_TAG,
      startingIndex,
      numberOfCategories
    )
  }

  override fun updateCategory(index: Int) {
    sectionedAdapter.notifyItemChangedInSection(CATEGORIES_SECTION_TAG, index)
  }

  override fun goToPreviousPage(filters: WifiLogsFilters) {
    (activity as FiltersActivity).onResultConfirmed(filters)
  }

  companion object {
    private const val DATETIME_SECTION_TAG = "DATETIME_SECTION_TAG"
    private const val CATEGORIES_SECTION_TAG = "CATEGORIES_SECTION_TAG"
    private const val KEY_FILTERS = "FILTERS"

    @JvmStatic
    fun newInstance(filters: WifiLogsFilters?): WifiLogsFiltersFragment {
      return WifiLogsFiltersFragment().apply {
        // The filters travel in the arguments bundle so initPresenter can rebuild the presenter
        // from them.
        arguments = bundleOf(KEY_FILTERS to filters)
      }

    }
  }
}
