/*
 * Converts the receiver info screen's navigation arguments between a Bundle and typed fields.
 * toBundle writes the receiver id and the device under fixed keys, and fromBundle reads them back.
 * A missing id falls back to -1, but the device key must be present even though its value may be
 * null. The device is stored as a Parcelable or a Serializable, depending on what its class
 * implements, and this is checked at runtime.
 */
package it.evviria.proview_receivers.screens.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.evviria.connection.view_utils.ProviewDevice
import java.io.Serializable

data class ReceiverInfoFragmentArgs(
    val radioReceiverId: Long = -1,
    val proviewDevice: ProviewDevice?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("radioReceiverId", this.radioReceiverId)
        // Parcelable is checked first, so a class implementing both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
            result.putParcelable("proviewDevice", this.proviewDevice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
            result.putSerializable("proviewDevice", this.proviewDevice as Serializable?) }
        else { throw UnsupportedOperationException(
            ProviewDevice::class.java.name + " must implement Parcelable or Serializable or" +
                    " must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiverInfoFragmentArgs {
            // Set so the Bundle can resolve the ProviewDevice class when it unparcels the value.
            bundle.classLoader = ReceiverInfoFragmentArgs::class.java.classLoader
            val __radioReceiverId : Long
            if (bundle.containsKey("radioReceiverId")) {
                __radioReceiverId = bundle.getLong("radioReceiverId")
            } else { __radioReceiverId = -1L }
            // Only the key's presence is checked, so a key that maps to null passes and yields a
            // null device.
            if (!bundle.containsKey("proviewDevice")) {
                throw IllegalArgumentException("Required argument \"proviewDevice\" is" +
                        " missing and does not have an android:defaultValue")
            }
            val __proviewDevice : ProviewDevice?
            if (Parcelable::class.java.isAssignableFrom(ProviewDevice::class.java) || Serializable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
                // If a value of another type is stored under this key, the cast throws
                // ClassCastException.
                __proviewDevice = bundle.get("proviewDevice") as ProviewDevice?
            } else { throw UnsupportedOperationException(ProviewDevice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
            return ReceiverInfoFragmentArgs(__radioReceiverId, __proviewDevice)
        }
    }
}
