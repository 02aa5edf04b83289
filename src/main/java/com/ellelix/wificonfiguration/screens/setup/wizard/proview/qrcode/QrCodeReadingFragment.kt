/*
 * Shows a camera viewfinder and hands the text of each scanned QR code to the presenter, which
 * decides between access point setup and an error. The presenter is built from the deviceType
 * navigation argument. The camera starts and stops only when the presenter asks. If camera
 * permission is missing, a start request asks for it, and the permission callback then starts the
 * camera.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.proview.qrcode

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepProviewQrcodeReadingBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType

import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrCodeReadingFragment: BaseWizardStepFragment<FragmentWifiWizardStepProviewQrcodeReadingBinding>(), QrCodeReadingContract.View, ZXingScannerView.ResultHandler {
    /**
     * Null until initPresenter runs, so the safe calls in the click and scan handlers do nothing
     * before then.
     */
    private var presenter: QrCodeReadingContract.Presenter? = null
    private val args : QrCodeReadingFragmentArgs by navArgs()

    override fun initPresenter(): BasePresenter {
        presenter = QrCodeReadingPresenter(this, args.deviceType)
        // The cast is needed because the field is typed as the contract interface, while the base
        // class expects a BasePresenter.
        return presenter as QrCodeReadingPresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWifiWizardStepProviewQrcodeReadingBinding = FragmentWifiWizardStepProviewQrcodeReadingBinding.inflate(layoutInflater, container, attachToParent)

    override fun setupViews() {
        // This step advances only through a scan or the manual button, and onStepperForwardClick
        // is empty as well.
        setForwardButtonEnabled(false)

        binding.barcodeContainer.setBorderColor(Color.WHITE)
        binding.barcodeContainer.setLaserEnabled(false)
        binding.barcodeContainer.setSquareViewFinder(true)
        binding.barcodeContainer.setIsBorderCornerRounded(true)
        binding.barcodeContainer.setBorderCornerRadius(resources.getDimensionPixelSize(R.dimen.barcode_viewfinder_border_radius))
        binding.barcodeContainer.setBorderLineLength(400)

        binding.btManualInsert.setOnClickListener { presenter?.onManualInsertClick() }
    }

    override fun startCamera() {
        // The handler is attached before starting, so a camera started later from
        // onRequestPermissionsResult also reports results here.
        binding.barcodeContainer.setResultHandler(this)
        if(activity?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        } else {
            binding.barcodeContainer.startCamera()
        }
    }

    override fun stopCamera() {
        binding.barcodeContainer.stopCamera()
        // Detaching the handler after stopping keeps any late results from reaching the presenter.
        binding.barcodeContainer.setResultHandler(null)
    }

    override fun handleResult(rawResult: Result) {
        // Other barcode formats reach neither the presenter nor the error message.
        if(rawResult.barcodeFormat == BarcodeFormat.QR_CODE)
            presenter?.onQrCodeFound(rawResult.text)
    }

    override fun openAccessPointConfiguration(
        wifiInterfaceModel: WifiInterfaceType.WifiInterfaceModel,
        macAddressLastDigits: String,
        setupCode: String
    ) {
        findNavController().navigate(
            QrCodeReadingFragmentDirections.actionQrCodeReadingFragmentToAccessPointSetupFragment(
                wifiInterfaceModel,
                macAddressLastDigits,
                setupCode
            )
        )
    }

    override fun openManualDataInsert(wifiInterfaceModel: WifiInterfaceType.WifiInterfaceModel) {
        val action = QrCodeReadingFragmentDirections.actionQrCodeReadingFragmentToManualCodesSetupFragment(wifiInterfaceModel)
        // navigateSafe navigates only when the action is found and its destination is not the
        // current one, so repeated clicks after leaving do not navigate twice.
        findNavController().navigateSafe(action.actionId, action.arguments)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // Only the first result is checked because CAMERA was the only permission requested;
            // on denial the camera stays off and no message is shown.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.barcodeContainer.startCamera()
            }
        }
    }

    override fun showQRCodeNotSupportedError() {
        Toast.makeText(requireContext(), getString(R.string.wifi_setup_qrcode_not_supported_message), Toast.LENGTH_SHORT).show()
    }

    override fun onStepperForwardClick() {
        //No action
    }

    override fun getTitle(): String? = null

    companion object {
        /**
         * Compared in onRequestPermissionsResult to pick out this fragment's camera request.
         */
        private const val PERMISSIONS_REQUEST_CAMERA: Int = 405
    }
}
