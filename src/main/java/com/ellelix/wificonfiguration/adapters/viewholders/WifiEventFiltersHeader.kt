/*
 * Holds one list row's view and shows a header title by writing the given string into its tvTitle
 * text view.
 */
package com.ellelix.wificonfiguration.adapters.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R

class WifiEventFiltersHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(title: String) {
        (itemView.findViewById<View>(R.id.tvTitle) as TextView).text = title
    }
}
