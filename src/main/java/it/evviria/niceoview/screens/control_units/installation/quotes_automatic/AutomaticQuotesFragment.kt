/*
 * Shows the automatic position-gathering install step and hands its logic to
 * AutomaticQuotesPresenter. newInstance packs the step screen, control unit id and two flags into
 * the arguments bundle, and getPresenter reads them back under the same keys to build the
 * presenter once. Buttons forward clicks to the presenter. The presenter in turn drives what is
 * visible through showStartingState, showQuoteGathering, showError, showSuccess and
 * showProgressBar.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_automatic

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentInstallQuotesGatheringBinding
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepFragment
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepPresenter

class AutomaticQuotesFragment : InstallStepFragment<FragmentInstallQuotesGatheringBinding>() {

    /**
     * Created lazily by getPresenter and null until then, so the click handlers use safe calls.
     */
    private var presenter: AutomaticQuotesPresenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInstallQuotesGatheringBinding =
        FragmentInstallQuotesGatheringBinding.inflate(layoutInflater, container, attachToParent)


    /**
     * Builds the presenter on the first call only and returns the same instance afterwards.
     * requireArguments throws if the fragment has no arguments, and the non-null assertion fails
     * if "VIEW" is missing, so the fragment must be created through newInstance.
     */
    override fun getPresenter(): InstallStepPresenter {
        if (presenter == null) {
            presenter = AutomaticQuotesPresenter(
                this,
                requireArguments().getLong("CONTROL_UNIT"),
                requireArguments().getParcelable<Parcelable>("VIEW")!! as StepScreen,
                requireArguments().getBoolean("FIRST_SETUP"),
                requireArguments().getBoolean(KEY_DISABLE_EXTENDED_STATUS_CHECK)
            )
        }
        return presenter!!
    }

    /**
     * Start and Retry both call onRetryClick, so a first attempt and a later one run the same
     * gathering sequence.
     */
    override fun setupViews() {
        binding.btInfo.setOnClickListener {
            presenter?.showFixInstructions(false)
        }

        binding.btRetry.setOnClickListener {
            presenter?.onRetryClick()
        }

        binding.btStart.setOnClickListener {
            presenter?.onRetryClick()
        }
    }

    /**
     * Picks the instruction text for the device type. A null type returns early, and any type not
     * listed leaves the current text unchanged.
     */
    override fun updateViews(type: ListDevice?) {
        if (type == null) return

        when (type) {
            ListDevice.BAR -> binding.tvInstructions.setText(R.string.barriers_gathering_description)
            ListDevice.SEC -> binding.tvInstructions.setText(R.string.sectionals_gathering_description)
            ListDevice.SLD -> binding.tvInstructions.setText(R.string.slider_gathering_instructions)
            ListDevice.SWN -> binding.tvInstructions.setText(R.string.swinger_gathering_description)
            ListDevice.UAO -> binding.tvInstructions.setText(R.string.tilting_gathering_description)
            else -> {
            }
        }
    }

    /**
     * Start is hidden in every case, and Retry shows only while the bar is hidden. For example,
     * visible=false gives Retry VISIBLE and the bar INVISIBLE, which keeps its layout space.
     */
    override fun showProgressBar(visible: Boolean) {
        binding.btStart.visibility = View.GONE
        binding.btRetry.visibility = if (visible) View.GONE else View.VISIBLE
        binding.progressbar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun getTitle(): String? {
        return null
    }

    /**
     * Order matters here: showProgressBar(false) makes Retry visible, so Retry and Start are reset
     * afterwards to show Start instead.
     */
    internal fun showStartingState() {
        showProgressBar(false)
        binding.btRetry.visibility = View.GONE
        binding.btStart.visibility = View.VISIBLE
        binding.executionGroup.visibility = View.VISIBLE
        binding.errorGroup.visibility = View.GONE
    }

    internal fun showQuoteGathering() {
        showProgressBar(false)
        binding.executionGroup.visibility = View.VISIBLE
        binding.errorGroup.visibility = View.GONE
    }

    /**
     * Swaps the execution group for the error group, and Retry stays visible from
     * showProgressBar(false).
     */
    internal fun showError() {
        showProgressBar(false)
        binding.executionGroup.visibility = View.GONE
        binding.errorGroup.visibility = View.VISIBLE
    }

    /**
     * Only reveals the success image and does not touch the groups or the progress bar.
     */
    fun showSuccess() {
        binding.imageSuccess.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Shared by newInstance and getPresenter so that the writer and the reader use the same
         * key.
         */
        const val KEY_DISABLE_EXTENDED_STATUS_CHECK = "DISABLE_EXTENDED_STATUS_CHECK"

        /**
         * The keys here must stay in step with getPresenter, which reads the screen back with
         * getParcelable.
         */
        fun newInstance(
            view: StepScreen,
            controlUnitId: Long,
            isFirstSetup: Boolean,
            disableExtendedStatusCheck: Boolean
        ): AutomaticQuotesFragment {
            val frag = AutomaticQuotesFragment()
            val args = bundleOf(
                "VIEW" to view,
                "CONTROL_UNIT" to controlUnitId,
                "FIRST_SETUP" to isFirstSetup,
                KEY_DISABLE_EXTENDED_STATUS_CHECK to disableExtendedStatusCheck
            )
            frag.arguments = args
            return frag
        }
    }
}
