/*
 * Lets a user view and edit the two default keys, altera and installer, and send them to the
 * server. The presenter starts from the keys stored in preferences and copies each typed value
 * into its own key. On confirm it validates both keys and calls Bridge. The reply arrives later on
 * the HTTP event bus, which is heard only between registerEvents and unregisterEvents. That reply
 * decides what is written back to preferences and whether the upload is flagged for the next sync.
 */
package com.ellelix.usersettings.screens.keys

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.data.api.keys_manager.ProviewKeyType
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.preferences.PreferencesUtils
import it.evviria.networking.Bridge
import it.evviria.networking.responses.keysManager.ProviewDefaultKeysResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DefaultKeysPresenter(fragment: DefaultKeysFragment) : BasePresenter(fragment), DefaultKeysContract.Presenter {

    private val view: DefaultKeysContract.View = fragment
    /**
     * Read once when the presenter is built, so a change in admin status shows only with a new
     * presenter.
     */
    private val isEditEnabled: Boolean = PersistentPreferences.sessionUserIsAdmin

    /**
     * Each edit replaces these keys through copy, so the stored preferences stay as they were
     * until a server reply is handled.
     */
    private var alteraKey: ProviewKey = PreferencesUtils.getCurrentDefaultAlteraKey()
    private var installerKey: ProviewKey = PreferencesUtils.getCurrentDefaultInstallerKey()


    // region base methods

    override fun start() {
        super.start()
        view.run {
            setEditEnabled(isEditEnabled)
            showInstallerKey(installerKey)
            showAlteraKey(alteraKey)
        }
    }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    // endregion


    // region DefaultKeysContract.Presenter methods

    override fun onAlteraKeyChanged(alteraKeyValue: String) {
        // Any earlier invalid mark is dropped as soon as the user types; validity is checked again
        // only on confirm.
        view.showAlteraKeyInvalidError(false)
        alteraKey = alteraKey.copy(value = alteraKeyValue)
    }

    override fun onInstallerKeyChanged(installerKeyValue: String) {
        view.showInstallerKeyInvalidError(false)
        installerKey = installerKey.copy(value = installerKeyValue)
    }

    override fun onUpdateKeysConfirmed() {
        view.run {
            // Pushes the current values back to the view before checking them.
            showInstallerKey(installerKey)
            showAlteraKey(alteraKey)
            // Checks stop at the first invalid key. With both keys invalid, only the altera error
            // shows, and no request is sent.
            when {
                !alteraKey.isValidValue() -> showAlteraKeyInvalidError(true)
                !installerKey.isValidValue() -> showInstallerKeyInvalidError(true)
                else -> {
                    view.showWaiting()
                    // Sends altera first and installer second. The answer comes back through
                    // onProviewKeysResponse, which also hides the waiting state.
                    Bridge.changeActualDefaultKeys(listOf(alteraKey, installerKey))
                }
            }
        }
    }

    override fun onUpdateKeysClick() {
        // Skips the warning only when both keys report default values. Otherwise the warning
        // dialog is shown and nothing is sent from here.
        if (alteraKey.isDefaultValue() && installerKey.isDefaultValue())
            onUpdateKeysConfirmed()
        else
            view.showUpdateKeysWarningDialog()
    }

    // endregion


    // region Events

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProviewKeysResponse(response: ProviewDefaultKeysResponse) {
        view.hideWaiting()
        // Cleared on every reply and set again only in the no-connection branch, so any later
        // reply drops an older pending upload.
        PersistentPreferences.shouldUploadNewDefaultKeys = false
        if (!response.hasError()) {
            PreferencesUtils.saveKeysInPreferences(response.data)
            view.showUpdateCompleted()
        } else {
            when (response.responseCode) {
                // no connection: keep the keys locally and upload them on the next sync
                -1 -> {
                    PersistentPreferences.shouldUploadNewDefaultKeys = true
                    // Saves the local edits instead of server data, in the same order they were
                    // sent.
                    PreferencesUtils.saveKeysInPreferences(listOf(alteraKey, installerKey))
                    view.showUpdateOnNextSync()
                }
                // partially applied: the errors list the key types left unchanged
                202 -> {
                    PreferencesUtils.saveKeysInPreferences(response.data)
                    // Error fields that ProviewKeyType.fromString maps to null are dropped. With
                    // no error list the view is told nothing, and this branch never shows a
                    // completion message.
                    response.arrayErrors?.mapNotNull {
                        ProviewKeyType.fromString(it.field)
                    }?.let {
                        view.showKeyTypesUnchanged(it)
                    }
                }
                else -> {
                    view.showUpdateError()
                }
            }
        }
    }

    // endregion
}
