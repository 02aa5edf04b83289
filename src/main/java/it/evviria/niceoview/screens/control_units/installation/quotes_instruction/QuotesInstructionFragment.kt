/*
 * Shows the quotes instruction step: a text and a picture chosen by automation type, plus an
 * optional switch that inverts the movement direction. The fragment builds its presenter from the
 * control unit id in its arguments and forwards each switch click to that presenter. The presenter
 * in turn sets the switch's visibility, its checked state and a waiting lock. While the lock is
 * on, both the switch and the host activity's forward button are disabled, so the step cannot be
 * left before the current direction is known.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_instruction

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentInstallQuotesInstructionBinding
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm

class QuotesInstructionFragment : BaseFragment<FragmentInstallQuotesInstructionBinding>(), QuotesInstructionContract.View {

    private lateinit var presenter: QuotesInstructionContract.Presenter

    override fun initPresenter(): BasePresenter {
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through newInstance; getLong returns 0 if the key is missing from an existing bundle.
        presenter = QuotesInstructionPresenter(this, requireArguments().getLong(KEY_CONTROL_UNIT))
        // The cast back to the concrete class is needed because the contract's Presenter interface
        // is not itself a BasePresenter.
        return presenter as QuotesInstructionPresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInstallQuotesInstructionBinding =
        FragmentInstallQuotesInstructionBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String = getString(R.string.install_activity_title)

    override fun setupViews() {
        // isChecked is read inside the click listener, so the value sent is the switch state after
        // the click has toggled it.
        binding.switchReverse.setOnClickListener { presenter.setInvertMovementsEnabled(binding.switchReverse.isChecked) }
    }

    override fun setTextForAutomationType(type: ListDevice) {
        var text: String? = null
        // Each known device type sets the text as a side effect and yields its drawable; any other
        // type leaves both null, which clears the text view and the image view.
        var image: Drawable? = when (type) {
            ListDevice.BAR -> {
                text = getString(R.string.quotes_instructions_auto_barrier)
                ContextCompat.getDrawable(requireContext(), R.drawable.installation_barrier)
            }
            ListDevice.SEC -> {
                text = getString(R.string.quotes_instructions_auto_sectional)
                ContextCompat.getDrawable(requireContext(), R.drawable.installation_sectional)
            }
            ListDevice.SLD -> {
                text = getString(R.string.quotes_instructions_auto_slider)
                ContextCompat.getDrawable(requireContext(), R.drawable.installation_slider)
            }
            ListDevice.SWN -> {
                text = getString(R.string.quotes_instructions_auto_swing)
                ContextCompat.getDrawable(requireContext(), R.drawable.installation_swinger)
            }
            ListDevice.UAO -> {
                text = getString(R.string.quotes_instructions_auto_tilt)
                ContextCompat.getDrawable(requireContext(), R.drawable.installation_tilting)
            }
            else -> null
        }
        binding.tvText.text = text
        binding.ivImage.setImageDrawable(image)
    }

    override fun setInvertMovementsSwitchVisible(visible: Boolean) {
        binding.containerSwitch.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setInvertMovementsChecked(checked: Boolean) {
        binding.switchReverse.isChecked = checked

    }

    override fun setWaitingInvertStatus(waiting: Boolean) {
        // The forward button is locked only when the host activity implements
        // InstallationStepComm; otherwise only the switch itself is disabled.
        setForwardButtonEnabled(!waiting)
        binding.switchReverse.isEnabled = !waiting
    }

    private fun setForwardButtonEnabled(enabled: Boolean) {
        if (activity is InstallationStepComm)
            (activity as InstallationStepComm).forceForwardButtonEnabled(enabled)
    }

    companion object {
        private const val KEY_CONTROL_UNIT = "control_unit_id"

        @JvmStatic
        fun newInstance(controlUnitId: Long): QuotesInstructionFragment {
            // The id travels in the arguments bundle, so initPresenter can read it again when the
            // fragment is recreated.
            return QuotesInstructionFragment().apply {
                arguments = bundleOf(KEY_CONTROL_UNIT to controlUnitId)
            }
        }
    }
}
