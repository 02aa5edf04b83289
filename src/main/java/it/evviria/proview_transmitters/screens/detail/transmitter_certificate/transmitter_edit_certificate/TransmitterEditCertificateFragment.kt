/*
 * Shows the progress and outcome of a certificate operation and forwards every button, back and
 * dialog event to the presenter built in initPresenter. The presenter drives the screen through
 * the View methods. showProgressStepper shows the progress bar and the interrupt button,
 * showImageStepper switches to an ok or error image with the new/finish bar, and setCurrentCode
 * puts the certificate text in the banner. newInstance and initPresenter pass the optional
 * installation id through the arguments bundle, stored as -1 when absent.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.transmitter_edit_certificate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import it.nice.proviewlibrary.hw.PEError
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.base.BaseBackPressed
import it.evviria.proview_transmitters.base.BaseTransmitterConfiguration
import it.evviria.proview_transmitters.databinding.FragmentTransmitterEditCertificateBinding
import it.evviria.proview_transmitters.screens.detail.transmitter_certificate.TransmitterCertificate

class TransmitterEditCertificateFragment : BaseTransmitterConfiguration<FragmentTransmitterEditCertificateBinding>(),
    TransmitterEditCertificateContract.View, BaseBackPressed {

    /**
     * Null until initPresenter runs, so the click handlers use safe calls and do nothing before
     * then.
     */
    private var mPresenter: TransmitterEditCertificateContract.Presenter? = null

    override fun getTitle(): String {
        return getString(R.string.fragment_transmitter_certificate_title)
    }

    override fun initPresenter(): TransmitterEditCertificatePresenter {
        val certificate = requireArguments().getSerializable(KEY_CERTIFICATE) as TransmitterCertificate
        // -1 is the value newInstance stores when there is no installation id, and it is mapped
        // back to null here.
        val installationLocationId = requireArguments().getLong(KEY_INSTALLATION_LOCATION_ID)
        return TransmitterEditCertificatePresenter(
            this,
            certificate,
            if (installationLocationId == -1L) null else installationLocationId
        ).also {
            mPresenter = it
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentTransmitterEditCertificateBinding.inflate(layoutInflater, container, attachToParent)

    override fun setupViews() {

        // setup the banner
        setBannerTitle(getString(R.string.merge_configuration_transmitter_type_certificate))
        // setup the button bar
        binding.btInterrupt.setOnClickListener { mPresenter?.onInterruptClick() }

        // These starting handlers do not stay fixed: showImageStepper rewires btNew every time it
        // is called.
        binding.btNew.setOnClickListener { mPresenter?.onNewClick(requireActivity()) }
        binding.btFinish.setOnClickListener { mPresenter?.onFinishClick(requireActivity()) }

        setText("")
    }

    override fun setCurrentCode(certificate: String) {
        setBannerText(certificate)
    }

    override fun showImageStepper(success: Boolean, errorType: PEError?) {
        showImage()
        if (success) {
            showOkImage()
            setTitle(getString(R.string.merge_configuration_transmitter_title_update_done))
            setTextStatusImage(getString(R.string.merge_configuration_transmitter_image_status_text_single))
            binding.btNew.text = getString(R.string.fragment_transmitter_edit_certificate_new)
            // The listener is set again because an earlier failed attempt may have switched btNew
            // to retry.
            binding.btNew.setOnClickListener { mPresenter?.onNewClick(requireActivity()) }
        } else {
            showErrorImage()
            setTitle(getString(R.string.merge_configuration_transmitter_title_update_failed))
            // Three known PEError values get their own message; any other value, including null,
            // falls back to the generic single-code error.
            val errorString = when (errorType) {
                PEError.ERR_TOO_MANY_CERTIFICATES -> getString(R.string.merge_configuration_transmitter_image_status_text_error_too_many_certificates)
                PEError.ERR_EXIST_CERTIFICATE -> getString(R.string.merge_configuration_transmitter_image_status_text_error_exist_certificate)
                PEError.ERR_INVALID_CERTIFICATE -> getString(R.string.merge_configuration_transmitter_image_status_text_error_invalid_certificates)
                else -> getString(R.string.merge_configuration_transmitter_image_status_text_error_single)
            }
            setTextStatusImage(errorString)
            binding.btNew.text = getString(R.string.merge_configuration_transmitter_retry)
            // On failure the same button becomes Retry, so a tap goes to onRetryClick instead of
            // onNewClick.
            binding.btNew.setOnClickListener { mPresenter?.onRetryClick() }
        }
        // The result state swaps the interrupt button for the new/finish bar; showProgressStepper
        // does the reverse.
        binding.layoutNewFinish.visibility = View.VISIBLE
        binding.btInterrupt.visibility = View.GONE
    }

    override fun showProgressStepper() {
        showProgressBar()
        setTitle(getString(R.string.merge_configuration_transmitter_title_single_code))
        setTextStatusProgress(getString(R.string.merge_configuration_transmitter_progress_status_text_single))
        binding.layoutNewFinish.visibility = View.GONE
        binding.btInterrupt.visibility = View.VISIBLE
    }

    override fun close() {
        mPresenter?.onClose(requireActivity())
    }

    /**
     * Returns true so the back event counts as handled; whether to leave is up to the presenter's
     * onExitClick.
     */
    override fun onBackPressed(): Boolean {
        mPresenter?.onExitClick()
        return true
    }

    override fun showExitAlert() {
        MessageUtils.showConfirmDialog(
            requireContext(),
            getString(R.string.fragment_transmitter_edit_code_interrupt_title),
            getString(R.string.fragment_transmitter_edit_code_interrupt_text)
        ) {
            // Passed as the dialog's callback; it hands the activity to the presenter's
            // onReturnToCertificateFragment.
            mPresenter?.onReturnToCertificateFragment(requireActivity())
        }
    }

    companion object {

        const val KEY_CERTIFICATE = "CERTIFICATE"
        const val KEY_INSTALLATION_LOCATION_ID = "KEY_INSTALLATION_LOCATION_ID"

        @JvmStatic
        fun newInstance(certificate: TransmitterCertificate, installationLocationId: Long?) =
            TransmitterEditCertificateFragment().apply {
                // Storing -1 instead of null keeps the entry a plain long, which initPresenter
                // reads with getLong and maps back to null.
                arguments = bundleOf(
                    KEY_CERTIFICATE to certificate,
                    KEY_INSTALLATION_LOCATION_ID to (installationLocationId ?: -1L)
                )
            }
    }
}
