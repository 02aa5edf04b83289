/*
 * Builds TransmitterSurveyPresenter with the wifiInterfaceId navigation argument and lets it drive
 * the screen through the contract. Progress updates fill the progress view, and an empty result
 * shows the retry group. The presenter may open model selection or the keys check; both answer in
 * onActivityResult, which forwards the picked model or installation to the presenter. openMenu
 * then navigates into the transmitter detail graph with the interface id, the installation
 * location and the name of the initialised interface.
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_survey

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellelix.proview_keys.screens.keys_check.KeysCheckActivity
import it.nice.proviewlibrary.hw.Interfaces
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.screens.selection.TransmitterModelSelectionActivity
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.databinding.FragmentTransmitterSurveyBinding

/**
 * Initialises the ProView interface to read the transmitter placed on it, then opens its menu.
 */
class TransmitterSurveyFragment : BaseFragment<FragmentTransmitterSurveyBinding>(), TransmitterSurveyContract.View {

    private val args: TransmitterSurveyFragmentArgs by navArgs()
    private var presenter: TransmitterSurveyPresenter? = null

    override fun getTitle(): String = getString(R.string.fragment_transmitter_finder_title)

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentTransmitterSurveyBinding.inflate(layoutInflater, container, attachToParent)

    override fun initPresenter(): BasePresenter {
        presenter = TransmitterSurveyPresenter(this, args.wifiInterfaceId)
        return presenter!!
    }

    override fun setupViews() {
        // The empty group starts hidden and is hidden again on each retry, so it is visible only
        // after showEmpty.
        binding.emptyGroup.visibility = View.GONE
        binding.btRetry.setOnClickListener {
            binding.emptyGroup.visibility = View.GONE
            presenter?.onRetry()
        }
    }

    override fun onProgress(progress: Int, stepsNumber: Int) {
        // view?.post queues the update on the view's UI thread, so onProgress can be called from
        // any thread. The update is skipped when the fragment has no view.
        view?.post {
            binding.pmvSurvey.apply {
                // With stepsNumber 0 the bar is indeterminate. With progress 3 and stepsNumber 8
                // it is determinate and filled three eighths.
                isIndeterminate = stepsNumber == 0
                max = stepsNumber
                setProgress(progress)
                visibility = View.VISIBLE
            }
        }
    }

    override fun openRemoteSelection() {
        startActivityForResult(Intent(requireContext(), TransmitterModelSelectionActivity::class.java), REQUEST_MODEL)
    }

    override fun openMenu(wifiInterfaceId: Long, installationLocationId: Long, initializedInterface: Interfaces) {
        findNavController().navigate(TransmitterSurveyFragmentDirections
            .actionTransmitterSurveyFragmentToNavGraphTransmitterDetail(wifiInterfaceId, installationLocationId, initializedInterface.name))
    }

    override fun openKeysCheck(foundKeys: T4OperaKeys?) {
        // The answer is matched in onActivityResult against KeysCheckActivity.REQUEST_KEY_CHECK.
        KeysCheckActivity.startForResult(this, foundKeys, KeysCheckActivity.KeysCheckDevice.TRANSMITTER)
    }

    override fun showBidiKeysNotMatchingError() {
        // One dialog action pops this screen off the back stack; the other reopens the keys check
        // with null keys.
        MessageUtils.showWarningDialogWithRetryAndExit(
            requireContext(),
            getString(R.string.proview_keys_keys_check_wrong_keys_alert_title),
            getString(R.string.proview_keys_keys_check_wrong_keys_alert_message),
            { findNavController().popBackStack() },
            { openKeysCheck(null) }
        )
    }

    override fun showEmpty() {
        binding.pmvSurvey.visibility = View.GONE
        binding.emptyGroup.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, so the presenter hears nothing
        // about them.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // A missing installation extra arrives as -1.
            KeysCheckActivity.REQUEST_KEY_CHECK -> presenter?.onInstallationSelected(
                data.getLongExtra(KeysCheckActivity.RETURN_EXTRA_SELECTED_INSTALLATION, -1L))
            // The cast to non-null RemoteProduct throws when the extra is absent.
            REQUEST_MODEL -> presenter?.onModelSelected(
                data.getSerializableExtra(TransmitterModelSelectionActivity.EXTRA_REMOTE) as RemoteProduct)
        }
    }

    companion object {
        private const val REQUEST_MODEL = 11
    }
}
