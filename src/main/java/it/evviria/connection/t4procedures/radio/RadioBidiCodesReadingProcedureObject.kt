/*
 * Scans a radio device's bind-list memory one position at a time over T4 and collects the records
 * that are not virgin into a response. setup() stores the manager, address, endpoint and coding
 * type in this shared singleton before execute() runs. execute() loops over positions and calls
 * getData for each one. getData sends one GET, and its listener either adds a record or sets the
 * Breaker. A virgin slot, an error that is not retried, or stop() ends the loop, and stop() clears
 * every field, so setup() is needed again before another scan.
 */
package it.evviria.connection.t4procedures.radio

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Message
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.elretra.appoview.libraryt4.t4.RadioPLN2PBindListRecord
import it.elretra.appoview.libraryt4.t4.RadioQueryMemory
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Breaker
import it.evviria.connection.Constants
import it.evviria.connection.events.radio.responses.RadioBidiCodesReadingResponse

import java.util.ArrayList

import timber.log.Timber

object RadioBidiCodesReadingProcedureObject {

    private var t4Manager: Manager? = null
    private var address: Int? = null
    private var endpoint: Int? = null
    private var radioCodingType: RadioCodingType? = null
    internal var response: RadioBidiCodesReadingResponse? = null
    internal var results: ArrayList<RadioPLN2PBindListRecord>? = null
    private var isRunning = false
    /**
     * Counts INTERFACE_ERROR failures for the current position only.
     */
    internal var error14Count = 0

    private const val ERROR_14_RETRIES = 3

    fun setup(t4Manager: Manager, address: Int, endpoint: Int, radioCodingType: RadioCodingType) {
        this.t4Manager = t4Manager
        this.address = address
        this.endpoint = endpoint
        this.radioCodingType = radioCodingType
    }

    /**
     * Returns the response whose codes are the records collected before the loop ended; if stop()
     * runs mid-scan, response and results are cleared and null is returned.
     */
    fun execute(): RadioBidiCodesReadingResponse? {
        isRunning = true
        response = RadioBidiCodesReadingResponse()
        results = arrayListOf()
        val breaker = Breaker()
        // Reads the memory slots one by one until an empty slot or an error stops the scan
        for (i in 0..1023) {
            if(!isRunning){
                break
            }
            // Reset per position, so each position gets its own three attempts.
            error14Count = 0
            getData(i, breaker);
            // Read right after getData, so it sees a stop set by a listener that has already run;
            // e.g. a virgin slot at position 5 ends the scan with positions 0 to 4 read.
            if(breaker.isShouldBreak()){
                Timber.i("stop at:$i")
                break
            }
        }
        response?.codes = results
        return response
    }

    fun stop() {
        t4Manager = null
        address = null
        endpoint = null
        radioCodingType = null
        response = null
        results = null
        error14Count = 0
        isRunning = false
    }

    internal fun getData(position: Int, breaker: Breaker) {
        val message = T4Message.createGET(address ?: return, endpoint ?: return, T4Command.RADIO_PLN2P_BIND_LIST)
        message.setData(RadioQueryMemory(position))
        t4Manager?.syncMessage(message, Constants.T4_TIMEOUT, object: T4ResponseListener{
            override fun manageResponse(t4Replies: MutableList<out T4Reply>) {
                for(x in t4Replies){
                    if(x is T4Reply) {
                        val code = RadioPLN2PBindListRecord(x)
                        Timber.i("code pos:$position $code")
                        // A virgin record is not stored and stops the scan after this position.
                        if(!code.isVirgin) {
                            results?.add(code)
                        }else{
                            breaker.isShouldBreak = true
                        }
                    }
                }
            }

            override fun onError(errCode: T4ErrorCodes?, error: T4Error?) {
                Timber.e("code pos:$position $errCode$error")
                // Retries by calling getData again for the same position: failures one and two
                // retry, the third makes the count 3, which is not below 3, so the error is
                // recorded and the scan stops; at most three attempts per position.
                if(errCode == T4ErrorCodes.INTERFACE_ERROR){
                    error14Count++
                    if(error14Count < ERROR_14_RETRIES){
                        getData(position, breaker)
                    }else{
                        response?.errorCode = errCode
                        breaker.isShouldBreak = true
                    }
                }else{
                    response?.errorCode = errCode
                    breaker.isShouldBreak = true
                }
            }

        } )
    }

}
