/*
 * Changes the address, and optionally the endpoint, of one device over T4 by sending SET messages
 * through the manager. Results go into a single AddressEndpointChangeResponse. start picks a path
 * from which new values the request carries. startSimple sets the address and then the endpoint.
 * startWithResolution first checks stored control units and radio receivers for a clash at the
 * target address. On a clash it moves the device to a free endpoint before readdressing. Each SET
 * writes its success or error code into the shared response, and later steps read it back to
 * decide whether to go on.
 */
package it.evviria.connection.t4procedures

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command.STD_ADDRESS
import it.elretra.appoview.libraryt4.msg.T4Command.STD_ENDPOINT
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Constants
import it.evviria.connection.events.t4.requests.AddressEndpointChangeRequest
import it.evviria.connection.events.t4.responses.AddressEndpointChangeResponse
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import kotlin.math.max

import timber.log.Timber

/**
 * One instance serves one request, since response collects results from every SET the procedure
 * sends.
 */
class T4AddressEndpointChangeProcedure(private val t4Manager: Manager, private val request: AddressEndpointChangeRequest) {

    private val response = AddressEndpointChangeResponse()
    /**
     * Throws a NullPointerException at construction if either half of origin is null.
     */
    private val originalAddress = request.origin.first?.toInt()!!
    private val originalEndpoint = request.origin.second?.toInt()!!
    private val date = request.scanDate
    private val wifiInterfaceId = request.wifiInterfaceId

    fun start(): AddressEndpointChangeResponse? {

        val newAddress = request.newAddress
        val newEndpoint = request.newEndpoint

        // A request with only an endpoint falls to the else branch, which sends nothing and
        // returns the response untouched.
        when {
            newAddress != null && newEndpoint != null -> startSimple(newAddress, newEndpoint)
            newAddress != null -> startWithResolution(newAddress)
            else -> Timber.i("requested an addressing change with both address and endpoint null!")
        }

        return response
    }

    /**
     * This method works in two versions:
     * 1) with endpoint change
     * 2) without endpoint change
     *
     * It starts with the second and, if any conflict is detected, tries a workaround involving
     * the endpoint modification.
     *
     * So if this method finds a free endpoint, it is set first. Then it tries to set the new address.
     */
    private fun startWithResolution(targetAddress: Int) {
        // There is a clash if either lookup returns anything for the target address at the
        // device's current endpoint, for this scan date and interface.
        val conflictedCUs = ControlUnit.checkPossibleConflicts(date, wifiInterfaceId, targetAddress, originalEndpoint)
        val conflictedRadios = RadioReceiver.checkPossibleConflicts(date, wifiInterfaceId, targetAddress, originalEndpoint)
        if (conflictedCUs.isEmpty() && conflictedRadios.isEmpty()) {
            setAddress(originalAddress, originalEndpoint, targetAddress)
        }
        else {
            val safeEndpoint = findSafeEndpoint(targetAddress, originalAddress)
            // If no free endpoint is found, nothing is sent and the response records no change.
            if (safeEndpoint != null) {
                setEndpoint(originalAddress, originalEndpoint, safeEndpoint)
                // The device now answers on safeEndpoint, so the address SET must go there rather
                // than to originalEndpoint.
                if (!response.hasError()) setAddress(originalAddress, safeEndpoint, targetAddress)
            }
        }
    }

    /**
     * Simply sends two requests
     * - set address
     * - set endpoint
     */
    private fun startSimple(targetAddress: Int, targetEndpoint: Int) {
        setAddress(originalAddress, originalEndpoint, targetAddress)
        // The device is addressed by targetAddress, so this is sent only once the address change
        // above has taken effect.
        if (!response.hasError() && response.updatedAddress == targetAddress) setEndpoint(targetAddress, originalEndpoint, targetEndpoint)
    }

    private fun findSafeEndpoint(targetAddress: Int, originalAddress: Int): Int? {
        val cu = ControlUnit.findFirstFreeEndpointForRadioAssociation(date, wifiInterfaceId, originalAddress, targetAddress)
        val radio = RadioReceiver.findFirstFreeEndpointForRadioAssociation(date, wifiInterfaceId, originalAddress, targetAddress)
        return when {
            // When both tables report a free endpoint the larger is used; for example, 5 and 7
            // give 7.
            cu?.freeEndpoint != null && radio?.freeEndpoint != null -> max(cu.freeEndpoint!!, radio.freeEndpoint!!)
            cu?.freeEndpoint != null -> cu.freeEndpoint
            radio?.freeEndpoint != null -> radio.freeEndpoint
            else -> null
        }
    }

    private fun setAddress(currentAddress: Int, currentEndpoint: Int, targetAddress: Int) {
        // The message is sent to the device's current address and endpoint, and the new address
        // travels as its data.
        val setMessage = T4Message.createSET(currentAddress, currentEndpoint, STD_ADDRESS)
        setMessage.info = STD_ADDRESS.info
        setMessage.data = T4Message.longToShortArray(targetAddress.toLong(), 1)
        // Callers read response right after this call returns, so they rely on the listener having
        // run by then.
        t4Manager.syncMessage(setMessage, Constants.T4_TIMEOUT, object: T4ResponseListener {

            // Any reply counts as success; the reply contents are not inspected.
            override fun manageResponse(replies: List<T4Reply>) { response.updatedAddress = targetAddress }
            // Only the latest error code is kept, so a later failure overwrites an earlier one.
            override fun onError(errorCode: T4ErrorCodes, error: T4Error) { response.errorCode = errorCode }
        })
    }

    private fun setEndpoint(currentAddress: Int, currentEndpoint: Int, targetEndpoint: Int) {
        val setMessage = T4Message.createSET(currentAddress, currentEndpoint, STD_ENDPOINT)
        setMessage.info = STD_ENDPOINT.info
        setMessage.data = T4Message.longToShortArray(targetEndpoint.toLong(), 1)
        t4Manager.syncMessage(setMessage, Constants.T4_TIMEOUT, object: T4ResponseListener {

            override fun manageResponse(replies: List<T4Reply>) { response.updatedEndpoint = targetEndpoint }
            override fun onError(errorCode: T4ErrorCodes, error: T4Error) { response.errorCode = errorCode }
        })
    }
}
