package com.ellelix.proview_keys.screens.keys_settings

import it.evviria.data.tables.installations.InstallationLocation

/**
 * Shared by keys settings screens. Each screen supplies its own presenter type through
 * BaseKeysSettingsFragment.
 */
interface BaseKeysSettingsContract {

    interface View {


        /**
         * Open the installation selection page
         */
        fun pickInstallation()

        /**
         * Shows the alert that codes are present in memory
         */
        fun showCodesArePresentInMemoryAlert(onConfirm: () -> Unit)

        /**
         * Hide content and show progress bar
         */
        fun showProgressBar()

        /**
         * Show button views according to provided status
         */
        fun showViews(
            installationLocation: InstallationLocation?,
            isDefaultKeys: Boolean,
            isAdmin: Boolean
        )

    }

    interface Presenter {

        /**
         * Perform settings to restore default keys
         */
        fun onRestoreDefaultKeysClick()

        /**
         * Perform settings to change default keys
         */
        fun onChangeDefaultKeysClick()

        /**
         * Perform actions once an installation has been picked
         */
        fun onInstallationPicked(installationId: Long)

    }

}
