/*
 * Lets the user name and save a remote taken from a transmitter for a given receiver, and shows
 * the remote's coding type, code and per-button functions. newInstance packs the receiver id,
 * pairing object and product into the arguments, and initPresenter reads them back and hands them,
 * with this fragment, to the presenter, so the arguments must be set before the presenter is
 * built. The public update, toast, progress and setOpera methods are the hooks that presenter can
 * drive. Per-button function choices and the group and priority picks are pushed into the
 * presenter as they change. The add button sends the typed name and notes to the presenter's save.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.connection.view_utils.RadioPairingObject
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.data.utils.getRadioCodingTypeDisplayString
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentAddFromTrasmitterRemoteBinding
import kotlin.jvm.JvmStatic

/**
* Schermata che permette di impartare un telecomando da trasmettitore
*/
class TransmitterAddFromTransmitterFragment : BaseFragment<FragmentAddFromTrasmitterRemoteBinding>() {

    companion object {
        const val KEY_CLASS = 9
        private const val KEY_ID_RECEIVER = "RECEIVER_ID"
        const val KEY_RADIO_OBJECT = "RADIO"
        private const val KEY_PRODUCT = "PRODUCT"

        /**
         * Builds the fragment with its arguments bundle; these keys are the same ones
         * initPresenter reads, so a change on one side must be mirrored on the other.
         */
        @JvmStatic
        fun newInstance(
            radioReceiverId: Long,
            pairingObject: RadioPairingObject,
            remoteProduct: RemoteProduct
        ): TransmitterAddFromTransmitterFragment {
            val fragment = TransmitterAddFromTransmitterFragment()
            fragment.arguments = bundleOf(
                KEY_ID_RECEIVER to radioReceiverId,
                KEY_RADIO_OBJECT to pairingObject,
                KEY_PRODUCT to remoteProduct
            )
            return fragment
        }
    }

    /**
     * Set only in initPresenter; the click handlers and setCommands all use it, so they rely on
     * initPresenter having run first, otherwise the lateinit access throws.
     */
    private lateinit var addFromTransmitterPresenter: TransmitterAddFromTransmitterPresenter

    override fun initPresenter(): BasePresenter {
        // getLong yields 0 if the key is absent, but the pairing object and the product are
        // required: the !! and the non-null cast throw when either is missing.
        val receiverId = requireArguments().getLong(KEY_ID_RECEIVER)
        val radioObject = requireArguments().getParcelable<RadioPairingObject>(
            KEY_RADIO_OBJECT
        )!!
        val product = requireArguments().getSerializable(KEY_PRODUCT) as RemoteProduct
        addFromTransmitterPresenter =
            TransmitterAddFromTransmitterPresenter(
                this,
                receiverId,
                radioObject,
                product
            )
        // The same instance is kept in the field and returned, so the base class and this fragment
        // talk to one presenter.
        return addFromTransmitterPresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAddFromTrasmitterRemoteBinding {
        return FragmentAddFromTrasmitterRemoteBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    override fun getTitle(): String {
        return getString(R.string.custom_pop_up_remotes_codes_add_transmitter)
    }

    override fun setupViews() {
        // The button is enabled unconditionally, and saving takes whatever text is in the name and
        // notes fields, empty strings included.
        binding.addButton.isEnabled = true
        binding.addButton.setOnClickListener {
            addFromTransmitterPresenter.save(
                binding.detailsNameEdit.text.toString(),
                binding.detailsNoteEdit.text.toString()
            )
        }
    }

    fun updateViews(
        radioDevice: ListDevice,
        pairingObject: RadioPairingObject,
        remoteProduct: RemoteProduct,
        codingType: String,
        isOriginal: Boolean
    ) {
        // Picks the display text for the coding type from the receiver's bidi and LoRa flags; a
        // null result is shown as an empty label.
        binding.codingType.text = codingType.getRadioCodingTypeDisplayString(
            addFromTransmitterPresenter.receiverIsBidi(),
            addFromTransmitterPresenter.receiverIsLora()
        ) ?: ""
        // Shows the numeric code carried by the pairing activation response.
        binding.dataCodici.text = pairingObject.activationResponse.code.code.toString()
        binding.dataOriginale.text = if (isOriginal) getString(R.string.alert_yes) else getString(
            R.string.alert_no
        )
        // Builds one selector row per product button; see setCommands.
        setCommands(remoteProduct.buttons, radioDevice)
    }

    /**
     * Hides the opera settings block and both the label and the value of the original row.
     */
    fun onBidiModel() {
        binding.operaSettingsLayout.visibility = View.GONE
        binding.originale.visibility = View.GONE
        binding.dataOriginale.visibility = View.GONE
    }

    /**
     * When isFloR is false the whole opera settings block is hidden; otherwise the T4 group and
     * priority selectors get their choice lists and click handlers, and the authorization selector
     * is hidden.
     */
    fun setOpera(isFloR: Boolean) {
        if (isFloR) {
            val t4List : Array<String> = Array(16){""}
            for (i in 0 until 16){
                t4List[i] = getString(R.string.nothing)
            }
            val groupList : Array<String> = Array(4){""}
            for (i in 0 until 4){
                groupList[i] = "0"
            }
            val priorityList : Array<String> = Array(4){""}
            for (i in 0 until 4){
                priorityList[i] = "0"
            }
            // Final T4 choices are the nothing text at index 0 and "1" to "15" at indices 1 to 15,
            // so the values filled in above are overwritten.
            for (i in 0..15) {
                t4List[i] = i.toString()
            }
            t4List[0] = getString(R.string.nothing)
            for (i in 0..3) {
                groupList[i] = (i+1).toString()
            }
            // Priority choices are "0" to "3", so each label equals its index.
            for (i in 0..3) {
                priorityList[i] = i.toString()
            }

            binding.t4Group.setOnClickListener {
                val title = getString(R.string.fragment_receiver_settings_group)
                // The dialog preselects the presenter's current t4 index, but the chosen label is
                // stored rather than its index, so picking index 0 sends the nothing text.
                MessageUtils.showSelectionDialog(
                    context,
                    title,
                    t4List,
                    addFromTransmitterPresenter.t4
                ) { which ->
                    binding.t4Group.text = t4List[which]
                    addFromTransmitterPresenter.setT4Group(t4List[which])
                }
            }
            binding.authorizationGroup.visibility = View.GONE
            binding.priorityGroup.setOnClickListener {
                val title = getString(R.string.fragment_receiver_settings_priority)
                MessageUtils.showSelectionDialog(
                    context,
                    title,
                    priorityList,
                    addFromTransmitterPresenter.priority
                ) { which ->
                    binding.priorityGroup.text = priorityList[which]
                    addFromTransmitterPresenter.setPriority(priorityList[which])
                }
            }
        } else {
            binding.operaSettingsLayout.visibility = View.GONE
        }
    }

    /**
     * Shows a short toast for the given string resource id.
     */
    fun showToast(idStr: Int) {
        Toast.makeText(context, getString(idStr), Toast.LENGTH_SHORT).show()
    }

    fun showToastError() {
        Toast.makeText(context, getString(R.string.error_while_saving), Toast.LENGTH_SHORT).show()
    }

    /**
     * Swaps the form for the progress message; hideProgress does the reverse.
     */
    fun showProgress() {
        binding.progressMessageView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
    }

    fun hideProgress() {
        binding.progressMessageView.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    /**
     * Creates, for each of the product's buttons, a vertical pair of a caption label and a
     * clickable text view that opens a selection dialog of command names. RAD_OX4T gets its own
     * command list, and every other device gets the Oxi list. Each row also registers its starting
     * function with the presenter, so the presenter's map matches what is shown. With zero buttons
     * no rows are added.
     */
    private fun setCommands(buttons: Int, radioDevice: ListDevice) {
        val commandsArray = when (radioDevice) {
            ListDevice.RAD_OX4T -> {
                StringUtils.getOx4TRemoteFunctionsStringsArray(requireContext())
            }
            else -> {
                StringUtils.getOxiRemoteFunctionsStringsArray(requireContext())
            }
        }
        for (i in 0 until buttons) {
            val buttonNumber = (i + 1)
            val linearLayout = LinearLayout(context)
            val label = TextView(context)
            // Wrapping the context in the SpinnerTextView style gives this plain TextView that
            // style's look.
            val button = TextView(ContextThemeWrapper(context, R.style.SpinnerTextView), null, 0)
            linearLayout.orientation = LinearLayout.VERTICAL
            label.text = getString(R.string.remote_buttons_selection_label, buttonNumber)
            TextViewCompat.setTextAppearance(
                label,
                R.style.TextAppearance_AppCompat_Caption
            )
            button.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The first button starts on command index 1 and every other button on index 0, so for
            // buttons = 3 the presenter gets (0,1), (1,0) and (2,0). This needs the command list
            // to hold at least two entries.
            if (i == 0) {
                button.text = commandsArray[1]
                addFromTransmitterPresenter.onRemoteFunctionChanged(i, 1)
            } else {
                button.text = commandsArray[0]
                addFromTransmitterPresenter.onRemoteFunctionChanged(i, 0)
            }

            //create click spinner
            button.setOnClickListener {
                // The dialog preselects the index the presenter holds for this button, and i is
                // captured per row, so each dialog updates only its own button.
                val title = getString(R.string.alert_remote_function_title, i + 1)
                MessageUtils.showSelectionDialog(
                    context,
                    title,
                    commandsArray,
                    addFromTransmitterPresenter.getActualMapAtIndex(i)
                ) { which ->
                    button.text = commandsArray[which]
                    addFromTransmitterPresenter.onRemoteFunctionChanged(i, which)
                }
            }
            linearLayout.addView(label)
            linearLayout.addView(button)
            binding.containerCommands.addView(linearLayout)
        }
        // Restoring defaults clears the presenter's choices and all rows, then rebuilds them with
        // the same arguments, which re-registers the default functions and sets this listener
        // again.
        binding.btDefault.setOnClickListener {
            addFromTransmitterPresenter.resetDefaultCommands()
            binding.containerCommands.removeAllViews()
            setCommands(buttons, radioDevice)
        }
    }
}
