/*
 * Keeps the single current transmitter and its configuration for the app, updated both by callers
 * and by the hardware library's event callbacks. Each change to configuration is posted as a
 * sticky ProviewTransmitterFoundEvent that pairs it with the transmitter current at that moment.
 */
package it.evviria.proview_transmitters.utils

import it.nice.proviewlibrary.hw.Configurations
import it.nice.proviewlibrary.hw.Interfaces
import it.nice.proviewlibrary.hw.Status
import it.nice.proviewlibrary.listeners.PEEventListener
import it.nice.proviewlibrary.listeners.PWEvent
import it.nice.proviewlibrary.listeners.PWRFidEvent
import it.evviria.base_settings.BaseApplication
import it.evviria.proview_transmitters.events.ProviewTransmitterFoundEvent
import it.evviria.proview_transmitters.models.ProviewTransmitter

import java.util.HashMap

import timber.log.Timber

object ProviewTransmittersManager : PEEventListener {
    //region transmitter attributes
    var currentProviewTransmitter: ProviewTransmitter? = null
        private set

    var configuration: HashMap<Configurations, Any>? = null
        //this custom setter sends the new incoming configuration to all listeners
        private set(value) {
            val event = ProviewTransmitterFoundEvent(currentProviewTransmitter, value)
            BaseApplication.getBaseInstance().nhkEventBus.postSticky(event)
            field = value
        }
    //endregion

    //region transmitter utils
    fun updateCurrentProviewTransmitter(currentProviewTransmitter: ProviewTransmitter?) {
        // Because the configuration is cleared first, the posted event still carries the old
        // transmitter with a null configuration.
        if (currentProviewTransmitter == null) {
            configuration = null
        }
        this.currentProviewTransmitter = currentProviewTransmitter
    }
    //endregion

    override fun manageEvent(event: PWEvent): Boolean {
        Timber.i("proview event received %s", event)
        when (event) {
            is PWRFidEvent -> {
                // Assigned directly, so a not-ready status drops the transmitter but leaves
                // configuration as it was.
                currentProviewTransmitter = if (event.status == Status.ready) {
                    ProviewTransmitter(
                        Interfaces.RFID,
                        Status.ready,
                        event.id
                    )
                }else{
                    null
                }
            }

        }
        // Every event is reported as handled, whatever its type.
        return true
    }

}
