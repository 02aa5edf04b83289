/*
 * On start, shows progress and looks up the WifiInterface for ConnectionManager.currentMac,
 * keeping it only when its model is PROVIEW. Which instructions appear depends on whether an
 * interface was kept. The button handlers forward to the view, and the survey handler uses the
 * interface stored by start.
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_finder

import it.evviria.base_settings.BasePresenter
import it.evviria.connection.ConnectionManager
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import it.evviria.data.tables.WifiInterface

/**
 * Shows the survey path when the interface the app is connected to is a ProView, the Wi-Fi
 * devices path otherwise.
 */
class TransmitterFinderPresenter(fragment: TransmitterFinderFragment) : BasePresenter(fragment),
    TransmitterFinderContract.Presenter {

    private val view: TransmitterFinderContract.View = fragment
    private var proviewInterface: WifiInterface? = null

    override fun start() {
        super.start()
        view.showProgress()
        // A null current MAC, no matching interface or a model other than ProView all leave
        // proviewInterface null, which leads to the disconnected instructions.
        proviewInterface = ConnectionManager.currentMac?.let { WifiInterface.getWifiInterface(it) }
            ?.takeIf { it.type?.getModel() == WifiInterfaceType.WifiInterfaceModel.PROVIEW }
        if (proviewInterface != null) view.showProviewConnectedInstructions()
        else view.showProviewDisconnectedInstructions()
    }

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
    }

    override fun onOpenSurveyClick() {
        // Before start, or when no ProView interface was found, this tap does nothing.
        proviewInterface?.let { view.openSurvey(it.localId) }
    }

    override fun onOpenWifiClick() {
        view.openWifiDevice()
    }

    override fun onOpenNfcClick() {
        view.openNFC()
    }
}
