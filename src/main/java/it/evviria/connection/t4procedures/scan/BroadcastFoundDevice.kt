/*
 * Holds one device found by a broadcast scan, identified by its T4 source, Wi-Fi interface id and
 * serial number. The fields declared in the body are filled in after construction and are left out
 * of equals, hashCode and toString.
 */
package it.evviria.connection.t4procedures.scan

import it.elretra.appoview.libraryt4.msg.T4Source
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver

data class BroadcastFoundDevice(
        val source: T4Source,
        val wifiInterfaceId: Long,
        val serialNo: String?,
        val profile: Int? = null,
) {
    var controlUnit: ControlUnit? = null
    var radioReceiver: RadioReceiver? = null
    /**
     * Each device gets its own ControlUnitData, with all three fields null until they are set.
     */
    var controlUnitData = ControlUnitData()

    data class ControlUnitData(
            var productScanName: String? = null,
            var fwVersion: String? = null,
            var hwVersion: String? = null,
    )
}
