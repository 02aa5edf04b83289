/*
 * Shows a paged, filterable history of T4 log events, optionally for one control unit. Requests go
 * out through NHKCommandHandler.getT4Logs, and results come back asynchronously as T4LogsResponse
 * on the event bus. The event bus is only listened to between registerEvents and unregisterEvents.
 * Each response is turned into HistoryEvent items and merged without duplicates into one master
 * list, which drives both the next page index and the CSV export. The current WifiLogsFilters are
 * then applied to a copy, which is sent to the view.
 */
package com.ellelix.wificonfiguration.screens.device.configured.log

import com.ellelix.wificonfiguration.utils.T4LogsExporter
import it.elretra.appoview.libraryt4.msg.T4Source
import it.elretra.appoview.libraryt4.msg.event.EvtRadioActivation
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.responses.T4LogsResponse
import it.evviria.connection.view_utils.t4.HistoryEvent
import it.evviria.data.tables.control_units.ControlUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiLogsPresenter(fragment: WifiLogsFragment, private val controlUnit: ControlUnit? = null) :
    BasePresenter(fragment), WifiLogsContract.Presenter {
    private val view: WifiLogsContract.View = fragment
    /**
     * Every event received so far, with no duplicates, sorted newest logIndex first after each
     * response; filtering never removes from it, and the CSV export uses it in full.
     */
    private val unfiltered: MutableList<HistoryEvent> = mutableListOf()
    /**
     * Index that loadNext asks from; null until a response leaves at least one event, and reset to
     * null by refreshLogs.
     */
    private var lastLogIndex: Int? = null
    /**
     * Stays null until the user picks filters or the first successful response sets the default;
     * applyFilter relies on it being set.
     */
    private var filters: WifiLogsFilters? = null

    /**
     * Subscribing before the first request means its response cannot be missed.
     */
    override fun registerEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
        refreshLogs()
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun refreshLogs() {
        view.showWaiting()
        // Clearing the index makes the request start from the newest logs, and the view is told
        // there is no known next page until the response arrives.
        lastLogIndex = null
        if (controlUnit != null)
            // With no control unit the source is null, so the request is not tied to one unit.
            NHKCommandHandler.getT4Logs(
                T4Source(controlUnit.address, controlUnit.endpoint),
                lastLogIndex,
                FIRST_PAGE_SIZE,
                null
            )
        else
            NHKCommandHandler.getT4Logs(
                null,
                null,
                FIRST_PAGE_SIZE,
                null
            )
    }

    override fun loadNext() {
        //Set new logIndex just in the response
        if (controlUnit != null) {
            NHKCommandHandler.getT4Logs(
                T4Source(controlUnit.address, controlUnit.endpoint),
                lastLogIndex,
                PAGE_SIZE,
                null
            )
        } else
            NHKCommandHandler.getT4Logs(
                null,
                lastLogIndex,
                PAGE_SIZE,
                null
            )
    }

    /**
     * Passes the current filters, which may be null before any response, so the selection screen
     * can preselect them.
     */
    override fun onFiltersClick() {
        view.openFilterSelection(filters)
    }

    override fun onActionExportFileClick() {
        T4LogsExporter.buildCsvFile(unfiltered)
            .also { view.sendCsvFile(it) }

    }

    override fun onFilterSelected(filters: WifiLogsFilters) {
        this.filters = filters
        applyFilter()
    }

    /**
     * Delivered on the main thread, so the view and the lists are only touched from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLogsResponse(response: T4LogsResponse) {
        view.hideWaiting()
        // On error the waiting indicator is still hidden, but the lists and lastLogIndex stay as
        // they were.
        if (!response.hasError()) {
            var lastEvent: HistoryEvent
            for (log in response.logs
                .filter { it.detail !is EvtRadioActivation }) {
                lastEvent = HistoryEvent(
                    log.logId,
                    log.source.address,
                    log.source.endpoint,
                    ResourcesUtils.getStringByName(
                        BaseApplication.getBaseInstance(),
                        T4Utils.formatLogEventDescription(log.eventDescription)
                    ).run {
                        // The description is looked up as a string resource by name; if the result
                        // still contains "log_event", the raw description is shown instead.
                        if (contains("log_event")) log.eventDescription
                        else this
                    },
                    log.eventType,
                    log.eventClass,
                    log.detail,
                    log.logTime.time,
                    log.eventCauseDetail
                )

                // Duplicate detection relies on HistoryEvent equality, so reloaded or overlapping
                // pages do not add entries twice.
                if (!unfiltered.contains(lastEvent)) unfiltered.add(lastEvent)
            }
            if (unfiltered.size > 1)
                unfiltered.sortByDescending { it.logIndex }
            // The smallest index minus PAGE_SIZE, so the next request covers the page below it;
            // for example, a lowest logIndex of 300 gives 275.
            lastLogIndex = unfiltered.lastOrNull()?.logIndex?.minus(PAGE_SIZE)

            if (filters == null) filters = WifiLogsFilters.default
            applyFilter()
        }
    }

    private fun applyFilter() {
        val currentFilter = filters

        // An event is kept only when its category is selected and it falls within the date bounds
        // that are set. Both bounds are inclusive, and an event with an invalid date is dropped as
        // soon as either bound is present.
        val tempList = unfiltered.filter {
            if (currentFilter!!.categories.contains(it.eventClass.category))
                if (currentFilter.fromDate != null)
                    if (it.isDateValid() &&
                        currentFilter.fromDate!!.timeInMillis <= it.date
                    )
                        if (currentFilter.toDate != null)
                            it.isDateValid() &&
                                    currentFilter.toDate!!.timeInMillis >= it.date
                        else true
                    else false
                else if (currentFilter.toDate != null)
                    it.isDateValid() &&
                            currentFilter.toDate!!.timeInMillis >= it.date
                else true
            else false
        }.toMutableList()

        // With a date bound the list uses HistoryEvent's natural ordering; otherwise it is ordered
        // by descending logIndex, like the master list.
        if (currentFilter!!.fromDate != null ||
            currentFilter.toDate != null
        ) {
            tempList.sort()
        } else if (tempList.size > 1)
            tempList.sortByDescending { it.logIndex }
        updateList(tempList)
    }

    private fun updateList(events: List<HistoryEvent>) {
        // Sends a copy so the view never holds the presenter's list. The flag is true only while
        // lastLogIndex is null.
        view.updateHistory(events.toList(), lastLogIndex == null)
    }

    companion object {
        /**
         * The first request fetches 100 logs; each loadNext fetches 25, which is also the step
         * used to compute lastLogIndex.
         */
        private const val FIRST_PAGE_SIZE = 100
        private const val PAGE_SIZE = 25
    }
}
