/*
 * Splits the transmitter finder screen into a presenter, which receives the three button clicks,
 * and a view, which switches between progress and instruction layouts or leaves the screen.
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_finder

interface TransmitterFinderContract {
    interface Presenter {
        fun onOpenSurveyClick()
        fun onOpenWifiClick()
        fun onOpenNfcClick()
    }

    interface View {
        fun showProgress()
        fun showProviewConnectedInstructions()
        fun showProviewDisconnectedInstructions()
        fun showNFCInstructions()
        fun openSurvey(wifiInterfaceId: Long)
        fun openWifiDevice()
        fun openNFC()
    }
}
