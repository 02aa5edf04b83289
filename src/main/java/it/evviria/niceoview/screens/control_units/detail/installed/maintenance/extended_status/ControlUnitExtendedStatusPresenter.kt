/*
 * Requests the automation status of one control unit and passes its extended flags to the view.
 * Each registerEvents call subscribes to the NHK event bus before sending a new status request, so
 * the T4AutomationStatusResponse is caught on the main thread.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.extended_status

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.T4AutomationStatusResponse
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.NiceApp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ControlUnitExtendedStatusPresenter(
    view: ControlUnitExtendedStatusFragment,
    controlUnitId: Long
) : BasePresenter(view), ControlUnitExtendedStatusContract.Presenter {

    private val view: ControlUnitExtendedStatusContract.View = view
    private val controlUnit: ControlUnit = ControlUnit.getByLocalId(controlUnitId)!!

    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
        NHKCommandHandler.sendT4StatusRequest(controlUnit.address, controlUnit.endpoint)
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutomationStatusReceived(event: T4AutomationStatusResponse) {
        // Only error-free replies whose state is present and marked extended update the view. A
        // null state fails the == true test, and in that case the labels keep their layout text.
        if (!event.hasError() && event.state?.isExtended == true) {
            view.showSearchDevicesCompleted(event.state.isSearchDevices)
            view.showSearchPositionCompleted(event.state.isSearchPositions)
            view.showFirstManeuversCompleted(event.state.isFirstManeuvers)
            view.showNoErrorsInEEPromStatus(event.state.isNoErrorsInEEProm)
            view.showNoProgrammingStatus(event.state.isNoProgramming)
        }
    }

}
