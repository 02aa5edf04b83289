/*
 * Sends one INFO and then one SET through the injected manager, both with the same timeout. The
 * info decoded from the INFO replies is attached to the SET message. An INFO error ends the
 * procedure before any SET is sent.
 */
package it.evviria.connection.t4procedures.control_units

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.msg.info.T4Info
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.Constants
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.requests.T4SetListValueRequest
import it.evviria.connection.events.t4.responses.T4SetListValueResponse
import timber.log.Timber

/**
 * Class that represent the lifecycle of the SET of a LIST command (setting it to a value for a device).
 * It firsts sends a INFO to get the [T4Info] details and then a SET using this data.
 * See [T4SetListValueRequest].
 * */
class T4SetListValueProcedure(
    private val t4Manager: Manager
) {

    /**
     * Always returns a response that carries the request's command and value; its errorCode is
     * written only by the error callbacks of either step.
     */
    fun execute(request: T4SetListValueRequest): T4SetListValueResponse {

        var info : T4Info? = null

        var infoFailed = false

        val response = T4SetListValueResponse(request.command, request.value)

        //INFO
        T4Utils.createINFO(request.address, request.endpoint, request.command).let { infoMessage ->

            t4Manager.syncMessage(infoMessage, Constants.T4_TIMEOUT, object : T4ResponseListener {
                override fun manageResponse(list: List<T4Reply>) {

                    // Replies without data are ignored; if several carry data, the last decoded
                    // one wins, and if none do, the SET goes out with null info.
                    list.forEach {
                        if (it.data != null) {
                            info = t4Manager.decompileInfo(it)
                        }
                    }
                }

                override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {

                    Timber.d("$t4Error $t4ErrorCodes${request.command}")

                    response.errorCode = t4ErrorCodes

                    // Read right after syncMessage returns, to decide whether to continue with the
                    // SET.
                    infoFailed = true
                }
            })

            if (infoFailed) {
                return response
            }

            //SET
            var value = request.value

            T4Utils.createSET(request.address, request.endpoint, request.command).let { setMessage ->

                setMessage.info = info

                // The request value is passed through unchanged.
                setMessage.setData(value)

                // The index is applied only when the request provides one, as for array commands.
                request.index?.let { setMessage.index = it }

                t4Manager.syncMessage(setMessage, Constants.T4_TIMEOUT, object : T4ResponseListener {
                    override fun manageResponse(list: List<T4Reply>) {
                        Timber.i("%sOK", setMessage.command)
                    }

                    override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                        Timber.e("${setMessage.command}$t4ErrorCodes$t4Error")

                        // A failed SET overwrites the response's error code; a successful one
                        // leaves it unchanged.
                        response.errorCode = t4ErrorCodes
                    }
                })
            }
        }

        return response
    }
}
