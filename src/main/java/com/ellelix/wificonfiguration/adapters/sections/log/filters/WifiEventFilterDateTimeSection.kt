/*
 * Shows a date/time range filter as one header plus one row in a sectioned RecyclerView. The
 * section holds the current from and to Calendars, which callers replace through the setters. New
 * values appear only when the row is bound again. Binding writes each Calendar into a date field
 * and a time field, and forwards taps on the four surfaces to the Listener, which is left to pick
 * the values.
 */
package com.ellelix.wificonfiguration.adapters.sections.log.filters

import android.text.format.DateFormat
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.adapters.viewholders.WifiEventFiltersHeader
import com.ellelix.wificonfiguration.databinding.ItemWifiFiltersDatetimeFilterBinding

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

import it.evviria.commons.widgets.NoFilterAutoCompleteTextView

import java.util.Calendar

class WifiEventFilterDateTimeSection(
    private var fromDate: Calendar?,
    private var toDate: Calendar?,
    private val listener: Listener
) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.item_wifi_filters_header)
        .itemResourceId(R.layout.item_wifi_filters_datetime_filter)
        .build()
) {

    /**
     * Only stores the value; the row keeps showing the old one until the adapter rebinds it.
     */
    fun setFromDate(value: Calendar?) = with(value) {
        fromDate = this
    }

    fun setToDate(value: Calendar?) = with(value) {
        toDate = this
    }

    override fun getContentItemsTotal() = 1

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        with((holder as WifiEventFiltersHeader)) {
            itemView.resources.getString(R.string.wifi_event_filters_datetime_title)
                .let { bind(it) }
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = WifiEventFiltersHeader(view)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(fromDate, toDate, listener)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemWifiFiltersDatetimeFilterBinding.bind(itemView)

        fun bind(
            fromDate: Calendar?,
            toDate: Calendar?,
            listener: Listener
        ) {
            setup(
                dateTv = binding.tvFromDate,
                timeTv = binding.tvFromTime,
                calendar = fromDate,
                listener = listener
            )
            setup(
                dateTv = binding.tvToDate,
                timeTv = binding.tvToTime,
                calendar = toDate,
                listener = listener
            )
            binding.surfaceFromDate.setOnClickListener { listener.onFromDateClick() }
            // A time can only be picked once a date is set
            binding.surfaceFromTime.setOnClickListener {
                // The check uses the Calendar passed to this bind call, so the tap is ignored
                // while the row shows no from date.
                fromDate?.let { listener.onFromTimeClick() }
            }
            binding.surfaceToDate.setOnClickListener { listener.onToDateClick() }
            binding.surfaceToTime.setOnClickListener {
                toDate?.let { listener.onToTimeClick() }
            }
        }

        // Fills one date/time pair: with a Calendar it writes both texts and enables the time
        // field, with null it blanks both and disables the time field.
        fun setup(
            dateTv: NoFilterAutoCompleteTextView,
            timeTv: NoFilterAutoCompleteTextView,
            calendar: Calendar?,
            listener: Listener
        ) {
            calendar?.let {
                // MONTH is zero-based in Calendar, hence the +1; a Calendar with MONTH 2 and
                // DAY_OF_MONTH 5 gives text starting "05 / 03 / ".
                val dateText = String.format(
                    "%02d / %02d / %04d",
                    it.get(Calendar.DAY_OF_MONTH),
                    (it.get(Calendar.MONTH) + 1),
                    it.get(Calendar.YEAR)
                )
                dateTv.setText(dateText)
                val hour = it.get(Calendar.HOUR_OF_DAY)
                val minute = it.get(Calendar.MINUTE)
                // Follows the device's 12/24-hour setting, read from the view's context on every
                // bind.
                if (DateFormat.is24HourFormat(itemView.context)) {
                    "%02d : %02d".format(hour, minute).let { time -> timeTv.setText(time) }
                } else {
                    // 12-hour clock: midnight and noon are shown as 12
                    val timeCycle = if (hour < 12) "AM" else "PM"
                    // Hour 15 becomes 3 PM; hour 0 stays 0 here and is shown as 12 AM below; hour
                    // 12 stays 12 and gets PM.
                    val hourNormalized = if (hour > 12) hour - 12 else hour
                    "%02d : %02d %s".format(
                        hourNormalized.takeIf { it != 0 } ?: 12,
                        minute,
                        timeCycle
                    ).let { time -> timeTv.setText(time) }
                }
                timeTv.isEnabled = true
            }.also {
                // let yields Unit when calendar is non-null and null only when calendar is null,
                // so this branch is the no-date case.
                if (it == null) {
                    dateTv.setText("")
                    timeTv.setText("")
                    timeTv.isEnabled = false
                }
            }
            // Both fields lose focus after every bind, whether or not a Calendar was given.
            dateTv.clearFocus()
            timeTv.clearFocus()
        }
    }

    /**
     * Each method is called for a tap on the matching surface; the time ones are called only when
     * that end of the range already has a date.
     */
    interface Listener {
        fun onFromDateClick()
        fun onToDateClick()
        fun onFromTimeClick()
        fun onToTimeClick()
    }
}
