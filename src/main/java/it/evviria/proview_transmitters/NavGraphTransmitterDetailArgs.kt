/*
 * Carries one required string argument for a navigation destination. toBundle writes it under the
 * key "initializedInterface", and fromBundle reads it back from the same key.
 */
package it.evviria.proview_transmitters

import android.os.Bundle
import androidx.navigation.NavArgs

data class NavGraphTransmitterDetailArgs(
    val initializedInterface: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("initializedInterface", this.initializedInterface)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavGraphTransmitterDetailArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = NavGraphTransmitterDetailArgs::class.java.classLoader
            val __initializedInterface : String?
            if (bundle.containsKey("initializedInterface")) {
                __initializedInterface = bundle.getString("initializedInterface")
                if (__initializedInterface == null) {
                    throw IllegalArgumentException("Argument \"initializedInterface\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"initializedInterface\" is missing and does not have an android:defaultValue")
            }
            return NavGraphTransmitterDetailArgs(__initializedInterface)
        }
    }
}
