/*
 * Carries the single required receiverId navigation argument and converts it to and from a Bundle
 * under the key "receiverId". fromBundle rejects a bundle without that key, because no default
 * value exists.
 */
package it.evviria.proview_receivers.screens.certificates

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReceiverCertificatesFragmentArgs(
    val receiverId: Long
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("receiverId", this.receiverId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiverCertificatesFragmentArgs {
            bundle.classLoader = ReceiverCertificatesFragmentArgs::class.java.classLoader
            val __receiverId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, and that
            // would look the same as a real id of 0.
            if (bundle.containsKey("receiverId")) {
                __receiverId = bundle.getLong("receiverId")
            } else {
                throw IllegalArgumentException("Required argument \"receiverId\" is missing and does not have an android:defaultValue")
            }
            return ReceiverCertificatesFragmentArgs(__receiverId)
        }
    }
}
