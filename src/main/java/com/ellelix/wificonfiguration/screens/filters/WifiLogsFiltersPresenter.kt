/*
 * Holds the state of a log-filter screen and turns it into a WifiLogsFilters when the user
 * confirms. The state is a list of category checkbox rows plus optional from/to date-time bounds.
 * The fragment drives the presenter through click callbacks: pickers write into the Calendar
 * fields, and category toggles keep the "all" row and the other rows in step. After each change
 * the presenter asks the fragment to refresh the affected rows or the date text. Initial state
 * comes from previously applied filters when given, otherwise from fixed defaults that
 * onResetClicked also restores.
 */
package com.ellelix.wificonfiguration.screens.filters

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFilters
import it.elretra.appoview.libraryt4.t4.EventCategory
import it.evviria.base_settings.BasePresenter
import java.util.Calendar
import java.util.Date

class WifiLogsFiltersPresenter(
        private val fragment: WifiLogsFiltersFragment,
        appliedFilters: WifiLogsFilters?
) : BasePresenter(fragment), WifiLogsFiltersContract.Presenter {

    /**
     * Order matters: row i+1 of categoryFilters stands for categories[i], and both the initializer
     * below and getFilters rely on this offset-by-one mapping.
     */
    private val categories = arrayListOf(
            EventCategory.UNDEFINED,
            EventCategory.ERROR,
            EventCategory.WARNING,
            EventCategory.INPUT,
            EventCategory.OUTPUT,
            EventCategory.MOVEMENT,
            EventCategory.CONFIGURATION,
            EventCategory.INSTANT_POSITION
    )

    /**
     * Each pair holds a string resource id for the row label and its checked state; row 0 is the
     * "all" row. With applied filters, "all" is checked only when the applied list has as many
     * entries as categories.
     */
    private var categoryFilters: ArrayList<Pair<Int, Boolean>> =
            if (appliedFilters != null) {
                arrayListOf(
                        R.string.log_event_categories_all to
                                (appliedFilters.categories.size == categories.size),
                        R.string.log_event_categories_uncategorized to
                                appliedFilters.categories.contains(categories[0]),
                        R.string.log_event_categories_error to
                                appliedFilters.categories.contains(categories[1]),
                        R.string.log_event_categories_warning to
                                appliedFilters.categories.contains(categories[2]),
                        R.string.log_event_categories_input to
                                appliedFilters.categories.contains(categories[3]),
                        R.string.log_event_categories_output to
                                appliedFilters.categories.contains(categories[4]),
                        R.string.log_event_categories_movement to
                                appliedFilters.categories.contains(categories[5]),
                        R.string.log_event_categories_configuration to
                                appliedFilters.categories.contains(categories[6]),
                        R.string.log_event_categories_instant_position to
                                appliedFilters.categories.contains(categories[7])
                )
            } else {
                // Without applied filters, rows start from the same fixed values that
                // onResetClicked rebuilds.
                arrayListOf(
                        R.string.log_event_categories_all to false,
                        R.string.log_event_categories_uncategorized to true,
                        R.string.log_event_categories_error to true,
                        R.string.log_event_categories_warning to true,
                        R.string.log_event_categories_input to true,
                        R.string.log_event_categories_output to true,
                        R.string.log_event_categories_movement to true,
                        R.string.log_event_categories_configuration to true,
                        R.string.log_event_categories_instant_position to false
                )
            }

    /**
     * With "all" checked, every category is passed whatever the other rows say. Otherwise rows 1
     * onward are mapped by index, so with only rows 2 and 3 checked the result is [ERROR,
     * WARNING]. Date bounds are passed as they stand, possibly null.
     */
    private fun getFilters(): WifiLogsFilters =
            if (categoryFilters[0].second) {
                WifiLogsFilters(categories, fromDate, toDate)
            } else {
                WifiLogsFilters(
                        categoryFilters.subList(1, categoryFilters.size)
                                .mapIndexed { index, next -> if (next.second) categories[index] else null }
                                .filterNotNull(),
                        fromDate,
                        toDate)
            }

    override fun onConfirmFilters() = fragment.goToPreviousPage(getFilters())

    // Date and hour
    private var fromDate = appliedFilters?.fromDate
    /**
     * Both bounds stay null until a date is picked for them, and a null bound reaches
     * WifiLogsFilters unchanged.
     */
    private var toDate = appliedFilters?.toDate

    fun fromDateFilterSelected(year: Int, month: Int, day: Int) {
        // On the first pick, the calendar starts from the epoch with the hour forced to 0.
        // set(year, month, day) then changes only the date fields and keeps the existing time of
        // day. The month is zero-based, as Calendar expects and as the date picker callback
        // supplies it.
        if (fromDate == null) {
            fromDate = Calendar.getInstance().apply {
                time = Date(0)
                set(Calendar.HOUR_OF_DAY, 0)
            }
        }
        fromDate?.set(year, month, day)
        fragment.updateSelectedDateTime()
    }

    fun fromTimeFilterSelected(hour: Int, minute: Int) {
        // If no from date has been picked yet, the chosen time is dropped because there is no
        // calendar to hold it; the fragment is still refreshed.
        fromDate?.run {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        fragment.updateSelectedDateTime()
    }

    /**
     * Same steps as fromDateFilterSelected, applied to the upper bound.
     */
    fun toDateFilterSelected(year: Int, month: Int, day: Int) {
        if (toDate == null) {
            toDate = Calendar.getInstance().apply {
                time = Date(0)
                set(Calendar.HOUR_OF_DAY, 0)
            }
        }
        toDate?.set(year, month, day)
        fragment.updateSelectedDateTime()
    }

    /**
     * As with the from time, this does nothing to the filter until a to date exists.
     */
    fun toTimeFilterSelected(hour: Int, minute: Int) {
        toDate?.run {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        fragment.updateSelectedDateTime()
    }

    /**
     * Returns the field itself, so later in-place edits by onCategoryFilterChange show up in what
     * the fragment already holds.
     */
    override fun getCategoriesFilter(): ArrayList<Pair<Int, Boolean>> = categoryFilters

    override fun onCategoryFilterChange(position: Int, value: Boolean) {
        if (position == 0) {
            // selectAll is updated, all the others follow
            categoryFilters.forEachIndexed { index, next ->
                categoryFilters[index] = next.first to value
            }
            // Only rows 1 to size-1 are refreshed here, since row 0 is the row that was just
            // toggled.
            fragment.updateCategoryRange(1, categoryFilters.size - 1)
        } else {
            // All the other filters update and in case also selectAll follows the result
            categoryFilters[position] = categoryFilters[position].first to value
            // "all" becomes checked exactly when every other row is. For example, with all rows
            // checked, unchecking row 3 turns row 0 false.
            val selectAllPair = categoryFilters[0].first to categoryFilters.subList(1, categoryFilters.size).all { it.second }
            // Pair equality compares both id and flag, so row 0 is rewritten and redrawn only when
            // its flag actually changes.
            if (categoryFilters[0] != selectAllPair) {
                categoryFilters[0] = selectAllPair
                fragment.updateCategory(0)
            }
        }
    }

    override fun onResetClicked() {
        fromDate = null
        toDate = null

        // A new list replaces the field, and updateCategories lets the fragment redraw from it.
        categoryFilters = arrayListOf(
                R.string.log_event_categories_all to false,
                R.string.log_event_categories_uncategorized to true,
                R.string.log_event_categories_error to true,
                R.string.log_event_categories_warning to true,
                R.string.log_event_categories_input to true,
                R.string.log_event_categories_output to true,
                R.string.log_event_categories_movement to true,
                R.string.log_event_categories_configuration to true,
                R.string.log_event_categories_instant_position to false
        )
        fragment.updateCategories()
        fragment.updateSelectedDateTime()
    }

    override fun getFromDate(): Calendar? = fromDate

    override fun getToDate(): Calendar? = toDate


    /**
     * No event subscriptions are made, so registering and unregistering have nothing to do.
     */
    override fun registerEvents() {

    }

    override fun unregisterEvents() {

    }

    /**
     * The picker result arrives through the callback and goes through fromDateFilterSelected,
     * which creates the calendar if needed.
     */
    override fun onFromDateClick() {
        fragment.showDatePicker { _, year, monthOfYear, dayOfMonth ->
            fromDateFilterSelected(year, monthOfYear, dayOfMonth)
        }
    }

    override fun onToDateClick() {
        fragment.showDatePicker { _, year, monthOfYear, dayOfMonth ->
            toDateFilterSelected(year, monthOfYear, dayOfMonth)
        }
    }

    /**
     * The picked time only takes effect once a from date exists.
     */
    override fun onFromTimeClick() {
        fragment.showTimePicker { _, hour, minute ->
            fromTimeFilterSelected(hour, minute)
        }
    }

    override fun onToTimeClick() {
        fragment.showTimePicker { _, hour, minute ->
            toTimeFilterSelected(hour, minute)
        }
    }
}
