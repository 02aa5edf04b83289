/*
 * Sets what the ProView receiver keys screen must do: the view goes to key writing or key reset,
 * and the presenter writes T4 keys.
 */
package it.evviria.proview_receivers.screens.keys

import com.ellelix.proview_keys.screens.keys_settings.BaseKeysSettingsContract
import it.evviria.connection.view_utils.T4OperaKeys

interface ProviewReceiverKeysContract {
    interface View : BaseKeysSettingsContract.View {

        fun startWritingKeys(radioReceiverId: Long, installationId: Long)
        fun startResetKeys(radioReceiverId: Long)
    }

    interface Presenter : BaseKeysSettingsContract.Presenter {

        fun writeT4Keys(t4OperaKeys: T4OperaKeys)
    }
}
