/*
 * Shows one configurable section of a control unit and passes user edits to an AboutPresenter. The
 * presenter is built from the fragment arguments and then calls back into the internal build
 * methods, which reveal either a step counter over indexed values or a text field. The text field
 * holds either a free-text value or the bus address. Clicks on those widgets go back to the
 * presenter, which sends the change to the device, and updateHeaders marks the hosting activity's
 * result as OK once a change is stored.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.about

import android.app.Activity
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf

import it.evviria.base_settings.BaseFragment
import it.evviria.commons.alert.AddressEndpointChooserDialog
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.view_utils.t4.T4ResourcesUtils
import it.evviria.json_views.configuration.AboutSection
import it.evviria.niceoview.databinding.FragmentAboutDetailBinding

class AboutFragment : BaseFragment<FragmentAboutDetailBinding>() {
    /**
     * Argument keys; newInstance writes the same strings as literals, so a change here must be
     * made there too.
     */
    private val KEY_SECTION = "SECTION"
    private val KEY_CONTROL_UNIT_ID = "CONTROL_UNIT_ID"

    /**
     * Held so the widget listeners can reach the presenter; it stays null until initPresenter
     * runs, and until then the safe calls drop every click.
     */
    private var presenter: AboutPresenter? = null

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentAboutDetailBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String? = null

    override fun setupViews() {}

    /**
     * Throws if the section argument is absent, while a missing id reads back from the bundle as
     * 0.
     */
    override fun initPresenter() = AboutPresenter(
        this,
        requireArguments().getParcelable(KEY_SECTION)!!,
        requireArguments().getLong(KEY_CONTROL_UNIT_ID)
    ).also { presenter = it }

    internal fun setTitle(title: String, info: String) {
        requireActivity().title = title
        binding.infoTitleView.setTitle(title)
        binding.infoTitleView.setBtInfo(info)
    }

    internal fun buildIndexView(title: String, response: T4CommandInfoEventResponse) {
        val range = response.range
        val currentValue = response.currentValue
        binding.indexView.isEnabled = true
        binding.indexView.setLabel(title)
        binding.indexView.visibility = View.VISIBLE
        // The listener captures the same vectorValues list that the presenter edits in place after
        // a successful write, so later steps start from the updated values.
        binding.indexView.setStepCounterClickListener { index, newValue ->
            presenter?.setIndex(
                currentValue.vectorValues, index, newValue, range.valueSize
            )
        }
        binding.indexView.setUnit(T4ResourcesUtils.getUnitString(response.dataFormat))
        binding.indexView.setRange(range.min, range.max)
        binding.indexView.setStep(range.step)
        binding.indexView.setCurrentValue(currentValue.vectorValues)
    }

    internal fun buildAddressingView(address: Int, endpoint: Int) {
        // padStart only pads and never truncates, so an address of 1234 keeps all four digits.
        binding.etInput.visibility = View.VISIBLE
        // Shown as "AAA:EEE", each part zero-padded to three digits
        binding.etInput.setText(
            address.toString().padStart(3, '0') + ":" + endpoint.toString().padStart(3, '0')
        )
        // A click opens the presenter's bus address chooser instead of letting the user type into
        // the field.
        binding.etInput.setOnClickListener { presenter?.onAddressingClick() }
    }

    internal fun buildStringView(title: String, response: T4CommandInfoEventResponse) {
        val valueString = response.currentValue.valueString

        binding.etInput.visibility = View.VISIBLE
        binding.etInput.inputType = InputType.TYPE_CLASS_TEXT
        binding.etInput.setText(valueString)
        // IME_FLAG_FORCE_ASCII asks the keyboard for ASCII-capable input; assigning imeOptions
        // replaces any options set in the layout.
        binding.etInput.imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
        binding.etInput.setOnClickListener {
            MessageUtils.textInputDialog(
                context,
                { text ->
                    presenter?.setStringValue(text)
                    // The field shows the new text at once, before the device replies; if the
                    // write is refused, the presenter reloads the stored value.
                    binding.etInput.setText(text)
                },
                title, true, valueString, false, 240, true
            )
        }
    }

    internal fun updateHeaders() {
        // RESULT_OK tells the activity that opened this screen that the unit's stored data
        // changed.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    fun openAddressingSelectionDialog(address: Int, endpoint: Int, addressingsInBusList: List<String>) {
        val dialog = AddressEndpointChooserDialog.newInstance(address, endpoint, addressingsInBusList.toTypedArray())
        // The listener receives a pair with the address first and the endpoint second.
        dialog.setListener { addressEndpoint ->
            presenter?.onAddressingChanged(addressEndpoint.first, addressEndpoint.second)
        }
        dialog.show(parentFragmentManager, null)
    }

    companion object {
        @JvmStatic
        fun newInstance(section: AboutSection, controlUnitId: Long): AboutFragment {
            // Stores the section as a parcelable and the id as a long, under the keys that
            // initPresenter reads.
            return AboutFragment().apply {
                arguments = bundleOf(
                    "SECTION" to section,
                    "CONTROL_UNIT_ID" to controlUnitId
                )
            }
        }
    }
}
