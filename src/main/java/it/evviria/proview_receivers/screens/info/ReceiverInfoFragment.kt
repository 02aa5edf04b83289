/*
 * Shows a receiver's details and forwards user edits to a ReceiverInfoPresenter. It builds that
 * presenter from the navigation arguments. The presenter pushes values in through the View
 * setters, and most setters make their field visible before filling it, so fields stay as the
 * layout declares until set. A tap on the addressing field asks the presenter to open the chooser
 * dialog, and the dialog's chosen pair comes back through onAddressingChanged. A tap on the
 * description field opens a text input dialog, which shows the new text at once and then sends it
 * to the presenter.
 */
package it.evviria.proview_receivers.screens.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.alert.AddressEndpointChooserDialog
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.ResourcesUtils
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentReceiversInfoBinding

class ReceiverInfoFragment : BaseFragment<FragmentReceiversInfoBinding>(), ReceiverInfoContract.View {

    private var presenter: ReceiverInfoContract.Presenter? = null
    /**
     * Built lazily from the fragment's arguments Bundle on first access.
     */
    private val args: ReceiverInfoFragmentArgs by navArgs()

    override fun getTitle(): String =
        getString(R.string.receiver_info_title)
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentReceiversInfoBinding = FragmentReceiversInfoBinding.inflate(layoutInflater, container, attachToParent)

    override fun initPresenter(): ReceiverInfoPresenter {
        // The presenter keeps a reference to this view, and this fragment keeps the presenter for
        // its click handlers.
        presenter = ReceiverInfoPresenter(this, args.radioReceiverId, args.proviewDevice)
        return presenter as ReceiverInfoPresenter
    }

    override fun setupViews() {

        binding.addressingInfo.setOnClickListener {
            presenter?.onAddressingClick()
        }

        // The edited text is written to the view before the presenter is told, so the screen does
        // not wait on the presenter to refresh.
        binding.descriptionInfo.setOnClickListener {
            MessageUtils.textInputDialog(
                context, { text ->
                    binding.descriptionInfo.text = text
                    presenter?.updateDescription(text)
                },
                getString(R.string.receiver_info_description),
                binding.descriptionInfo.text != "-", binding.descriptionInfo.text,
                false, presenter!!.descriptionMaxLength
            )
        }
    }

    override fun setModelText(device: String?) {
        binding.modelInfo.isVisible = true
        // A null device is looked up as an empty resource name.
        binding.modelInfo.text = ResourcesUtils.getStringByName(
            requireContext(),
            device ?: ""
        )
    }

    override fun setAddressing(address: Int, endpoint: Int) {
        binding.addressingInfo.isVisible = true
        binding.addressingInfo.apply {
            // The text assignment is queued with post, so it runs later on the view's message
            // queue rather than immediately. Each number is zero-padded to at least three digits
            // and never truncated: address 5 with endpoint 12 gives "005:012", and 1234 stays
            // "1234".
            post {
                text =
                    "${address.toString().padStart(3, '0')}:${
                        endpoint.toString().padStart(3, '0')
                    }"
            }
        }
    }

    override fun setCodeTypeText(codeType: String) {
        binding.codeTypeInfo.isVisible = true
        binding.codeTypeInfo.text = codeType
    }

    override fun setFirmwareVersionText(firmware: String) {
        binding.firmwareVersionInfo.isVisible = true
        binding.firmwareVersionInfo.text = firmware
    }

    override fun setHardwareVersionText(hardware: String) {
        binding.hardwareVersionInfo.isVisible = true
        binding.hardwareVersionInfo.text = hardware
    }

    override fun setSerialNumberText(serial: String) {
        binding.serialNumberInfo.isVisible = true
        binding.serialNumberInfo.text = serial
    }

    override fun setDescriptionText(description: String) {
        binding.descriptionInfo.isVisible = true
        binding.descriptionInfo.text = description
    }

    override fun openAddressingSelectionDialog(
        address: Int,
        endpoint:Int,
        currentAddressing: List<String>
    ) {
        val dialog = AddressEndpointChooserDialog.newInstance(address, endpoint, currentAddressing.toTypedArray())
        // The dialog reports a pair in which first is the address and second is the endpoint.
        dialog.setListener { presenter?.onAddressingChanged(it.first, it.second) }
        dialog.show(requireFragmentManager(), null)
    }

    override fun setAlias(alias: String?) {
        // A null alias hides the field and clears its text.
        binding.aliasInfo.isVisible = alias != null
        binding.aliasInfo.text = alias
    }

}
