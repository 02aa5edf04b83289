/*
 * Lists maneuver status entries, one text row each. update replaces the whole list and redraws
 * every row, and each row's text comes from a string resource whose name is built from the entry's
 * name.
 */
package it.evviria.niceoview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.elretra.appoview.libraryt4.t4.AutomationStatusDiagnostics
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.niceoview.R

class Last8ManeuversRecyclerAdapter : RecyclerView.Adapter<Last8ManeuversRecyclerAdapter.ViewHolder>() {

    /**
     * Null until update is first called; getItemCount then returns zero, so onBindViewHolder never
     * sees a null list.
     */
    private var list: List<AutomationStatusDiagnostics>? = null

    fun update(list: List<AutomationStatusDiagnostics>) {
        this.list = list
        // A full refresh, since the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_last8_maneuvers, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.orEmpty().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Safe to force here because a position exists only while the list is non-null and
        // non-empty.
        holder.bind(list!![position])
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(status: AutomationStatusDiagnostics) {
            val name = status.name
            // An entry named X is looked up as "AUTOMATION_STATUS_DIAG_X", and the lookup result
            // is set on the row as is.
            itemView.findViewById<TextView>(R.id.tvText).text = ResourcesUtils.getStringByNameOrNull(itemView.context, "AUTOMATION_STATUS_DIAG_$name")
        }
    }

}
