/*
 * Shows the detail screen of an installed control unit as the passive view of a presenter. The
 * fragment builds an InstalledDetailPresenter from its arguments and forwards button clicks and
 * menu choices to it. The presenter then calls back into the view methods to fill labels, open
 * other screens and show dialogs. The presenter reference, the backup-actions flag that is read
 * each time the menu is rebuilt, and the three dialog references are shared across calls.
 * newInstance must supply the arguments before initPresenter reads them, and any dialog still held
 * is dismissed when the view is destroyed.
 */
package it.evviria.niceoview.screens.control_units.detail.installed

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ellelix.manuals_firmwares.screens.details.manuals.ManualsActivity
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.NiceDateUtils
import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.screens.backup.Source
import it.evviria.complex_operations.screens.backup.creation.BackupCreationActivity
import it.evviria.complex_operations.screens.backup.restore.BackupRestoreActivity
import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.json_views.configuration.ConfigurationScreen
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.dialogs.ProductListAdapter
import it.evviria.niceoview.databinding.FragmentInstalledDetailBinding
import it.evviria.niceoview.screens.control_units.configuration.ConfigurationActivity
import it.evviria.niceoview.screens.control_units.configuration.other.SubConfigActivity
import it.evviria.niceoview.screens.control_units.detail.installed.maintenance.MaintenanceActivity
import it.evviria.niceoview.utils.IntentUtils
import it.evviria.proview_receivers.screens.ProviewReceiversActivity
import kotlin.jvm.JvmStatic

/**
 * View side of InstalledDetailContract; the host activity is expected to implement
 * ControlUnitDetailInterface, because openSecurityScreen and openRadioReceiverAssociation cast to
 * it.
 */
class InstalledDetailFragment : BaseFragment<FragmentInstalledDetailBinding>(), InstalledDetailContract.View {

    /**
     * Only the latest progress dialog is kept, so hideCommandsScanDialog and dismissDialogs close
     * only the most recently shown one.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Shared by the session prompt and the PIN alert; showing one replaces the reference to the
     * other, so only the newest is dismissed in dismissDialogs.
     */
    private var dialog: AlertDialog? = null
    /**
     * Kept separately because its own item-click listener reads it to enable the OK button.
     */
    private var productSelectionDialog: AlertDialog? = null

    /**
     * Assigned in initPresenter; all click handlers use safe calls, so a click before it is set
     * does nothing.
     */
    private var presenter: InstalledDetailContract.Presenter? = null

    /**
     * Starts false, so save and restore stay disabled in the menu until the presenter enables them
     * through setBackupActionsEnabled.
     */
    private var backupActionsEnabled: Boolean = false

    companion object {
        /**
         * Results for this code are not handled here; onActivityResult passes them on to super.
         */
        private const val REQUEST_CONFIGURATION = 230
        /**
         * A result for this code either restarts the presenter or leaves the screen, see
         * onActivityResult.
         */
        private const val REQUEST_INSTALLATION = 346

        private const val KEY_REMOTE_CONTROLLED = "REMOTE_CONTROLLED"

        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"
        private const val KEY_WIFI_INTERFACE = "WIFI_INTERFACE"

        private const val KEY_IP_ADDRESS = "IP_ADDRESS"
        private const val KEY_PORT = "PORT"

        /**
         * Only supported way to create the fragment, because initPresenter requires these argument
         * keys to be present.
         */
        @JvmStatic
        fun newInstance(
            isRemoteControlled: Boolean,
            controlUnitId: Long,
            wifiInterfaceId: Long,
            ipAddress: String,
            port: Int
        ): InstalledDetailFragment = InstalledDetailFragment().apply {
            // Each value is read back in initPresenter under the same key; the IP address must be
            // a non-null string there.
            arguments = bundleOf(
                KEY_REMOTE_CONTROLLED to isRemoteControlled,
                KEY_CONTROL_UNIT to controlUnitId,
                KEY_WIFI_INTERFACE to wifiInterfaceId,
                KEY_IP_ADDRESS to ipAddress,
                KEY_PORT to port
            )
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments, and the `!!` on the
     * IP address throws if that key is missing.
     */
    override fun initPresenter(): BasePresenter = InstalledDetailPresenter(
        this,
        requireArguments().getBoolean(KEY_REMOTE_CONTROLLED),
        requireArguments().getLong(KEY_CONTROL_UNIT),
        requireArguments().getLong(KEY_WIFI_INTERFACE),
        requireArguments().getString(KEY_IP_ADDRESS)!!,
        requireArguments().getInt(KEY_PORT)
    ).also {
        // Keeps a typed reference next to the base presenter returned to BaseFragment, so
        // contract-specific methods can be called.
        presenter = it
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentInstalledDetailBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String = getString(R.string.title_installed_control_unit)

    override fun setupViews() {
        // Needed so that onCreateOptionsMenu is called for this fragment at all.
        setHasOptionsMenu(true)

        with(binding) {
            btAction.setOnClickListener { presenter?.onClickActions() }
            btConfig.setOnClickListener { presenter?.onClickConfiguration() }

            optionMaintenance.setOnClickListener { presenter?.onClickOptionMaintenance() }
            optionRemotes.setOnClickListener { presenter?.onClickOptionRemotes() }
            optionSecurity.setOnClickListener { presenter?.onClickOptionSecurity() }
            optionPhoto.setOnClickListener { presenter?.onClickOptionsPhoto() }
        }
    }

    // *********************************************************************************************
    override fun setBackupActionsEnabled(enabled: Boolean) {
        // Stored rather than applied directly, because the menu items only exist while
        // onCreateOptionsMenu runs.
        backupActionsEnabled = enabled
        // Forces the menu to be rebuilt, which reads the new flag value.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any dialog still open so that none outlives the view it was built for.
        dismissDialogs()
    }

    // region ---> MENU S
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu before inflating, so only one of the two layouts is
        // present.
        menu.clear()
        val companyCategory: CompanyCategory? =
            CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory)

        // A null category, as returned by fromString for an unknown value, falls to the full menu
        // rather than the guest menu.
        if (companyCategory === CompanyCategory.GUEST) {
            inflater.inflate(R.menu.menu_control_unit_guest, menu)
        } else {
            inflater.inflate(R.menu.menu_control_unit, menu)
            // findItem returns null if the layout lacks the id, hence the safe calls on both
            // items.
            val itemSave: MenuItem? = menu.findItem(R.id.action_save)
            itemSave?.isEnabled = backupActionsEnabled
            val itemRestore: MenuItem? = menu.findItem(R.id.action_restore)
            itemRestore?.isEnabled = backupActionsEnabled
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_manual -> presenter?.openManual()
            R.id.action_restore -> presenter?.onActionRestoreClick()
            R.id.action_save -> presenter?.onActionBackupClick()
        }
        // Returns true for every item, including ids not matched above, so the event is always
        // treated as consumed.
        return true
    }
    // endregion <--- MENU E

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After the installation-location step, RESULT_OK restarts the presenter to reload the
        // data; any other result, such as cancelling, leaves this screen via back.
        if (requestCode == REQUEST_INSTALLATION) {
            if (resultCode == Activity.RESULT_OK)
                basePresenter.start()
            else
                requireActivity().onBackPressed()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    // *********************************************************************************************
    override fun setViews(controlUnit: ControlUnit, isSecured: Boolean, isRemoteControlled: Boolean) {
        PhotoUtils.showControlUnitPhoto(binding.ivImage, controlUnit, true)

        // A blank name counts as missing: for example, a name of "  " falls back to
        // productScanName, and if both are null an empty string is used.
        val name: String =
            if (!controlUnit.name.isNullOrBlank()) controlUnit.name!!
            else controlUnit.productScanName ?: ""
        // The format always inserts the space, so a non-slave unit named "Gate" yields "Gate "
        // with a trailing space, while a slave yields "Gate (Slave)".
        val text: String =
            String.format("%s %s", name, if (controlUnit.isSlave) "(Slave)" else "")
        binding.tvName.text = getString(R.string.control_unit_model, text)

        // The location is loaded before its name is read; when there is no location, tvPlace keeps
        // whatever text it already had.
        controlUnit.localInstallationLocation?.let {
            it.load()
            binding.tvPlace.text = it.name
        }

        // Security state is shown as subtitle text with a fixed green or red colour.
        binding.optionSecurity.setSubtitle(
            getString(if (isSecured) R.string.control_unit_secured else R.string.control_unit_not_secured),
            if (isSecured) Color.GREEN else Color.RED
        )

        val radioReceiver: RadioReceiver? = controlUnit.localRadioReceiver
        // With no receiver, the remotes option shows a red warning; otherwise it shows the
        // receiver display name in light gray.
        if (radioReceiver == null)
            binding.optionRemotes.setSubtitle(getString(R.string.no_radio_receiver), Color.RED)
        else {
            val radioReceiverName: String = RadioReceiver.getDisplayName(requireContext(), radioReceiver)
            binding.optionRemotes.setSubtitle(
                radioReceiverName,
                ContextCompat.getColor(requireContext(), R.color.textLightGray)
            )
        }
    }

    override fun showViews() {
        // Swaps the progress container for the content container.
        binding.containerProgress.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    // *********************************************************************************************
    override fun openConfigurationActivity(
        controlUnit: ControlUnit,
        isRemoteControlled: Boolean,
        hasSession: Boolean
    ) {
        // Its result code is not handled in this fragment, see onActivityResult.
        startActivityForResult(
            ConfigurationActivity.getStarter(
                requireContext(),
                controlUnit.localId,
                isRemoteControlled,
                hasSession
            ), REQUEST_CONFIGURATION
        )
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * ControlUnitDetailInterface.
     */
    override fun openSecurityScreen(pin: String?, controlUnit: ControlUnit) {
        (requireActivity() as ControlUnitDetailInterface).onOpenSecurity(pin, controlUnit)
    }

    override fun openMaintenanceActivity(controlUnit: ControlUnit, isRemoteControlled: Boolean) {
        MaintenanceActivity.start(context, controlUnit.localId, isRemoteControlled)
    }

    override fun showErrorAndClose() {
        Toast.makeText(
            context,
            getString(R.string.error_user_not_present),
            Toast.LENGTH_SHORT
        ).show()
        // The toast is shown first and then the activity closes, because the screen can't work
        // without a user or a connection.
        requireActivity().finish()
    }

    override fun showLastBackupDate(lastBackup: Long?) {
        // A null timestamp means no backup exists, so the no-backups text is shown instead of a
        // date.
        binding.tvLastConfig.text =
            if (lastBackup != null) getString(
                R.string.last_config_date_time,
                NiceDateUtils.getFullDate(context, lastBackup)
            ) else
                getString(
                    R.string.no_backups
                )
    }

    override fun setStatus(message: String, isError: Boolean) {
        // The status message is shown under the maintenance option, red for errors and light gray
        // otherwise.
        binding.optionMaintenance.setSubtitle(
            message,
            if (isError) Color.RED else ContextCompat.getColor(
                requireContext(),
                R.color.textLightGray
            )
        )
    }

    override fun showLastSessionPrompt() {
        // OK resumes the stored session and No deletes it.
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_resume_session_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter?.resumeSession() }
            .setNegativeButton(android.R.string.no) { _, _ -> presenter?.deleteSession() }
            .show()
    }

    override fun openInstallationLastStep(controlUnit: ControlUnit) {
        // The result comes back under REQUEST_INSTALLATION and decides in onActivityResult whether
        // the screen stays open.
        startActivityForResult(
            SubConfigActivity.getSubConfigurationIntent(
                context,
                controlUnit.localId,
                null,
                ConfigurationScreen.ConfigurationActivityType.INSTALLATION_LOCATION
            ), REQUEST_INSTALLATION
        )
    }

    override fun openPhotoIntent(controlUnit: ControlUnit) {
        IntentUtils.openPhotos(context, controlUnit.localId)
    }

    override fun openRemotesIntent(
        localRadioReceiverId: Long,
        wifiInterfaceId: Long,
        ipAddress: String,
        port: Int,
        isRemoteControlled: Boolean
    ) {
        ProviewReceiversActivity.start(
            requireContext(),
            localRadioReceiverId,
            wifiInterfaceId,
            ipAddress,
            port,
            isRemoteControlled
        )
    }

    override fun showCommandsScanDialog() {
        // Each call creates a new dialog and overwrites the reference, so an earlier dialog that
        // was never hidden can no longer be dismissed from here.
        progressDialog = MessageUtils.showProgressDialog(
            context,
            getString(R.string.please_wait_commands)
        )
        progressDialog?.show()
    }

    override fun hideCommandsScanDialog() {
        progressDialog?.dismiss()
    }

    override fun showManual(controlUnitName: String) {
        ManualsActivity.openManualsForControlUnit(context, controlUnitName)
    }

    // *********************************************************************************************
    override fun openBackupScreen(controlUnitId: Long, radioReceiverId: Long?) {
        BackupCreationActivity.start(
            requireContext(),
            Source.CONTROL_UNIT,
            controlUnitId,
            radioReceiverId
        )
    }

    override fun openRestoreScreen(
        localInstallationLocationId: Long,
        localId: Long,
        localRadioReceiverId: Long?
    ) {
        BackupRestoreActivity.start(
            requireContext(),
            Source.CONTROL_UNIT,
            localInstallationLocationId,
            localId,
            localRadioReceiverId
        )
    }

    override fun openRadioReceiverAssociation(controlUnit: ControlUnit) {
        (requireActivity() as ControlUnitDetailInterface).onOpenRadioAssociation(controlUnit)
    }

    // *********************************************************************************************
    override fun showPinRequestAlert(showError: Boolean) {
        // The entered PIN goes to the presenter for checking; showError lets the alert signal an
        // earlier wrong entry.
        dialog = MessageUtils.showRadioReceiverProtectionInputAlert(
            requireContext(),
            showError
        ) { pin -> presenter?.checkRadioReceiverPinInput(pin) }
    }

    // *********************************************************************************************
    override fun showProductManualSelection(availableProducts: List<ControlUnitProduct>) {
        // The dialog cannot be cancelled from outside: OK reports the chosen product and Cancel
        // finishes the whole activity.
        val adapter = ProductListAdapter(requireContext(), availableProducts)

        productSelectionDialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.control_unit_product_manual_selection_title)
            .setCancelable(false)
            .setSingleChoiceItems(adapter, -1) { _: DialogInterface?, selectedIndex: Int ->
                productSelectionDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = selectedIndex > -1
            }
            .setPositiveButton(android.R.string.ok) { dialogInterface: DialogInterface, _: Int ->
                val selectedIndex: Int = (dialogInterface as AlertDialog).listView.checkedItemPosition
                // Safe to index because OK is enabled only after a row is checked, so
                // checkedItemPosition is at least 0.
                val selectedProduct = availableProducts[selectedIndex]

                presenter?.onProductManuallySelected(selectedProduct)
            }
            .setNegativeButton(android.R.string.cancel) { _: DialogInterface, _: Int -> requireActivity().finish() }
            .show()

        // Done after show(), because getButton returns null until the dialog has been shown; this
        // keeps OK disabled until a product is picked.
        productSelectionDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
    }
    // *********************************************************************************************

    private fun dismissDialogs() {
        dialog?.dismiss()
        progressDialog?.dismiss()
        productSelectionDialog?.dismiss()
    }

    /**
     * Lets the host activity handle navigation to the security and radio-association screens.
     */
    interface ControlUnitDetailInterface {
        fun onOpenSecurity(pin: String?, controlUnit: ControlUnit)
        fun onOpenRadioAssociation(controlUnit: ControlUnit)
    }
}
