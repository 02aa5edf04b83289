/*
 * Carries the receiver id between navigation destinations in a Bundle under the key
 * "radioReceiverId". toBundle and fromBundle are inverses of each other, and fromBundle rejects a
 * bundle without that key.
 */
package it.evviria.proview_receivers.screens.protection

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReceiverProtectionFragmentArgs(
    val radioReceiverId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("radioReceiverId", this.radioReceiverId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiverProtectionFragmentArgs {
            bundle.classLoader = ReceiverProtectionFragmentArgs::class.java.classLoader
            val __radioReceiverId : Long
            // Checked first because getLong would return 0 for a missing key, which would then
            // pass as a real id.
            if (bundle.containsKey("radioReceiverId")) {
                __radioReceiverId = bundle.getLong("radioReceiverId")
            } else {
                throw IllegalArgumentException("Required argument \"radioReceiverId\" is missing and does not have an android:defaultValue")
            }
            return ReceiverProtectionFragmentArgs(__radioReceiverId)
        }
    }
}
