/*
 * Shows the details of one receiver and lets the user change its description and its T4 bus
 * address and endpoint. The receiver is either a stored RadioReceiver, found by local id, or a
 * ProviewDevice read from the ProView cache, and start fills the view from whichever is present. A
 * description change sends a T4 string command, and only a successful reply saves the new name
 * locally. An address change is sent through NHKCommandHandler, and the result comes back on the
 * NHK event bus, so registerEvents must have run for onAddressingChangedResponse to apply it.
 */
package it.evviria.proview_receivers.screens.info

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.nice.proviewlibrary.hw.Configurations
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.AddressEndpointChangeResponse
import it.evviria.connection.helpers.radio_receivers.ProviewReceiverCacheManager
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.querymodels.T4BusAddressingQuery
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.data.utils.ReceiverType
import it.evviria.data.utils.getRadioCodingTypeDisplayString
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ReceiverInfoPresenter(fragment: ReceiverInfoFragment,
                            radioReceiverId: Long?,
                            private val proviewReceiver: ProviewDevice?) : BasePresenter(fragment), ReceiverInfoContract.Presenter {

    private val view: ReceiverInfoContract.View = fragment
    /**
     * A null id is looked up as -1, and start falls back to proviewReceiver when this lookup gives
     * null.
     */
    private val radioReceiver: RadioReceiver? = RadioReceiver.getByLocalId(radioReceiverId ?: -1)
    private val cacheManager: RadioReceiverCacheManager = RadioReceiverCacheManager.getInstance()

    override fun start() {
        super.start()
        // The stored receiver is checked first, so if both sources are present only the radio
        // receiver is shown.
        if (radioReceiver != null) {
            view.setAddressing(radioReceiver.address, radioReceiver.endpoint)
            // OXI_LORA receivers always show "LoRa"; other receivers show their coding type
            // formatted according to isBidi, or an empty string when codingType is null.
            view.setCodeTypeText(
                if (radioReceiver?.radioType == ReceiverType.OXI_LORA) {
                    "LoRa"
                } else {
                    radioReceiver?.codingType?.let { it.getRadioCodingTypeDisplayString(radioReceiver!!.isBidi) }
                        ?: ""
                }
            )
            view.setFirmwareVersionText(radioReceiver?.fwVersion ?: "")
            view.setHardwareVersionText(radioReceiver?.hwVersion ?: "")
            view.setSerialNumberText(radioReceiver?.serial ?: "")
            view.setDescriptionText(radioReceiver?.name ?: "-")
            // The alias is set only for bidirectional receivers.
            if (radioReceiver!!.isBidi) {
                view.setAlias(radioReceiver.alias)
            }
        } else if (proviewReceiver != null) {
            // The ProView branch needs the ProView interface and configurations to be cached
            // already, because the !! operators throw when either is null.
            view.setModelText(proviewReceiver.interfaceType.name)
            view.setCodeTypeText(ProviewReceiverCacheManager.getProViewInterface()!!.encoding.name)
            view.setFirmwareVersionText(ProviewReceiverCacheManager.getConfigurations()!![Configurations.FW_VERSION] as String)
        }
    }

    /**
     * Without this registration, address change responses never reach onAddressingChangedResponse.
     */
    override fun registerEvents() {
        BaseApplication.getBaseInstance().getNhkEventBus().register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this)
    }

    override fun onAddressingClick() {
        radioReceiver?.let {
            // Requires lastScanDate and wifiInterface to be non-null. Control units and radios
            // found on the same bus for the same scan and interface are turned into strings and
            // passed to the dialog with the current address and endpoint.
            val controlUnitList = ControlUnit.findControlUnitsInT4Bus(it.lastScanDate!!, it.wifiInterface?.localId!!)
            val receiverList: List<T4BusAddressingQuery> = RadioReceiver.findRadiosInT4Bus(it.lastScanDate!!, it.wifiInterface!!.localId)
            val usedAddresses: MutableList<String> = java.util.ArrayList()
            usedAddresses.addAll(controlUnitList.map { it.toString() })
            usedAddresses.addAll(receiverList.map { it.toString() })
            view.openAddressingSelectionDialog(it.address, it.endpoint, usedAddresses)
        }
    }

    override fun updateDescription(description: String) {
        setStringValue(description)
    }

    /**
     * The old address and endpoint pair is sent along with the new values. The local receiver is
     * changed only later, when the event bus response arrives.
     */
    override fun onAddressingChanged(address: Int, endpoint: Int) {
        radioReceiver?.let {
            NHKCommandHandler.changeAddressEndpointResolvingConflicts(
                Pair(it.address, it.endpoint), address, endpoint,
                it.wifiInterface!!.localId,
                it.lastScanDate
            )
        }
    }

    /**
     * Must match the length passed in setStringValue: 9 characters for OXIR10, otherwise the size
     * of STD_RADIO_DESCRIPTION.
     */
    override val descriptionMaxLength: Int get() {
        return if (radioReceiver?.radioType == ReceiverType.OXIR10) 9
        else T4Command.STD_RADIO_DESCRIPTION.info.size
    }


    /******************************
     * T4-COMMANDS
     ******************************/

    private fun setStringValue(stringValue: String) {
        radioReceiver?.let {
            // OXIR10 receivers use STD_DESCRIPTION with a 9-character limit; every other type uses
            // STD_RADIO_DESCRIPTION with its own size.
            NHKCommandHandler.setStringValue(it.address, it.endpoint,
                if (it.radioType == ReceiverType.OXIR10) T4Command.STD_DESCRIPTION else T4Command.STD_RADIO_DESCRIPTION,
                stringValue,
                if (it.radioType == ReceiverType.OXIR10) 9 else T4Command.STD_RADIO_DESCRIPTION.info.size,
                object : T4ResponseListener {

                    // Only a reply updates the local name, saves it and flags receivers for
                    // reload. An error is just logged, and the stored name stays unchanged.
                    override fun manageResponse(list: MutableList<out T4Reply>) {
                        radioReceiver?.name = stringValue
                        radioReceiver?.save()
                        PersistentPreferences.receiverNeedsReload = true
                    }

                    override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                        Timber.e(t4ErrorCodes.name + " || " + t4Error.code)
                    }
                })
        }
    }


    /******************************
     * RESPONSES
     ******************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressingChangedResponse(response: AddressEndpointChangeResponse) {
        // Error responses are ignored. Address and endpoint are each updated only when present, so
        // a response with updatedAddress 5 and no endpoint changes just the address to 5.
        if (!response.hasError()) {
            radioReceiver?.let {
                response.updatedAddress?.let { updatedAddress ->
                    it.address = updatedAddress
                }
                response.updatedEndpoint?.let { updatedEndpoint ->
                    it.endpoint = updatedEndpoint
                }
                it.save()
                PersistentPreferences.receiverNeedsReload = true
                view.setAddressing(it.address, it.endpoint)
            }
        }
    }
}
