/*
 * Starts the main activity, which is looked up by class name at runtime. It clears the activities
 * stacked above that activity and, when a destination is given, passes it under the "DESTINATION"
 * extra.
 */
package it.evviria.commons

import android.content.Context
import android.content.Intent

object Navigator {

    enum class MainActivityDestination {
        DEVICES,
        DEVICES_CONTROL_UNITS,
        DEVICES_TRANSMITTERS,
        DEVICES_RADIO_RECEIVERS,
        NFC,
        WIFI,
        MANUALS
    }

    fun goToMainActivity(context: Context, destination: MainActivityDestination?) {
        val clazz = Class.forName("it.evviria.niceoview.MainActivity")
        val intent = Intent(context, clazz)
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing main activity and finishes everything
        // above it, so it does not push a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        destination?.let { intent.putExtra("DESTINATION", it) }
        context.startActivity(intent)
    }
}
