/*
 * Base screen for a manual quotes installation step: it shows a progress bar until device info
 * arrives, then either a single-motor or a double-motor control, each with an optional reverse
 * toggle. The presenter is assigned from outside through manualPresenter and receives control
 * clicks as a single- or double-engine listener, as well as info-button clicks that show fix
 * instructions. Subclasses decide whether the invert switch should be offered.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.evviria.commons.listeners.ManualQuoteControlListener
import it.evviria.niceoview.databinding.FragmentInstallQuotesManualBinding
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepFragment

abstract class ManualQuotesFragment : InstallStepFragment<FragmentInstallQuotesManualBinding>(){

    /**
     * Must be set before showManualQuotes or showDoubleQuotes runs, because those calls install it
     * as the control's click listener.
     */
    var manualPresenter: ManualQuotesPresenter? = null

    companion object {
        const val KEY_DISABLE_EXTENDED_STATUS_CHECK = "DISABLE_EXTENDED_STATUS_CHECK"
    }

    abstract fun getShouldShowInvertMovementsSwitch(): Boolean

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInstallQuotesManualBinding =
        FragmentInstallQuotesManualBinding.inflate(layoutInflater, container, attachToParent)


    override fun getTitle(): String? {
        return null
    }

    override fun setupViews() {
        // The false argument is passed on every info-button press.
        binding.btInfo.setOnClickListener { manualPresenter?.showFixInstructions(false) }
    }

    override fun showProgressBar(visible: Boolean) {
        // Every content view is hidden whatever the argument is, so the content stays hidden until
        // showManualQuotes or showDoubleQuotes makes one control visible.
        binding.infoGroup.visibility = View.GONE
        binding.controlManualQuote.visibility = View.GONE
        binding.controlManualDoubleQuote.visibility = View.GONE
        binding.progressbar.visibility = View.VISIBLE.takeIf { visible } ?: View.GONE
    }

    internal fun showManualQuotes() {
        binding.run {
            infoGroup.visibility = View.VISIBLE
            controlManualQuote.visibility = View.VISIBLE
            // Any ManualQuotesPresenter implements both listener interfaces, so this cast and the
            // one in showDoubleQuotes succeed whenever the presenter is set.
            controlManualQuote.setOnClickListener(manualPresenter as ManualQuoteControlListener.SingleEngineClickListener?)
        }
    }

    internal fun showDoubleQuotes() {
        binding.run {
            infoGroup.visibility = View.VISIBLE
            controlManualDoubleQuote.visibility = View.VISIBLE
            controlManualDoubleQuote.setOnClickListener(manualPresenter as ManualQuoteControlListener.DoubleEngineClickListener?)
        }
    }

    internal fun showReverse(show : Boolean) {
        // Both controls are updated even though only one is visible, so the state is correct
        // whichever motor layout the info response picks.
        binding.controlManualQuote.showReverse(show)
        binding.controlManualDoubleQuote.showReverse(show)
    }

    internal fun setInvertedChecked(inverted : Boolean) {
        binding.controlManualQuote.setReversed(inverted)
        binding.controlManualDoubleQuote.setReversed(inverted)
    }

}
