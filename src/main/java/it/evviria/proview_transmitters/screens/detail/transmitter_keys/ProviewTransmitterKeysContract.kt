/*
 * Declares the view and presenter roles for the transmitter keys screen, adding two navigation
 * callbacks to the shared keys-settings contract.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys

import com.ellelix.proview_keys.screens.keys_settings.BaseKeysSettingsContract

interface ProviewTransmitterKeysContract {

    interface View : BaseKeysSettingsContract.View  {
        fun startResetKeys()
        fun startWritingKeys(installationId: Long)
    }

    interface Presenter : BaseKeysSettingsContract.Presenter
}
