/*
 * Acts as the view half of a receiver menu screen driven by a presenter. initPresenter builds the
 * presenter from the navigation arguments and keeps it in a field. The presenter then calls back
 * into this class to fill the labels, show or hide cards, set progress and sync state, toggle
 * options-menu items and open other screens. The menu enable flags live in fields and only take
 * effect when Android rebuilds the options menu after invalidateOptionsMenu. Clicks on cards, menu
 * items and the sync button are forwarded to the presenter through its nullable field.
 */
package it.evviria.proview_receivers.screens.menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.text.Html
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.screens.backup.Source
import it.evviria.complex_operations.screens.backup.creation.BackupCreationActivity
import it.evviria.complex_operations.screens.backup.restore.BackupRestoreActivity
import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentReceiversMenuBinding
import it.evviria.proview_receivers.screens.receivers_actions.ReceiversActionsActivity
import it.evviria.proview_receivers.screens.remotes.TransmittersActivity

class ReceiverMenuFragment : BaseFragment<FragmentReceiversMenuBinding>(), ReceiverMenuContract.View {

    /**
     * The five flags hold the enabled state of the options-menu items. They start true and are
     * read only in onCreateOptionsMenu, so a change shows only after the menu is rebuilt.
     */
    private var menuActionBackupEnabled = true
    private var menuActionRestoreEnabled = true
    private var menuActionCopyCode = true
    private var menuActionUnpairEnabled = true
    private var menuActionResetEnabled = true

    /**
     * Supplies the receiver id, device, wifi interface id, address, port and remote-control flag
     * that initPresenter passes to the presenter.
     */
    private val args: ReceiverMenuFragmentArgs by navArgs()
    /**
     * Nullable, so every call site uses ?.; until initPresenter has run, clicks do nothing and
     * shouldShowSyncButton checks count as false.
     */
    private var presenter: ReceiverMenuContract.Presenter? = null

    override fun initPresenter(): ReceiverMenuPresenter {
        // Also stores the new presenter in the field, so the fragment's own calls reach the same
        // instance the base class receives.
        return ReceiverMenuPresenter(this, args.radioReceiverId, args.proviewDevice, args.idWifiInterface, args.ipAddress, args.port, args.isRemoteControlled).also { presenter = it }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = FragmentReceiversMenuBinding.inflate(layoutInflater,container,attachToParent)

    override fun getTitle() = getString(R.string.fragment_receiver_menu_title)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.receivers_menu, menu)
        // Walks every inflated item and copies the matching flag into isEnabled; any item whose id
        // is not one of the five is disabled.
        for(i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isEnabled = when(item.itemId) {
                R.id.obBackupExecute -> menuActionBackupEnabled
                R.id.obBackupRestore -> menuActionRestoreEnabled
                R.id.obCopyCode -> menuActionCopyCode
                R.id.obReceivingDissassociation -> menuActionUnpairEnabled
                R.id.obAllOriginal -> menuActionResetEnabled
                else -> false
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun setupElems(model: String, name: String?, wifiInterfaceName: String?, connectedControlUnit: String?, isUpdatedConfigs: Boolean, isIntegrated: Boolean) {
        // With no wifi interface the label is "name - control unit", and a null name or unit
        // appears as the text null. With interface "WiFi1" and name "Gate" it is "Gate - WiFi1";
        // with no name it is just "WiFi1".
        if(wifiInterfaceName == null) binding.tvModel.text = "$name - $connectedControlUnit"
        else {
            if(name != null) {
                binding.tvModel.text = "$name - $wifiInterfaceName"
            } else {
                binding.tvModel.text = wifiInterfaceName
            }
        }
        binding.tvModelType.text = model
        // Integrated receivers get one drawable and all others get the default image, themed with
        // the current context theme.
        binding.imageView.setImageDrawable(resources.getDrawable(if(isIntegrated) R.drawable.ic_big_devices_receivers else R.drawable.im_default_oxi, requireContext().theme))

        // The update banner shows only when the configs are updated and the presenter allows sync;
        // a missing presenter counts as not allowed.
        binding.bvModelUpdate.visibility = if(isUpdatedConfigs && presenter?.shouldShowSyncButton() == true) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        // The five known items go to the presenter and consume the event by returning true; any
        // other id falls through to the superclass.
        when (item.itemId) {
            R.id.obBackupExecute -> presenter?.goToBackupCreation()
            R.id.obBackupRestore -> presenter?.goToBackupRestore()
            R.id.obCopyCode -> presenter?.goToCopyCodes()
            R.id.obReceivingDissassociation -> presenter?.decoupleReceiver()
            R.id.obAllOriginal -> presenter?.onRestoreSelected()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun setupElemsProView(model: String, family: String, isUpdatedConfigs: Boolean) {
        // An empty family falls back to the model, so family "" and model "X" show "X" on both
        // lines.
        binding.tvModel.text = family.ifEmpty { model }
        binding.tvModelType.text = model

        binding.bvModelUpdate.visibility = if (isUpdatedConfigs && presenter?.shouldShowSyncButton() == true) View.VISIBLE else View.GONE
    }

    override fun stopSync() {

        // Undoes the container disabling that disableAllItems applies, then ends btSync's
        // animation and reverts the button to its resting state.
        binding.svMenu.isEnabled = true

        binding.btSync.stopAnimation()
        binding.btSync.revertAnimation()
        //we need to redraw the options menu
        activity?.invalidateOptionsMenu()
    }

    override fun showSnackBarOnSync() {
        // The animation started here is ended by stopSync, reached either from the snackbar action
        // or from showSnackBarFinishSync.
        binding.btSync.startAnimation()

        // The indefinite bar stays until its action or a later snackbar replaces it. The action
        // stops the presenter's sync and resets this view through stopSync().
        Snackbar.make(
                binding.coordinatorLayout,
                getString(R.string.receiver_settings_option_menu_synchronize_snackbar_on_sync),
                Snackbar.LENGTH_INDEFINITE
        ).setAction(getString(R.string.receiver_settings_option_menu_synchronize_snackbar_stop_sync)) {
            presenter?.stopSync()
            stopSync()
        }.show()
    }

    override fun setProgress(progress: Int) {
        // The value goes straight to the button; no range check is made here.
        binding.btSync.progress = progress
    }

    override fun showSnackBarFinishSync() {
        Snackbar.make(
                binding.coordinatorLayout,
                getString(R.string.receiver_settings_option_menu_synchronize_snackbar_finish_sync),
                Snackbar.LENGTH_LONG
        ).show()
        // Resets the sync button, container and menu the same way as the stop action does.
        stopSync()
    }

    override fun showProgress(progress: Int?) {
        // Disables all actions and hides the menu container first. hideProgress later shows the
        // container again but restores neither its enabled state nor the menu flags; those need
        // stopSync or enableActions.
        disableAllItems()
        binding.svMenu.visibility = View.GONE
        binding.progressView.visibility = View.VISIBLE

        binding.progressView.setMax(100)
        progress?.let { binding.progressView.setProgress(it) }
        // A null progress makes the bar indeterminate. Otherwise it is determinate on a 0 to 100
        // scale, so 40 shows 40 percent.
        binding.progressView.setIndeterminate(progress == null)
    }

    override fun hideProgress() {
        binding.apply {
            svMenu.visibility = View.VISIBLE
            progressView.visibility = View.GONE
        }
    }

    override fun disableAllItems() {
        // Sets all five flags to false through enableActions, which also rebuilds the menu.
        enableActions(false, false, false, false, false)
        binding.svMenu.isEnabled = false
    }

    override fun showErrorAlert() {
        // Title and message are fixed literals rather than string resources.
        MessageUtils.showSimpleAlert(
                requireContext(),
                "Errore di sincronizzazione",
                "Accertarsi di aver effettuato almeno una lettura dei codici"
        )
    }

    override fun openSyncDialog(configurationChanged: Boolean, remotesChanged: Boolean) {
        // The labels are ordered all, settings only, memory codes only; the index the dialog
        // returns is passed unchanged to presenter.synchronization.
        val items = arrayOf(
            getString(R.string.receiver_settings_option_menu_synchronize_all),
            getString(R.string.receiver_settings_option_menu_synchronize_settings_only),
            getString(R.string.receiver_settings_option_menu_synchronize_memory_codes_only))

        MessageUtils.showRadioReceiverSyncMessage(
            context,
            getString(R.string.receiver_settings_option_menu_synchronize_title),
            getString(R.string.receiver_settings_option_menu_synchronize_msg),
            items, configurationChanged, remotesChanged
        ) { i: Int ->
            presenter?.synchronization(i)
        }
    }

    override fun openProViewSyncDialog(configurationChanged: Boolean, codesToWrite: Boolean) {
        val items = arrayOf(
            getString(R.string.receiver_settings_option_menu_synchronize_all),
            getString(R.string.receiver_settings_option_menu_synchronize_settings_only),
            getString(R.string.receiver_settings_option_menu_synchronize_memory_codes_only))

        // Same dialog and index handling as openSyncDialog, but the second flag passed along is
        // codesToWrite instead of remotesChanged.
        MessageUtils.showRadioReceiverSyncMessage(
            context,
            getString(R.string.receiver_settings_option_menu_synchronize_title),
            getString(R.string.receiver_settings_option_menu_synchronize_msg),
            items, configurationChanged, codesToWrite
        ) { i: Int ->
            presenter?.synchronization(i)
        }
    }

    override fun updateDisassociationActions(disassociationActions: Boolean) {
        // Changes only the unpair flag and leaves the other four as they were.
        menuActionUnpairEnabled = disassociationActions
        activity?.invalidateOptionsMenu()
    }

    override fun hideInfo() {
        // Each hide method only sets its card to GONE. showCertificatesOption can make the
        // certification card visible again; no method here restores the other hidden cards.
        binding.cudoInfo.visibility = View.GONE
    }

    override fun hideTransmitters() {
        binding.cudoTrasmitters.visibility = View.GONE
    }

    override fun hideProtection() {
        binding.cudoProtection.visibility = View.GONE
    }

    override fun hideCertificate() {
        binding.cudoCertification.visibility = View.GONE
    }

    override fun hideSettings() {
        binding.cudoSettings.visibility = View.GONE
    }

    override fun enableActions(
        backupEnabled: Boolean,
        restoreEnabled: Boolean,
        copyCodeEnabled: Boolean,
        unpairEnabled: Boolean,
        resetEnabled: Boolean
    ) {
        // Stores all five flags and then rebuilds the menu once, so the items never show a mix of
        // old and new states.
        menuActionBackupEnabled = backupEnabled
        menuActionRestoreEnabled = restoreEnabled
        menuActionCopyCode = copyCodeEnabled
        menuActionUnpairEnabled = unpairEnabled
        menuActionResetEnabled = resetEnabled
        activity?.invalidateOptionsMenu()
    }

    override fun setupViews() {
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
        // The menu container starts hidden, and hideProgress is the method that makes it visible.
        binding.svMenu.visibility = View.GONE
        // The banner text is the alert title in bold, followed by the message.
        binding.bvModelUpdate.setFirstTextView(
            Html.fromHtml("<b>"+
                getString(R.string.fragment_receiver_menu_alert_title)+
            "</b>  "+
                getString(R.string.fragment_receiver_menu_alert_message)
            )
        )
        // Read only once here, so if the presenter is still null at this point the sync button
        // stays hidden.
        binding.btSync.visibility =
            if(presenter?.shouldShowSyncButton() == true) View.VISIBLE
            else View.GONE

        binding.apply {
            btSync.setOnClickListener {
               presenter?.onSyncClick()
            }
            cudoTrasmitters.setOnClickListener {
                presenter?.onTransmittersClick()
            }
            cudoCertification.setOnClickListener {
                presenter?.onCertificatesClick()
            }
            cudoProtection.setOnClickListener {
                presenter?.onProtectionClick()
            }
            optionKeys.setOnClickListener {
                presenter?.onKeysSettingsClick()
            }
            cudoSettings.setOnClickListener {
                presenter?.onSettingsClick()
            }
            cudoInfo.setOnClickListener {
                presenter?.onInfoClick()
            }
        }
    }

    override fun openTransmitters(oxiReceiver: RadioReceiver) {
        // Transmitters open as a separate activity keyed by the receiver's localId. The other open
        // methods navigate within the nav graph instead.
        TransmittersActivity.start(requireContext(), oxiReceiver.localId)
    }

    override fun openKeys(radioReceiver: RadioReceiver) {
        findNavController().navigate(ReceiverMenuFragmentDirections.actionReceiverMenuFragmentToProviewReceiverKeysFragment(radioReceiver.localId))
    }

    override fun openSettings(oxiReceiver: RadioReceiver) {
        findNavController().navigate(ReceiverMenuFragmentDirections.actionReceiverMenuFragmentToReceiverSettingsFragment(oxiReceiver.localId))
    }

    override fun openInfo(oxiReceiver: RadioReceiver?, proviewDevice: ProviewDevice?) {
        // Works with either a receiver or a device; a missing receiver is sent as id -1L.
        findNavController().navigate(ReceiverMenuFragmentDirections.actionReceiverMenuFragmentToReceiverInfoFragment(oxiReceiver?.localId ?: -1L, proviewDevice))
    }

    override fun openCertificates(oxiReceiver: RadioReceiver) {
        findNavController().navigate(ReceiverMenuFragmentDirections.actionReceiverMenuFragmentToReceiverCertificatesFragment(oxiReceiver.localId))
    }

    override fun openProtections(oxiReceiver: RadioReceiver) {
        findNavController().navigate(ReceiverMenuFragmentDirections.actionReceiverMenuFragmentToReceiverProtectionFragment(oxiReceiver.localId))
    }

    override fun openCopyCodes(oxiReceiver: RadioReceiver) {
        val wifiInterface = oxiReceiver.wifiInterface
        // Requires the receiver to have a wifi interface; the !! throws otherwise.
        val radioReceivers = RadioReceiver.getAllByWifiInterface(wifiInterface!!.localId)
        // The ids of every receiver the query returns for that interface become the destinations,
        // unfiltered, and the source receiver's id is passed separately in copy-from-remote mode.
        val destinationId = radioReceivers.map { it.localId }.toLongArray()
        ReceiversActionsActivity.start(requireContext(), ReceiversActionsActivity.MODE_COPY_FROM_REMOTE, destinationId, oxiReceiver.localId)
    }

    override fun openBackupCreation(oxiReceiver: RadioReceiver) {
        // The control unit id is null when none is found for the receiver.
        BackupCreationActivity.start(requireContext(), Source.RADIO_RECEIVER, ControlUnit.getByReceiver(oxiReceiver.localId)?.localId, oxiReceiver.localId)
    }

    override fun openBackupRestore(oxiReceiver: RadioReceiver) {
        // Requires an installation location; the !! throws if it is null.
        BackupRestoreActivity.start(requireContext(), Source.RADIO_RECEIVER, oxiReceiver.localInstallationLocation!!.localId, ControlUnit.getByReceiver(oxiReceiver.localId)?.localId, oxiReceiver.localId)
    }

    override fun showResetReceiverDialog(onConfirm: () -> Unit) {
        MessageUtils.showWarningDialogWithConfirm(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_restore_original_msg)
        ) {
            // The presenter's callback is run only as the dialog's confirm action.
            onConfirm()
        }
    }

    override fun showBackupRestoreDialog(onConfirm: () -> Unit) {
        MessageUtils.showWarningDialogWithConfirm(
            requireContext(),
            getString(R.string.backup_restore_update_dialog_title),
            getString(R.string.backup_restore_update_dialog_message)
        ) {
            // Same pattern as the reset dialog: the presenter's callback is passed through as the
            // confirm action.
            onConfirm()
        }
    }

    override fun showDontResetReceiverDialog() {
        // Informational only; the empty callback means closing the dialog triggers nothing.
        MessageUtils.showWarningDialog(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_should_not_restore_receiver_in_any_way_msg)
        ) {}
    }

    override fun onRestoreDefaultValuesError() {
        // Failure and success results both show a dialog whose callback is empty, so closing it
        // has no further effect.
        MessageUtils.showFailDialog(
            requireContext(),
            getString(R.string.fragment_transmitter_settings_restore_error_title),
            getString(R.string.fragment_transmitter_settings_restore_default_values_error_message)
        ) {}
    }

    override fun onRestoreDefaultValuesSuccess() {
        MessageUtils.showCompletionDialog(
            requireContext(),
            getString(R.string.fragment_transmitter_menu_reset_success_title),
            getString(R.string.fragment_transmitter_menu_reset_success_message)
        ) {}
    }

    override fun showCertificatesOption(show: Boolean) {
        // Can restore the certification card after hideCertificate has hidden it.
        binding.cudoCertification.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun showSetKeysOption(show: Boolean) {
        binding.optionKeys.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun close() {
        // Leaves the screen as a back press would, and does nothing while the fragment is detached
        // from its activity.
        activity?.onBackPressed()
    }
}
