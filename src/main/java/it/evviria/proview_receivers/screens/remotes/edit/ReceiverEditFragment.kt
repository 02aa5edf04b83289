/*
 * Shows one remote's stored details (position, rnd, battery, mono or bidi, code, original flag,
 * name, note) and lets the user rename it, pick a product model, remap each button to a function,
 * set T4 group and priority, or delete it. newInstance packs the remote and receiver id into the
 * arguments, and initPresenter reads them back to build the presenter. User actions are forwarded
 * to the presenter; the public setters and show/hide methods fill the views from outside. One
 * dialog field holds whichever alert is open, and onDestroy dismisses it.
 */
package it.evviria.proview_receivers.screens.remotes.edit

import android.app.AlertDialog
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.TextViewCompat

import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.data.tables.remotes.Remote
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentReceiversEditBinding
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity

class ReceiverEditFragment : BaseFragment<FragmentReceiversEditBinding>() {
    /**
     * Assigned only in initPresenter; any click handler reaching it earlier would throw.
     */
    private lateinit var presenter: ReceiverEditPresenter
    private lateinit var remote: Remote
    /**
     * The delete or no-functions alert currently open. Each new alert replaces it, and onDestroy
     * dismisses it.
     */
    private var dialog: AlertDialog? = null

    override fun initPresenter(): BasePresenter {
        // requireArguments throws if no arguments were set, and the cast fails if the value is
        // missing or not a Remote, so the fragment must be created through newInstance.
        remote = requireArguments().getSerializable(KEY_REMOTE) as Remote
        // getLong returns 0 when the key is absent.
        val radioReceiverId = requireArguments().getLong(KEY_RECEIVER_ID)
        presenter = ReceiverEditPresenter(this, remote, radioReceiverId)
        return presenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentReceiversEditBinding {
        return FragmentReceiversEditBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    override fun getTitle(): String {
        return getString(R.string.fragment_receiver_title)
    }

    override fun setupViews() {
        // Positions are stored 0-based and shown 1-based, so position 0 shows "1". A remote
        // without functions shows an empty position.
        binding.ftvPosition.setTvValue(remote.remoteFunctions.firstOrNull()?.let { "${it.position + 1}" } ?: "")
        // Picks the function with the largest rnd; for rnd values 3, 7 and 5 the field shows 7.
        val maxRnd = remote.remoteFunctions.maxByOrNull { it.rnd }
        binding.ftvRnd.setTvValue("${maxRnd?.rnd}")
        // A battery level of -1 hides the field; the value is still written below.
        binding.ftvBattery.visibility =  if (remote.batteryLevel == -1)  View.GONE else{
            View.VISIBLE
        }
        binding.ftvBattery.setTvValue(remote.batteryLevel.toString())
        binding.ftvBidi.setTvValue(if (remote.isBidi) {
            getString(R.string.fragment_receiver_bidi)
        } else getString(R.string.fragment_receiver_mono))
        binding.editName.setText(remote.name)

        binding.btRemove.setOnClickListener {
            showDeleteDialog()
        }

        // Update stays disabled and dimmed to 30% alpha until the remote has a model;
        // setRemoteProduct enables it later.
        binding.btUpdate.isEnabled = remote.model != null
        binding.btUpdate.alpha = if(remote.model != null) 1.0f else 0.3f

        binding.btUpdate.setOnClickListener {
            presenter.save(binding.editName.text.toString(), binding.editNote.text.toString())
        }

        binding.remoteProductGroup.setOnClickListener {
            onSelectionModelFromEdit()
        }
    }

    /**
     * Casts the host to TransmittersActivity, so any other host activity throws
     * ClassCastException.
     */
    fun onSelectionModelFromEdit(){
        (activity as TransmittersActivity).onSelectionModelFromEdit()
    }

    /**
     * Enables Update, shows the chosen model and passes the product to the presenter.
     */
    fun setRemoteProduct(remoteProduct: RemoteProduct){
        binding.btUpdate.isEnabled = true
        binding.btUpdate.alpha = 1.0f
        binding.remoteProductGroup.setText(remoteProduct.model)
        presenter.onRemoteProductChanged(remoteProduct)
    }

    /**
     * Changes only the label; it neither enables Update nor notifies the presenter.
     */
    fun setRemoteProductName(name:String){
        binding.remoteProductGroup.setText(name)
    }

    override fun onDestroy() {
        // Dismissing first keeps an open alert from outliving the fragment's window.
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * When true, wires the T4 group and priority pickers and hides the authorization row; when
     * false, hides the whole Opera section.
     */
    fun setOpera(isFloR: Boolean){
        if(isFloR){

            val t4GroupLst = Array(16) { "" }
            for (i in t4GroupLst.indices) {
                t4GroupLst[i] = getString(R.string.nothing)
            }
            val groupNumbers = Array(4) {"0"}
            for (i in groupNumbers.indices) {
                groupNumbers[i] = "0"
            }
            val priorityGroupLst = Array(4) { "0"}
            for (i in priorityGroupLst.indices) {
                priorityGroupLst[i] = "0"
            }

            // Index equals the shown number, so T4 choices become the "nothing" text at 0 followed
            // by "1" to "15".
            for (i in 0..15) {
                t4GroupLst[i] = i.toString()
            }

            t4GroupLst[0] = getString(R.string.nothing)

            for (i in 0..3) {
                groupNumbers[i] = (i+1).toString()
            }
            // Priority choices are "0" to "3", again matching their index.
            for (i in 0..3) {
                priorityGroupLst[i] = (i).toString()
            }

            // The preselected entry comes from remoteFunctions[0].groupT4, so this needs at least
            // one function. The presenter receives the label, so picking index 0 sends the
            // "nothing" text rather than "0".
            binding.t4Group.setOnClickListener {
                MessageUtils.showSelectionDialog(
                    context,
                    getString(R.string.fragment_receiver_settings_group),
                    t4GroupLst,
                    remote.remoteFunctions[0].groupT4
                ) { which ->
                    binding.t4Group.setText(t4GroupLst[which])
                    presenter.setT4Group(t4GroupLst[which])
                }
            }

            binding.authorizationGroup.visibility = View.GONE

            // Preselects remoteFunctions[0].priority; picking index 2 shows and sends "2".
            binding.priorityGroup.setOnClickListener {
                MessageUtils.showSelectionDialog(
                    context,
                    getString(R.string.fragment_receiver_settings_priority),
                    priorityGroupLst,
                    remote.remoteFunctions[0].priority
                ) { which ->
                    binding.priorityGroup.setText(priorityGroupLst[which])
                    presenter.setPriority(priorityGroupLst[which])
                }
            }
        }else{
            binding.operaSettingsLayout.visibility = View.GONE
        }
    }

    /**
     * Fills only the T4 and priority labels.
     */
    fun setOperaText(t4:String, authorization:String, priority:String){
        binding.t4Group.setText(t4)
        binding.priorityGroup.setText(priority)
    }

    fun setNote(note: String){
        binding.editNote.setText(note)
    }

    /**
     * Builds one caption-plus-picker row per button, from index 0 up to buttons - 1.
     */
    fun setCommands(
        radioDevice: ListDevice,
        buttons: Int,
        lastMappings: SparseIntArray
    ) {
        // Clearing first lets repeated calls replace the rows instead of appending to them.
        binding.containerCommands.removeAllViews()
        // Get the corresponding function names based on the radio device
        val radioFunctions = when (radioDevice) {
            // RAD_OX4T has its own function list; every other device uses the Oxi list.
            ListDevice.RAD_OX4T -> StringUtils.getOx4TRemoteFunctionsStringsArray(requireContext())
            else -> StringUtils.getOxiRemoteFunctionsStringsArray(requireContext())
        }

        // Update the UI with the new function names
        for (buttonIndex in 0 until buttons) {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            val label = TextView(context)
            label.text = getString(R.string.remote_buttons_selection_label, buttonIndex + 1)
            TextViewCompat.setTextAppearance(label, R.style.TextAppearance_AppCompat_Caption)
            val value = TextView(ContextThemeWrapper(context, R.style.SpinnerTextView), null, 0)
            value.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // lastMappings maps a button index to a function index. SparseIntArray returns 0 for a
            // missing key, so an unmapped button shows the first function.
            value.text = radioFunctions[lastMappings[buttonIndex]]

            value.setOnClickListener {
                // Preselects from presenter.actualMappings rather than lastMappings, so reopening
                // shows earlier changes; the !! throws if those mappings are null.
                MessageUtils.showSelectionDialog(
                    context,
                    getString(R.string.alert_remote_function_title, buttonIndex + 1),
                    radioFunctions,
                    presenter.actualMappings!![buttonIndex]
                ) { which ->
                    value.text = radioFunctions[which]
                    // For example, the row labelled 2 (index 1) choosing function 4 calls
                    // onRemoteFunctionChanged(1, 4).
                    presenter.onRemoteFunctionChanged(buttonIndex, which)
                }
            }
            layout.addView(label)
            layout.addView(value)
            binding.containerCommands.addView(layout)
        }
        // Removes the rows here; they reappear only through another setCommands call.
        binding.btDefault.setOnClickListener {
            binding.containerCommands.removeAllViews()
            presenter.resetDefaultCommands()
        }
    }

    fun showToastError(){
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.error_title),
            getString(R.string.error_while_saving)
        )
    }

    /**
     * Progress and content are shown one at a time; hideProgress reverses both changes.
     */
    fun showProgress() {
        binding.progressMessageView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
    }

    fun hideProgress() {
        binding.progressMessageView.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    fun setCode(code: String) {
        binding.ftvCode.setTvValue(code)
    }

    fun setOriginal(original: Boolean) {
        binding.ftvOriginal.setTvValue(when {
            original -> getString(R.string.alert_yes)
            else -> getString(R.string.alert_no)
        })
    }

    fun showNoFunctionsDialog() {
        // Dismisses any open alert so only one is tracked and shown.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.alert_edit_remote_no_functions_title))
            .setMessage(getString(R.string.alert_edit_remote_no_functions_message))
            .setPositiveButton(getString(R.string.action_delete_remotes)) { di, _ ->
                presenter.delete()
                di?.dismiss()
            }
            .setNegativeButton(getString(R.string.alert_cancel)) { di, _ ->
                di?.dismiss()
            }
            .show()
    }

    private fun showDeleteDialog() {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.alert_delete_remote_title))
            .setMessage(getString(R.string.alert_delete_remote_message))
            .setPositiveButton(getString(R.string.action_delete_remotes)) { di, _ ->
                presenter.delete()
                di?.dismiss()
            }
            .setNegativeButton(getString(R.string.alert_cancel)) { di, _ ->
                di?.dismiss()
            }
            .show()
    }

    companion object {
        const val KEY_CLASS = 0x0B // 11

        private const val KEY_REMOTE = "REMOTE"
        private const val KEY_RECEIVER_ID = "RECEIVER_ID"

        @JvmStatic
        fun newInstance(remote: Remote, radioReceiverId: Long): ReceiverEditFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_REMOTE, remote)
            bundle.putLong(KEY_RECEIVER_ID, radioReceiverId)
            return ReceiverEditFragment().apply {
                arguments = bundle
            }
        }
    }
}
