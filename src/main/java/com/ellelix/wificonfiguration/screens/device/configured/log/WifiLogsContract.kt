/*
 * Declares the two sides of the history log screen. The presenter takes refresh, paging, export
 * and filter actions and log responses. The view shows or hides waiting, replaces the event list,
 * sends a CSV file and opens filter selection.
 */
package com.ellelix.wificonfiguration.screens.device.configured.log

import it.evviria.connection.events.t4.responses.T4LogsResponse
import it.evviria.connection.view_utils.t4.HistoryEvent

import java.io.File

interface WifiLogsContract {
    interface Presenter {
        fun refreshLogs()
        fun onLogsResponse(response: T4LogsResponse)
        fun loadNext()

        fun onActionExportFileClick()
        fun onFilterSelected(filters: WifiLogsFilters)
        fun onFiltersClick()
    }

    interface View {
        fun showWaiting()
        fun hideWaiting()
        fun updateHistory(list: List<HistoryEvent>, scrollToTop: Boolean)
        fun sendCsvFile(file: File)
        fun openFilterSelection(filters: WifiLogsFilters?)
    }
}
