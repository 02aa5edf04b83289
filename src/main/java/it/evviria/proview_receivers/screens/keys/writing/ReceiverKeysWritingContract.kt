/*
 * Receiver key-writing screen contracts; both interfaces only extend the base key-writing contract
 * unchanged.
 */
package it.evviria.proview_receivers.screens.keys.writing

import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract

interface ReceiverKeysWritingContract {
    interface Presenter : BaseKeysWritingContract.Presenter
    interface View : BaseKeysWritingContract.View
}
