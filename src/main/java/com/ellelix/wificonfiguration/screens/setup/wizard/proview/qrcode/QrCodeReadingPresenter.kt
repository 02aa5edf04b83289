/*
 * Runs the QR code step: the camera is on between registerEvents and unregisterEvents. Each
 * scanned text is parsed against the device model passed in, and a code that parses opens access
 * point setup with its MAC digits and setup code.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.qrcode

import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil
import com.ellelix.wificonfiguration.utils.InterfaceSetupQrCode

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

class QrCodeReadingPresenter(
        fragment: QrCodeReadingFragment,
        private var deviceType: WifiInterfaceType.WifiInterfaceModel
) : BasePresenter(fragment), QrCodeReadingContract.Presenter {

    private val view: QrCodeReadingContract.View = fragment

    override fun registerEvents() {
        view.startCamera()
    }

    override fun unregisterEvents() {
        view.stopCamera()
    }

    override fun onQrCodeFound(content: String) {
        // The camera is stopped first so that no second scan arrives during parsing; it is
        // restarted only when parsing fails, after the error is shown.
        view.stopCamera()
        val qrCodeData = InterfaceSetupQrCode.createObject(content, deviceType)
        if(qrCodeData != null)
            view.openAccessPointConfiguration(deviceType, InterfaceConfigurationUtil.takeMacLastDigits(qrCodeData.macAddress), qrCodeData.setupCode)
        else {
            view.showQRCodeNotSupportedError()
            view.startCamera()
        }
    }

    override fun onManualInsertClick() {
        view.openManualDataInsert(deviceType)
    }

    override fun onStepperForwardClick() {
        //No action
    }
}
