/*
 * Base presenter for installation step screens. It loads the control unit once, when it is built,
 * and shares it with subclasses as controlUnit. On start it passes the unit's device type to the
 * fragment. Requests for fix instructions open the fragment's troubleshooting page. Both event
 * buses are joined in registerEvents and left in unregisterEvents, so subclass handlers get events
 * only between those calls.
 */
package it.evviria.niceoview.screens.control_units.installation.install_step

import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.screens.control_units.installation.QuotesContract

/**
 * Global presenter for all InstallStepFragments
 * @param controlUnitId local id of current Control Unit
 * @param view current InstallStepFragment
 * @param screen - [StepScreen]
 */
abstract class InstallStepPresenter(controlUnitId: Long, private val view: InstallStepFragment<*>, private val screen: StepScreen, private val isFirstSetup: Boolean) : BasePresenter(view), QuotesContract {

    /**
     * Resolved at construction, so an unknown local id throws a NullPointerException here, before
     * the step shows anything.
     */
    protected val controlUnit: ControlUnit = ControlUnit.getByLocalId(controlUnitId)!!

    override fun start() {
        super.start()
        // A null or blank type sends null; any other stored text must match a ListDevice constant
        // exactly, or valueOf throws IllegalArgumentException.
        view.updateViews(if (controlUnit.type != null && !controlUnit.type.isNullOrBlank()) ListDevice.valueOf(controlUnit.type!!) else null)
    }

    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
        NiceApp.getInstance().uiEventBus.register(this)
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
        NiceApp.getInstance().uiEventBus.unregister(this)
    }

    override fun showFixInstructions(isError: Boolean) {
        // The isError flag is not read, so every call opens troubleshooting for this control unit.
        view.showTroubleshooting(controlUnit.localId)
    }
}
