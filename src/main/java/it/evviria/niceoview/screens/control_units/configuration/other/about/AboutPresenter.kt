/*
 * Loads, shows and writes one configuration value of a stored control unit over the T4 connection.
 * start sets the title, then either shows the unit's stored address and endpoint or, by reading
 * the data property, sends an info request for the section's command. The reply comes back as an
 * event on the app's event bus, and buildView picks the widget by section type. Edits from the
 * fragment go out through NHKCommandHandler; on a successful reply the new value is saved to the
 * unit and the activity result is set. Replies reach this object only while it is registered on
 * the bus.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.about

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.responses.AddressEndpointChangeResponse
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.json_views.configuration.AboutSection
import it.evviria.json_views.configuration.AboutSection.AboutType
import it.evviria.json_views.extensions.labelOrEmpty
import it.evviria.niceoview.NiceApp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AboutPresenter(
    internal val view: AboutFragment,
    private val section: AboutSection,
    controlUnitId: Long
) : BasePresenter(view) {
    /**
     * Looked up once at construction, so a missing unit throws here.
     */
    val controlUnit: ControlUnit = ControlUnit.getByLocalId(controlUnitId)!!

    override fun start() {
        super.start()
        view.setTitle(
            section.title.labelOrEmpty(),
            section.info.labelOrEmpty()
        )
        if (section.type == AboutType.TYPE_ADDRESSING) {
            view.buildAddressingView(
                controlUnit.address,
                controlUnit.endpoint
            )
        } else {
            // Reading this property is what sends the request; its value is only Unit.
            data
        }
    }

    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    /**
     * currentGroups is the list the index view holds, so updating it keeps the widget and the
     * saved groups string in step.
     */
    fun setIndex(currentGroups: MutableList<Long>, index: Int, newValue: Long, valueSize: Int) {
        // Throws when the section has no command or when its name matches no T4Command constant.
        val command = T4Command.valueOf(section.command!!)
        NHKCommandHandler.setIndexedRange(
            controlUnit.address, controlUnit.endpoint,
            command, index, newValue, valueSize, object : T4ResponseListener {
                override fun manageResponse(t4ReplyBody: List<T4Reply>) {
                    // Only a multicast address write is stored locally; replies to other indexed
                    // commands change nothing here.
                    if (command == T4Command.STD_MULTICAST_ADDRESS) {
                        // For example, groups [1, 2, 3] with index 1 and newValue 9 become [1, 9,
                        // 3] before being turned into the stored string.
                        currentGroups[index] = newValue
                        controlUnit.groups = T4Utils.longListToString(currentGroups)
                        controlUnit.save()
                        view.updateHeaders()
                    }
                }

                override fun onError(errorCode: T4ErrorCodes, error: T4Error) {}
            }
        )
    }

    fun setStringValue(stringValue: String) {
        val command = T4Command.valueOf(section.command!!)
        // Only the description command is sent; any other command leaves the value unsent and
        // gives no reply.
        if (command == T4Command.STD_DESCRIPTION) {
            NHKCommandHandler.setStringValue(
                controlUnit.address, controlUnit.endpoint, command,
                stringValue, command.info.size, object : T4ResponseListener {
                    override fun manageResponse(t4ReplyBody: List<T4Reply>) {
                        if (command == T4Command.STD_DESCRIPTION) {
                            controlUnit.name = stringValue
                            controlUnit.save()

                            view.updateHeaders()
                        }
                    }

                    // The field already shows the new text, so a refused change reads the
                    // stored value again and the field is rebuilt with it.
                    override fun onError(errorCode: T4ErrorCodes, error: T4Error) {
                        data
                    }
                }
            )
        }
    }

    fun onAddressingClick() {
        // Candidates are the units and radios seen in the same scan on the same wifi interface;
        // the non-null assertions throw if the unit was never scanned or has no interface.
        val busNodes = ControlUnit.findControlUnitsInT4Bus(
            controlUnit.lastScanDate!!,
            controlUnit.wifiInterface!!.localId
        )

        val radios = RadioReceiver.findRadiosInT4Bus(
            controlUnit.lastScanDate!!,
            controlUnit.wifiInterface!!.localId
        )

        // Units come first, then radios, each shown by its toString text.
        val items = mutableListOf<String>().also {
            it += busNodes.map { busNode ->
                busNode.toString()
            }
            it += radios.map { radio ->
                radio.toString()
            }
        }

        view.openAddressingSelectionDialog(
            controlUnit.address, controlUnit.endpoint, items
        )
    }

    fun onAddressingChanged(address: Int, endpoint: Int) {
        // No result is returned here; it arrives later as an AddressEndpointChangeResponse, which
        // onAddressingChangedResponse handles.
        NHKCommandHandler.changeAddressEndpointResolvingConflicts(
            Pair(controlUnit.address, controlUnit.endpoint),
            address, endpoint, controlUnit.wifiInterface!!.localId, controlUnit.lastScanDate
        )
    }

    /**
     * MAIN delivery lets the handler touch views. Any info response posted on the bus is handled
     * here; it is not matched against this section's command or unit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4CommandInfoResponse(eventResponse: T4CommandInfoEventResponse) {
        buildView(eventResponse)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressingChangedResponse(eventResponse: AddressEndpointChangeResponse) {
        // A reply with an error leaves unit and view unchanged. A null field keeps the old value:
        // updatedAddress 7 with a null updatedEndpoint gives address 7 and the previous endpoint.
        if (!eventResponse.hasError()) {
            eventResponse.updatedAddress?.also {
                controlUnit.address = it
            }

            eventResponse.updatedEndpoint?.also {
                controlUnit.endpoint = it
            }

            controlUnit.save()

            view.buildAddressingView(
                controlUnit.address,
                controlUnit.endpoint
            )
        }
    }

    private val data: Unit
        get() {
            // With no command in the section nothing is sent, so no build method ever runs.
            section.command?.also {
                NHKCommandHandler.sendT4CommandInfoRequest(
                    controlUnit.address,
                    controlUnit.endpoint,
                    T4Command.valueOf(it)
                )
            }
        }

    private fun buildView(eventResponse: T4CommandInfoEventResponse) {
        // Only group and name sections build a widget; a reply for any other type is ignored.
        when (section.type) {
            AboutType.TYPE_GROUP -> {
                val title = section.title.toString()
                view.buildIndexView(title, eventResponse)
            }
            AboutType.TYPE_NAME -> {
                val title = section.title.toString()
                view.buildStringView(title, eventResponse)
            }
            else -> {}
        }
    }
}
