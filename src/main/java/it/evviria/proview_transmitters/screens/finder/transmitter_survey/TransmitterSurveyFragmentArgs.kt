/*
 * Wraps the survey screen's single required Long argument. toBundle stores it under
 * "wifiInterfaceId" and fromBundle reads it back from that key, so both sides must use the same
 * string.
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_survey

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransmitterSurveyFragmentArgs(
    val wifiInterfaceId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("wifiInterfaceId", this.wifiInterfaceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransmitterSurveyFragmentArgs {
            bundle.classLoader = TransmitterSurveyFragmentArgs::class.java.classLoader
            val __wifiInterfaceId : Long
            if (bundle.containsKey("wifiInterfaceId")) {
                __wifiInterfaceId = bundle.getLong("wifiInterfaceId")
            } else {
                // A bundle without the key is rejected rather than given a default value.
                throw IllegalArgumentException("Required argument \"wifiInterfaceId\" is missing and does not have an android:defaultValue")
            }
            return TransmitterSurveyFragmentArgs(__wifiInterfaceId)
        }
    }
}
