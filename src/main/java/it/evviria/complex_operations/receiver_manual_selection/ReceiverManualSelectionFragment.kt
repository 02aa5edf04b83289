/*
 * Drives three cascading spinners (family, model, connection mode) and forwards each change to the
 * presenter. Choosing a family reloads the model items from RadioReceiversManualSelectionUtils
 * using the family's selected text, and choosing a model reloads the connection-mode items the
 * same way. The presenter decides whether Continue is enabled. On click the three selected texts
 * go to the presenter, which calls back setDeviceAndClose to return the device to the launching
 * activity as an OK result.
 */
package it.evviria.complex_operations.receiver_manual_selection

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import it.evviria.base_settings.BaseFragment
import it.evviria.complex_operations.R
import it.evviria.complex_operations.databinding.FragmentReceiverManualSelectionBinding
import it.evviria.complex_operations.utils.RadioReceiversManualSelectionUtils
import it.evviria.connection.view_utils.ProviewDevice
import kotlin.jvm.JvmStatic

class ReceiverManualSelectionFragment : BaseFragment<FragmentReceiverManualSelectionBinding>(), ReceiverManualSelectionContract.View {

    /**
     * Assigned in initPresenter. Listeners use safe calls, so an event arriving before it is set
     * is ignored.
     */
    private var mPresenter: ReceiverManualSelectionContract.Presenter? = null

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentReceiverManualSelectionBinding.inflate(layoutInflater, container, attachToParent)

    override fun initPresenter(): ReceiverManualSelectionPresenter {
        val presenter = ReceiverManualSelectionPresenter(this)
        mPresenter = presenter

        return presenter
    }

    override fun getTitle() = getString(R.string.fragment_receiver_manual_selection_title)

    override fun setupViews() {
        binding.familySpinner.setTitle(getString(R.string.fragment_receiver_manual_selection_family))
        binding.modelSpinner.setTitle(getString(R.string.fragment_receiver_manual_selection_model))
        binding.modeConnectionSpinner.setTitle(getString(R.string.fragment_receiver_manual_selection_connection_mode))

        binding.familySpinner.initSpinnerItem(context, RadioReceiversManualSelectionUtils.getFamilyList())
        // The presenter sees the new family position before the model list is rebuilt, and that
        // list is looked up by the family's selected text, not by its position.
        binding.familySpinner.setOnValueChangedListener {
            mPresenter?.onFamilySelectionChanged(it)
            binding.modelSpinner.initSpinnerItem(context, RadioReceiversManualSelectionUtils.getModelList(binding.familySpinner.selection))
        }

        binding.modelSpinner.setOnValueChangedListener {
            mPresenter?.onModelSelectionChanged(it)
            binding.modeConnectionSpinner.initSpinnerItem(context, RadioReceiversManualSelectionUtils.getConnectionModeList(binding.modelSpinner.selection))
        }

        binding.modeConnectionSpinner.setOnValueChangedListener { mPresenter?.onConnectionModeSelectionChanged(it) }

        // Sends the displayed texts rather than positions; the presenter builds the ProviewDevice
        // directly from these strings.
        binding.btContinue.setOnClickListener {
            mPresenter?.onContinueClick(binding.familySpinner.selection, binding.modelSpinner.selection, binding.modeConnectionSpinner.selection)
        }
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        binding.btContinue.isEnabled = enabled
    }

    override fun setDeviceAndClose(proviewDevice: ProviewDevice) {
        val intent = Intent()
        intent.putExtra(ReceiverManualSelectionActivity.RESULT_PROVIEW_DEVICE, proviewDevice)

        // The result is set before finish so the launching activity receives RESULT_OK together
        // with the device extra.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ReceiverManualSelectionFragment()
    }
}
