/*
 * Event carrying a found transmitter and its configuration map keyed by Configurations. Either
 * value may be null.
 */
package it.evviria.proview_transmitters.events

import it.nice.proviewlibrary.hw.Configurations
import it.evviria.proview_transmitters.models.ProviewTransmitter
import java.util.HashMap

class ProviewTransmitterFoundEvent(val currentProviewTransmitter: ProviewTransmitter?,
                                   val configuration: HashMap<Configurations, Any>?)
