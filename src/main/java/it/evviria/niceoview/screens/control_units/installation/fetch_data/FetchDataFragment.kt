/*
 * Installation step that fetches missing data from the control unit, showing only a progress bar
 * and leaving navigation to the presenter's result. The arguments carry the step screen, the
 * control unit id and the first-setup flag, and getPresenter builds one FetchDataPresenter from
 * them and reuses it. On success the presenter calls goForward. On error, showError offers a
 * retry, which is sent back to the presenter, or an exit, which calls the activity's goBack.
 */
package it.evviria.niceoview.screens.control_units.installation.fetch_data

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.commons.utils.MessageUtils
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentInstallFetchDataBinding
import it.evviria.niceoview.screens.control_units.installation.InstallationActivity
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepFragment
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepPresenter

class FetchDataFragment : InstallStepFragment<FragmentInstallFetchDataBinding>() {

    private var presenter: FetchDataPresenter? = null

    companion object {
        private const val VIEW = "VIEW"
        private const val CONTROL_UNIT = "CONTROL_UNIT"
        private const val FIRST_SETUP = "FIRST_SETUP"

        fun newInstance(view: StepScreen, controlUnitId: Long, isFirstSetup: Boolean) =
            FetchDataFragment().apply {
                arguments = bundleOf(
                    VIEW to view,
                    CONTROL_UNIT to controlUnitId,
                    FIRST_SETUP to isFirstSetup
                )
            }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentInstallFetchDataBinding.inflate(layoutInflater, container, attachToParent)

    override fun getPresenter(): InstallStepPresenter {
        // Created lazily, so repeated calls return the same presenter instance.
        if (presenter == null) {
            val controlUnitId = requireArguments().getLong(CONTROL_UNIT)
            // The screen is read as a Parcelable and cast back to StepScreen. A missing argument
            // throws from the non-null assertion.
            val view = requireArguments().getParcelable<Parcelable>(VIEW)!! as StepScreen
            val isFirstSetup = requireArguments().getBoolean(FIRST_SETUP)
            presenter = FetchDataPresenter(this, controlUnitId, view, isFirstSetup)
        }
        return presenter!!
    }

    override fun setupViews() {
        // Calls the inherited disableButtons; this step moves on only when the presenter calls
        // goForward.
        disableButtons()
    }

    override fun getTitle(): String? {
        return null
    }

    override fun updateViews(type: ListDevice?) {
    }

    override fun showProgressBar(visible: Boolean) {
        binding.progressbar.isVisible = visible
    }

    fun showError() {
        MessageUtils.showWarningDialogWithRetryAndExit(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_generic_error_message),
            {
                (requireActivity() as InstallationActivity).goBack()
            },
            {
                // Safe call, because presenter is null only if getPresenter has never run.
                presenter?.onRetry()
            }
        )
    }

    /**
     * Assumes the host is InstallationActivity, as showError does. Any other host throws
     * ClassCastException here.
     */
    fun goForward(forced: Boolean) {
        (requireActivity() as InstallationActivity).goForward(forced)
    }
}
