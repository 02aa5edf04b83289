/*
 * Carries the arguments for the receiver keys auth screen and converts them to and from an Android
 * Bundle under fixed string keys. toBundle writes every field, and fromBundle reads them back.
 * fromBundle throws IllegalArgumentException when ipAddress, idWifiInterface or port is absent,
 * and falls back to defaults for the other three. Key names must match between both methods and
 * the directions class, so a bundle written by one side reads back on the other.
 */
package it.evviria.proview_receivers.screens.check

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.evviria.connection.view_utils.ProviewDevice
import java.io.Serializable

/**
 * These defaults (-1L, false, null) must match the fallbacks fromBundle uses when a key is
 * missing, or the two conversion directions would disagree.
 */
data class ReceiverKeysAuthFragmentArgs(
    val ipAddress: String,
    val idWifiInterface: Long,
    val port: Int,
    val radioReceiverId: Long = -1L,
    val isRemoteControlled: Boolean = false,
    val proviewDevice: ProviewDevice? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ipAddress", this.ipAddress)
        result.putLong("idWifiInterface", this.idWifiInterface)
        result.putInt("port", this.port)
        result.putLong("radioReceiverId", this.radioReceiverId)
        result.putBoolean("isRemoteControlled", this.isRemoteControlled)
        // The device is stored as Parcelable if its class implements it, otherwise as
        // Serializable; if it implements neither, nothing is written and fromBundle later yields
        // null.
        if (Parcelable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
            result.putParcelable("proviewDevice", this.proviewDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
            result.putSerializable("proviewDevice", this.proviewDevice as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiverKeysAuthFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal ProviewDevice
            // with this app's classes.
            bundle.classLoader = ReceiverKeysAuthFragmentArgs::class.java.classLoader
            val ipAddress: String?
            if (bundle.containsKey("ipAddress")) {
                ipAddress = bundle.getString("ipAddress")
                // A present key holding null is rejected rather than treated as missing.
                if (ipAddress == null) {
                    throw IllegalArgumentException("Argument \"ipAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ipAddress\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("idWifiInterface")) {
                throw IllegalArgumentException("Required argument \"idWifiInterface\" is missing and does not have an android:defaultValue")
            } else {
                // getLong is reached only after the containsKey check, so a missing id fails here
                // instead of quietly becoming 0.
                val idWifiInterface = bundle.getLong("idWifiInterface")
                val port: Int
                if (bundle.containsKey("port")) {
                    port = bundle.getInt("port")
                } else {
                    throw IllegalArgumentException("Required argument \"port\" is missing and does not have an android:defaultValue")
                }

                val radioReceiverId: Long
                if (bundle.containsKey("radioReceiverId")) {
                    radioReceiverId = bundle.getLong("radioReceiverId")
                } else {
                    radioReceiverId = -1L
                }

                val isRemoteControlled: Boolean
                if (bundle.containsKey("isRemoteControlled")) {
                    isRemoteControlled = bundle.getBoolean("isRemoteControlled")
                } else {
                    isRemoteControlled = false
                }

                var proviewDevice: ProviewDevice?
                if (bundle.containsKey("proviewDevice")) {
                    // This type check runs only when the key exists, so an absent device never
                    // raises the exception.
                    if (!Parcelable::class.java.isAssignableFrom(ProviewDevice::class.java) && !Serializable::class.java.isAssignableFrom(
                            ProviewDevice::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(ProviewDevice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // bundle.get returns whichever Parcelable or Serializable value was stored,
                    // and the nullable cast lets a stored null through.
                    proviewDevice = bundle.get("proviewDevice") as ProviewDevice?
                } else {
                    proviewDevice = null
                }

                return ReceiverKeysAuthFragmentArgs(ipAddress, idWifiInterface, port, radioReceiverId, isRemoteControlled, proviewDevice)
            }
        }
    }
}
