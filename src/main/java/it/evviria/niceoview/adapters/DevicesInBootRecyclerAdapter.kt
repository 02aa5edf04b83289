/*
 * Shows firmware devices as a tappable list, one row per device with its hardware version and its
 * address and endpoint. A caller hands the list in through updateDevices, and RecyclerView then
 * reads the count and binds each position from that same stored reference. Each view holder keeps
 * the device it last bound, so a row tap reports that device to the listener given at
 * construction.
 */
package it.evviria.niceoview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.elretra.appoview.libraryt4.xml.element.FwDevice
import it.evviria.connection.helpers.firmwares.intAddress
import it.evviria.connection.helpers.firmwares.intEndpoint
import it.evviria.niceoview.R

class DevicesInBootRecyclerAdapter(private val devicesClickListener: DevicesClickListener) : RecyclerView.Adapter<DevicesInBootRecyclerAdapter.ViewHolder>() {

    interface DevicesClickListener {
        fun onDeviceClick(device: FwDevice)
    }

    /**
     * Null until updateDevices is first called, and the adapter reads it as an empty list until
     * then.
     */
    private var devices: List<FwDevice>? = null

    /**
     * Only swaps the stored reference and does not notify RecyclerView of any change.
     */
    fun updateDevices(devices: List<FwDevice>) {
        this.devices = devices
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_device_in_boot, parent, false)
        return ViewHolder(itemView, devicesClickListener)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no row is bound before updateDevices has run.
        return devices.orEmpty().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        devices?.get(position)?.let { holder.bind(it) }
    }

    class ViewHolder(itemView: View, private val devicesClickListener: DevicesClickListener) : RecyclerView.ViewHolder(itemView) {

        /**
         * Stays null until bind runs, and a tap on a row that was never bound does nothing.
         */
        private var device: FwDevice? = null

        init {
            itemView.setOnClickListener {
                device?.let { devicesClickListener.onDeviceClick(it) }
            }
        }

        fun bind(device: FwDevice) {
            this.device = device
            itemView.findViewById<TextView>(R.id.tvHardwareVersion).text = device.hwVer
            // padStart only lengthens the text, so address 7 becomes "007" and 1234 stays "1234".
            val address = device.intAddress().toString().padStart(3, '0')
            val endpoint = device.intEndpoint().toString().padStart(3, '0')
            // For example, address 7 and endpoint 12 are shown as "007 : 012".
            itemView.findViewById<TextView>(R.id.tvAddress).text = "$address : $endpoint"
        }

    }

}
