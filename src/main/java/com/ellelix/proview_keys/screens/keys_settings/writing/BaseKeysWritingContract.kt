/*
 * Defines the shared contract for the key-writing screen: the target device, the four progress
 * states, the reset or change operation, and the callbacks between the view and its presenter.
 */
package com.ellelix.proview_keys.screens.keys_settings.writing

interface BaseKeysWritingContract {

    enum class Device {
        RECEIVER, TRANSMITTER
    }

    enum class State {
        WAITING, WRITING, ERROR, COMPLETED
    }

    enum class Operation {
        RESET, CHANGE
    }

    interface View {
        fun updateViews(state: State, operation: Operation)
        fun showInstallationKeySource(installationName: String)
        fun closeScreen()
    }

    interface Presenter {
        fun onRetryClick()
        fun onFinishClick()
        fun onNextClick()
    }
}
