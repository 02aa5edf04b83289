package it.evviria.niceoview.screens.control_units.installation.install_step

import android.content.Context
import androidx.viewbinding.ViewBinding
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.complex_operations.screens.troubleshooting.TroubleshootingActivity
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm

/**
 * Base for installation step screens. A host activity implementing InstallationStepComm receives
 * the forward-button state.
 */
abstract class InstallStepFragment<T : ViewBinding> : BaseFragment<T>() {

    companion object {
        const val KEY_VIEW = "VIEW"
        const val KEY_CONTROL_UNIT = "CONTROL_UNIT"
        const val KEY_FIRST_SETUP = "FIRST_SETUP"
    }

    class ForwardClickEvent

    protected var installationStepComm: InstallationStepComm? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement InstallationStepComm leaves the field null, so subclasses
        // must handle null.
        if (context is InstallationStepComm)
            this.installationStepComm = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so no reference to the former host is kept.
        installationStepComm = null
    }

    /**
     * Init the data for the step views
     */
    abstract fun updateViews(type: ListDevice?)

    /**
     * Show/hide progress bar
     * @param visible boolean that indicate if the progressbar have to or not be visible
     */
    abstract fun showProgressBar(visible: Boolean)

    override fun initPresenter(): BasePresenter? = getPresenter()

    /**
     * Init specific presenter
     * @return specific presenter for current fragment
     */
    abstract fun getPresenter(): InstallStepPresenter

    /**
     * Open the troubleshooting page.
     * @param controlUnitLocalId Local id of current control unit
     */
    fun showTroubleshooting(controlUnitLocalId: Long) {
        TroubleshootingActivity.start(requireContext(), controlUnitLocalId)
    }

    /**
     * Disable the forward button in the hosting activity
     */
    fun disableButtons() {
        setButtonsEnabled(false)
    }

    /**
     * Enable the forward button in the hosting activity
     */
    fun enableButtons() {
        setButtonsEnabled(true)
    }

    /**
     * Communicate to the hosting activity if the forward button have to or not be enabled
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        // requireActivity throws if the fragment is detached. A host without InstallationStepComm
        // ignores the request.
        if (requireActivity() is InstallationStepComm)
            (requireActivity() as InstallationStepComm?)?.forceForwardButtonEnabled(enabled)
    }

}
