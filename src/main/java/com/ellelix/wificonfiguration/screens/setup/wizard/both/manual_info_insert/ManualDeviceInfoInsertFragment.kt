/*
 * Provides a wizard step where the user types the last six characters of a device MAC address and
 * a setup code, then moves on to the matching network setup screen. Two text watchers reformat
 * each field as it is typed. They insert and remove dashes, undo bad input by restoring the last
 * accepted text, and pass each result to the presenter. The presenter decides when the stepper's
 * forward button is enabled. On a forward click it calls back openClientNetworkSetup or
 * openAccessPointNetworkSetup, which navigate with the model and both entered values. Every
 * presenter call is skipped while the presenter field is null, so initPresenter must run before
 * input arrives.
 */
package com.ellelix.wificonfiguration.screens.setup.wizard.both.manual_info_insert

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellelix.wificonfiguration.databinding.FragmentWifiWizardStepManualDeviceInfoInsertBinding
import com.ellelix.wificonfiguration.screens.setup.wizard.BaseWizardStepFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.hideKeyboard
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType
import java.util.Locale

class ManualDeviceInfoInsertFragment : BaseWizardStepFragment<FragmentWifiWizardStepManualDeviceInfoInsertBinding>(),
    ManualDeviceInfoInsertContract.View {

    /**
     * The deviceType navigation argument picks the model that the presenter routes on.
     */
    private val arguments: ManualDeviceInfoInsertFragmentArgs by navArgs()

    private var presenter: ManualDeviceInfoInsertContract.Presenter? = null

    override fun getTitle(): String? = null

    /**
     * Builds the presenter with the device type from the navigation arguments and keeps a typed
     * reference, so the watchers and the forward click can reach Contract methods that the
     * returned BasePresenter does not expose.
     */
    override fun initPresenter(): BasePresenter {
        val presenter = ManualDeviceInfoInsertPresenter(this, arguments.deviceType)
        this.presenter = presenter
        return presenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWifiWizardStepManualDeviceInfoInsertBinding {
        return FragmentWifiWizardStepManualDeviceInfoInsertBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    override fun setupViews() {
        // Forward stays disabled until the presenter reports that both fields are complete.
        stepperInterface?.forceForwardButtonEnabled(false)

        binding.etDeviceMac.addTextChangedListener(
            object : TextWatcher {
                // Holds the last text this watcher accepted; an invalid edit rolls back to it.
                private var current = ""

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {}

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // setText below fires this callback again with the text just written; this
                    // comparison turns that second call into a no-op and stops endless recursion.
                    if (current != charSequence.toString()) {
                        var userInput =
                            charSequence.toString().uppercase(Locale.ROOT) // avoid errors on lower case chars

                        // The allowed form is three hex pairs joined by dashes, at most 8 chars,
                        // e.g. AB-CD-EF.
                        val isInputCorrect =
                            userInput.none { it !in ("0123456789ABCDEF-") } && userInput.length <= 8
                        if (isInputCorrect) {
                            // add dashes to the input
                            if (current.length < charSequence.length) {
                                // When typing reaches 2 or 5 chars a dash is appended, so AB
                                // becomes AB- and AB-CD becomes AB-CD-.
                                if (charSequence.length == 2 || charSequence.length == 5) {
                                    userInput += "-"
                                }
                            }

                            // deleting a dash also removes the character before it
                            if (current.length > charSequence.length) {
                                // Backspacing AB- to AB gives A, so the cursor never stops in
                                // front of a lone dash.
                                if (charSequence.length == 2 || charSequence.length == 5)
                                    userInput = userInput.substring(0, userInput.length - 1)
                            }
                        } else {
                            // Any disallowed char, or a ninth char, restores the previous text.
                            userInput = current
                        }
                        current = userInput
                        binding.etDeviceMac.setText(current)
                        binding.etDeviceMac.setSelection(current.length) // set cursor to the end of the input
                        // Dashes are stripped so the presenter sees only hex digits, six of them
                        // when the field is complete.
                        current.replace("-", "").let { presenter?.validateMacAddress(it) }
                    }
                }
            }
        )

        // The setup code uses the same scheme with digits only, dashes added at lengths 3 and 6
        // and at most 10 chars, e.g. 123-45-678; the dashed text is passed on unchanged.
        binding.etSetupCode.addTextChangedListener(object : TextWatcher {
            private var current = ""

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (current != charSequence.toString()) {
                    var userInput =
                        charSequence.toString()

                    val isInputCorrect =
                        userInput.none { it !in "0123456789-" } && userInput.length <= 10
                    if (isInputCorrect) {
                        // add dashes to the input
                        if (current.length < charSequence.length) {
                            // Typing 123 gives 123-, and 123-45 gives 123-45-.
                            if (charSequence.length == 3 || charSequence.length == 6) {
                                userInput += "-"
                            }
                        }

                        // deleting a dash also removes the character before it
                        if (current.length > charSequence.length) {
                            // Backspacing 123- to 123 leaves 12.
                            if (charSequence.length == 3 || charSequence.length == 6)
                                userInput = userInput.substring(0, userInput.length - 1)
                        }
                    } else {
                        userInput = current
                    }
                    current = userInput
                    binding.etSetupCode.setText(current)
                    binding.etSetupCode.setSelection(current.length) // set cursor to the end of the input
                    presenter?.validateSetupCode(current)
                }
            }
        })
        // The keyboard action on the MAC field moves focus to the setup code, and the requestFocus
        // result is returned as the handled flag.
        binding.etDeviceMac.setOnEditorActionListener { _, _, _ ->
            binding.etSetupCode.requestFocus()
        }

        // Returning true marks the action as handled once the keyboard is hidden.
        binding.etSetupCode.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            true
        }
    }

    /**
     * The presenter calls this on forward for client-mode models; the MAC part it passes is
     * dash-free, while the setup code keeps its dashes.
     */
    override fun openClientNetworkSetup(
        model: WifiInterfaceType.WifiInterfaceModel,
        macAddressLastDigits: String,
        setupCode: String
    ) {
        val action = ManualDeviceInfoInsertFragmentDirections
            .actionManualCodesSetupFragmentToWifiClientSetupFragment(
                model,
                macAddressLastDigits,
                setupCode
            )
        findNavController().navigate(action)
    }

    /**
     * Takes the same arguments but leads to the access point setup screen, used for all other
     * models.
     */
    override fun openAccessPointNetworkSetup(
        model: WifiInterfaceType.WifiInterfaceModel,
        macAddressLastDigits: String,
        setupCode: String
    ) {
        val action = ManualDeviceInfoInsertFragmentDirections
            .actionManualCodesSetupFragmentToAccessPointSetupFragment(
                model,
                macAddressLastDigits,
                setupCode
            )
        findNavController().navigate(action)
    }

    override fun setForwardButtonEnabled(enabled: Boolean) {
        stepperInterface?.forceForwardButtonEnabled(enabled)
    }

    /**
     * Stepper forward taps go to the presenter, which chooses the destination.
     */
    override fun onStepperForwardClick() {
        presenter?.onStepperForwardClick()
    }
}
