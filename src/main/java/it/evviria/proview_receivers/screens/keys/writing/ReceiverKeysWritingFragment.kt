/*
 * Shows the receiver key-writing screen by giving the shared base fragment receiver-specific
 * titles, messages and device type. Its presenter is built from the receiver id and installation
 * location id in the navigation arguments and kept in the presenter property. The presenter closes
 * the screen through closeScreen, which pops the navigation back stack.
 */
package it.evviria.proview_receivers.screens.keys.writing

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract
import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingFragment

import it.evviria.proview_receivers.R

class ReceiverKeysWritingFragment : BaseKeysWritingFragment<ReceiverKeysWritingPresenter>(), ReceiverKeysWritingContract.View {
    override var presenter: ReceiverKeysWritingPresenter? = null
    /**
     * Read lazily from the fragment's arguments bundle, so it is only usable once arguments are
     * set.
     */
    private val args: ReceiverKeysWritingFragmentArgs by navArgs()

    override val device: BaseKeysWritingContract.Device
        get() = BaseKeysWritingContract.Device.RECEIVER
    /**
     * Each text is resolved on first access and then cached; getString needs the fragment attached
     * to a context.
     */
    override val writingTitle: String by lazy { getString(R.string.proview_keys_set_key_receiver_header_progress) }
    override val completedTitle: String by lazy { getString(R.string.proview_keys_set_key_header_completed) }
    override val errorTitle: String by lazy { getString(R.string.proview_keys_set_key_header_error) }

    override val errorMessage: String by lazy { getString(R.string.proview_keys_set_key_receiver_detail_error) }
    override val completedMessage: String by lazy { getString(R.string.proview_keys_set_key_receiver_detail_completed) }
    override val waitingMessage: String by lazy { getString(R.string.proview_keys_set_key_receiver_detail_waiting) }
    override val writingMessage: String by lazy { getString(R.string.proview_keys_set_key_receiver_detail_progress) }

    /**
     * also stores the new presenter in the property before returning it, so both refer to the same
     * instance.
     */
    override fun initPresenter() = ReceiverKeysWritingPresenter(this, args.radioReceiverId, args.installationLocationId).also {
        presenter = it
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }
}
