/*
 * Holds connection settings for a radio receiver certificate procedure in a shared singleton whose
 * only behaviour is storing them through setup().
 */
package it.evviria.connection.t4procedures.radio

import it.elretra.appoview.libraryt4.Manager
import it.elretra.appoview.libraryt4.t4.RadioCertificate

object RadioReceiverSetCertificatesProcedure {

    private var t4manager: Manager? = null
    private var address: Int? = null
    private var endpoint: Int? = null
    private var certificates: List<RadioCertificate> ? = null

    /**
     * Overwrites any values stored by an earlier call.
     */
    fun setup(t4manager: Manager, address: Int, endpoint: Int, certificates: List<RadioCertificate> ){
        this.t4manager = t4manager
        this.address = address
        this.endpoint = endpoint
    }

}
