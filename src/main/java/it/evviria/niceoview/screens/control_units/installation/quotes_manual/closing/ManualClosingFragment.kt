/*
 * Sets up the manual closing-limit step of the installation flow. It reads the control unit id,
 * step screen and setup flags from its arguments and lazily builds a ManualClosingPresenter from
 * them. It then fills the shared quotes layout with close-direction instructions chosen by device
 * type. Create it through newInstance, because getPresenter reads back exactly the argument keys
 * that newInstance writes.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual.closing

import androidx.core.os.bundleOf
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.ListDevice.BAR
import it.elretra.appoview.libraryt4.t4.ListDevice.SEC
import it.elretra.appoview.libraryt4.t4.ListDevice.SLD
import it.elretra.appoview.libraryt4.t4.ListDevice.SWN
import it.elretra.appoview.libraryt4.t4.ListDevice.UAO
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.R
import it.evviria.niceoview.screens.control_units.installation.InstallationActivity
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepPresenter
import it.evviria.niceoview.screens.control_units.installation.quotes_manual.ManualQuotesFragment

class ManualClosingFragment : ManualQuotesFragment() {

    /**
     * Builds the presenter only on the first call and keeps it in the inherited manualPresenter
     * field, so later calls return the same instance; a missing StepScreen argument makes the !!
     * throw.
     */
    override fun getPresenter(): InstallStepPresenter {
        if (manualPresenter == null) {
            val controlUnitId = requireArguments().getLong("CONTROL_UNIT")
            val screen = requireArguments().getParcelable<StepScreen>(KEY_VIEW)!!
            val isFirstSetup = requireArguments().getBoolean("FIRST_SETUP")
            val disableExtendedStatusCheck = requireArguments().getBoolean("DISABLE_EXTENDED_STATUS_CHECK")
            manualPresenter = ManualClosingPresenter(this, controlUnitId, screen, isFirstSetup, disableExtendedStatusCheck)
        }
        return manualPresenter!!
    }

    override fun updateViews(type: ListDevice?) {
        binding.tvSubtitle.text = getString(R.string.quotes_instructions_subtitle_close)
        // BAR, SEC, SLD and SWN share the sectional text and UAO gets the tilt text; any other
        // type, or a null type, sets the body text to null and leaves it empty.
        val instruction = when (type) {
            BAR, SEC, SLD, SWN -> getString(R.string.quotes_instructions_manual_sectional_close)
            UAO -> getString(R.string.quotes_instructions_manual_tilt_close)
            else -> null
        }
        binding.tvText.text = instruction
        binding.controlManualQuote.showReverse(false)
        (activity as InstallationActivity).forceForwardButtonEnabled(true)
    }



    override fun getShouldShowInvertMovementsSwitch() = false

    companion object {

        /**
         * Packs the four values under the same keys getPresenter reads back, so a fragment
         * recreated by the system can rebuild an identical presenter from its arguments.
         */
        fun newInstance(view: StepScreen, controlUnitId: Long, isFirstSetup: Boolean, disableExtendedStatusCheck: Boolean): ManualQuotesFragment {
            val fragment = ManualClosingFragment()
            val args = bundleOf()
            args.putParcelable(KEY_VIEW, view)
            args.putLong("CONTROL_UNIT", controlUnitId)
            args.putBoolean("FIRST_SETUP", isFirstSetup)
            args.putBoolean("DISABLE_EXTENDED_STATUS_CHECK", disableExtendedStatusCheck)
            fragment.arguments = args
            return fragment

        }

    }
}
