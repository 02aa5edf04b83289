/*
 * Shows the screen where the user picks, or only sees, the radio coding type of one receiver
 * before pairing a transmitter. The receiver id travels through the fragment arguments into the
 * presenter. The fragment asks the presenter for the receiver's bidi and LoRa flags when it builds
 * labels. The presenter calls showSpinner or hideSpinner when it starts. The spinner writes the
 * chosen label into selection and asks the presenter to send it, and the presenter reads it back
 * through getSelectionText.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.utils.getDisplayString
import it.evviria.data.utils.getRadioCodingTypeDisplayString
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentAddFromTrasmitterRemoteSelectionBinding

class TransmitterAddFromTransmitterSelectionFragment :
    BaseFragment<FragmentAddFromTrasmitterRemoteSelectionBinding>() {
    /**
     * Holds the display label of the current coding type, not the enum name. The presenter
     * converts it back with toRadioCodingType, so it must be one of the labels built by the
     * display helpers. It stays null until the spinner reports a choice or hideSpinner runs.
     */
    private var selection: String? = null
    private lateinit var presenter: TransmitterAddFromTransmitterSelectionPresenter

    companion object {
        private const val KEY_ID_RECEIVER_ID: String = "RECEIVER_ID"
        
        @JvmStatic
        fun newInstance(radioReceiverId: Long): TransmitterAddFromTransmitterSelectionFragment {
            val args = Bundle()
            args.putLong(KEY_ID_RECEIVER_ID, radioReceiverId)
            val fragment = TransmitterAddFromTransmitterSelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initPresenter(): BasePresenter {
        // requireArguments throws if the fragment was created without arguments; getLong returns 0
        // if the key is absent.
        val localId = requireArguments().getLong(KEY_ID_RECEIVER_ID)
        presenter = TransmitterAddFromTransmitterSelectionPresenter(this, localId)
        return presenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentAddFromTrasmitterRemoteSelectionBinding.inflate(
        layoutInflater,
        container,
        attachToParent
    )

    override fun getTitle(): String =
        getString(R.string.custom_pop_up_remotes_codes_add_transmitter)

    override fun setupViews() {
        // The index order sets the spinner positions: 0 UNDEFINED, 1 FLO, 2 FLOR, 3 HCS.
        // onItemSelected maps a position straight back into this array.
        val arraySpinner = arrayOfNulls<String>(4)
        arraySpinner[0] =
            RadioCodingType.UNDEFINED.getDisplayString(presenter.receiverIsBidi())
        arraySpinner[1] =
            RadioCodingType.FLO.getDisplayString(presenter.receiverIsBidi())
        arraySpinner[2] =
            RadioCodingType.FLOR.getDisplayString(presenter.receiverIsBidi())
        arraySpinner[3] =
            RadioCodingType.HCS.getDisplayString(presenter.receiverIsBidi())

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            arraySpinner
        )
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.modiRicezioneSpinner.adapter = adapter
        binding.modiRicezioneSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // With nothing selected, the UNDEFINED label is kept and no coding type is sent to the
            // receiver.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                selection = arraySpinner[0]
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Every selection sends a set request through the presenter, which first cancels
                // any running pairing countdown.
                selection = arraySpinner[position]
                presenter.setRadioCodingType()
            }
        }
    }

    fun showSpinner() {
        binding.showSpinnerGroup.visibility = View.VISIBLE
        binding.codingType.visibility = View.GONE
    }

    fun hideSpinner(radioCodingType: String) {
        binding.showSpinnerGroup.visibility = View.GONE
        binding.codingType.visibility = View.VISIBLE
        binding.codingType.text = radioCodingType.getRadioCodingTypeDisplayString(
            presenter.receiverIsBidi(),
            presenter.receiverIsLora()
        ) ?: ""

        // Stores the same label that is shown. When the helper returns null, selection becomes an
        // empty string, so getSelectionText returns that instead of the FLO fallback.
        selection = radioCodingType.getRadioCodingTypeDisplayString(
            presenter.receiverIsBidi(),
            presenter.receiverIsLora()
        ) ?: ""
        binding.tvSelectReceptionMode.text =
            getString(R.string.fragment_add_from_trasmitter_remote_select_reception_mode_partial)
    }

    /**
     * Falls back to the FLO label while nothing has been chosen, so the presenter then treats the
     * receiver as FLO.
     */
    fun getSelectionText(): String = selection
        ?: RadioCodingType.FLO.getDisplayString(presenter.receiverIsBidi(), presenter.receiverIsLora())

    fun showLoading(message: String) {
        binding.progressMessageView.visibility = View.VISIBLE
        binding.progressMessageView.setMessage(message)
    }

    fun hideLoading() {
        binding.progressMessageView.visibility = View.GONE
    }
}
