/*
 * Shows the movements step of a control unit installation. It turns each state the presenter asks
 * for into the visibility of the progress bar, instructions, error group, retry and start buttons,
 * and info group. The control unit id and movement count travel through the fragment arguments
 * into the presenter built by initPresenter, and setupViews wires that presenter to the buttons.
 * Each show*State method sets every visibility it controls, so states can follow one another in
 * any order without leftovers. Each one also tells the hosting activity whether its forward button
 * may be used.
 */
package it.evviria.niceoview.screens.control_units.installation.movements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.complex_operations.screens.troubleshooting.TroubleshootingActivity
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentInstallMovementsBinding
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm

class InstallationMovementsFragment : BaseFragment<FragmentInstallMovementsBinding>(),
    InstallationMovementsContract.View {

    companion object {
        private const val CONTROL_UNIT = "control_unit"
        private const val MOVEMENT_COUNT = "movement_count"

        /**
         * The count is stored as a nullable Int. A null count is read back by getInt as 0, and
         * with a target of 0 the presenter's counter check passes on the first counter reply.
         */
        fun newInstance(controlUnitId: Long, movementCount: Int? = 1) = InstallationMovementsFragment().apply {
            arguments = bundleOf(
                Pair(CONTROL_UNIT, controlUnitId),
                Pair(MOVEMENT_COUNT, movementCount)
            )
        }
    }

    private lateinit var presenter: InstallationMovementsContract.Presenter

    /**
     * The presenter must be assigned here before any click reaches the listeners in setupViews, or
     * the lateinit read throws. requireArguments throws if the fragment has no arguments.
     */
    override fun initPresenter(): BasePresenter = InstallationMovementsPresenter(
        this,
        requireArguments().getLong(CONTROL_UNIT),
        requireArguments().getInt(MOVEMENT_COUNT)
    ).also { presenter = it }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentInstallMovementsBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String? = getString(R.string.install_activity_title)

    /**
     * Start and retry both go through onRetryClick, so the first run and a rerun follow the same
     * status request path.
     */
    override fun setupViews() {
        binding.btInfo.setOnClickListener { presenter.onTroubleshootingClick() }
        binding.btRetry.setOnClickListener { presenter.onRetryClick() }
        binding.btStart.setOnClickListener { presenter.onRetryClick() }
    }

    /**
     * Idle state before the user starts: the start button is visible and forward stays disabled
     * until completion.
     */
    override fun showInitialState() {
        showProgressBar(false)
        showInstructions(true)
        changeDescriptionTextToDescription()
        showError(false)
        showRetry(false)
        showStart(true)
        showTroubleshootingInfo(true)
        setForwardButtonEnabled(false)
    }

    override fun showProgressState() {
        showProgressBar(true)
        showInstructions(true)
        changeDescriptionTextToDescription()
        showError(false)
        showRetry(false)
        showStart(false)
        showTroubleshootingInfo(true)
        setForwardButtonEnabled(false)
    }

    /**
     * This is the only state that enables the forward button and hides the troubleshooting info
     * group.
     */
    override fun showCompletedState() {
        showProgressBar(false)
        showInstructions(true)
        changeDescriptionTextToCompleted()
        showError(false)
        showRetry(false)
        showStart(false)
        showTroubleshootingInfo(false)
        setForwardButtonEnabled(true)
    }

    /**
     * The instructions are hidden but their text is left as it was. Initial and progress states
     * later reset it to the description, and completed sets the completed text.
     */
    override fun showErrorState() {
        showProgressBar(false)
        showInstructions(false)
        showError(true)
        showRetry(true)
        showStart(false)
        showTroubleshootingInfo(true)
        setForwardButtonEnabled(false)
    }

    /**
     * Passes the id through unchanged to the troubleshooting screen, which is started from this
     * fragment's context.
     */
    override fun openTroubleshooting(controlUnitId: Long) {
        TroubleshootingActivity.start(requireContext(), controlUnitId)
    }

    private fun showStart(show: Boolean) = binding.btStart.run { visibility = if (show) View.VISIBLE else View.GONE }

    private fun showProgressBar(show: Boolean) = binding.progressbar.run { visibility = if (show) View.VISIBLE else View.GONE }

    private fun showInstructions(show: Boolean) = binding.tvInstructions.run { visibility = if (show) View.VISIBLE else View.GONE }

    private fun changeDescriptionTextToDescription() {
        binding.tvInstructions.text = getString(R.string.step_maneuvers_description)
    }

    private fun changeDescriptionTextToCompleted() {
        binding.tvInstructions.text = getString(R.string.step_maneuvers_completed)
    }

    private fun showError(show: Boolean) = binding.errorGroup.run { visibility = if (show) View.VISIBLE else View.GONE }

    private fun showRetry(show: Boolean) = binding.btRetry.run { visibility = if (show) View.VISIBLE else View.GONE }

    private fun showTroubleshootingInfo(show: Boolean) = binding.infoGroup.run { visibility = if (show) View.VISIBLE else View.GONE }

    /**
     * If the host activity does not implement InstallationStepComm, or activity is null after
     * detaching, the call does nothing.
     */
    private fun setForwardButtonEnabled(enabled: Boolean) {
        (activity as? InstallationStepComm)?.forceForwardButtonEnabled(enabled)
    }
}
