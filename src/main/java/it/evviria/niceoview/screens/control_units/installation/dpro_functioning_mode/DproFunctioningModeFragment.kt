/*
 * Shows a radio group of functioning modes for one control unit during installation and passes the
 * user's choice to both the host activity and the presenter. The presenter is built from the
 * control unit id stored in the arguments. It calls showProgress, hideProgress and
 * showFunctioningModes. The radio group built in showFunctioningModes uses this fragment as its
 * listener, so selections return through changeRadioValue. The host activity is reached only while
 * the fragment is attached, and only if the host implements InstallationStepComm.
 */
package it.evviria.niceoview.screens.control_units.installation.dpro_functioning_mode

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode
import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.complex_operations.utils.t4.NiceViewCreatorUtil
import it.evviria.complex_operations.utils.t4.views.listeners.RadioListener
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentInstallDproFunctioningModeBinding
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm

class DproFunctioningModeFragment :
    BaseFragment<FragmentInstallDproFunctioningModeBinding>(),
    DproFunctioningModeContract.View, RadioListener {

    private lateinit var presenter: DproFunctioningModeContract.Presenter

    /**
     * Null when detached or when the host does not implement InstallationStepComm. Every use goes
     * through a safe call, so a mode change still reaches the presenter.
     */
    private var installationCommInterface: InstallationStepComm? = null

    companion object {
        private const val KEY_CONTROL_UNIT = "control_unit"

        fun newInstance(controlUnitId: Long) = DproFunctioningModeFragment().apply {
            arguments = bundleOf(KEY_CONTROL_UNIT to controlUnitId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is InstallationStepComm) {
            installationCommInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        installationCommInterface = null
    }

    override fun initPresenter(): BasePresenter {
        // If the argument is missing, the id falls back to -1. The presenter non-null asserts its
        // control unit lookup, so an id with no stored control unit throws while the presenter is
        // being constructed.
        presenter = DproFunctioningModePresenter(
            this,
            requireArguments().getLong(KEY_CONTROL_UNIT, -1L)
        )
        return presenter as BasePresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentInstallDproFunctioningModeBinding.inflate(
        layoutInflater,
        container,
        attachToParent
    )

    override fun getTitle(): String = getString(R.string.install_activity_title)

    override fun setupViews() {
    }

    override fun showProgress() {
        // The progress bar and the radio container are toggled together, so only one of them is
        // visible at a time.
        binding.progressBar.isVisible = true
        binding.radioContainer.isVisible = false
    }

    override fun hideProgress() {
        binding.progressBar.isVisible = false
        binding.radioContainer.isVisible = true
    }

    override fun showFunctioningModes(response: T4CommandInfoEventResponse, readedValue: ReadedValue) {
        NiceViewCreatorUtil.buildRadioGroup(
            requireContext(), true, this,
            response, readedValue, false,
            binding.radioContainer
        )
    }

    /**
     * Example: picking MANU sets the minimal installation movements to 0, and any other
     * ListFunctionsMode sets 4. Values of other ListValues types leave the count unchanged. In
     * every case the value is then sent to the presenter.
     */
    override fun changeRadioValue(payload: Any?, readedValue: ReadedValue, listValue: ListValues) {
        if (listValue is ListFunctionsMode) {
            when (listValue) {
                ListFunctionsMode.MANU -> {
                    installationCommInterface?.setMinimalInstallationMovementsNo(0)
                }

                else -> {
                    installationCommInterface?.setMinimalInstallationMovementsNo(4)
                }
            }
        }
        presenter.changeFunctioningMode(readedValue, listValue)
    }

    override fun changeIndexedListValue(
        index: Int,
        payload: Any?,
        readedValue: ReadedValue,
        listValue: ListValues
    ) {
    }

    override fun clearCommandRadioValue(
        payload: Any?,
        readedValue: ReadedValue,
        listValue: ListValues
    ) {
    }
}
