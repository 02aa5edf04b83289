/*
 * Reads consecutive radio-code memory slots from a T4 device and collects the run of slots around
 * a start slot that hold the configured code. setup stores the target and must come before
 * execute. execute scans forward from the start slot, then backward toward slot 0, calling getData
 * once per slot. Each pass ends at the first empty slot, a different code or an unrecovered error,
 * which the listener signals through a shared Breaker. stop clears the shared state, so the
 * remaining iterations send nothing.
 */
package it.evviria.connection.t4procedures.radio

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioQueryMemory
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Breaker
import it.evviria.connection.Constants
import it.evviria.connection.events.radio.responses.LimitedRadioCodesReadingResponse
import timber.log.Timber

object LimitedRadioCodesReadingProcedureObject {
    /**
     * Filled with forward matches in ascending order, then backward matches in descending order;
     * for example, start 5 with matches at 3..7 yields 5, 6, 7, 4, 3.
     */
    var results: ArrayList<RadioQueryMemoryResult>? = null
    private const val ERROR_14_RETRIES = 3
    private var t4Manager: Manager? = null
    private var address: Int? = null
    private var endpoint: Int? = null
    private var position: Int = 0
    var radioCodingType: RadioCodingType? = null
    var radioCode: RadioCode? = null
    /**
     * Counts INTERFACE_ERROR replies for the current slot; execute zeroes it before each slot.
     */
    var error14Count = 0
    var response: LimitedRadioCodesReadingResponse? = null
    private var isRunning = false
    fun setup(
        t4Manager: Manager,
        address: Int,
        endpoint: Int,
        radioCodingType: RadioCodingType,
        position: Int,
        radioCode: RadioCode
    ) {
        this.t4Manager = t4Manager
        this.address = address
        this.endpoint = endpoint
        this.radioCodingType = radioCodingType
        this.position = position
        this.radioCode = radioCode
    }

    fun execute(): LimitedRadioCodesReadingResponse? {
        isRunning = true
        response = LimitedRadioCodesReadingResponse()
        results = ArrayList()
        val breaker = Breaker()
        for (i in position until 1024) {
            if (isRunning) {
                error14Count = 0
                getData(i, breaker)
                // The flag is read as soon as getData returns, so it reflects this slot only if
                // the listener has run by then.
                if (breaker.isShouldBreak) {
                    Timber.i("stop at:$i")
                    break
                }
            }
        }
        // Without this reset, the stop that ended the forward pass would end the backward pass
        // after its first slot.
        breaker.isShouldBreak = false
        // The backward pass starts below position when the start slot was already collected.
        for (i in (if (results.isNullOrEmpty()) position else position - 1) downTo 0) {
            if (isRunning) {
                error14Count = 0
                getData(i, breaker)
                if (breaker.isShouldBreak) {
                    Timber.i("stop at:$i")
                    break
                }
            }
        }
        response?.setCodes(results)
        return response
    }

    fun stop() {
        // position and radioCode are kept, but with address and endpoint null, getData sends
        // nothing.
        t4Manager = null
        address = null
        endpoint = null
        radioCodingType = null
        error14Count = 0
        results = null
        response = null
        isRunning = false
    }

    internal fun getData(position: Int, breaker: Breaker) {
        // If either is missing, nothing is sent and the breaker is not set, so the scan walks
        // every slot without collecting anything.
        val currentAddress = address ?: return
        val currentEndpoint = endpoint ?: return
        val t4Message = T4Message.createGET(currentAddress, currentEndpoint, T4Command.RADIO_CODEINMEMORY)
        t4Message.setData(RadioQueryMemory(position))

        t4Manager?.syncMessage(
            t4Message,
            Constants.T4_TIMEOUT,
            object : T4ResponseListener {
                override fun manageResponse(list: List<T4Reply?>) {
                    for (t4Reply in list) {
                        if (t4Reply != null) {
                            val radioQueryMemoryResult = RadioQueryMemoryResult(t4Reply, radioCodingType)
                            Timber.i("code pos:$position $radioQueryMemoryResult")
                            // An empty slot or a different code ends the pass; only matching slots
                            // are stored.
                            if (radioQueryMemoryResult.isVirgin ||
                                radioQueryMemoryResult.code.code !=
                                radioCode?.code
                            ) {
                                breaker.isShouldBreak = true
                            } else {
                                results?.add(radioQueryMemoryResult)
                            }
                        }
                    }
                }

                override fun onError(t4ErrorCodes: T4ErrorCodes?, t4Error: T4Error?) {
                    Timber.e("code pos:$position $t4ErrorCodes$t4Error")
                    if (t4ErrorCodes === T4ErrorCodes.INTERFACE_ERROR) {
                        // Retries the same slot recursively: the first and second interface errors
                        // retry, and the third records the error and stops, so a slot gets at most
                        // three attempts.
                        error14Count++
                        if (error14Count < ERROR_14_RETRIES) {
                            getData(position, breaker)
                        } else {
                            response?.errorCode = t4ErrorCodes
                            breaker.isShouldBreak = true
                        }
                    } else {
                        // Any other error is recorded and ends the pass at once.
                        response?.errorCode = t4ErrorCodes
                        breaker.isShouldBreak = true
                    }
                }
            })
    }
}
