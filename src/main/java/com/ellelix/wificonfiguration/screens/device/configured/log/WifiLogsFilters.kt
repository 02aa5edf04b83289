/*
 * Holds the event categories and optional date bounds used to filter the history log; it is
 * Serializable so it can travel through Intent extras.
 */
package com.ellelix.wificonfiguration.screens.device.configured.log

import it.elretra.appoview.libraryt4.t4.EventCategory

import java.io.Serializable
import java.util.Calendar

data class WifiLogsFilters(
    var categories: List<EventCategory>,
    var fromDate: Calendar?,
    var toDate: Calendar?
) : Serializable {
    companion object {
        /**
         * Uses a getter, so each read builds a new object with a new category list, and changes to
         * one copy's var fields never reach later defaults.
         */
        val default: WifiLogsFilters
            get() = WifiLogsFilters(
                arrayListOf(
                    EventCategory.UNDEFINED, EventCategory.ERROR,
                    EventCategory.WARNING, EventCategory.INPUT,
                    EventCategory.OUTPUT, EventCategory.MOVEMENT,
                    EventCategory.CONFIGURATION
                ), null, null
            )
    }
}
