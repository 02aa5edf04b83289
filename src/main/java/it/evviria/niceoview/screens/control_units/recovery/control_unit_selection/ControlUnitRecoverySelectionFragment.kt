/*
 * Lists the control units whose last firmware update failed and lets the user pick one to recover.
 * The presenter is built with the wifiInterface argument and switches the view among four states:
 * loading, list, error and stopped. Each state sets the visibility of the progress bar, list,
 * message and retry button. A row tap goes to the presenter, which answers through recoverDevice
 * to open the recovery screen. The retry button calls onRestartClick. initPresenter must run
 * before setupViews, and setupViews before any state method, because both fields are lateinit.
 */
package it.evviria.niceoview.screens.control_units.recovery.control_unit_selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import it.elretra.appoview.libraryt4.xml.element.FwDevice
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.complex_operations.databinding.FragmentListBinding
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.DevicesInBootRecyclerAdapter

/**
 * Screen that is shown when the previous firmware update on any control unit has failed.
 * Allows to initiate a recovery procedure for the desired control unit.
 */
class ControlUnitRecoverySelectionFragment :
        BaseFragment<FragmentListBinding>(),
        ControlUnitRecoverySelectionContract.View,
        DevicesInBootRecyclerAdapter.DevicesClickListener {

    private val args: ControlUnitRecoverySelectionFragmentArgs by navArgs()

    private lateinit var adapter: DevicesInBootRecyclerAdapter
    /**
     * This field is assigned only in initPresenter. A click handled before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ControlUnitRecoverySelectionContract.Presenter

    override fun getTitle(): String? = null

    /**
     * Keeps a contract-typed reference for the click handlers, while the base class receives it as
     * a BasePresenter.
     */
    override fun initPresenter(): BasePresenter {
        val p = ControlUnitRecoverySelectionPresenter(this, args.wifiInterface)
        presenter = p
        return p
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentListBinding
            = FragmentListBinding.inflate(layoutInflater, container, attachToParent)

    override fun setupViews() {
        // The same message view is also shown by showError, so the error state displays this
        // empty-list text.
        binding.tvEmpty.text = getString(R.string.control_units_in_boot_empty_message)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.setEmptyView(binding.tvEmpty)
        adapter = DevicesInBootRecyclerAdapter(this)
        binding.recyclerView.adapter = adapter

        binding.btRetry.setOnClickListener { presenter.onRestartClick() }
    }

    override fun showLoading() {
        binding.progressbar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
        binding.btRetry.visibility = View.GONE
    }

    /**
     * Shows the list state and swaps in the new devices, then redraws every row.
     */
    override fun updateControlUnitsList(devices: List<FwDevice>) {
        binding.progressbar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        adapter.updateDevices(devices)
        adapter.notifyDataSetChanged()
        // Retry appears only when nothing came back. For example, 0 devices shows the button and 3
        // devices hides it.
        binding.btRetry.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showError() {
        binding.progressbar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.btRetry.visibility = View.VISIBLE
    }

    /**
     * Hides all four views, leaving a blank screen with no retry option.
     */
    override fun showStopped() {
        binding.progressbar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
        binding.btRetry.visibility = View.GONE
    }

    /**
     * The presenter decides whether this selection leads to recoverDevice.
     */
    override fun onDeviceClick(device: FwDevice) {
        presenter.onControlUnitSelected(device)
    }

    /**
     * These three values become the navigation arguments that ControlUnitRecoveryFragment reads to
     * build its presenter.
     */
    override fun recoverDevice(hwVer: String, address: Int, endpoint: Int) {
        val direction = ControlUnitRecoverySelectionFragmentDirections
                .actionRecoveryControlUnitSelectionToRecoveryControlUnitDetail(hwVer, address, endpoint)
        findNavController().navigate(direction)
    }
}
