package it.evviria.connection.events.t4.responses

import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry

/**
 * Event Bus response carrying the missing info of a device:
 * automation type, transform ratio, versions and menu.
 */
class T4MissingInfoResponse : T4BaseResponse() {
    /**
     * Every field starts null and is assigned after construction, so readers must handle any
     * missing.
     */
    var automationType: String? = null
    var transformRatio: Long? = null
    var fwVersion: String? = null
    var hwVersion: String? = null
    var boardVersion: String? = null
    var menu: List<T4MenuEntry>? = null
}
