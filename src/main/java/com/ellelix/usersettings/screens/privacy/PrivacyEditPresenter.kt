/*
 * Holds the edited consents for the edit screen and sends them to the server. start loads three
 * flags, keyed Privacy, PrivacyA and PrivacyB, from PersistentPreferences and keeps a copy as the
 * baseline. Each change from the view is compared with that baseline to drive the save button
 * listener. The HTTP event bus delivers UpdateUserConsentsResponse on the main thread. On success
 * the flags are stored and the screen closes, or the user is logged out if Privacy is off.
 */
package com.ellelix.usersettings.screens.privacy

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.networking.Bridge
import it.evviria.networking.responses.auth.UpdateUserConsentsResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivacyEditPresenter(fragment: BaseFragment<*>) : BasePresenter(fragment),
    PrivacyEditContract.Presenter {

    val view = fragment as PrivacyEditContract.View

    var consents: Map<String, Boolean> = mutableMapOf()

    var originalConsents: Map<String, Boolean> = mutableMapOf()

    private var listener: ((Boolean) -> Unit)? = null

    override fun start() {
        super.start()
        consents = mutableMapOf(
            Pair(
                "Privacy", PersistentPreferences.privacy),
            Pair("PrivacyA", PersistentPreferences.privacyA),
            Pair("PrivacyB", PersistentPreferences.privacyB)
        )
        // A separate copy, so that later edits to consents cannot alter the baseline the
        // comparison uses.
        originalConsents = consents.toMutableMap()
        view.setConsents(consents)
    }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    override fun changeConsents(consents: Map<String, Boolean>) {
        this.consents = consents
        // Map equality compares entries. For example, toggling PrivacyA on and then off again
        // gives a map equal to the original, which passes false and disables saving.
        listener?.invoke(consents != originalConsents)
    }

    override fun onConfirmClicked() {
        // A missing or false Privacy entry counts as not given, so the confirmation dialog is
        // shown before anything is sent.
        if (consents["Privacy"] != true) view.showMandatoryConsentDialog()
        else updateUserConsents()
    }

    override fun onCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun updateUserConsents() {
        view.showLoading()
        // A key that is missing from the map is sent as false.
        Bridge.updateUserConsents(
            consents["Privacy"] == true,
            consents["PrivacyA"] == true,
            consents["PrivacyB"] == true,
            PersistentPreferences.sessionUserId.toInt()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdated(event: UpdateUserConsentsResponse) {
        view.hideLoading()
        if (!event.hasError()) {
            // The map in consents is read when the response arrives. Without Privacy, the stored
            // flags are left unchanged and the user is logged out.
            if (consents["Privacy"] == true) {
                PersistentPreferences.setConsents(
                    consents["Privacy"] == true,
                    consents["PrivacyA"] == true,
                    consents["PrivacyB"] == true
                )
                view.goBack()
            } else {
                view.logout()
            }
        } else {
            view.showUpdateError()
        }
    }
}
