package com.ellelix.usersettings.screens.user_profile

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.safeLet
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.networking.Bridge
import it.evviria.networking.responses.auth.ChangeUserAnagraphicResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProfileEditPresenter(fragment: UserProfileEditFragment) : BasePresenter(fragment), UserProfileEditContract.Presenter {

    private val view: UserProfileEditContract.View = fragment

    /**
     * Null until the matching field reports text; these are the only source for the save request.
     */
    private var updatedName: String? = null
    private var updatedLastName: String? = null

    /**
     * Values sent with the last save request; these are what gets persisted on success.
     */
    private var sentName: String? = null
    private var sentLastName: String? = null

    override fun start() {
        super.start()
        view.updateName(PersistentPreferences.sessionUserName)
        view.updateLastName(PersistentPreferences.sessionUserSurname)
    }

    override fun registerEvents() {
        // Responses reach onProfileUpdateResponse only while registered on this bus.
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    override fun onNameChanged(name: String) {
        updatedName = name
        if (name.isBlank()) {
            view.showNameError()
        } else {
            view.clearNameError()
        }
        // Enabled only when both values are non-blank, e.g. name "Ann" with last name "" keeps
        // Save disabled.
        view.setSaveEnabled(!(updatedName.isNullOrBlank() || updatedLastName.isNullOrBlank()))
    }

    override fun onLastNameChanged(lastName: String) {
        updatedLastName = lastName
        if (lastName.isBlank()) {
            // The last name error is only shown once a name has been entered
            if (!updatedName.isNullOrBlank()) {
                view.showLastNameError()
            } else {
                view.clearLastNameError()
            }
        } else {
            view.clearLastNameError()
        }
        view.setSaveEnabled(!(updatedName.isNullOrBlank() || updatedLastName.isNullOrBlank()))
    }

    override fun onSaveClick() {
        // The button is disabled while either value is blank, so normally both are set here.
        safeLet(updatedName, updatedLastName) { name, lastName ->
            sentName = name
            sentLastName = lastName
            Bridge.updateProfile(name, lastName)
        }
    }

    /**
     * Delivered on the main thread so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileUpdateResponse(response: ChangeUserAnagraphicResponse) {
        if (!response.hasError()) {
            // The stored profile takes the values that were sent with the save request.
            safeLet(sentName, sentLastName) { name, lastName ->
                PersistentPreferences.setProfileData(name, lastName)
            }
            view.showProfileUpdatedMessage()
        } else {
            view.showProfileUpdateError()
        }
    }
}
