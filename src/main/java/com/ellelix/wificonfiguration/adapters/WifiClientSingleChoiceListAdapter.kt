/*
 * Feeds a nullable list of AccessPoint items to an AdapterView, showing each as a row with its
 * name and a signal icon level. Rows reuse convertView when one is passed and inflate
 * item_wifi_client_selection otherwise. Assigning list does not refresh the view; the adapter
 * reports new data only when notifyDataSetChanged is called on it.
 */
package com.ellelix.wificonfiguration.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ellelix.wificonfiguration.R
import it.evviria.connection.view_utils.AccessPoint

class WifiClientSingleChoiceListAdapter: BaseAdapter() {
    var list: List<AccessPoint>? = null

    /**
     * A null list reports zero rows, so getView is not asked for any position.
     */
    override fun getCount(): Int = list?.size ?: 0

    override fun getItem(position: Int): AccessPoint? = list?.get(position)

    /**
     * Ids come from the item's hashCode, so two equal access points get the same id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: 0L

    override fun getView(position: Int, convertView: View?, container: ViewGroup): View {
        val view : View = if (convertView != null) {
            convertView
        } else {
            val inflater: LayoutInflater = LayoutInflater.from(container.context)
            inflater.inflate(R.layout.item_wifi_client_selection, container, false)
        }

        val accessPoint: AccessPoint? = getItem(position)
        if (accessPoint != null) {
            view.findViewById<TextView>(R.id.tvSSID).text = accessPoint.name
            // The signal level is set as the drawable level, so the icon resource must change with
            // its level, as a level-list does.
            view.findViewById<ImageView>(R.id.ivSignalLevel).setImageLevel(accessPoint.strength.level)
        }

        return view
    }
}
