/*
 * The contract between the receiver settings screen and its presenter: the presenter gets timer
 * picks and switch toggles, and the view shows device-specific sections, switch states and timer
 * values.
 */
package it.evviria.proview_receivers.screens.settings

import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag
import it.evviria.proview_receivers.screens.ProviewReceiversActivity

interface ReceiverSettingContract {
    interface View{
        fun showOX4Only()
        fun showTmodelOnly()
        fun showOperaOnly()
        fun showSMXiOnly()

        /**
         * Sets one configuration switch to match a flag's cached state.
         */
        fun updateSwitch(radioConfigurationFlag: RadioConfigurationFlag, enabled: Boolean)
        fun setupTimer1(seconds1: Int)
        fun setupTimer2(seconds2: Int)
        fun getReceiversActivity(): ProviewReceiversActivity
        fun showFLOROnly()
    }

    interface Presenter{
        fun onTimer1Picked(seconds: Int)
        fun onTimer2Picked(seconds: Int)
        fun onCheckedChanged(radioConfigurationFlag: RadioConfigurationFlag, enabled: Boolean)
    }
}
