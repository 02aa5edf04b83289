/*
 * Hosts the receiver-pairing screen. It builds its presenter from the control unit id in its
 * arguments and lists the candidate receivers in a RecyclerView. A tap on a receiver goes to the
 * presenter, which answers by asking for a confirmation dialog. Confirming hands the receiver back
 * to the presenter, which then puts the view into its waiting state and later either closes the
 * screen or shows an error.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.receiver_association

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.RadioReceiversAdapter
import it.evviria.niceoview.databinding.FragmentReceiverAssociationBinding

class ReceiverAssociationFragment : BaseFragment<FragmentReceiverAssociationBinding>(),
    ReceiverAssociationContract.View,
    RadioReceiversAdapter.RadioReceiverSelectionListener {

    private lateinit var adapter: RadioReceiversAdapter

    override fun getTitle(): String =
        getString(R.string.title_radio_receiver_control_unit_pairing)

    /**
     * Holds the most recently shown confirm or error dialog so that onDestroy can dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Set in initPresenter; nullable, so taps and confirmations that arrive without a presenter
     * are ignored.
     */
    private var presenter: ReceiverAssociationContract.Presenter? = null

    companion object {

        private const val KEY_CONTROL_UNIT_ID = "controlUnitId"
        private const val KEY_WIFI_INTERFACE_ID = "wifiInterfaceId"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ReceiverAssociationFragment.
         */

        @JvmStatic
        fun newInstance(controlUnitId: Long): ReceiverAssociationFragment {
            // The control unit id is the only argument stored; initPresenter reads it back with
            // requireArguments, so an instance created without this factory throws there.
            return ReceiverAssociationFragment().apply {
                arguments = bundleOf(KEY_CONTROL_UNIT_ID to controlUnitId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open dialog so it does not outlive the fragment that created it.
        dialog?.dismiss()
    }

    override fun initPresenter(): BasePresenter? {
        presenter = ReceiverAssociationPresenter(this, requireArguments().getLong(KEY_CONTROL_UNIT_ID))
        // The cast succeeds because the field was just assigned a ReceiverAssociationPresenter,
        // which is also the BasePresenter the base class expects.
        return presenter as ReceiverAssociationPresenter
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentReceiverAssociationBinding {
        return FragmentReceiverAssociationBinding.inflate(inflater, container, attachToRoot)
    }

    override fun setupViews() {
        adapter = RadioReceiversAdapter(this)
        // Registers tvEmpty as the list's empty view, which matters when the presenter submits an
        // empty list because the control unit has no scan date.
        binding.recyclerView.setEmptyView(binding.tvEmpty)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun showAssociationConfirmDialog(radioReceiver: RadioReceiver) {
        dialog = MessageUtils.showConfirmDialog(requireContext(),
            getString(R.string.alert_confirm),
            getString(R.string.alert_radio_receiver_control_unit_pairing_message, RadioReceiver.getDisplayName(requireContext(), radioReceiver))) {
            // Runs only when the user confirms; the receiver captured here is the one that was
            // tapped, and it goes back to the presenter to start the address change.
            presenter?.onAssociationConfirm(radioReceiver)
        }
    }

    override fun showAvailableReceivers(availableReceivers: List<RadioReceiver>) {
        adapter.submitList(availableReceivers)
        // Forces a full redraw after the new list is submitted.
        adapter.notifyDataSetChanged()
    }

    override fun showWaiting() {
        // Hides the list while the address change runs, so no other receiver can be picked before
        // the response arrives.
        binding.recyclerView.visibility = View.GONE
        binding.progressMessageView.visibility = View.VISIBLE
    }

    override fun showError() {
        // Restores the list hidden by showWaiting so the user can pick a receiver again after the
        // failure.
        binding.recyclerView.visibility = View.VISIBLE
        binding.progressMessageView.visibility = View.GONE

        dialog = MessageUtils.showSimpleAlert(requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_generic_error_message))
    }

    override fun close() {
        // Leaves the screen through the activity's back handling; the presenter calls this after a
        // successful pairing.
        requireActivity().onBackPressed()
    }

    override fun onRadioReceiverSelected(radioReceiver: RadioReceiver) {
        // Adapter callback for a tapped row; the presenter answers by asking for the confirm
        // dialog.
        presenter?.onInterfaceSelected(radioReceiver)
    }
}
