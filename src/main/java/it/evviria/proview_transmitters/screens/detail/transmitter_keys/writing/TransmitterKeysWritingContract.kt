/*
 * Binds the transmitter key-writing screen to the shared base key-writing View and Presenter
 * contracts and adds no members of its own.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys.writing

import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract

interface TransmitterKeysWritingContract {
    interface View : BaseKeysWritingContract.View
    interface Presenter : BaseKeysWritingContract.Presenter
}
