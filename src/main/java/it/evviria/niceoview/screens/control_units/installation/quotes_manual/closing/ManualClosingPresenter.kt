/*
 * Closing variant of the manual quotes presenter: it passes every constructor value unchanged to
 * ManualQuotesPresenter and only supplies the command used for the movement, so all other step
 * behaviour comes from the base class.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual.closing

import it.elretra.appoview.libraryt4.msg.T4Command
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.ManualQuotesFragment
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.ManualQuotesPresenter

class ManualClosingPresenter(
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

    override fun getActionCommand(): T4Command {
        return T4Command.CTRL_POSITION_CLOSING
    }

}
