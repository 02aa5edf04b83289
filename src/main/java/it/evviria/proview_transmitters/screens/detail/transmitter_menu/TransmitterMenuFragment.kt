/*
 * Shows the menu screen for one transmitter: cards for info, codes, certificates, keys and
 * settings, plus an options menu with three restore actions. It is the passive view of a
 * TransmitterMenuPresenter. Clicks go to the presenter, which calls back into the show, progress,
 * dialog and open methods here. The presenter is built from the navigation arguments and receives
 * the graph-scoped view model in onViewCreated. Each restore action first asks for confirmation
 * and then reports its outcome in a success or failure dialog.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import it.nice.proviewlibrary.hw.RemoteModelId
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.databinding.FragmentTransmitterMenuBinding
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

class TransmitterMenuFragment : BaseFragment<FragmentTransmitterMenuBinding>(), TransmitterMenuContract.View {

    /**
     * Read lazily from the fragment arguments; its three ids are passed to the presenter
     * constructor.
     */
    private val args: TransmitterMenuFragmentArgs by navArgs()

    /**
     * Nullable and assigned only in initPresenter; every use goes through a safe call, so events
     * arriving before that are dropped.
     */
    private var mPresenter: TransmitterMenuContract.Presenter? = null
    /**
     * Scoped to the nav_graph_transmitter_detail back stack entry, so every fragment in that graph
     * that uses navGraphViewModels gets this same instance.
     */
    private val viewModel: TransmitterGraphViewModel by navGraphViewModels(R.id.nav_graph_transmitter_detail)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated; it reaches the presenter only if initPresenter has
        // already assigned mPresenter, otherwise the safe call skips it.
        mPresenter?.setViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
        // Required for onCreateOptionsMenu to be called; showMenu can later turn the options menu
        // off or back on.
        setHasOptionsMenu(true)
    }

    override fun initPresenter(): TransmitterMenuPresenter {
        return TransmitterMenuPresenter(
            this,
            args.wifiInterfaceId,
            args.initializedInterface,
            args.installationLocationId
        ).also {
            // Keeps a reference to the same instance that is returned, so the view callbacks below
            // can reach it.
            mPresenter = it
        }
    }


    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean)
        = FragmentTransmitterMenuBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String = getString(R.string.fragment_transmitter_finder_title)


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.transmitter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The three restore items are handed to the presenter and consumed by returning true; any
     * other id falls through to the superclass and returns its result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.restoreCode -> mPresenter?.onRestoreCodeClick()
            R.id.restoreCertificates -> mPresenter?.onRestoreCertificatesClick()
            R.id.restoreDefault -> mPresenter?.onRestoreDefaultValuesClick()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }


    /**
     * Each card forwards its click with no arguments; the presenter decides whether to navigate
     * and then calls the matching open method.
     */
    override fun setupViews() {
        binding.apply {
            cudoInfo.setOnClickListener {
                mPresenter?.onInfoClick()
            }
            cudoCodes.setOnClickListener {
                mPresenter?.onCodeSetClick()
            }
            cudoCertificates.setOnClickListener {
                mPresenter?.onCertificatesClick()
            }
            cudoKeys.setOnClickListener {
                mPresenter?.onKeysClick()
            }
            cudoSettings.setOnClickListener {
                mPresenter?.onSettingsClick()
            }
        }
    }

    override fun updateViews(modelName: String) {
        binding.tvModel.text = modelName
    }


    /**
     * True while the binding still exposes a progress view.
     */
    override fun isStillValid() = binding.progressView != null

    /**
     * Posting to the view queues the update on the main thread, so this can be called from other
     * threads; if the view is already gone, nothing is posted. For example, stepsNumber 0 gives an
     * indeterminate bar, while progress 2 with stepsNumber 5 shows 2 of 5. The menu scroll view is
     * hidden while progress shows.
     */
    override fun onProgress(progress: Int, stepsNumber: Int) {
        view?.post {
            binding.progressView.apply {
                isIndeterminate = stepsNumber == 0
                max = stepsNumber
                setProgress(progress)
                visibility = View.VISIBLE
            }
            binding.svMenu.visibility = View.GONE
        }
    }

    /**
     * Touches views directly without posting, unlike onProgress, so it must be called on the main
     * thread.
     */
    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
        binding.svMenu.visibility = View.VISIBLE
    }

    /**
     * The presenter's confirm method runs only from the dialog's confirm callback; dismissing the
     * dialog starts no restore.
     */
    override fun showRestoreCodeAlert() {
        MessageUtils.showWarningDialogWithConfirm(requireContext(),
            getString(R.string.fragment_transmitter_menu_warning_title),
            getString(R.string.fragment_transmitter_menu_warning_restore_code)) {
            mPresenter?.onConfirmRestoreCodeClick()
        }
    }

    override fun showRestoreCertificatesAlert() {
        MessageUtils.showWarningDialogWithConfirm(requireContext(),
            getString(R.string.fragment_transmitter_menu_warning_title),
            getString(R.string.fragment_transmitter_menu_warning_restore_certificates)) {
            mPresenter?.onConfirmRestoreCertificatesClick()
        }
    }

    override fun showRestoreDefaultValuesAlert() {
        MessageUtils.showWarningDialogWithConfirm(requireContext(),
            getString(R.string.fragment_transmitter_menu_warning_title),
            getString(R.string.fragment_transmitter_menu_warning_restore_to_default_values)) {
            mPresenter?.onConfirmRestoreDefaultValuesClick()
        }
    }

    /**
     * The error and success dialogs here and below have empty callbacks, so closing them only
     * closes the dialog.
     */
    override fun onRestoreCodeError() {
        MessageUtils.showFailDialog(requireContext(),
            getString(R.string.fragment_transmitter_settings_restore_error_title),
            getString(R.string.fragment_transmitter_settings_restore_code_error_message)) {
            // nothing to do
        }
    }

    override fun onRestoreCodeSuccess() {
        MessageUtils.showCompletionDialog(requireContext(),
            getString(R.string.fragment_transmitter_menu_reset_success_title),
            getString(R.string.fragment_transmitter_menu_restore_code_success_message)) {
            // nothing to do
        }
    }

    override fun onRestoreCertificatesError() {
        MessageUtils.showFailDialog(requireContext(),
            getString(R.string.fragment_transmitter_settings_restore_error_title),
            getString(R.string.fragment_transmitter_settings_restore_certificates_error_message)) {
            // nothing to do
        }
    }

    override fun onRestoreCertificatesSuccess() {
        MessageUtils.showCompletionDialog(requireContext(),
            getString(R.string.fragment_transmitter_menu_reset_success_title),
            getString(R.string.fragment_transmitter_menu_restore_certificate_success_message)) {
            // nothing to do
        }
    }

    override fun onRestoreDefaultValuesError() {
        MessageUtils.showFailDialog(requireContext(),
            getString(R.string.fragment_transmitter_settings_restore_error_title),
            getString(R.string.fragment_transmitter_settings_restore_default_values_error_message)) {
            // nothing to do
        }
    }

    override fun onRestoreDefaultValuesSuccess() {
        MessageUtils.showCompletionDialog(requireContext(),
            getString(R.string.fragment_transmitter_menu_reset_success_title),
            getString(R.string.fragment_transmitter_menu_reset_success_message)) {
            // nothing to do
        }
    }

    /**
     * Lets the presenter hide or show the restore actions in the options menu.
     */
    override fun showMenu(show: Boolean) { setHasOptionsMenu(show) }

    /**
     * Dismissing this alert pops the back stack, so the user leaves the menu for an unsupported
     * device.
     */
    override fun showNonSupportedError() {
        MessageUtils.showSimpleAlert(requireContext(), "NOT SUPPORTED", "THIS DEVICE IS NOT SUPPORTED AT THE MOMENT")
            .setOnDismissListener { findNavController().popBackStack() }
    }

    /**
     * GONE removes the card from layout, so hidden entries leave no empty space; the same holds
     * for the four lines below.
     */
    override fun showInfo(visible: Boolean) { binding.cudoInfo.visibility = if (visible) View.VISIBLE else View.GONE }
    override fun showCodes(visible: Boolean) { binding.cudoCodes.visibility = if (visible) View.VISIBLE else View.GONE }
    override fun showCertificates(visible: Boolean) { binding.cudoCertificates.visibility = if (visible) View.VISIBLE else View.GONE }
    override fun showKeys(visible: Boolean) { binding.cudoKeys.visibility = if (visible) View.VISIBLE else View.GONE }
    override fun showSettings(visible: Boolean) { binding.cudoSettings.visibility = if (visible) View.VISIBLE else View.GONE }

    /**
     * Only the idx of the model id is passed as the navigation argument.
     */
    override fun openInfo(modelId: RemoteModelId) {
        findNavController().navigate(TransmitterMenuFragmentDirections.actionTransmitterMenuFragmentToTransmitterInfoFragment(
            modelId.idx
        ))
    }

    override fun openCodes(model: String) {
        findNavController().navigate(TransmitterMenuFragmentDirections.actionTransmitterMenuFragmentToTransmitterCodeFragment(
            model
        ))
    }

    /**
     * The certificates screen receives both the model name and the model id index.
     */
    override fun openCertificates(model: String, modelId: RemoteModelId) {
        findNavController().navigate(TransmitterMenuFragmentDirections.actionTransmitterMenuFragmentToTransmitterCertificateFragment(
            model, modelId.idx
        ))
    }

    override fun openKeys(modelId: RemoteModelId) {
        findNavController().navigate(TransmitterMenuFragmentDirections.actionTransmitterMenuFragmentToProviewTransmitterKeysFragment(
            modelId.idx
        ))
    }

    /**
     * The settings screen receives no arguments from this fragment.
     */
    override fun openSettings() {
        findNavController().navigate(TransmitterMenuFragmentDirections.actionTransmitterMenuFragmentToTransmitterSettingsFragment())
    }

}
