package it.evviria.connection.events.t4.requests

import it.evviria.connection.events.BaseNHKBusRequest

import java.util.Date

/**
 * Event Bus request for an address/endpoint change to be sent
 *
 * Carries information about the origin [address, endpoint], the new ones and the scan related
 * [scanDate] and the corresponding [wifiInterfaceId]
 */
class AddressEndpointChangeRequest(val origin: Pair<Int, Int>, val newAddress: Int? = null, val newEndpoint: Int? = null, val wifiInterfaceId: Long, val scanDate: Date) : BaseNHKBusRequest()
