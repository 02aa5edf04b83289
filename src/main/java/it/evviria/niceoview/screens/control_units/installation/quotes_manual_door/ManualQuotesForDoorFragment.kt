/*
 * Shows the manual limit step for one of two doors. getPresenter reads the arguments set by
 * newInstance, including the Door enum, to build a ManualQuotesForDoorPresenter. It also stores
 * that presenter so the click handlers wired in setupViews can forward taps to it. The presenter
 * then calls back through the contract's View methods to switch between the progress state and the
 * manual controls, label the door, show success and toggle the forward button.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_manual_door

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.commons.listeners.ManualQuoteControlListener
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentInstallQuotesForDoorBinding
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepFragment
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepPresenter
import it.evviria.niceoview.screens.control_units.installation.quotes_manual_door.ManualQuotesForDoorContract.Door.DOOR_1
import it.evviria.niceoview.screens.control_units.installation.quotes_manual_door.ManualQuotesForDoorContract.Door.DOOR_2

class ManualQuotesForDoorFragment : InstallStepFragment<FragmentInstallQuotesForDoorBinding>(), ManualQuotesForDoorContract.View {

    /**
     * Stays null until getPresenter runs; the safe calls in the listeners drop any tap made before
     * then.
     */
    private var presenter: ManualQuotesForDoorContract.Presenter? = null


    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentInstallQuotesForDoorBinding {

        return FragmentInstallQuotesForDoorBinding.inflate(layoutInflater,container,attachToParent)
    }

    /**
     * Builds a fresh presenter on every call and overwrites the stored reference, so taps always
     * reach the most recently created one. The door is read as a Serializable, and a missing or
     * non-Door value makes the cast throw.
     */
    override fun getPresenter(): InstallStepPresenter {
        val controlUnitId = requireArguments().getLong("CONTROL_UNIT")
        val screen = requireArguments().getParcelable<StepScreen>(KEY_VIEW)!!
        val isFirstSetup = requireArguments().getBoolean("FIRST_SETUP")
        val door = requireArguments().getSerializable(KEY_DOOR) as ManualQuotesForDoorContract.Door
        return ManualQuotesForDoorPresenter(this, controlUnitId, screen, isFirstSetup, door).also { presenter = it }
    }

    override fun getTitle(): String? {
        return null
    }

    override fun updateViews(type: ListDevice?) {}

    override fun setupViews() {

        binding.btInfo.setOnClickListener { presenter?.onOpenTroubleshooterClick() }
        // Maps the single-engine widget onto door movements: increment means open and decrement
        // means close, each with its matching stop callback.
        binding.controlManualQuote.setOnClickListener(object :
            ManualQuoteControlListener.SingleEngineClickListener {
            override fun reverse(reversed: Boolean) {
                presenter?.onInvertClick(
                    reversed
                )
            }

            override fun stopIncrement() {
                presenter?.onStopOpening()
            }

            override fun stopDecrement() {
                presenter?.onStopClosing()
            }

            override fun increment1() {
                presenter?.onDoorOpenClick()
            }

            override fun decrement1() {
                presenter?.onDoorCloseClick()
            }
        })
    }

    override fun showInfoForDoor(door: ManualQuotesForDoorContract.Door) {
        val subtitle = when (door) {
            DOOR_1 -> getString(R.string.install_manual_quote_for_door_door_1)
            DOOR_2 -> getString(R.string.install_manual_quote_for_door_door_2)
        }
        binding.tvSubtitle.text = subtitle
    }

    /**
     * Besides switching to the spinner, this disables the forward button; showProgressBar(false)
     * does not re-enable it, so enabling it again goes through setForwardButtonEnabled.
     */
    override fun showProgressBar() {
        showProgressBar(true)
        installationStepComm?.forceForwardButtonEnabled(false)
    }

    override fun showProgressBar(visible: Boolean) {
        with(binding) {
            // GONE removes the info group and controls from the layout, while the spinner is
            // hidden with INVISIBLE so it keeps its space.
            infoGroup.visibility = if (visible) View.GONE else View.VISIBLE
            controlManualQuote.visibility = if (visible) View.GONE else View.VISIBLE
            progressbar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun openTroubleShooter(controlUnitId: Long) {
        showTroubleshooting(controlUnitId)
    }

    override fun showManualQuotes() {
        with(binding) {
            progressbar.visibility = View.INVISIBLE
            infoGroup.visibility = View.VISIBLE
            controlManualQuote.visibility = View.VISIBLE
        }
    }

    override fun showReversed(show: Boolean) {
        binding.controlManualQuote.showReverse(show)
    }

    override fun setInvertedChecked(inverted: Boolean) {
        binding.controlManualQuote.setReversed(inverted)
    }

    override fun setForwardButtonEnabled(enabled: Boolean) {
        installationStepComm?.forceForwardButtonEnabled(enabled)
    }




    /**
     * Only reveals the success image; nothing in this class hides it again.
     */
    override fun showSuccess() {
        binding.imageSuccess.visibility = View.VISIBLE
    }

    companion object {

        private const val KEY_DOOR = "door"

        @JvmStatic
        fun newInstance(view: StepScreen, controlUnitId: Long, isFirstSetup: Boolean, door: ManualQuotesForDoorContract.Door): ManualQuotesForDoorFragment {
            val fragment = ManualQuotesForDoorFragment()
            // bundleOf stores the Door enum as a Serializable, which is how getPresenter reads it
            // back.
            val args = bundleOf(
                KEY_VIEW to view,
                "CONTROL_UNIT" to controlUnitId,
                "FIRST_SETUP" to isFirstSetup,
                KEY_DOOR to door,
            )
            fragment.arguments = args
            return fragment
        }

    }
}
