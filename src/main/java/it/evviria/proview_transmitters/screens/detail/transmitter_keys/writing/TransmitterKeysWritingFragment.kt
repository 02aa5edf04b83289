/*
 * Shows the transmitter key-writing screen on top of the shared base fragment. It reads its
 * navigation arguments and a view model scoped to the transmitter-detail graph, then builds its
 * presenter from them. It also supplies the transmitter-specific titles and messages that the base
 * class shows for each writing state. The presenter drives the work and closes the screen by
 * calling back into this fragment, which pops the back stack.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys.writing

import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs

import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract
import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingFragment

import it.nice.proviewlibrary.hw.RemoteModelId
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

class TransmitterKeysWritingFragment : BaseKeysWritingFragment<TransmitterKeysWritingPresenter>(), TransmitterKeysWritingContract.View {

    private val args: TransmitterKeysWritingFragmentArgs by navArgs()
    /**
     * Scoped to the navigation graph, so this instance is shared with the other screens of the
     * transmitter-detail graph and outlives this fragment. The presenter writes the new
     * installation location into it.
     */
    private val viewModel: TransmitterGraphViewModel by navGraphViewModels(R.id.nav_graph_transmitter_detail)

    override var presenter: TransmitterKeysWritingPresenter? = null
    override val device: BaseKeysWritingContract.Device = BaseKeysWritingContract.Device.TRANSMITTER

    /**
     * The strings are resolved lazily because getString needs the fragment to be attached to a
     * context, and it is not yet attached when the fields are initialized.
     */
    override val writingTitle: String by lazy { getString(R.string.proview_keys_set_key_transmitter_header_progress) }
    override val completedTitle: String by lazy { getString(R.string.proview_keys_set_key_header_completed) }
    override val errorTitle: String by lazy { getString(R.string.proview_keys_set_key_header_error) }
    override val errorMessage: String by lazy { getString(R.string.proview_keys_set_key_transmitter_detail_error) }
    override val completedMessage: String by lazy { getString(R.string.proview_keys_set_key_transmitter_detail_completed) }
    override val waitingMessage: String by lazy { getString(R.string.proview_keys_set_key_transmitter_detail_waiting) }
    override val writingMessage: String by lazy { getString(R.string.proview_keys_set_key_transmitter_detail_progress) }

    /**
     * Builds the presenter from the navigation arguments and the shared view model. The model id
     * arrives as an int and is converted to RemoteModelId here. The new presenter is stored in
     * presenter as well as returned.
     */
    override fun initPresenter(): TransmitterKeysWritingPresenter =
        TransmitterKeysWritingPresenter(this, args.installationLocationId, viewModel, RemoteModelId.valueOf(args.modelId))
            .also { presenter = it }

    override fun closeScreen() {
        findNavController().popBackStack()
    }
}
