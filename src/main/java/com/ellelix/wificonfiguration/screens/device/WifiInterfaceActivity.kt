/*
 * Hosts the pages for one wifi interface in a single container. It chooses the first page from the
 * launch intent and swaps pages on request through WifiInterfaceContract. start puts the interface
 * into the intent, and the network service only when it is known. onCreate shows the check page
 * when a service arrived and the disconnected page otherwise. Later calls replace the page, and
 * the second switchFragment argument decides whether the previous page stays on the back stack.
 * Back presses go first to a firmware update page when one is present.
 */
package com.ellelix.wificonfiguration.screens.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.screens.device.check.InterfaceCheckFragment
import com.ellelix.wificonfiguration.screens.device.configured.InterfaceConfiguredFragment
import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFilters
import com.ellelix.wificonfiguration.screens.device.configured.log.WifiLogsFragment
import com.ellelix.wificonfiguration.screens.device.configured.update.WifiInterfaceFirmwareUpdateFragment
import com.ellelix.wificonfiguration.screens.device.disconnected.InterfaceDisconnectedFragment
import it.evviria.base_settings.BackInterface
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.connection.discovery.NetworkService
import it.evviria.data.tables.WifiInterface
import kotlin.jvm.JvmStatic

class WifiInterfaceActivity : NHKConnectionActivity<ActivityContainerBinding>(), WifiInterfaceContract {

    /**
     * Kept so onDestroy can dismiss an update dialog that is still showing and not leak its
     * window.
     */
    private var dialog: AlertDialog? = null

    override fun getContainerId(): Int = R.id.container

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The service extra is optional, but the interface extra is cast to a non-null type, so
        // launching without it throws here; start always supplies it.
        val extraService = intent.getSerializableExtra(KEY_EXTRA_SERVICE) as NetworkService?
        val wifiInterface = intent.getSerializableExtra(KEY_EXTRA_WIFI_INTERFACE) as WifiInterface

        // On recreation the fragment manager restores the current page itself, so the first page
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            extraService?.let {
                switchFragment(
                    InterfaceCheckFragment.newInstance(extraService, wifiInterface),
                    false
                )
            } ?: run {
                switchFragment(
                    InterfaceDisconnectedFragment.newInstance(wifiInterface),
                    false
                )
            }
        }
    }

    override fun onBackPressed() {
        // The update page is looked up by its class-name tag and may veto back: if its
        // onBackPressed returns true, the activity does nothing more. If the tagged fragment
        // exists but is not added, the press is consumed with no action.
        supportFragmentManager.findFragmentByTag(WifiInterfaceFirmwareUpdateFragment::class.java.name)?.let {
            if (it.isAdded) {
                if (it is BackInterface) {
                    if (!it.onBackPressed()) {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            }
        } ?: run {
            super.onBackPressed()
        }
    }

    fun showUpdateDialog(wifiInterface: WifiInterface) {
        // Confirming pushes the update page onto the back stack, so back returns to the page the
        // dialog was shown from.
        dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.item_interface_to_update))
            .setMessage(getString(R.string.alert_proceed_with_update))
            .setNegativeButton(R.string.alert_no) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.alert_yes) { _, _ ->
                switchFragment(
                    WifiInterfaceFirmwareUpdateFragment.newInstance(wifiInterface),
                    true
                )
            }
            .show()
    }

    /**
     * The Event variants add the new page to the back stack, while showUserConfig and
     * showInterfaceDetails replace the current page without it.
     */
    override fun showUserConfigEvent(wifiInterface: WifiInterface) {
        switchFragment(InterfaceConfiguredFragment.newInstance(wifiInterface), true)
    }

    override fun showUpdatePageEvent(wifiInterface: WifiInterface) {
        switchFragment(WifiInterfaceFirmwareUpdateFragment.newInstance(wifiInterface), true)
    }

    override fun showUserConfig(wifiInterface: WifiInterface) {
        switchFragment(InterfaceConfiguredFragment.newInstance(wifiInterface), false)
    }

    override fun showProviewLogs(filters: WifiLogsFilters?, addToBackStack: Boolean) {
        switchFragment(WifiLogsFragment.newInstance(null), addToBackStack)
    }

    override fun showInterfaceDetails(wifiInterface: WifiInterface, networkService: NetworkService) {
        switchFragment(InterfaceCheckFragment.newInstance(networkService, wifiInterface), false)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityContainerBinding =
        ActivityContainerBinding.inflate(layoutInflater)

    companion object {
        private const val KEY_EXTRA_SERVICE = "EXTRA_SERVICE"
        private const val KEY_EXTRA_WIFI_INTERFACE = "EXTRA_WIFI_INTERFACE"

        @JvmStatic
        fun start(context: Context, networkService: NetworkService?, wifiInterface: WifiInterface) {
            Intent(context, WifiInterfaceActivity::class.java).also { intent ->
                networkService?.let {
                    intent.putExtra(KEY_EXTRA_SERVICE, it)
                }
                intent.putExtra(KEY_EXTRA_WIFI_INTERFACE, wifiInterface)
                context.startActivity(intent)
            }
        }
    }
}
