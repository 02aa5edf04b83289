/*
 * Opening variant of ManualQuotesPresenter: it forwards its constructor values to the base class
 * unchanged and overrides only the action command, returning the opening position command where
 * the closing presenter returns the closing one.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual.opening

import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.ManualQuotesFragment
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.ManualQuotesPresenter

class ManualOpeningPresenter(
    view: ManualQuotesFragment,
    controlUnitId: Long,
    screen: StepScreen,
    isFirstSetup: Boolean,
    disableExtendedStatusCheck: Boolean
) : ManualQuotesPresenter(
    view,
    controlUnitId,
    screen,
    isFirstSetup,
    disableExtendedStatusCheck
) {

    override fun getActionCommand() = T4Command.CTRL_POSITION_OPENING

}
