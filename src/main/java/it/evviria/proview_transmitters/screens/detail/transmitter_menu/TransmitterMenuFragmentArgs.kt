/*
 * Carries the three navigation arguments of the transmitter menu screen and converts them to and
 * from a Bundle. toBundle stores each field under a key equal to its property name, and fromBundle
 * reads those same keys back, so the key strings in both methods must stay in step. fromBundle
 * throws IllegalArgumentException for any missing key and for a null interface string, so no field
 * ever falls back to a default.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_menu

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransmitterMenuFragmentArgs(
    val wifiInterfaceId: Long,
    val installationLocationId: Long,
    val initializedInterface: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("wifiInterfaceId", this.wifiInterfaceId)
        result.putLong("installationLocationId", this.installationLocationId)
        result.putString("initializedInterface", this.initializedInterface)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransmitterMenuFragmentArgs {
            // The bundle uses this class loader when it unparcels stored values, so it is set
            // before any value is read.
            bundle.classLoader = TransmitterMenuFragmentArgs::class.java.classLoader
            val __wifiInterfaceId : Long
            // getLong returns 0 for an absent key, so checking the key first is the only way to
            // tell a real 0 from a missing argument.
            if (bundle.containsKey("wifiInterfaceId")) {
                __wifiInterfaceId = bundle.getLong("wifiInterfaceId")
            } else {
                throw IllegalArgumentException("Required argument \"wifiInterfaceId\" is missing and does not have an android:defaultValue")
            }
            val __installationLocationId : Long
            if (bundle.containsKey("installationLocationId")) {
                __installationLocationId = bundle.getLong("installationLocationId")
            } else {
                throw IllegalArgumentException("Required argument \"installationLocationId\" is missing and does not have an android:defaultValue")
            }
            val __initializedInterface : String?
            if (bundle.containsKey("initializedInterface")) {
                __initializedInterface = bundle.getString("initializedInterface")
                // A key can be present but mapped to null, which passes containsKey, so null is
                // rejected separately.
                if (__initializedInterface == null) {
                    throw IllegalArgumentException("Argument \"initializedInterface\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"initializedInterface\" is missing and does not have an android:defaultValue")
            }
            return TransmitterMenuFragmentArgs(__wifiInterfaceId, __installationLocationId, __initializedInterface)
        }
    }
}
