/*
 * Declares the two sides of a transmitter menu screen: a View that shows or hides menu entries,
 * opens sub-screens, raises restore alerts and reports their results, and a Presenter that takes
 * the screen's clicks and a TransmitterGraphViewModel. Only signatures appear here, so any call
 * order is left to the implementing classes.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_menu

import it.nice.proviewlibrary.hw.RemoteModelId
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

interface TransmitterMenuContract {

    /**
     * Extending ProviewEventManager.ProgressListener means any View also receives progress
     * callbacks.
     */
    interface View : ProviewEventManager.ProgressListener {

        fun isStillValid(): Boolean

        fun updateViews(modelName: String)

        fun showKeys(visible: Boolean)

        fun showCodes(visible: Boolean)

        fun showCertificates(visible: Boolean)

        fun showInfo(visible: Boolean)

        fun showSettings(visible: Boolean)

        fun openKeys(modelId: RemoteModelId)

        /**
         * Codes and certificates take a model name String, while keys and info take only a
         * RemoteModelId.
         */
        fun openCodes(model: String)

        fun openCertificates(model: String, modelId: RemoteModelId)

        fun openInfo(modelId: RemoteModelId)

        fun openSettings()

        fun showMenu(show: Boolean)

        fun showRestoreCodeAlert()

        fun showRestoreCertificatesAlert()

        fun showRestoreDefaultValuesAlert()

        fun showNonSupportedError()

        fun onRestoreCodeSuccess()

        fun onRestoreCodeError()

        fun onRestoreCertificatesSuccess()

        fun onRestoreCertificatesError()

        fun onRestoreDefaultValuesSuccess()

        fun onRestoreDefaultValuesError()

        fun hideProgress()
    }

    interface Presenter {

        fun setViewModel(vm: TransmitterGraphViewModel)

        fun onKeysClick()

        fun onCodeSetClick()

        fun onCertificatesClick()

        fun onInfoClick()

        fun onSettingsClick()

        fun onTelecareClick()

        fun onRestoreCodeClick()

        /**
         * Each restore action has both a click method and a confirm method, one pair for each of
         * the View's three restore alerts.
         */
        fun onConfirmRestoreCodeClick()

        fun onRestoreCertificatesClick()

        fun onConfirmRestoreCertificatesClick()

        fun onRestoreDefaultValuesClick()

        fun onConfirmRestoreDefaultValuesClick()

    }
}
