/*
 * Shows a control unit that is not yet installed and passes button taps to a
 * NotInstalledPresenter, which calls back into this fragment's internal methods to fill the views,
 * show dialogs or start other activities. The unit id is read from the arguments when the
 * presenter is built, and is later overwritten by setViews and installControlUnit. A single
 * alertDialog field holds the dialog shown most recently and is dismissed in onDestroyView.
 * Installation runs in InstallationActivity through startActivityForResult. A RESULT_OK reply
 * records the session and finishes the host activity, while any other reply brings the content
 * view back.
 */
package it.evviria.niceoview.screens.control_units.detail.not_installed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ellelix.manuals_firmwares.screens.details.manuals.ManualsActivity
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.alert.AddressEndpointChooserDialog
import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.Session
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.json_views.installation.Procedure
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.dialogs.ProductListAdapter
import it.evviria.niceoview.databinding.FragmentNotInstalledDetailBinding
import it.evviria.niceoview.screens.control_units.configuration.ConfigurationActivity
import it.evviria.niceoview.screens.control_units.detail.ControlUnitDetailActivity
import it.evviria.niceoview.screens.control_units.detail.installed.maintenance.MaintenanceActivity
import it.evviria.niceoview.screens.control_units.installation.InstallationActivity

class NotInstalledFragment : BaseFragment<FragmentNotInstalledDetailBinding>() {

    companion object {
        /**
         * Argument key under which newInstance stores the unit id; initPresenter reads it back.
         */
        private const val KEY_CONTROL_UNIT = "NETWORK_DEVICE"
        /**
         * Request code that onActivityResult matches to recognise the return from
         * InstallationActivity.
         */
        private const val REQUEST_ACTIVITY_INSTALLATION = 200

        @JvmStatic
        fun newInstance(controlUnitId: Long) =
            NotInstalledFragment().apply {
                arguments = bundleOf(KEY_CONTROL_UNIT to controlUnitId)
            }
    }

    private var alertDialog: AlertDialog? = null
    /**
     * Stays 0 until initPresenter reads the arguments, and is replaced whenever setViews or
     * installControlUnit receives a unit.
     */
    private var controlUnitId: Long = 0
    private lateinit var presenter: NotInstalledPresenter

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentNotInstalledDetailBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle() = getString(R.string.title_install_control_unit)

    override fun initPresenter(): BasePresenter {
        // The id is read before the presenter is built because the presenter receives it in its
        // constructor; if the argument is missing, getLong yields 0.
        controlUnitId = requireArguments().getLong(KEY_CONTROL_UNIT)
        presenter = NotInstalledPresenter(this, controlUnitId)
        return presenter
    }

    override fun setupViews() {
        binding.tvAddressing.setOnClickListener { presenter.onAddressingClick() }
        binding.btInstall.setOnClickListener { presenter.onInstallClick() }
        binding.btReset.setOnClickListener {
            // Reset skips the presenter and opens the configuration page directly, using whatever
            // id the field holds at tap time.
            ConfigurationActivity.openResetPage(requireContext(), controlUnitId)
        }
        binding.btManual.setOnClickListener { presenter.openManual() }
        binding.btUpdate.setOnClickListener { presenter.openFirmwareUpdate() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any dialog still held so it does not outlive the fragment's view.
        alertDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the installation request finishes the screen. The host
        // activity passes RESULT_OK to its own caller, and the last session is updated for this
        // unit with the other three values null.
        if (requestCode == REQUEST_ACTIVITY_INSTALLATION && resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
            Session.updateLastSession(controlUnitId, null, null, null)
            close()
        } else hideWaitMessage()
    }

    internal fun installControlUnit(controlUnitId: Long, selectedProcedure: Procedure) {
        // Stores the id so that onActivityResult updates the session for the unit that was
        // actually sent to installation.
        this.controlUnitId = controlUnitId
        startActivityForResult(
            InstallationActivity.getInstallationIntent(
                controlUnitId,
                requireContext(),
                selectedProcedure,
                null,
                true
            ),
            REQUEST_ACTIVITY_INSTALLATION
        )
    }

    internal fun setViews(controlUnit: ControlUnit) {
        controlUnitId = controlUnit.localId
        // Falls back to the scanned product name when the stored name is null or blank, and to an
        // empty string if that is null too.
        val name =
            if (controlUnit.name.isNullOrBlank()) controlUnit.productScanName ?: "" else controlUnit.name
        // For example, name "ABC" gives "ABC " with a trailing space for a normal unit and "ABC
        // (Slave)" for a slave.
        val nameString = String.format("%s %s", name, if (controlUnit.isSlave) ("(Slave)") else "")
        binding.tvName.text = getString(R.string.control_unit_model, nameString)
        // Address and endpoint are each left-padded with zeros to three characters, so address 5
        // and endpoint 12 show as "005:012".
        val addressingString =
            String.format(
                "%s:%s", (controlUnit.address.toString()).padStart(3, '0'),
                (controlUnit.endpoint.toString()).padStart(3, '0')
            )
        binding.tvAddressing.text = addressingString
        binding.tvFirmware.text = controlUnit.fwVersion
        binding.tvHardware.text = controlUnit.hwVersion
        binding.tvSerial.text = controlUnit.serialNo
        // load is called on the related product before its code is read for the manual subtitle;
        // with no product, the scanned name is used instead.
        controlUnit.controlUnitProduct?.load()
        binding.btManual.setSubtitle(
            controlUnit.controlUnitProduct?.code ?: controlUnit.productScanName,
            ContextCompat.getColor(requireContext(), R.color.textLightGray)
        )
        binding.btUpdate.setSubtitle(
            controlUnit.fwVersion,
            ContextCompat.getColor(requireContext(), R.color.textLightGray)
        )
        PhotoUtils.showControlUnitPhoto(binding.ivDevice, controlUnit, true)
    }

    fun close() {
        requireActivity().finish()
    }

    fun closeAndRescan() {
        // result code asking the caller to rescan
        requireActivity().setResult(ControlUnitDetailActivity.RESULT_TRIGGER_BUS_RESCAN)
        requireActivity().finish()
    }

    internal fun showWaitMessage() {
        // Progress and content are always toggled as a pair, so exactly one of the two is visible.
        binding.containerProgress.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
    }

    internal fun hideWaitMessage() {
        binding.containerProgress.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    internal fun showManual(model: String) {
        ManualsActivity.openManualsForControlUnit(context, model)
    }

    internal fun showSerialNoDialog() {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_serial_input, null)
        val etSerial = dialogView.findViewById<TextInputEditText>(R.id.et_serial)
        val etConfirm = dialogView.findViewById<TextInputEditText>(R.id.et_confirm)
        val tilSerial = dialogView.findViewById<TextInputLayout>(R.id.til_serial)
        val tilConfirm = dialogView.findViewById<TextInputLayout>(R.id.til_confirm)
        // A new dialog is built only when none exists or the previous one is no longer showing;
        // otherwise the existing dialog is shown again.
        if (alertDialog == null || !alertDialog!!.isShowing) {
            alertDialog =
                AlertDialog.Builder(requireContext()).setView(dialogView).setCancelable(false)
                    .setTitle(R.string.alert_serial_input_title)
                    .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                        // Cancelling serial entry leaves the whole screen, so the unit cannot
                        // continue without a serial.
                        requireActivity().finish()
                    }
                    .setPositiveButton(android.R.string.ok, null).create()
        }
        // The positive button was created with a null listener, and its real click handler is
        // attached only once the dialog is shown. As a result, a validation error sets the field
        // error and keeps the dialog open, and only a valid entry dismisses it.
        alertDialog?.setOnShowListener { dialog ->
            val posButton = alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            posButton?.setOnClickListener {
                // Trimming removes every character up to and including the space, control
                // characters included, so "  AB12 " becomes "AB12".
                val serial = etSerial.text.toString().trim { it <= ' ' }
                if (serial.isEmpty()) {
                    tilSerial.error = getString(R.string.alert_serial_input_error_length)
                    return@setOnClickListener
                }
                val confirm = etConfirm.text.toString().trim { it <= ' ' }
                // Both fields are compared after trimming, so "AB12" and "AB12 " match, but "AB12"
                // and "ab12" do not.
                if (serial != confirm) {
                    tilConfirm.error = getString(R.string.alert_serial_input_error_confirm)
                    return@setOnClickListener
                }
                // confirm equals serial at this point, so either value could be passed.
                presenter.onValidSerialInput(confirm)
                dialog.dismiss()
            }
        }
        alertDialog?.show()
    }

    internal fun showMissingSerialError() {
        // Informational only: OK just closes the message and starts nothing.
        alertDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.alert_missing_serial_title)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    internal fun showProductManualSelection(availableProducts: List<ControlUnitProduct>) {
        // -1 starts the list with no item checked; each new check enables OK when the checked
        // position is greater than -1.
        alertDialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.control_unit_product_manual_selection_title)
            .setCancelable(false)
            .setSingleChoiceItems(
                ProductListAdapter(requireContext(), availableProducts),
                -1
            ) { _, checkedItem ->
                alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled =
                    checkedItem > -1
            }
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                val selectedProduct = (dialog as AlertDialog).listView.checkedItemPosition
                // The checked position indexes into availableProducts; OK can be pressed only
                // after an item is checked, because it is disabled until then.
                presenter.onProductManuallySelected(availableProducts[selectedProduct])
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> requireActivity().finish() }
            .show()
        // Buttons exist only after show(), so OK is disabled here rather than in the builder.
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
    }

    fun showProcedureSelectionAlert(manualProcedure: Procedure, automaticProcedure: Procedure) {
        val options = arrayOf(
            getString(R.string.alert_procedure_selection_automatic),
            getString(R.string.alert_procedure_selection_manual)
        )
        // Option 0 is automatic and option 1 is manual, with nothing preselected; any choice other
        // than 0 confirms the manual procedure.
        alertDialog = MessageUtils.showSelectionDialog(
            requireContext(),
            getString(R.string.alert_procedure_selection_title),
            options,
            -1
        ) { choice ->
            if (choice == 0) presenter.confirmProcedure(automaticProcedure)
            else presenter.confirmProcedure(manualProcedure)
        }
    }

    fun showProcedureNotFoundError(name: String) {
        Toast.makeText(
            requireContext(),
            getString(R.string.installation_procedure_not_found, name),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun openAddressingSelectionDialog(
        address: Int,
        endpoint: Int,
        addressingsInBusList: List<String>
    ) {
        // Passes the current addressing together with the addressings already present on the bus,
        // converted to an array for the dialog.
        val addressDialog =
            AddressEndpointChooserDialog.newInstance(
                address,
                endpoint,
                addressingsInBusList.toTypedArray()
            )
        // The listener receives the chosen address as first and the endpoint as second, and hands
        // both to the presenter.
        addressDialog.setListener { pair ->
            presenter.onAddressingChanged(pair.first, pair.second)
        }
        addressDialog.show(parentFragmentManager, null)
    }

    fun showFirwareUpdate() {
        MaintenanceActivity.start(requireContext(), controlUnitId, false, true)
    }

    fun showUpdateFunction(visible: Boolean) {
        // GONE also removes the button's space from the layout.
        binding.btUpdate.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showProcedureNotSupportedWarning(procedure: Procedure) {
        // The previous dialog is dismissed before its reference is replaced, so it is not left
        // open without a handle.
        alertDialog?.dismiss()
        alertDialog = MessageUtils.showWarningDialogWithConfirm(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_installation_procedure_not_supported)
        ) {
            // Confirming the warning submits the same procedure again with the second argument
            // true, whereas the selection dialog passes only the procedure.
            presenter.confirmProcedure(procedure, true)
        }
    }
}
