/*
 * Defines the MVP contract for the log-filter screen. The View exposes refresh hooks for
 * categories and the date-time selection. The Presenter keeps the category flags and the date
 * range. The Presenter also extends the date-time section's listener, so that section reports its
 * events straight to it.
 */
package com.ellelix.wificonfiguration.screens.filters

import com.ellelix.wificonfiguration.adapters.sections.log.filters.WifiEventFilterDateTimeSection
import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFilters
import java.util.Calendar

interface WifiLogsFiltersContract {
    interface View {
        fun updateCategories()
        fun updateCategory(index: Int)
        /**
         * Refreshes a contiguous block of categories, given by its first index and a count.
         */
        fun updateCategoryRange(startingIndex: Int, numberOfCategories: Int)
        fun updateSelectedDateTime()
        /**
         * Receives the final filters when the user leaves the screen.
         */
        fun goToPreviousPage(filters: WifiLogsFilters)
    }

    interface Presenter : WifiEventFilterDateTimeSection.Listener {
        /**
         * Each entry pairs an Int with whether that category is selected.
         */
        fun getCategoriesFilter(): ArrayList<Pair<Int, Boolean>>
        fun getFromDate(): Calendar?
        fun getToDate(): Calendar?
        fun onCategoryFilterChange(position: Int, value: Boolean)
        fun onResetClicked()
        fun onConfirmFilters()
    }

}
