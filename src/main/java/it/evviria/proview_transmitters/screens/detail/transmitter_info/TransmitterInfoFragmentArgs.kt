/*
 * Converts the single required integer navigation argument modelId between this typed form and a
 * Bundle, using the key "modelId" in both directions.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_info

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransmitterInfoFragmentArgs(
    val modelId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("modelId", this.modelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransmitterInfoFragmentArgs {
            bundle.classLoader = TransmitterInfoFragmentArgs::class.java.classLoader
            val __modelId : Int
            // The key is checked first because getInt would silently return 0 for a missing key,
            // and a missing key must throw instead.
            if (bundle.containsKey("modelId")) {
                __modelId = bundle.getInt("modelId")
            } else {
                throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
            }
            return TransmitterInfoFragmentArgs(__modelId)
        }
    }
}
