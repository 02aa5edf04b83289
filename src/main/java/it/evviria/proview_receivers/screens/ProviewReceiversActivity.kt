/*
 * Hosts the receiver screens inside a navigation graph and seeds that graph from launch extras.
 * The two companion entry points build the intent: one for a radio receiver, one for a Proview
 * device. On first creation, onCreate clears the shared receiver cache, reads the extras and sets
 * the graph with ReceiverMenuFragmentArgs as its start arguments. Back presses are gated by
 * isLoading: while it is true, the back action is stored in onLoadingFinished instead of running.
 * The stored callback is only kept here, not invoked.
 */
package it.evviria.proview_receivers.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import it.evviria.complex_operations.NHKConnectionActivity
import it.evviria.connection.helpers.radio_receivers.RadioReceiverCacheManager
import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.ActivityProviewReceiversBinding
import it.evviria.proview_receivers.screens.menu.ReceiverMenuFragmentArgs

class ProviewReceiversActivity : NHKConnectionActivity<ActivityProviewReceiversBinding>() {
    companion object {
        private const val KEY_INTERFACE_LOCAL = "WIFI_INTERFACE"
        private const val KEY_RADIO_LOCAL = "RADIO"
        private const val KEY_IP_ADDRESS = "IP_ADDRESS"
        private const val KEY_PORT = "PORT"
        private const val KEY_REMOTE_CONTROLLED_RADIO = "REMOTE_CONTROLLED"
        private const val KEY_PROVIEW_DEVICE = "KEY_PROVIEW_DEVICE"

        /**
         * Radio-receiver entry point; it puts no Proview device extra, so onCreate reads
         * proviewDevice as null.
         */
        @JvmStatic
        fun start(
            context: Context,
            receiverId: Long,
            wifiInterfaceId: Long,
            ipAddress: String,
            port: Int,
            isRemoteControlled: Boolean
        ) {
            val intent = Intent(context, ProviewReceiversActivity::class.java)
            intent.putExtra(KEY_RADIO_LOCAL, receiverId)
            intent.putExtra(KEY_INTERFACE_LOCAL, wifiInterfaceId)
            intent.putExtra(KEY_IP_ADDRESS, ipAddress)
            intent.putExtra(KEY_PORT, port)
            intent.putExtra(KEY_REMOTE_CONTROLLED_RADIO, isRemoteControlled)
            context.startActivity(intent)
        }

        /**
         * Proview entry point; it sets no receiver id and no remote-controlled flag, so onCreate
         * falls back to radioId -1 and remoteControlled false.
         */
        @JvmStatic
        fun startProview(
            context: Context,
            selectedProviewDevice: ProviewDevice,
            proviewInterfaceId: Long,
            ipAddress: String,
            port: Int
        ) {
            val intent = Intent(context, ProviewReceiversActivity::class.java)
            intent.putExtra(KEY_PROVIEW_DEVICE, selectedProviewDevice)
            intent.putExtra(KEY_INTERFACE_LOCAL, proviewInterfaceId)
            intent.putExtra(KEY_IP_ADDRESS, ipAddress)
            intent.putExtra(KEY_PORT, port)
            context.startActivity(intent)
        }
    }

    /**
     * While true, onBackPressed defers navigation instead of leaving the screen.
     */
    var isLoading = false
    /**
     * Holds at most one deferred back action; a later press while loading replaces it, and a
     * normal back press clears it.
     */
    var onLoadingFinished: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Runs only on a fresh launch; after recreation the cache is not flushed and the graph is
        // not set again here.
        if (savedInstanceState == null) {
            RadioReceiverCacheManager.getInstance().flushData()

            // Both entry points put extras, so extras!! and the ipAddress!! below hold only for
            // launches through them; -1 marks a Proview launch with no receiver id.
            val radioId: Long = intent.extras!!.getLong(KEY_RADIO_LOCAL, -1)
            val proviewDevice = intent.getParcelableExtra<ProviewDevice>(KEY_PROVIEW_DEVICE)
            // getLong falls back to 0 if the key is absent.
            val wifiInterfaceId = intent.extras!!.getLong(KEY_INTERFACE_LOCAL)
            val ipAddress = intent.extras!!.getString(KEY_IP_ADDRESS)!!
            val port = intent.extras!!.getInt(KEY_PORT)
            val remoteControlled = intent.extras!!.getBoolean(KEY_REMOTE_CONTROLLED_RADIO)
            val navController =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.findNavController()

            // If no navigation host fragment is found, no graph is set and the screen shows no
            // destination.
            if (navController != null) {
                val graph = navController.navInflater.inflate(R.navigation.nav_graph_receiver)
                // The arguments are positional, so their order must match the
                // ReceiverMenuFragmentArgs constructor; only proviewDevice is passed by name.
                navController.setGraph(
                    graph,
                    ReceiverMenuFragmentArgs(
                        ipAddress,
                        wifiInterfaceId,
                        port,
                        radioId,
                        remoteControlled,
                        proviewDevice = proviewDevice,
                    ).toBundle()
                )
            }
        }


    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityProviewReceiversBinding =
        ActivityProviewReceiversBinding.inflate(layoutInflater)

    override fun getContainerId(): Int = -1

    /**
     * Example: a press while isLoading is true stores super.onBackPressed(); a press after loading
     * ends goes back at once and drops any stored action.
     */
    override fun onBackPressed() {
        if (!isLoading) {
            super.onBackPressed()
            onLoadingFinished = null
        } else {
            // Back navigation is deferred until the current loading finishes
            onLoadingFinished = {
                super.onBackPressed()
            }
        }
    }
}
