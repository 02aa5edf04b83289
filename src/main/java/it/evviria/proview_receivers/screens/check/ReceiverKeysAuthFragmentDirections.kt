/*
 * Builds the navigation action from the receiver keys screen to the receiver menu screen. The
 * companion factory wraps its parameters in a private NavDirections data class. That class reports
 * the action id from R and packs the parameters into a Bundle with the same keys and type choice
 * that ReceiverKeysAuthFragmentArgs.fromBundle reads back. Callers see only the NavDirections
 * interface.
 */
package it.evviria.proview_receivers.screens.check

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.proview_receivers.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ReceiverKeysAuthFragmentDirections private constructor() {
    private data class ActionReceiverKeysReadingFragmentToReceiverMenuFragment(
        val ipAddress: String,
        val idWifiInterface: Long,
        val port: Int,
        val radioReceiverId: Long = -1L,
        val isRemoteControlled: Boolean = false,
        val proviewDevice: ProviewDevice? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_receiverKeysReadingFragment_to_receiverMenuFragment

        /**
         * Optional fields are always written, so the destination receives explicit values rather
         * than falling back to its own defaults.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("ipAddress", this.ipAddress)
            result.putLong("idWifiInterface", this.idWifiInterface)
            result.putInt("port", this.port)
            result.putLong("radioReceiverId", this.radioReceiverId)
            result.putBoolean("isRemoteControlled", this.isRemoteControlled)
            // This uses the same Parcelable-first order as the Args class, and a device type
            // implementing neither interface is left out.
            if (Parcelable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
                result.putParcelable("proviewDevice", this.proviewDevice as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
                result.putSerializable("proviewDevice", this.proviewDevice as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * These defaults mirror ReceiverKeysAuthFragmentArgs, so callers may omit the optional
         * arguments.
         */
        fun actionReceiverKeysReadingFragmentToReceiverMenuFragment(
            ipAddress: String,
            idWifiInterface: Long,
            port: Int,
            radioReceiverId: Long = -1L,
            isRemoteControlled: Boolean = false,
            proviewDevice: ProviewDevice? = null
        ): NavDirections = ActionReceiverKeysReadingFragmentToReceiverMenuFragment(
            ipAddress,
            idWifiInterface,
            port,
            radioReceiverId,
            isRemoteControlled,
            proviewDevice
        )
    }
}
