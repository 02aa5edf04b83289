/*
 * Declares the calls between the transmitter survey screen and its presenter. User actions and
 * selection results go to Presenter. Navigation, errors and the empty state go to View, which also
 * receives progress as a ProviewEventManager.ProgressListener.
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_survey

import it.nice.proviewlibrary.hw.Interfaces
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.remotes.RemoteProduct

interface TransmitterSurveyContract {
    interface Presenter {
        fun onRetry()
        fun onManualSelection()
        fun onModelSelected(remoteProduct: RemoteProduct)
        fun onInstallationSelected(selectedInstallationId: Long)
    }

    interface View : ProviewEventManager.ProgressListener {
        fun openRemoteSelection()
        fun openMenu(wifiInterfaceId: Long, installationLocationId: Long, initializedInterface: Interfaces)
        /**
         * foundKeys may be null; the fragment passes null when retrying after a keys mismatch.
         */
        fun openKeysCheck(foundKeys: T4OperaKeys?)
        fun showBidiKeysNotMatchingError()
        fun showEmpty()
    }
}
