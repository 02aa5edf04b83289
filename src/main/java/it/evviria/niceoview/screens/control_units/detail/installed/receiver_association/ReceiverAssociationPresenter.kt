/*
 * Drives receiver pairing for one control unit. On start it loads the receivers found in the
 * unit's last scan on its Wi-Fi interface and hands them to the view. A confirmed choice is stored
 * in selectedReceiver, and an address and endpoint change command is sent. The answer arrives
 * later as an AddressEndpointChangeResponse on the app's event bus and is delivered only while the
 * presenter is registered there. On success the receiver is updated, saved and linked to the
 * control unit before the screen closes.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.receiver_association

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.AddressEndpointChangeResponse
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.niceoview.NiceApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiverAssociationPresenter(fragment: ReceiverAssociationFragment,
                                   controlUnitId: Long) : BasePresenter(fragment), ReceiverAssociationContract.Presenter {

    private val view: ReceiverAssociationContract.View = fragment
    /**
     * Throws at construction if no control unit exists for the given local id.
     */
    private val controlUnit: ControlUnit = ControlUnit.getByLocalId(controlUnitId)!!
    /**
     * Set just before the command is sent and read when its response arrives, which ties the
     * asynchronous reply to the receiver the user confirmed.
     */
    private var selectedReceiver: RadioReceiver? = null

    override fun start() {
        super.start()

        val lastScanDate = controlUnit.lastScanDate

        // A unit that was never scanned has no receivers to offer, so the view gets an empty list;
        // otherwise wifiInterface must be non-null or this throws.
        val availableReceivers = if (lastScanDate != null) {
            RadioReceiver.getFromScanDateAndWifiInterface(lastScanDate, controlUnit.wifiInterface!!.localId)
        } else {
            listOf()
        }

        view.showAvailableReceivers(availableReceivers)
    }

    override fun registerEvents() {
        NiceApp.getBaseInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        NiceApp.getBaseInstance().nhkEventBus.unregister(this)
    }

    override fun onInterfaceSelected(radioReceiver: RadioReceiver) {
        view.showAssociationConfirmDialog(radioReceiver)
    }

    override fun onAssociationConfirm(radioReceiver: RadioReceiver) {
        changeRadioAddresses(radioReceiver)
    }

    /**
     * MAIN thread mode lets the handler update the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetResponse(response: AddressEndpointChangeResponse) {
        if (!response.hasError()) {
            selectedReceiver?.let {
                // Null fields in the response keep the stored value; for example, an updated
                // address with a null endpoint changes only the address.
                it.address = response.updatedAddress ?: it.address
                it.endpoint = response.updatedEndpoint ?: it.endpoint
                it.localInstallationLocation = controlUnit.localInstallationLocation
                it.save()
                // The receiver is saved before it is attached to the control unit, which is then
                // saved with the new link.
                controlUnit.localRadioReceiver = it
                controlUnit.save()
            }

            view.close()
        } else {
            view.showError()
        }
    }

    private fun changeRadioAddresses(radioReceiver: RadioReceiver) {

        selectedReceiver = radioReceiver

        val lastScanDate = controlUnit.lastScanDate

        // Without a scan date no command is sent and the view stays as it is.
        if (lastScanDate != null) {
            view.showWaiting()
            // Sends the receiver's current address and endpoint pair together with the control
            // unit's address, its Wi-Fi interface id and the scan date; the result comes back
            // through onSetResponse.
            NHKCommandHandler.changeAddressEndpointResolvingConflicts(
                Pair(radioReceiver.address, radioReceiver.endpoint),
                controlUnit.address,
                null,
                controlUnit.wifiInterface!!.localId,
                lastScanDate)
        }
    }
}
