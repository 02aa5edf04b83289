/*
 * Drives a receiver search screen where the user either types a code name or picks the transmitter
 * route, while ReceiverResearchPresenter makes the decisions. The receiver id travels in the
 * arguments bundle from newInstance to initPresenter, which builds the presenter with it.
 * setupViews then shows the receiver's coding type and wires the radio buttons, the text field and
 * the search button to presenter calls. The presenter calls back into the public methods to toggle
 * loading, alerts, the blank-text error and the transmitter option. setupViews dereferences
 * presenter with !!, so it relies on initPresenter having run first.
 */
package it.evviria.proview_receivers.screens.research

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.utils.getDisplayString
import it.evviria.data.utils.safeGetRadioCodingTypeValue
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentReceiverResearchBinding

class ReceiverResearchFragment : BaseFragment<FragmentReceiverResearchBinding>() {

    /**
     * Stays null until initPresenter assigns it.
     */
    var presenter: ReceiverResearchPresenter? = null
    /**
     * Last dialog opened by the alert methods, kept so the next alert can dismiss it first.
     */
    var currentAlert: AlertDialog? = null
    /**
     * Starts true to match rbManual being checked in setupViews, and changes only in
     * setManualVisible.
     */
    private var isManualVisible: Boolean = true

    companion object {
        private const val KEY_ID_RECEIVER_ID = "RECEIVER_ID"

        @JvmStatic
        fun newInstance(radioReceiverId: Long): ReceiverResearchFragment {
            val receiverResearchFragment = ReceiverResearchFragment()
            val bundle = Bundle()
            bundle.putLong(KEY_ID_RECEIVER_ID, radioReceiverId)
            receiverResearchFragment.arguments = bundle
            return receiverResearchFragment
        }
    }

    override fun initPresenter(): BasePresenter {
        // requireArguments throws if no bundle is set, and getLong gives 0 when the key is
        // missing, so the fragment should be built through newInstance.
        presenter = ReceiverResearchPresenter(this, requireArguments().getLong(KEY_ID_RECEIVER_ID))
        return presenter!!
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentReceiverResearchBinding {
        return FragmentReceiverResearchBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String {
        return getString(R.string.fragment_receiver_research_titile)
    }

    override fun setupViews() {
        binding.researchTypeTv.text = getString(R.string.fragment_receiver_research_code_name)
        binding.rbManual.isChecked = true
        val dataCodificaTextView = binding.dataCodifica

        // A null presenter or receiver passes null to safeGetRadioCodingTypeValue, and the label
        // also depends on whether the receiver is bidirectional or LoRa.
        dataCodificaTextView.text = safeGetRadioCodingTypeValue(presenter?.radioReceiver?.codingType).getDisplayString(
            isBidiReceiver = presenter!!.receiverIsBidi(),
            isLoraReceiver = presenter!!.receiverIsLora()
        )

        // Each click sets both check states explicitly, so exactly one option stays checked; the
        // panel is swapped before the presenter is told.
        binding.rbManual.setOnClickListener {
            setManualVisible(true)
            binding.rbManual.isChecked = true
            binding.rbTransmitter.isChecked = false
            presenter!!.setManual()
        }
        binding.rbTransmitter.setOnClickListener {
            setManualVisible(false)
            binding.rbManual.isChecked = false
            binding.rbTransmitter.isChecked = true
            presenter!!.setTrasmitter()
        }

        binding.etCodeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit is forwarded, including one that leaves the field empty.
            override fun afterTextChanged(s: Editable?) {
                presenter!!.onSearchTextChanged(s.toString())
            }
        })

        // The search uses the field's current text, not a value cached from the watcher.
        binding.btSearch.setOnClickListener {
            presenter!!.search(binding.etCodeName.text.toString())
        }
    }

    fun showSimpleAlertManual(onDismissListener: DialogInterface.OnDismissListener? = null) {
        // Closing the previous dialog first means only one of these alerts is on screen at a time.
        currentAlert?.dismiss()
        currentAlert = MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.fragment_receiver_research_alert_title),
            getString(R.string.fragment_receiver_research_alert_message),
            onDismissListener
        )
    }

    fun showSimpleAlertTrasmitter(onDismissListener: DialogInterface.OnDismissListener? = null) {
        currentAlert?.dismiss()
        currentAlert = MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.fragment_receiver_research_alert_title),
            getString(R.string.fragment_receiver_research_alert_message_trasmitter),
            onDismissListener
        )
    }

    /**
     * Only the check states are reset; setManualVisible is not called, so the visible panel stays
     * as it was.
     */
    fun resetRadioGroup() {
        binding.rbManual.isChecked = true
        binding.rbTransmitter.isChecked = false
    }

    fun isTrasmitterEnable(isEnable: Boolean){
        binding.rbTransmitter.isEnabled = isEnable
    }

    /**
     * The same overlay shows the latest message, and hideLoading uses GONE so it takes no layout
     * space.
     */
    fun showLoading(message: String) {
        binding.progressMessageView.visibility = View.VISIBLE
        binding.progressMessageView.message = message
    }

    fun hideLoading() {
        binding.progressMessageView.visibility = View.GONE
    }

    private fun setManualVisible(isVisible: Boolean) {
        isManualVisible = isVisible
        if (isVisible) {
            binding.llManual.visibility = View.VISIBLE
            binding.llTransmitter.visibility = View.GONE
        } else {
            binding.llManual.visibility = View.GONE
            binding.llTransmitter.visibility = View.VISIBLE
        }
    }

    private fun showNoResultMessage() {
        currentAlert?.dismiss()
        currentAlert = MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.fragment_receiver_menu_alert_title),
            getString(R.string.fragment_receiver_menu_alert_message),
        )
    }

    /**
     * With show true the search button is disabled and the field shows the error; with false the
     * null clears the error and the button is enabled again.
     */
    fun showBlankSearchError(show: Boolean) {
        binding.btSearch.isEnabled = !show
        binding.etCodeName.error = if (show) {
            resources.getString(R.string.receiver_search_blank_text_error)
        } else {
            null
        }
    }
}
