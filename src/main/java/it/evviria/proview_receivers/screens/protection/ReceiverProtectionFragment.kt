/*
 * Renders the receiver pin form and turns its text edits, save clicks and delete menu choice into
 * presenter calls, while the presenter answers through the View methods. After every change, each
 * text field sends its whole text to the presenter. The presenter then revalidates all fields and
 * sets the error texts and the save button back here. The visibility of the options menu items
 * follows the actions flag; hiding the old pin field clears that flag and rebuilds the menu. The
 * presenter is built in initPresenter with the receiver id from the navigation arguments.
 */
package it.evviria.proview_receivers.screens.protection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentReceiversProtectionBinding

class ReceiverProtectionFragment :
    BaseFragment<FragmentReceiversProtectionBinding>(),
    ReceiverProtectionContract.View {

    /**
     * Assigned in initPresenter; every caller uses a safe call, so events that arrive while it is
     * null are dropped.
     */
    private var presenter: ReceiverProtectionContract.Presenter? = null
    private val args: ReceiverProtectionFragmentArgs by navArgs()

    /**
     * Starts true and is only ever set to false, by hideActions, so once the menu is hidden it
     * stays hidden for this fragment instance.
     */
    private var actions = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.protection_menu, menu)

        // Applies the flag to every inflated item, so when the menu is rebuilt after hideActions
        // all items disappear together.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = actions
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete action asks the presenter, which replies with showAlert carrying the size
        // limits and the stored pin; both branches return true.
        if (item.itemId == R.id.action_more_delete) {
            presenter?.openShowAlert()
        } else {
            super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu is never invoked, so the delete action would not
        // appear.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initPresenter(): ReceiverProtectionPresenter {
        // Reading args goes through fromBundle, which throws when the receiver id argument is
        // absent.
        presenter = ReceiverProtectionPresenter(this, args.radioReceiverId)
        // The cast cannot fail because the field was just assigned a ReceiverProtectionPresenter.
        return presenter as ReceiverProtectionPresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentReceiversProtectionBinding.inflate(
        layoutInflater,
        container,
        attachToParent
    )

    override fun getTitle(): String = getString(R.string.receiver_protection_title)

    override fun setupViews() {
        // old pin field
        binding.etOldPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing
            }

            // Only afterTextChanged reports, so the presenter sees the final text of each edit.
            override fun afterTextChanged(editable: Editable?) {
                presenter?.onOldPinInputChanged(editable.toString())
            }
        })
        // new pin field
        binding.etNewPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing
            }

            override fun afterTextChanged(editable: Editable?) {
                presenter?.onNewPinInputChanged(editable.toString())
            }
        })
        // new pin repeat field
        binding.etRepeatNewPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing
            }

            override fun afterTextChanged(editable: Editable?) {
                presenter?.onNewPinConfirmInputChanged(editable.toString())
            }
        })

        // save pin button
        binding.btSave.setOnClickListener { presenter?.savePin(binding.etNewPin.text.toString()) }
    }

    /**
     * The presenter hides the field when the receiver reports an empty or all-zero pin; hiding
     * also removes the menu actions, while showing does not restore them.
     */
    override fun showOldPinInput(show: Boolean) {
        if (show) {
            binding.oldPin.visibility = View.VISIBLE
        } else {
            binding.oldPin.visibility = View.GONE
            hideActions()
        }
    }

    override fun showAlert(minPinSize: Int, maxPinSize: Int, pin: String) {
        // The trailing lambda runs presenter.deletePin when the dialog invokes its callback.
        MessageUtils.showConfirmDeletePinDialog(
            context, getString(R.string.receiver_protection_menu_action),
            getString(R.string.receiver_protection_alert_msg),
            getString(R.string.receiver_protection_old_pin),
            getString(R.string.receiver_protection_old_pin_error),
            minPinSize, maxPinSize, pin
        ) { presenter?.deletePin() }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.btSave.isEnabled = enabled
    }

    override fun onOldPinError() {
        binding.oldPin.error = getString(R.string.receiver_protection_old_pin_error)
    }

    override fun clearOldPinError() {
        binding.oldPin.error = null
    }

    override fun onNewPinError() {
        binding.newPin.error = getString(R.string.receiver_protection_new_pin_error)
    }

    /**
     * Uses the same error slot as onNewPinError; the presenter calls it after setting or clearing
     * that slot, so this text replaces either.
     */
    override fun onNewPinWillDeleteProtection() {
        binding.newPin.error = getString(R.string.receiver_protection_alert_delete_pin)
    }

    override fun clearNewPinError() {
        binding.newPin.error = null
    }

    override fun onNewPinConfirmError() {
        binding.repeatNewPin.error = getString(R.string.receiver_protection_repeat_new_pin_error)
    }

    override fun clearNewPinConfirmError() {
        binding.repeatNewPin.error = null
    }

    override fun close() {
        // The presenter calls this after every set-pin response, whether it succeeded or failed.
        findNavController().popBackStack()
    }

    private fun hideActions() {
        actions = false
        // Makes the activity rebuild the menu, which re-runs onCreateOptionsMenu with actions now
        // false.
        ActivityCompat.invalidateOptionsMenu(activity)
    }

}
