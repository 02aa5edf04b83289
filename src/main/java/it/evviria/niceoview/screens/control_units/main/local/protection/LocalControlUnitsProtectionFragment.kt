/*
 * Shows a form for changing a control unit's password, with an optional current-password field and
 * two new-password fields, each capped at MAX_PSW_SIZE characters. Every text edit goes to
 * LocalControlUnitsProtectionPresenter, which calls back into this fragment to set error messages,
 * turn the Save button on or off, or close the screen by popping the back stack. newInstance
 * stores the pin and the ControlUnit as arguments. initPresenter reads them back, so the presenter
 * exists before updateView wires the listeners.
 */
package it.evviria.niceoview.screens.control_units.main.local.protection

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentLocalControlUnitsProtectionBinding

class LocalControlUnitsProtectionFragment : BaseFragment<FragmentLocalControlUnitsProtectionBinding>() {

    private var currentPsw: String? = null
    private var presenter: LocalControlUnitsProtectionPresenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLocalControlUnitsProtectionBinding {
        return FragmentLocalControlUnitsProtectionBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String {
        return getString(R.string.fragment_receiver_menu_protection)
    }

    override fun initPresenter(): BasePresenter {
        currentPsw = requireArguments().getString(KEY_PIN)
        // The pin from the arguments is the presenter's first current password. The unit's reply
        // can replace it later.
        presenter = LocalControlUnitsProtectionPresenter(
            this,
            requireArguments().getSerializable(KEY_CONTROL_UNIT) as ControlUnit,
            requireArguments().getString(KEY_PIN)
        )
        // The `!!` cannot fail, because presenter was assigned just above.
        return presenter!!
    }

    override fun setupViews() {
        // Save starts disabled. Only the presenter's canSave callback can turn it on, once all
        // three checks pass.
        binding.btSave.isEnabled = false
        binding.etNewPsw.setText("")
        binding.etRepeatNewPsw.setText("")

        // One filter array is shared by all three fields. It cuts input at MAX_PSW_SIZE (6)
        // characters, so the presenter's length checks never see more than 6.
        val maxLengthFilters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(LocalControlUnitsProtectionPresenter.MAX_PSW_SIZE))
        binding.etOldPsw.filters = maxLengthFilters
        binding.etNewPsw.filters = maxLengthFilters
        binding.etRepeatNewPsw.filters = maxLengthFilters
    }

    /**
     * The presenter calls this on start and again when the unit reports its password. The
     * current-password field is shown only when there is a non-empty password to verify.
     */
    fun updateView(currentPsw: String?) {

        if (!currentPsw.isNullOrEmpty()) {
            binding.oldPsw.visibility = View.VISIBLE
        } else {
            binding.oldPsw.visibility = View.GONE
        }

        binding.etOldPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit passes the whole field text, so the presenter revalidates from scratch
            // rather than tracking deltas.
            override fun afterTextChanged(s: Editable?) {
                presenter?.onCurrentPasswordTextChanged(s.toString())
            }
        })

        binding.etNewPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The presenter stores this text as newPassword. That stored value is what it
                // writes to the ControlUnit once the unit confirms the change.
                presenter?.onSetPasswordTextChanged(s.toString())
            }
        })

        binding.etRepeatNewPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter?.onConfirmPasswordTextChanged(s.toString())
            }
        })

        binding.btSave.setOnClickListener {
            // Sends the new-password field as typed. Save can only be pressed while the presenter
            // reports all checks as passing.
            presenter!!.savePsw(binding.etNewPsw.text.toString())
        }
    }

    fun canSave(canSave: Boolean) {
        // Receives the combined result of the current, new and repeat checks.
        binding.btSave.isEnabled = canSave
    }

    fun close() {
        // Reached through the presenter after the unit confirms that the new password was set.
        parentFragmentManager.popBackStack()
    }

    fun onCurrentPasswordError(hasError: Boolean) {

        // isErrorEnabled toggles the layout's error area. Setting error to null clears the message
        // when the entry becomes valid.
        binding.oldPsw.isErrorEnabled = hasError

        if (hasError) {
            binding.oldPsw.error = getString(R.string.receiver_protection_old_psw_error)
        } else {
            binding.oldPsw.error = null
        }
    }

    fun onPasswordSetError(hasError: Boolean) {

        // Same pattern as the current-password field, driven by the new-password length check.
        binding.newPsw.isErrorEnabled = hasError

        if (hasError) {
            binding.newPsw.error = getString(R.string.receiver_protection_new_psw_error)
        } else {
            binding.newPsw.error = null
        }
    }

    fun onPasswordConfirmError(hasError: Boolean) {

        // Same pattern, driven by the length check and by the match against the new password.
        binding.repeatNewPsw.isErrorEnabled = hasError

        if (hasError) {
            binding.repeatNewPsw.error = getString(R.string.receiver_protection_repeat_new_psw_error)
        } else {
            binding.repeatNewPsw.error = null
        }
    }

    companion object {

        private const val KEY_PIN = "PIN"
        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"

        /**
         * pin may be null, and the current-password field is then hidden. The ControlUnit is
         * stored with putSerializable and cast back in initPresenter.
         */
        fun newInstance(pin: String?, controlUnit: ControlUnit): LocalControlUnitsProtectionFragment {

            val fragment = LocalControlUnitsProtectionFragment()

            val args = Bundle()
            args.putString(KEY_PIN, pin)
            args.putSerializable(KEY_CONTROL_UNIT, controlUnit)
            fragment.arguments = args

            return fragment
        }
    }
}
