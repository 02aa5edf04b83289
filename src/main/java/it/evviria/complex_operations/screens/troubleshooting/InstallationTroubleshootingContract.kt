/*
 * Defines the calls between the troubleshooting presenter and its view: the presenter pushes FAQs
 * and reset visibility, the view forwards reset clicks.
 */
package it.evviria.complex_operations.screens.troubleshooting

import it.evviria.data.tables.faq.ControlUnitFaqQuestion

interface InstallationTroubleshootingContract {
    interface View {
        fun openControlUnitResetPage(controlUnitId: Long)
        fun updateTroubleshootingOptions(faqs: List<ControlUnitFaqQuestion>)
        fun showReset(show: Boolean)
    }

    interface Presenter {
        fun onResetClick()
    }
}
