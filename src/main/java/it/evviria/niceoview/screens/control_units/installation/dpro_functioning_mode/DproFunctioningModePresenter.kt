/*
 * Reads the current functioning mode of one control unit over the event bus and writes a newly
 * selected mode back to it. registerEvents subscribes before sending the info request, so the
 * reply cannot arrive unobserved. onCommandInfoReceived turns that reply into the view's radio
 * group. changeFunctioningMode is the reverse path and is called from the fragment's radio
 * listener.
 */
package it.evviria.niceoview.screens.control_units.installation.dpro_functioning_mode

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.requests.T4SetListValueRequest
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.control_units.ControlUnitMenuCommand
import it.evviria.niceoview.NiceApp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DproFunctioningModePresenter(
    fragment: DproFunctioningModeFragment,
    controlUnitId: Long
) : BasePresenter(fragment), DproFunctioningModeContract.Presenter {

    private val view: DproFunctioningModeContract.View = fragment
    /**
     * Non-null asserted, so an id with no stored control unit throws here.
     */
    private val controlUnit = ControlUnit.getByLocalId(controlUnitId)!!

    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
        view.showProgress()
        NHKCommandHandler.sendT4CommandInfoRequest(
            controlUnit.address,
            controlUnit.endpoint,
            T4Command.CTRL_FUNCTION_MODE
        )
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    override fun changeFunctioningMode(readedValue: ReadedValue, selectedValue: ListValues) {
        // The request reuses the data format of the value read earlier and the menu command stored
        // for this control unit under the CTRL_FUNCTION_MODE name. No progress is shown and no
        // reply is handled here.
        NHKCommandHandler.setListValue(
            T4SetListValueRequest.Builder(controlUnit.address, controlUnit.endpoint)
                .withDataFormat(readedValue.dataFormat)
                .withCommand(
                    ControlUnitMenuCommand.getMenuCommand(
                        controlUnit.localId,
                        T4Command.CTRL_FUNCTION_MODE.name
                    )
                )
                .withValue(selectedValue)
                .build()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommandInfoReceived(response: T4CommandInfoEventResponse) {
        // Progress is hidden for every command-info response, including errors and replies to
        // other commands. Only an error-free CTRL_FUNCTION_MODE reply fills the radio group.
        view.hideProgress()
        if (!response.hasError()) {
            if (response.t4Command == T4Command.CTRL_FUNCTION_MODE) {
                view.showFunctioningModes(response, ReadedValue(response, NiceApp.getInstance()))
            }
        }
    }
}
