/*
 * Defines how the key management screen and its presenter talk. The view forwards each edited key
 * value and the update click, and it shows either key, per-field range errors, a busy state and
 * the outcome dialogs. onUpdateKeysConfirmed is a separate second step that follows
 * onUpdateKeysClick.
 */
package com.ellelix.usersettings.screens.keys

import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.data.api.keys_manager.ProviewKeyType

interface DefaultKeysContract {
    interface View {
        fun setEditEnabled(enabled: Boolean)
        fun showInstallerKey(currentKey: ProviewKey)
        fun showAlteraKey(currentKey: ProviewKey)
        fun showWaiting()
        fun hideWaiting()
        fun showAlteraKeyInvalidError(show: Boolean)
        fun showInstallerKeyInvalidError(show: Boolean)
        fun showUpdateOnNextSync()
        fun showUpdateError()
        fun showUpdateCompleted()
        fun showKeyTypesUnchanged(types: List<ProviewKeyType>)
        fun showUpdateKeysWarningDialog()
    }

    interface Presenter {
        fun onInstallerKeyChanged(installerKeyValue: String)
        fun onAlteraKeyChanged(alteraKeyValue: String)
        fun onUpdateKeysClick()
        fun onUpdateKeysConfirmed()
    }
}
