/*
 * Hosts the transmitter keys screen. It builds its presenter around the graph-scoped view model
 * and reads the model id from its navigation arguments. It turns the presenter's reset and write
 * requests into navigation to the keys-writing destination, forwarding that model id each time.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys

import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs

import com.ellelix.proview_keys.screens.keys_settings.BaseKeysSettingsFragment

import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

class ProviewTransmitterKeysFragment : BaseKeysSettingsFragment<ProviewTransmitterKeysPresenter>(),
    ProviewTransmitterKeysContract.View {

    override var presenter: ProviewTransmitterKeysPresenter? = null

    override fun initPresenter(): ProviewTransmitterKeysPresenter {
        // Also stores the new presenter in the overridden property, so the property and the
        // returned value are the same instance.
        return ProviewTransmitterKeysPresenter(this, viewModel).also { presenter = it }
    }


    private val args: ProviewTransmitterKeysFragmentArgs by navArgs()
    /**
     * Scoped to the transmitter detail navigation graph, so this instance is shared by that
     * graph's destinations and lives as long as the graph's back stack entry.
     */
    private val viewModel: TransmitterGraphViewModel by navGraphViewModels(R.id.nav_graph_transmitter_detail)

    override fun startResetKeys() {
        // Omits the installation id, so the action's default of -1 is sent to the writing screen.
        findNavController().navigate(ProviewTransmitterKeysFragmentDirections.actionProviewTransmitterKeysFragmentToTransmitterKeysWritingFragment(modelId = args.modelId))
    }

    override fun startWritingKeys(installationId: Long) {
        findNavController().navigate(ProviewTransmitterKeysFragmentDirections.actionProviewTransmitterKeysFragmentToTransmitterKeysWritingFragment(installationId, args.modelId))
    }

    override val infoTitle: String get() {
        return getString(R.string.transmitter_keys_info_title)
    }

    override val infoMessage: String get() {
        return getString(R.string.transmitter_keys_info_message)
    }
}
