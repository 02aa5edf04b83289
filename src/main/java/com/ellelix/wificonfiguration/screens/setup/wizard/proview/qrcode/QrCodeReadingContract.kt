/*
 * Declares the two sides of the QR code scanning step: the presenter reacts to scanned text and to
 * the manual-entry button, while the view drives the camera and the navigation.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.qrcode

import com.ellelix.wificonfiguration.utils.WifiConfigurationStep

import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class QrCodeReadingContract {
    interface Presenter : WifiConfigurationStep.Presenter {
        fun onQrCodeFound(content: String)
        fun onManualInsertClick()
    }

    interface View : WifiConfigurationStep.View {
        fun startCamera()
        fun stopCamera()
        fun showQRCodeNotSupportedError()
        /**
         * Leads to access point setup with the device model and the values read from a valid code.
         */
        fun openAccessPointConfiguration(
            wifiInterfaceModel: WifiInterfaceType.WifiInterfaceModel,
            macAddressLastDigits: String,
            setupCode: String
        )
        fun openManualDataInsert(wifiInterfaceModel: WifiInterfaceType.WifiInterfaceModel)
    }
}
