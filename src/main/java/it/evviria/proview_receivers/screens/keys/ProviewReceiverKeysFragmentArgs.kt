/*
 * Moves the keys screen's one required argument, radioReceiverId, into and out of a Bundle under
 * the same key. fromBundle throws IllegalArgumentException when the key is absent, because the
 * argument has no default, so toBundle's key and fromBundle's key must stay the same.
 */
package it.evviria.proview_receivers.screens.keys

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProviewReceiverKeysFragmentArgs(
    val radioReceiverId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("radioReceiverId", this.radioReceiverId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProviewReceiverKeysFragmentArgs {
            bundle.classLoader = ProviewReceiverKeysFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("radioReceiverId")) {
                val radioReceiverId: Long = bundle.getLong("radioReceiverId")
                ProviewReceiverKeysFragmentArgs(radioReceiverId)
            } else {
                throw IllegalArgumentException("Required argument \"radioReceiverId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
