/*
 * Holds one logged event with its source, status, detail and timestamp. Sorting orders by
 * timestamp, newest first, while equality and hashing use logIndex alone, so events sharing an
 * index collapse in sets and maps.
 */
package it.evviria.connection.view_utils.t4

import it.elretra.appoview.libraryt4.msg.event.EvtStateCause
import it.elretra.appoview.libraryt4.msg.event.T4EventDetail
import it.elretra.appoview.libraryt4.t4.EventClass
import it.elretra.appoview.libraryt4.t4.ReplyStatus
import it.evviria.base_settings.BaseApplication
import it.evviria.commons.utils.ResourcesUtils
import java.util.Calendar
import java.util.Date

data class HistoryEvent(
    val logIndex: Int,
    val sourceAddress: Int,
    val sourceEndpoint: Int,
    val message: String,
    val replyStatus: ReplyStatus,
    val eventClass: EventClass,
    val eventDetail: T4EventDetail,
    val date: Long,
    val eventCause: EvtStateCause?,
) : Comparable<HistoryEvent> {
    /**
     * Null when there is no cause; otherwise fetches the string resource whose name is a fixed
     * prefix followed by the cause's string form.
     */
    fun getReadableCause(): String? = eventCause?.let {
        ResourcesUtils.getStringByName(
            BaseApplication.getBaseInstance(),
            "LOG_EVT_STATE_CAUSE_$eventCause"
        )
    }

    // Newest events first
    override fun compareTo(other: HistoryEvent): Int =
        other.date.compareTo(date)

    override fun toString(): String = "HistoryEvent(logIndex=$logIndex, sourceAddress=$sourceAddress, sourceEndpoint=$sourceEndpoint, message=$message, replyStatus=$replyStatus, eventClass=$eventClass, eventDetail=$eventDetail, date=$date, eventCause=$eventCause)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistoryEvent

        // Other fields are ignored, matching hashCode below.
        return logIndex == other.logIndex
    }

    override fun hashCode(): Int = logIndex

    fun isDateValid(): Boolean {
        val dateTime = Date(date)
        // Calendar months are zero-based, so 2 - 1 picks the second month; hour, minute and second
        // keep the current time's values.
        val thresholdTime = Calendar.getInstance().apply { set(1980, 2 - 1, 1) }.time
        // A timestamp equal to the cutoff passes; only earlier ones fail.
        return when {
            dateTime.before(thresholdTime) -> false
            else -> true
        }
    }
}
