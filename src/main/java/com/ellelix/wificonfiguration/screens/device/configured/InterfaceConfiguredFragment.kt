/*
 * Shows one configured Wi-Fi interface as a sectioned list and passes menu, list and dialog
 * actions on to its presenter. initPresenter builds the presenter from the interface given to
 * newInstance. The presenter then drives the screen through the View calls: it adds and fills user
 * sections, toggles the menu and opens dialogs or other screens. Sections are found again by
 * string tag, and one shared dialog field holds the dialog that is showing.
 */
package com.ellelix.wificonfiguration.screens.device.configured

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.adapters.sections.WifiInterfaceSettingsSection
import com.ellelix.wificonfiguration.adapters.sections.WifiPendingUsersSection
import com.ellelix.wificonfiguration.adapters.sections.WifiUserSection
import com.ellelix.wificonfiguration.adapters.sections.WifiUsersHeaderSection
import com.ellelix.wificonfiguration.screens.device.WifiInterfaceActivity
import com.ellelix.wificonfiguration.screens.device.WifiInterfaceContract

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.elretra.nice.nhkconnectionlibrary.xml.element.User
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.Navigator
import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.databinding.FragmentListBinding
import it.evviria.data.tables.WifiInterface

import kotlin.jvm.JvmStatic

class InterfaceConfiguredFragment : BaseFragment<FragmentListBinding>(), InterfaceConfiguredContract.View {

    companion object {
        @JvmStatic
        fun newInstance(wifiInterface: WifiInterface): InterfaceConfiguredFragment {
            val fragment = InterfaceConfiguredFragment()
            // The key must equal KEY_WIFI_INTERFACE, since initPresenter reads the interface back
            // from it with getSerializable.
            val args = bundleOf("WIFI_INTERFACE" to wifiInterface)
            fragment.arguments = args
            return fragment
        }
    }

    private val KEY_WIFI_INTERFACE = "WIFI_INTERFACE"

    /**
     * Null until setupViews runs; the ?. calls on it do nothing before then.
     */
    private var adapter: SectionedRecyclerViewAdapter? = null
    private var presenter: InterfaceConfiguredContract.Presenter? = null
    /**
     * Holds the last shown dialog so each new dialog and onDestroyView can dismiss it.
     */
    private var dialog: AlertDialog? = null
    private var enableUserMenu = false
    private var isProview = false


    override fun initPresenter(): BasePresenter {
        // Throws if the fragment was not created through newInstance, since the arguments or the
        // entry are then missing.
        val wifiInterface = requireArguments().getSerializable(KEY_WIFI_INTERFACE) as WifiInterface
        presenter = InterfaceConfiguredPresenter(this, wifiInterface)
        return presenter as InterfaceConfiguredPresenter
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentListBinding {
        return FragmentListBinding.inflate(inflater, container, attachToRoot)
    }

    override fun getTitle(): String? = null

    override fun onDestroyView() {
        // Dismissed before super so no dialog is left showing once the view is destroyed.
        dialog?.dismiss()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that, when enableUserMenu is false, a rebuilt menu ends up empty.
        menu.clear()
        if (enableUserMenu) {
            inflater.inflate(R.menu.menu_users, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_upgrade_firmware -> presenter?.onOpenFirmwareUpgradeAction()
            R.id.action_remove_interface -> presenter?.onRemoveInterfaceAction()
        }
        return true
    }

    override fun setupViews() {
        adapter = SectionedRecyclerViewAdapter()
        // Added first, so the options rows stay above the user sections added later; this fragment
        // is the click listener that passes the clicks to the presenter.
        adapter!!.addSection("OPTIONS", WifiInterfaceSettingsSection(this))

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun setTitle(title: String) {
        requireActivity().title = title
    }

    override fun onLogHistoryClick() {
        presenter?.onLogHistoryClick()
    }

    override fun onDevicesConfigurationClick() {
        presenter?.onDevicesConfigurationClick()
    }

    override fun setupUserSections() {
        // Order of adding is the order on screen: header, pending, then users. The PENDING and
        // USERS tags are what setPendingUsers and setUsers look up.
        adapter?.addSection("USERS_HEADER", WifiUsersHeaderSection())
        adapter?.addSection("PENDING", presenter?.let { WifiPendingUsersSection(it) })
        adapter?.addSection("USERS", presenter?.let { WifiUserSection(it) })
    }

    override fun showRemoveInterfaceAlert() {
        dialog?.dismiss()
        // Only the positive button removes the interface, through presenter.removeInterface;
        // cancel just closes the dialog.
        dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.wifi_interface_disconnected_delete_alert_title)
                .setMessage(R.string.wifi_interface_disconnected_delete_alert_text)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.revoke) { dialog, _ ->
                    presenter?.removeInterface()
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * Requires the host activity to be a WifiInterfaceActivity; the cast throws otherwise.
     */
    override fun showUpdateDialog(wifiInterface: WifiInterface) {
        (activity as WifiInterfaceActivity).showUpdateDialog(wifiInterface)
    }

    override fun goToDevices() {
        Navigator.goToMainActivity(requireContext(), Navigator.MainActivityDestination.DEVICES)
    }

    override fun goToControlUnits() {
        Navigator.goToMainActivity(requireContext(), Navigator.MainActivityDestination.DEVICES_CONTROL_UNITS)
    }

    /**
     * The cast throws if setupUserSections has not yet added the USERS section.
     */
    override fun setUsers(users: List<User>) {
        (adapter?.getSection("USERS") as WifiUserSection).setUsers(users)
        // The whole list is redrawn because the user count, and so the section size, may change.
        adapter?.notifyDataSetChanged()
    }

    override fun enableUsersMenu(enabled: Boolean, isProview: Boolean) {
        // setHasOptionsMenu lets the fragment add menu items, and invalidateOptionsMenu makes
        // onCreateOptionsMenu run again with the new flag: false leaves the menu empty, true
        // inflates menu_users.
        setHasOptionsMenu(true)
        enableUserMenu = enabled
        this.isProview = isProview
        requireActivity().invalidateOptionsMenu()
    }

    override fun setPendingUsers(pendingUsers: List<User>) {
        // An empty list hides the section; a list of, say, two users fills it and shows it.
        if (pendingUsers.isNotEmpty()) {
            val pendingSection = adapter?.getSection("PENDING") as WifiPendingUsersSection
            pendingSection.setUsers(pendingUsers)
            pendingSection.isVisible = true
        } else {
            // Hidden, not removed, since only setupUserSections adds PENDING and a later list may fill it.
            adapter?.getSection("PENDING")?.isVisible = false
        }
        adapter?.notifyDataSetChanged()
    }

    override fun showDeleteUserDialog(user: User) {
        dialog?.dismiss()
        val message = getString(R.string.delete_user_message, user.username)
        // Confirming passes this same user to presenter.onUserDeleteOk; the message names the user
        // by username.
        dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_user_title)
                .setMessage(message)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.revoke) { dialog, _ ->
                    presenter?.onUserDeleteOk(user)
                    dialog.dismiss()
                }
                .show()
    }

    override fun showUserIsOnlyAdminDialog() {
        dialog?.dismiss()
        // Same title as showSwitchUserOnAdminBeforeLeaving, with a different message; the returned
        // dialog is kept so it can be dismissed later.
        dialog = MessageUtils.showSimpleAlert(requireContext(), getString(R.string.set_sole_admin_as_user_title), getString(R.string.set_sole_admin_as_user_message))
    }

    override fun showSwitchUserOnAdminBeforeLeaving() {
        dialog?.dismiss()
        dialog = MessageUtils.showSimpleAlert(requireContext(), getString(R.string.set_sole_admin_as_user_title), getString(R.string.set_sole_admin_as_user_message_add_one))
    }

    override fun close() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun showProgressBar(show: Boolean) {
        // Progress bar and list are never visible together.
        binding.progressbar.visibility = if (show) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Unlike showUpdateDialog, this goes through WifiInterfaceContract, which the host activity
     * must implement or the cast throws.
     */
    override fun openFirmwareUpgrade(wifiInterface: WifiInterface) {
        (requireActivity() as WifiInterfaceContract).showUpdatePageEvent(wifiInterface)
    }

    override fun openProviewLogs() {
        (requireActivity() as WifiInterfaceContract).showProviewLogs()
    }
}
