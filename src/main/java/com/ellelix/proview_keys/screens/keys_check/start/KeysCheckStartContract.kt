package com.ellelix.proview_keys.screens.keys_check.start

/**
 * Contract between the keys check start screen and its presenter.
 */
interface KeysCheckStartContract {

    interface View {

        /**
         * Open installation location selection screen
         */
        fun openInstallationSelection()

    }

    interface Presenter {

        /**
         * Perform actions once installation selection is clicked
         */
        fun onInstallationSelectionClick()

    }

}
