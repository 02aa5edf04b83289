/*
 * RecyclerView adapter that shows each RadioReceiver as a row with its name and one certificate
 * value. Rows are inflated from view_field_name_description_title, and each holder keeps
 * references to the title and value TextViews.
 */
package it.evviria.proview_transmitters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.evviria.data.tables.receivers.Certificate
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_transmitters.R

class ReceiverAdapter(
    var receiversList: List<RadioReceiver>
) : RecyclerView.Adapter<ReceiverAdapter.MyViewHolder>() {


    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var name: TextView = v.findViewById(R.id.tv_field_title)
        var certificate: TextView = v.findViewById(R.id.tv_field_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_field_name_description_title, parent, false)
        )
    }

    /**
     * The count comes from whichever list receiversList holds at that moment.
     */
    override fun getItemCount() = receiversList.size


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val radioReceiver = receiversList[position]
        holder.name.text = radioReceiver.name
        // Certificates are looked up by localId on every bind, and only the first one is shown.
        // first() is taken without a check, so each bound receiver needs at least one certificate.
        holder.certificate.text =
            Certificate.getCertificatesForReceiver(radioReceiver.localId).first().certificateValue
    }
}
