/*
 * Shows a tab of local devices found by a scan, grouped into keyed sections of a sectioned
 * RecyclerView, and switches one screen among a content container, a progress container and an
 * error container. The presenter taken from the base class drives the tab. Lifecycle start and
 * stop and every button click go to the presenter, and the presenter calls back the show, hide and
 * add-section methods. Subclasses supply the presenter and implement update and
 * showInterfacesError. Most view-changing methods act only while the fragment is visible, and they
 * post their work to the view's message queue.
 */
package it.evviria.complex_operations.screens.base.devices.main.devices_local

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.complex_operations.R
import it.evviria.complex_operations.adapters.decorators.SectionsDividerDecorator
import it.evviria.complex_operations.adapters.sections.ManualDevicesSection
import it.evviria.complex_operations.adapters.sections.scan.ScanDevicesSection
import it.evviria.complex_operations.adapters.sections.scan.UnknownDevicesSection
import it.evviria.complex_operations.databinding.FragmentLocalDevicesBinding
import it.evviria.complex_operations.databinding.LayoutLocalDevicesChooseInterfaceBinding
import it.evviria.complex_operations.databinding.LayoutLocalDevicesErrorBinding
import it.evviria.complex_operations.databinding.LayoutLocalDevicesNoConfiguredInterfaceBinding
import it.evviria.connection.t4procedures.scan.BroadcastFoundDevice
import it.evviria.data.tables.WifiInterface

/**
 * Each add-section method refreshes the whole list with notifyDataSetChanged, so this lint warning
 * is suppressed for the entire class.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class BaseLocalDevicesTabFragment : BaseFragment<FragmentLocalDevicesBinding>() {

    /**
     * Stays null until setupViews runs, and until then the section-adding methods do nothing
     * through their safe calls.
     */
    protected var sectionedAdapter: SectionedRecyclerViewAdapter? = null

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentLocalDevicesBinding {
        return FragmentLocalDevicesBinding.inflate(layoutInflater, container, attachToParent)
    }

    protected var localPresenter: BaseLocalDevicesTabPresenter? = null
    protected var pinDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if basePresenter is not a
        // BaseLocalDevicesTabPresenter. It is stored before super runs, so the typed presenter is
        // already set during the base class's own view setup.
        localPresenter = basePresenter as BaseLocalDevicesTabPresenter
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any open PIN dialog so that it does not outlive the view it was shown over.
        pinDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        localPresenter?.onStart()
    }

    override fun onStop() {
        super.onStop()
        localPresenter?.onStop()
    }

    override fun setupViews() {
        sectionedAdapter = SectionedRecyclerViewAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            SectionsDividerDecorator(
                context,
                R.drawable.divider_vertical,
                true
            )
        )
        binding.recyclerView.setEmptyView(binding.emptyView)
        binding.recyclerView.adapter = sectionedAdapter
        // This is the same scan entry point that the no-scan error layout wires up in
        // showNoScanDoneError.
        binding.btScan.setOnClickListener {
            localPresenter?.onScanClick()
        }
    }

    protected fun addUnrecognizableDevicesSection(unrecognizableDevices: List<BroadcastFoundDevice>) {
        // The section is built only when a presenter exists, and it receives the presenter as its
        // collaborator. The device list is set before the adapter is refreshed.
        val section =
            localPresenter?.let {
                UnknownDevicesSection(it)
            }
        section?.setDevices(unrecognizableDevices)
        sectionedAdapter?.addSection(KEY_UNKNOWN, section)
        sectionedAdapter?.notifyDataSetChanged()
    }

    /**
     * Uses the KEY_RESCAN tag. Like the other add-section methods, it redraws the whole list
     * afterwards.
     */
    fun addUpdateSection() {
        sectionedAdapter?.addSection(
            KEY_RESCAN, localPresenter?.let {
                ScanDevicesSection(
                    it
                )
            }
        )
        sectionedAdapter?.notifyDataSetChanged()
    }

    fun addManualSelection() {
        sectionedAdapter?.addSection(
            KEY_MANUAL, localPresenter?.let {
                ManualDevicesSection(
                    it
                )
            }
        )
        sectionedAdapter?.notifyDataSetChanged()
    }

    abstract fun update()

    fun showLoading(name: String?) {
        // Fragment.isVisible requires the fragment to be added, not hidden and its view shown.
        // Posting to the view runs the changes on the UI thread, so callers outside it can use
        // these methods.
        if (isVisible) {
            view?.post {
                binding.container.isVisible = false
                binding.containerError.isVisible = false
                binding.containerProgress.isVisible = true
                // A null name gives the generic wait text. Otherwise the name is formatted into
                // the devices wait string.
                binding.containerProgress.setMessage(if (name == null) getString(R.string.please_wait) else getString(R.string.please_wait_devices, name))
            }
        }
    }

    fun hideLoading() {
        if (isVisible) {
            view?.post {
                binding.container.isVisible = true
                binding.containerProgress.isVisible = false
                binding.containerError.isVisible = false
            }
        }
    }

    fun showOfflineMessage() {
        if (isVisible) {
            view?.post {
                binding.container.isVisible = false
                binding.containerError.isVisible = true
                binding.containerProgress.isVisible = false
                // The old error content is cleared first, so only one error layout sits in
                // containerError at a time.
                binding.containerError.removeAllViews()
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_local_devices_offline, binding.containerError, true)
            }
        }
    }

    abstract fun showInterfacesError()

    /**
     * This is open so subclasses can replace the no-interfaces screen. By default it inflates a
     * static layout with no buttons.
     */
    open fun showNoInterfacesMessage() {
        if (isVisible) {
            view?.post {
                binding.containerError.removeAllViews()
                binding.container.isVisible = false
                binding.containerError.isVisible = true
                binding.containerProgress.isVisible = false
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.layout_local_devices_no_interfaces,
                        binding.containerError,
                        true
                    )
            }
        }
    }

    fun showNoScanDoneError() {
        if (isVisible) {
            view?.post {
                binding.container.isVisible = false
                binding.containerError.isVisible = true
                binding.containerProgress.isVisible = false
                binding.containerError.removeAllViews()
                // The inflated error layout has its own scan button, which goes to the same
                // presenter call as the main scan button.
                LayoutLocalDevicesErrorBinding.inflate(
                    LayoutInflater.from(context),
                    binding.containerError,
                    true
                ).run {
                    btScan.setOnClickListener {
                        localPresenter?.onScanClick()
                    }
                }
            }
        }
    }

    fun showConflictAlert() {
        // This dialog is not gated on visibility, and requireContext throws if the fragment is not
        // attached.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.alert_conflict_title)
            .setMessage(R.string.alert_conflict_message)
            .setPositiveButton(android.R.string.ok) { di, _ -> di.dismiss() }
            .show()
    }

    internal fun showOptionsMenu() {
        // Enables the fragment's menu and then invalidates the activity's menu, so that the
        // options menu is rebuilt with this fragment's items.
        setHasOptionsMenu(true)
        requireActivity().invalidateOptionsMenu()
    }

    fun showNotConnectedError() {
        if (isVisible) {
            view?.post {
                binding.container.isVisible = false
                binding.containerError.isVisible = true
                binding.containerProgress.isVisible = false
                binding.containerError.removeAllViews()
                // The choose button lets the presenter decide what happens; goToInterfaceSelection
                // is the navigation it can call back.
                LayoutLocalDevicesChooseInterfaceBinding.inflate(
                    LayoutInflater.from(context),
                    binding.containerError,
                    true
                ).run {
                    btChoose.setOnClickListener {
                        localPresenter?.onChooseInterfaceClick()
                    }
                }
            }
        }
    }

    fun showNoConfiguredError() {
        if (isVisible) {
            view?.post {
                binding.container.isVisible = false
                binding.containerError.isVisible = true
                binding.containerProgress.isVisible = false
                binding.containerError.removeAllViews()
                LayoutLocalDevicesNoConfiguredInterfaceBinding.inflate(
                    LayoutInflater.from(context),
                    binding.containerError,
                    true
                ).run {
                    // The begin button goes to the presenter; goToInterfaceConfiguration opens the
                    // Wi-Fi setup page through the application instance.
                    btBegin.setOnClickListener {
                        localPresenter?.onBeginInterfaceConfiguration()
                    }
                }
            }
        }
    }

    fun goToInterfaceConfiguration() {
        BaseApplication.getBaseInstance().openWifiSetupPage(requireContext())
    }

    fun goToInterfaceSelection() {
        BaseApplication.getBaseInstance().openWifiDevicesPage(requireContext())
    }

    fun showProgress(progress: Int, max: Int) {
        if (isVisible) {
            view?.post {
                // A progress of 0 gives an indeterminate indicator. For example, 0 of 10 shows a
                // spinner, while 3 of 10 shows a determinate bar at 3 of a maximum of 10.
                binding.containerProgress.isIndeterminate = progress == 0
                binding.containerProgress.max = max
                binding.containerProgress.progress = progress
            }
        }
    }

    fun showWrongCredentialsError(interfaces: List<WifiInterface>) {
        // Exactly one interface gives the singular message with its MAC address. Any other count,
        // including an empty list, takes the plural branch.
        if (interfaces.size == 1) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.error_title)
                .setMessage(
                    getString(
                        R.string.wrong_credentials_errors_singular,
                        interfaces.first().macAddress
                    )
                )
                .setPositiveButton(android.R.string.ok) { di, _ -> di.dismiss() }
                .show()
        } else {
            // Interfaces without a MAC address are dropped, and the rest are joined with a comma
            // and a newline. For example, addresses A and B become "A,\nB", and an empty list
            // formats an empty string into the message.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.error_title)
                .setMessage(
                    getString(
                        R.string.wrong_credentials_errors_plural,
                        interfaces
                            .filter { it.macAddress != null }
                            .joinToString(",\n") { it.macAddress!! })
                )
                .setPositiveButton(android.R.string.ok) { di, _ -> di.dismiss() }
                .show()
        }
    }

    /**
     * The returned presenter is what onViewCreated casts basePresenter to, so subclasses must
     * return this type.
     */
    abstract override fun initPresenter(): BaseLocalDevicesTabPresenter

    companion object {
        /**
         * These are the tags under which the rescan, unknown-devices and manual sections are added
         * to the adapter.
         */
        private const val KEY_RESCAN = "RESCAN"
        private const val KEY_UNKNOWN = "UNKNOWN"
        private const val KEY_MANUAL = "MANUAL"
        const val INSTALL_REQUEST = 246
        const val DETAIL_REQUEST = 716
    }
}
