/*
 * Declares the interface type selection step: the view reports the picked radio option through one
 * presenter call per model, and the presenter sends the chosen model back through goNext.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.type_selection

import com.ellelix.wificonfiguration.utils.WifiConfigurationStep
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

interface InterfaceTypeSelectionContract {

    interface Presenter : WifiConfigurationStep.Presenter {

        fun onRadioOptionProViewSelected()

        fun onRadioOptionIT4WIFISelected()

        fun onRadioOptionBIDIWIFISelected()

        fun onRadioOptionCUSelected()
    }

    interface View : WifiConfigurationStep.View {

        fun goNext(wifiDevice: WifiInterfaceType.WifiInterfaceModel)
    }
}
