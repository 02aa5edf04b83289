/*
 * Carries the key-writing screen's navigation arguments and converts them to and from a Bundle
 * under the keys installationLocationId and modelId. Only modelId is required.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys.writing

import android.os.Bundle

import androidx.navigation.NavArgs

data class TransmitterKeysWritingFragmentArgs(
        val installationLocationId: Long = -1,
        val modelId: Int
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("installationLocationId", installationLocationId)
        result.putInt("modelId", modelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransmitterKeysWritingFragmentArgs {
            bundle.classLoader = TransmitterKeysWritingFragmentArgs::class.java.classLoader
            val __installationLocationId : Long
            if (bundle.containsKey("installationLocationId")) {
                __installationLocationId = bundle.getLong("installationLocationId")
            } else {
                // A missing installationLocationId falls back to -1, which matches the constructor
                // default.
                __installationLocationId = -1
            }
            // modelId has no default, so a bundle without it throws IllegalArgumentException here
            // instead of producing args.
            if (!bundle.containsKey("modelId")) {
                throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
            }
            return TransmitterKeysWritingFragmentArgs(__installationLocationId, bundle.getInt("modelId"))
        }
    }
}
