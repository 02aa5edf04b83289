/*
 * Moves the key-writing screen's navigation arguments to and from a Bundle under fixed keys. The
 * receiver id is required, and the installation location id falls back to -1.
 */
package it.evviria.proview_receivers.screens.keys.writing

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReceiverKeysWritingFragmentArgs(
    val radioReceiverId: Long,
    val installationLocationId: Long = -1 //can be noinstallationlocation
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("radioReceiverId", this.radioReceiverId)
        result.putLong("installationLocationId", this.installationLocationId)
        return result
    }

    companion object {

        @JvmStatic

        fun fromBundle(bundle: Bundle): ReceiverKeysWritingFragmentArgs {
            bundle.classLoader = ReceiverKeysWritingFragmentArgs::class.java.classLoader
            val __radioReceiverId : Long
            if (bundle.containsKey("radioReceiverId")) {
                __radioReceiverId = bundle.getLong("radioReceiverId")
            } else {
                // A missing receiver id fails here instead of taking a default, because the
                // presenter must look up a real receiver.
                throw IllegalArgumentException("Required argument \"radioReceiverId\" is missing and does not have an android:defaultValue")
            }
            // An absent location id gives -1, matching the constructor default; the presenter
            // picks RESET whenever no location is found for the id.
            val __installationLocationId : Long = if (bundle.containsKey("installationLocationId")) {
                bundle.getLong("installationLocationId")
            } else
                -1

            return ReceiverKeysWritingFragmentArgs(__radioReceiverId, __installationLocationId)
        }
    }
}
