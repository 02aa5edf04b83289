/*
 * Carries the receiver's local id between navigation destinations as a Bundle. toBundle and
 * fromBundle must use the same key, radioReceiverId, or the value is lost on the way.
 */
package it.evviria.proview_receivers.screens.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiverSettingsFragmentArgs(val radioReceiverId: Long) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("radioReceiverId", radioReceiverId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiverSettingsFragmentArgs {
            bundle.setClassLoader(ReceiverSettingsFragmentArgs::class.java.classLoader)
            val __radioReceiverId : Long
            // Without the key it fails at once with IllegalArgumentException, because this
            // argument has no default to fall back on.
            if (bundle.containsKey("radioReceiverId")) {
                __radioReceiverId = bundle.getLong("radioReceiverId")
            } else {
                throw IllegalArgumentException("Required argument \"radioReceiverId\" is missing and does not have an android:defaultValue")
            }
            return ReceiverSettingsFragmentArgs(__radioReceiverId)
        }
    }
}
