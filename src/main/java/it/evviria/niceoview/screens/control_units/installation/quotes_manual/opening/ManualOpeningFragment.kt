/*
 * Sets up the manual opening-limit step of the installation flow and mirrors the closing fragment.
 * It reads back the arguments written by newInstance to lazily create a ManualOpeningPresenter.
 * updateViews shows open-direction instructions picked by device type. Unlike the closing step, it
 * asks for the invert-movements switch to be shown.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual.opening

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

class ManualOpeningFragment : ManualQuotesFragment() {

    /**
     * Creates the presenter on the first call and reuses the cached manualPresenter afterwards;
     * the StepScreen argument must be present or the !! throws.
     */
    override fun getPresenter(): InstallStepPresenter {
        if (manualPresenter == null) {
            val controlUnitId = requireArguments().getLong("CONTROL_UNIT")
            val screen = requireArguments().getParcelable<StepScreen>(KEY_VIEW)!!
            val isFirstSetup = requireArguments().getBoolean("FIRST_SETUP")
            val disableExtendedStatusCheck = requireArguments().getBoolean("DISABLE_EXTENDED_STATUS_CHECK")
            manualPresenter = ManualOpeningPresenter(this, controlUnitId, screen, isFirstSetup, disableExtendedStatusCheck)
        }
        return manualPresenter!!
    }

    override fun updateViews(type: ListDevice?) {
        binding.tvSubtitle.text = getString(R.string.quotes_instructions_subtitle_open)
        // Sectional text for BAR, SEC, SLD and SWN, tilt text for UAO; any other type, or a null
        // type, leaves the body text empty.
        val instruction = when (type) {
            BAR, SEC, SLD, SWN -> getString(R.string.quotes_instructions_manual_sectional_open)
            UAO -> getString(R.string.quotes_instructions_manual_tilt_open)
            else -> null
        }
        binding.tvText.text = instruction
        (activity as InstallationActivity).forceForwardButtonEnabled(true)
    }



    /**
     * Returns true, whereas the closing fragment returns false for the same switch.
     */
    override fun getShouldShowInvertMovementsSwitch() = true

    companion object {

        /**
         * Stores the values under the keys getPresenter expects, so the presenter can be rebuilt
         * from the arguments after the fragment is recreated.
         */
        fun newInstance(view: StepScreen, controlUnitId: Long, isFirstSetup: Boolean, disableExtendedStatusCheck: Boolean): ManualQuotesFragment {
            val fragment = ManualOpeningFragment()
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
