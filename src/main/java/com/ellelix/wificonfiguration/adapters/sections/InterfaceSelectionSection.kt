/*
 * Lists discovered Wi-Fi interfaces in a sectioned RecyclerView, each paired with the
 * NetworkService it may have been found on, and switches to an empty layout when there are none.
 * setList stores the pairs and sets the section state. setLoadingMessage stores the text that the
 * loading view shows on its next bind. Each row shows the host name, a model label, a status line,
 * a connection line chosen by a fixed order of checks, and an update marker. A click on a row
 * passes the stored service and interface to the WifiDevicesClickListener.
 */
package com.ellelix.wificonfiguration.adapters.sections

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.databinding.ItemWifiDeviceBinding
import com.ellelix.wificonfiguration.databinding.SectionLoadingWifiInterfaceBinding
import com.ellelix.wificonfiguration.screens.base.BaseWifiInterfaceSearchContract.WifiDevicesClickListener
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import it.elretra.nice.nhkconnectionlibrary.xml.element.Error
import it.evviria.commons.utils.StringUtils
import it.evviria.connection.discovery.NetworkService
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel.BIDIWIFI
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel.CORE
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel.CU
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel.IT4WIFI
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel.PROVIEW
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.WifiInterface

class InterfaceSelectionSection(private val listener: WifiDevicesClickListener) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_wifi_device)
        .emptyResourceId(R.layout.empty_wifi_interface)
        .loadingResourceId(R.layout.section_loading_wifi_interface)
        .build()
) {
    /**
     * A null NetworkService in a pair is shown as not connected; the WifiInterface is always
     * present.
     */
    private var wifiDevices: List<Pair<NetworkService?, WifiInterface>>? = null
    /**
     * Read only when the loading view is bound, so it must be set before that bind to appear.
     */
    private var loadingStatusMessage: String? = null

    class LoadingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(message: String) {
            val binding = SectionLoadingWifiInterfaceBinding.bind(itemView)
            binding.progressMessageView.setMessage(message)
        }
    }

    /**
     * The holder is built without a listener, so the listener and row data are stored on each bind
     * for use in onClick.
     */
    class WifiDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private var listener: WifiDevicesClickListener? = null
        private var wifiService: NetworkService? = null
        private var wifiDevice: WifiInterface? = null

        init {
            itemView.setOnClickListener(this)
        }

        @SuppressLint("SetTextI18n")
        fun bind(networkService: Pair<NetworkService?, WifiInterface>, listener: WifiDevicesClickListener) {
            this.listener = listener
            this.wifiService = networkService.first
            this.wifiDevice = networkService.second

            val binding = ItemWifiDeviceBinding.bind(itemView)

            binding.tvName.text = wifiDevice?.networkHostName

            // The call is let rather than ?.let, so a null type or model still reaches the when
            // and falls to the else branch, which hides the label.
            wifiDevice?.type?.getModel().let {

                when(it) {
                    CORE, IT4WIFI, PROVIEW, BIDIWIFI, CU -> {
                        binding.tvInterfaceType.visibility = View.VISIBLE
                        binding.tvInterfaceType.text = itemView.resources.getString(
                            when(it) {
                                CU -> R.string.cu_label
                                CORE -> R.string.core_label
                                IT4WIFI -> R.string.it4wifi_label
                                PROVIEW -> R.string.proview_label
                                BIDIWIFI -> R.string.bidiwifi_label
                                else -> throw IllegalArgumentException("Unsupported WiFi module type")
                            }
                        )
                    }
                    else -> {
                        binding.tvInterfaceType.visibility = View.GONE
                    }
                }
            }


            // An unconfigured service takes priority over all device fields; otherwise a blank
            // session password is checked before the error codes, so a device with no password
            // reads as not configured whatever its error code.
            binding.tvStatus.text = binding.tvStatus.context.getString(
                if (wifiService != null && !wifiService!!.isConfigured()) {
                    R.string.item_interface_configured_not_authorized
                } else {
                    when {
                        wifiDevice?.nhkSessionPassword.isNullOrBlank() -> R.string.item_interface_not_configured
                        wifiDevice?.errorCode == Error.CODE_EDEV_UNPAIRED -> R.string.item_interface_not_configured
                        wifiDevice?.errorCode == Error.CODE_EUSER_UNKN -> R.string.item_interface_configured_not_authorized
                        else -> R.string.item_interface_configured_authorized
                    }
                }
            )

            val currentVersion: Float? = formatVersionString(wifiDevice?.currentVersion)

            binding.tvConnected.let {

                // The branches are checked in order. A missing service is checked first. Next
                // comes a parsed version below 3.4, then a pending user, then an unconfigured
                // service. Last is a configured service, and only there do the error codes decide
                // between finish setup, request access and connected.
                when {
                    wifiService == null -> {
                        it.text = it.resources.getString(R.string.remote_installation_not_connected)
                        it.setTextAppearance(R.style.BaseTextSubtext)
                    }
                    currentVersion != null && currentVersion < 3.4 -> {
                        it.text = it.context.getString(R.string.item_interface_version_not_supported)
                        it.setTextAppearance(R.style.BaseTextSubtext_Red)
                    }
                    wifiDevice?.hasPendingUser == true -> {

                        it.text = it.context.getString(R.string.item_interface_status_request_pending)
                        it.setTextAppearance(R.style.BaseTextSubtext_Red)
                    }
                    wifiService != null && !wifiService!!.isConfigured() -> {
                        it.text = it.context.getString(R.string.item_interface_status_start_setup) //network not configured
                        it.setTextAppearance(R.style.BaseTextSubtext_Red)
                    }
                    wifiService != null && wifiService!!.isConfigured() -> {
                        when {
                            wifiDevice?.errorCode == Error.CODE_EDEV_UNPAIRED -> {
                                it.text = it.context.getString(R.string.item_interface_status_finish_setup)
                                it.setTextAppearance(R.style.BaseTextSubtext_Red)
                            }
                            wifiDevice?.errorCode == Error.CODE_EUSER_UNKN -> {
                                it.text = it.context.getString(R.string.item_interface_status_request_access)
                                it.setTextAppearance(R.style.BaseTextSubtext_Red)
                            }
                            else -> {
                                it.text = it.resources.getString(R.string.item_interface_status_connected)
                                it.setTextAppearance(R.style.BaseTextSubtext_Green)
                            }
                        }
                    }
                }

            }

            // The marker is shown only for PROVIEW or IT4WIFI devices whose version is not "-".
            // compareVersionStrings must also return 1 when the stored latest firmware for that
            // model is compared with the device version. INVISIBLE keeps the marker's layout space
            // when it is hidden.
            binding.tvUpdate.visibility = if (wifiDevice?.currentVersion != "-") {
                if (wifiDevice?.type?.getModel() == PROVIEW
                    && StringUtils.compareVersionStrings(PersistentPreferences.latestProviewFirmware, wifiDevice?.currentVersion ?: "") == 1) {

                        View.VISIBLE
                } else {
                    if (wifiDevice?.type?.getModel() == IT4WIFI
                        && StringUtils.compareVersionStrings(PersistentPreferences.latestIt4WifiFirmware, wifiDevice?.currentVersion ?: "") == 1) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
            } else {
                View.INVISIBLE
            }

            // The separator always matches the update marker's visibility.
            binding.tvSeparator.visibility = binding.tvUpdate.visibility
        }

        override fun onClick(v: View) {
            // A click that arrives before the first bind is ignored, because the listener and
            // device are still null.
            if (wifiDevice != null && listener != null) {
                listener!!.onWifiDeviceClick(wifiService, wifiDevice!!)
            }
        }

        // Yields the parsed value, or null when the string is missing or does not parse.
        private fun formatVersionString(versionString: String?): Float? {
            if (versionString != null) {
                // Only the first dot is removed, so "3.4.1" becomes "34.1" and parses as 34.1; "-"
                // does not parse and gives null.
                return versionString.replaceFirst("\\.".toRegex(), "").toFloatOrNull()
            }

            return null
        }
    }

    /**
     * Only stores the text; the loading view picks it up the next time it is bound.
     */
    fun setLoadingMessage(message: String) {
        loadingStatusMessage = message
    }

    fun setList(controlUnits: List<Pair<NetworkService?, WifiInterface>>) {
        wifiDevices = controlUnits
        // An empty list switches the section to its empty layout; any other list shows the item
        // rows.
        state = when {
            controlUnits.isEmpty() -> State.EMPTY
            else -> State.LOADED
        }
    }

    /**
     * Reports zero rows until setList has been called.
     */
    override fun getContentItemsTotal(): Int = wifiDevices.orEmpty().size

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = WifiDeviceHolder(view)

    /**
     * The position is relative to this section, and the cast holds because item views come from
     * getItemViewHolder.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WifiDeviceHolder).bind(wifiDevices.orEmpty()[position], listener)
    }

    override fun getLoadingViewHolder(view: View): RecyclerView.ViewHolder = LoadingHolder(view)

    /**
     * A loading bind before any message has been set shows an empty string.
     */
    override fun onBindLoadingViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as LoadingHolder).bind(loadingStatusMessage.orEmpty())

        super.onBindLoadingViewHolder(holder)
    }
}
