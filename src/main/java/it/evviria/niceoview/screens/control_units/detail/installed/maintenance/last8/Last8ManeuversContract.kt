/*
 * Contract for the last-eight-maneuvers screen: the view shows refresh progress, a diagnostics
 * list or an unsupported message, and the presenter only re-requests status.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.last8

import it.elretra.appoview.libraryt4.t4.AutomationStatusDiagnostics

interface Last8ManeuversContract {

    interface View {
        fun showProgressbar()
        fun hideProgressbar()
        fun updateStatus(list: List<AutomationStatusDiagnostics>)
        fun showCommandNotSupported()
    }

    interface Presenter {
        fun refreshStatus()
    }
}
