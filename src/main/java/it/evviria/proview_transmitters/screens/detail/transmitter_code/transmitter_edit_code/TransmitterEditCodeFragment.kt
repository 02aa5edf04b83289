/*
 * The view side of the code-editing flow. It builds its presenter from the fragment arguments and
 * draws whatever state the presenter pushes: a progress stepper while a code is being sent, then
 * an image stepper with a continue, finish or retry button. Clicks, back presses and dialog
 * choices go to the presenter, which ends the flow by calling close or returnToCode. Those calls
 * reach the host activity through the contract it was attached with. Receiver selection runs as a
 * separate activity for result, and its RESULT_OK finishes the host.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.base.BaseBackPressed
import it.evviria.proview_transmitters.base.BaseTransmitterConfiguration
import it.evviria.proview_transmitters.databinding.FragmentTransmitterEditCodeBinding
import it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code.transmitter_receiver_selection.TransmitterEditCodeReceiverSelectionActivity

class TransmitterEditCodeFragment
    : BaseTransmitterConfiguration<FragmentTransmitterEditCodeBinding>(),
        TransmitterEditCodeContract.View,
        BaseBackPressed {

    companion object {
        /**
         * Request code sent with the receiver selection launch.
         */
        private const val KEY_RECEIVER_SELECTION = 30

        private const val KEY_CODES = "CODES"
        private const val KEY_INSTALLATION_ID = "INSTALLATION_ID"

        /**
         * Passed as the index when only one code is handled. The view then uses the singular
         * texts, which carry no counts.
         */
        const val KEY_UNIQUE = -1

        @JvmStatic
        fun newInstance(codes: LongArray, installationLocationId: Long?): TransmitterEditCodeFragment {
            return TransmitterEditCodeFragment().apply {
                // A null installation id is stored as a null value, which initPresenter reads back
                // through getLong's -1 default.
                arguments = bundleOf(
                        KEY_CODES to codes,
                        KEY_INSTALLATION_ID to installationLocationId
                )
            }
        }
    }

    // Activity callbacks
    private var activityCallback: TransmitterEditCodeActivityContract? = null

    // View callbacks
    private var mPresenter: TransmitterEditCodeContract.Presenter? = null

    // The presenter gets this fragment as its View. It is also kept in mPresenter so clicks, back
    // presses and onDestroy reach it; until then those calls do nothing because of the safe calls.
    override fun initPresenter(): TransmitterEditCodePresenter {
        val codesList = requireArguments().getLongArray(KEY_CODES)!!
        // -1 stands for no installation location, matching the host activity's conversion.
        val installationLocationId = requireArguments().getLong(KEY_INSTALLATION_ID, -1)
                .let { if (it == -1L) null else it }
        return TransmitterEditCodePresenter(this, codesList, installationLocationId)
                .also { mPresenter = it }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTransmitterEditCodeBinding {
        return FragmentTransmitterEditCodeBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String {
        return getString(R.string.fragment_transmitter_edit_code_title)
    }

    // Always consumed: leaving is up to the presenter, which may show the exit alert.
    override fun onBackPressed(): Boolean {
        mPresenter?.onExitClick()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement the activity contract.
        activityCallback = context as TransmitterEditCodeActivityContract
    }

    override fun onDestroy() {
        // The presenter is told before the fragment's own teardown runs.
        mPresenter?.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so dialog callbacks that arrive after detach do nothing.
        activityCallback = null
    }

    override fun setupViews() {
        setBannerTitle(getString(R.string.merge_configuration_transmitter_type_code))
        binding.btInterrupt.setOnClickListener { mPresenter?.onProgressStepperClick() }
        binding.btConfigurationImageStepper.setOnClickListener { mPresenter?.onImageStepperClick() }
        setText("")
    }

    override fun setCurrentCode(code: Long) {
        setBannerText(code.toString())
    }

    override fun showImageStepper(index: Int, max: Int) {
        showImage()
        setTitle(getString(R.string.merge_configuration_transmitter_title_update_done))
        // For example, index 2 and max 3 give the counted status and a continue button with the
        // next-step message shown. Index 3 and max 3 give finish and hide that message.
        setTextStatusImage(if (index != KEY_UNIQUE) {
            getString(
                    R.string.merge_configuration_transmitter_image_status_text,
                    index, max
            )
        } else {
            getString(R.string.merge_configuration_transmitter_image_status_text_single)
        })
        binding.btConfigurationImageStepper.text = getString(
                if (index == max) R.string.merge_configuration_transmitter_finish
                else R.string.merge_configuration_transmitter_continue)
        binding.tvNextMessage.visibility = if (index == max) View.GONE else View.VISIBLE
        binding.btConfigurationImageStepper.visibility = View.VISIBLE
        binding.btInterrupt.visibility = View.GONE
    }

    override fun showProgressStepper(index: Int, max: Int) {
        showProgressBar()
        if (index != KEY_UNIQUE) {
            // Index 1 picks the first-code title and any later index picks the other one, e.g.
            // index 2 of 3.
            setTitle(if (index == 1)
                getString(R.string.merge_configuration_transmitter_title_multiple_codes_first)
            else getString(R.string.merge_configuration_transmitter_title_multiple_codes_other)
            )
            setTextStatusProgress(getString(R.string.merge_configuration_transmitter_progress_status_text,
                    index, max))
        } else {
            setTitle(getString(R.string.merge_configuration_transmitter_title_single_code))
            setTextStatusProgress(getString(R.string.merge_configuration_transmitter_progress_status_text_single))
        }
        // INVISIBLE keeps the interrupt button's space in the layout while hiding it; the other
        // two views are removed with GONE.
        binding.btInterrupt.visibility = View.INVISIBLE
        binding.tvNextMessage.visibility = View.GONE
        binding.btConfigurationImageStepper.visibility = View.GONE
    }

    override fun showUpdateError(index: Int, max: Int) {
        showErrorImage()
        setTextStatusImage(
                if (index == KEY_UNIQUE) getString(R.string.merge_configuration_transmitter_image_status_text_error_single)
                else getString(R.string.merge_configuration_transmitter_image_status_text_error,
                        index, max))
        binding.tvNextMessage.visibility = View.GONE
        // Only the button text changes, to retry; a click still goes to onImageStepperClick.
        binding.btConfigurationImageStepper.text =
                getString(R.string.merge_configuration_transmitter_retry)
    }

    override fun showBottomProgress(show: Boolean) {
        binding.progressLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setBottomProgressMax(max: Int) {
        binding.bottomProgress.max = max
    }

    override fun setBottomProgressStatus(status: Int) {
        binding.bottomProgress.setProgress(status)
    }

    override fun showSuccessAlert() {
        // No dialog is shown: success goes straight to the presenter's close handling.
        mPresenter?.onCloseClick()
    }

    // Offers three choices. Cancel returns to the codes through the activity (RESULT_FIRST_USER),
    // proceed anyway retries with force true, and OK retries with force false.
    override fun showWarningAlert() {
        // No parent is passed because the view is handed to the dialog with setView.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_completion, null)
        val ivImage: ImageView = dialogView.findViewById(R.id.iv_image)
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        ivImage.setImageResource(R.drawable.ic_warning)
        tvTitle.text = getString(R.string.fragment_transmitter_edit_code_warning_title)
        tvMessage.text = getString(R.string.fragment_transmitter_edit_code_warning_text)
        AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setNegativeButton(R.string.alert_cancel) { dialog, _ -> dialog.dismiss()
                    activityCallback?.returnToCodeFragment() }
                .setNeutralButton(R.string.alert_proceed_anyway) { dialog, _ -> dialog.dismiss()
                    mPresenter?.onRetryClick(true) }
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss()
                    mPresenter?.onRetryClick() }
                .show()
    }

    override fun showErrorAlert() {
        // The dialog's single action hands off to onCloseClick.
        MessageUtils.showFailDialog(
                requireContext(),
                getString(R.string.fragment_transmitter_edit_code_error_title),
                getString(R.string.fragment_transmitter_edit_code_error_text)
        ) { mPresenter?.onCloseClick() }
    }

    override fun showExitAlert() {
        // Only confirming calls onReturnToCodeClick; dismissing leaves the flow where it is.
        MessageUtils.showConfirmDialog(requireContext(),
                getString(R.string.fragment_transmitter_edit_code_interrupt_title),
                getString(R.string.fragment_transmitter_edit_code_interrupt_text)
        ) { mPresenter?.onReturnToCodeClick() }
    }

    override fun startReceiverSelection() {
        startActivityForResult(
                TransmitterEditCodeReceiverSelectionActivity.getIntent(requireContext()),
                KEY_RECEIVER_SELECTION
        )
    }

    override fun close() {
        // The host sets RESULT_OK and finishes.
        activityCallback?.goToMenu()
    }

    override fun returnToCode() {
        activityCallback?.returnToCodeFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked. RESULT_OK finishes the host without calling setResult,
        // so the caller gets whatever result was set before, or RESULT_CANCELED if none was; any
        // other result code leaves the flow open.
        when (resultCode) {
            Activity.RESULT_OK -> requireActivity().finish()
        }
    }
}
