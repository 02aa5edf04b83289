/*
 * Shows a form for adding transmitters to a radio receiver: either one code or a sequence built
 * from a start code, step, count and final code, plus name, note, coding type, a command for each
 * button and, for FLO-R coding, group and priority. The arguments carry the RemoteProduct and
 * receiver id, which go to TransmitterAddNewPresenter. The fragment forwards each user edit to the
 * presenter, and the presenter pushes computed values back through the update*View methods. The
 * shared flag marks text set by those methods, so the field watchers do not echo it back to the
 * presenter. After each change, checkCanSave asks the presenter whether saving is allowed and sets
 * the add button to match.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_new

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.widget.TextViewCompat

import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.data.utils.getDisplayString
import it.evviria.data.utils.toRadioCodingType
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentAddNewRemoteBinding

class TransmitterAddNewFragment : BaseFragment<FragmentAddNewRemoteBinding>() {

    companion object {

        const val KEY_PRODUCT = "REMOTE"
        const val KEY_RECEIVER = "RECEIVER"

        /**
         * Longest digit string a code field accepts. 268435456 itself has nine digits, so longer
         * input is surely out of range. A nine-digit number is at most 999999999, below
         * Int.MAX_VALUE, so parsing it with toInt cannot overflow.
         */
        const val MAX_CODE_VALUE_SIZE = 9
        /**
         * Exclusive upper bound for code, step, count and final code. The watchers replace any
         * value at or above it with MAX_CODE_VALUE - 1 = 268435455.
         */
        const val MAX_CODE_VALUE = 268435456        // 2^28

        /**
         * Puts the product (as Serializable) and the receiver id into the arguments. The lazy
         * properties below read them back, so a fragment created any other way makes
         * requireArguments throw on first access.
         */
        fun newInstance(remoteProduct: RemoteProduct, radioReceiverId: Long): TransmitterAddNewFragment {
            return TransmitterAddNewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PRODUCT, remoteProduct)
                    putLong(KEY_RECEIVER, radioReceiverId)
                }
            }
        }

    }

    /**
     * Lazy because newInstance sets the arguments only after the constructor has run.
     */
    private val _remoteProduct: RemoteProduct by lazy { requireArguments().getSerializable(KEY_PRODUCT) as RemoteProduct }

    private val _radioReceiverId: Long by lazy { requireArguments().getLong(KEY_RECEIVER) }

    /**
     * Assigned only in initPresenter. Every view callback reads it, so any use before
     * initPresenter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var _presenter: TransmitterAddNewPresenter

    /**
     * Shared by all four numeric watchers. The update*View methods set it to false just before
     * setText, so the watcher fired by that setText skips the presenter and sets it back to true.
     * It is only ever assigned true or false, so the !! checks never meet null.
     */
    private var flag: Boolean? = true

    /**
     * Keeps a typed reference for the fragment's own calls and returns the same object as a
     * BasePresenter.
     */
    override fun initPresenter(): BasePresenter {
        _presenter = TransmitterAddNewPresenter(this, _remoteProduct, _radioReceiverId)
        return _presenter
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentAddNewRemoteBinding {
        return FragmentAddNewRemoteBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String {
        return getString(R.string.custom_pop_up_remotes_codes_add_new)
    }

    override fun setupViews() {
        // Checking the sequence box shows the step, count and final-code fields, because
        // hideElements gets the negated value. The presenter learns the mode before checkCanSave
        // re-evaluates the button.
        binding.addCodeSequence.setOnCheckedChangeListener { _, isChecked ->
            hideElements(!isChecked)
            _presenter.onCodeSequenceSelected(isChecked)
            checkCanSave()
        }

        binding.addCodeOriginal.setOnCheckedChangeListener { _, isChecked ->
            _presenter.onOriginalSelected(isChecked)
            checkCanSave()
        }

        // Stays disabled until a watcher or checkCanSave enables it.
        binding.addButton.isEnabled = false
        binding.addButton.setOnClickListener {
            // Reads name and note at click time; the presenter receives them as plain strings.
            _presenter.setConfigTypeAndSave(
                binding.editName.text.toString(),
                binding.editNote.text.toString()
            )
        }
    }

    /**
     * Installs the numeric watchers, builds one command row per button, then fills the coding-type
     * spinner. The receiverIsBidi result picks the display text for each of the four types.
     */
    fun updateViews(radioDevice: ListDevice, buttons: Int) {
        setEditText()
        setCommands(buttons, radioDevice)

        //Set Spinner
        val arraySpinner = arrayOf(
            RadioCodingType.UNDEFINED.getDisplayString(_presenter.receiverIsBidi()),
            RadioCodingType.FLO.getDisplayString(_presenter.receiverIsBidi()),
            RadioCodingType.FLOR.getDisplayString(_presenter.receiverIsBidi()),
            RadioCodingType.HCS.getDisplayString(_presenter.receiverIsBidi())
        )

        // Spinner positions 0 to 3 follow arraySpinner's order: UNDEFINED, FLO, FLOR, HCS.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, arraySpinner)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.codingTypeSpinner.adapter = adapter
        binding.codingTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(av: AdapterView<*>?, arg1: View?, postion: Int, arg3: Long) {
                // The presenter receives the display string itself. toRadioCodingType turns it
                // back into the enum, so only the FLOR entry, position 2, passes true to
                // updateOpera.
                _presenter.setRadioCodingType(arraySpinner[postion])
                _presenter.updateOpera(arraySpinner[postion].toRadioCodingType() == RadioCodingType.FLOR)
            }

            // Falls back to position 0, the UNDEFINED entry, with the Opera settings off.
            override fun onNothingSelected(arg0: AdapterView<*>?) {
                _presenter.setRadioCodingType(arraySpinner[0])
                _presenter.updateOpera(false)
            }
        }
    }

    /**
     * Shows the group and priority pickers only for FLO-R coding. Each call with true rebuilds the
     * option arrays and replaces both click listeners.
     */
    @Suppress("DEPRECATION")
    fun setOpera(isFloR: Boolean) {
        if (isFloR) {
            binding.operaSettingsLayout.visibility = View.VISIBLE

            // After the loops, the group options read "0" to "15", except that index 0 holds the
            // R.string.nothing text.
            val numbers = Array(16) { getString(R.string.nothing) }
            val authorization = Array(4) { "0" }
            val priorities = Array(4) { "0" }

            for (i in numbers.indices) {
                numbers[i] = i.toString()
            }

            numbers[0] = getString(R.string.nothing)

            for (i in authorization.indices) {
                authorization[i] = (i + 1).toString()
            }

            for (i in priorities.indices) {
                priorities[i] = i.toString()
            }

            // The dialog preselects _presenter.t4. The chosen label is shown on the view and the
            // same string goes to setT4Group, so picking index 0 sends the nothing text, not "0".
            binding.t4Group.setOnClickListener {
                MessageUtils.showSelectionDialog(
                    context,
                    getString(R.string.fragment_receiver_settings_group),
                    numbers,
                    _presenter.t4
                ) { selected ->
                    binding.t4Group.text = numbers[selected]
                    _presenter.setT4Group(numbers[selected])
                }
            }

            // The authorization picker is hidden and gets no listener here.
            binding.authorizationGroup.visibility = View.GONE

            // The priority options are "0" to "3", and the dialog preselects _presenter.priority.
            binding.priorityGroup.setOnClickListener {
                MessageUtils.showSelectionDialog(
                    context,
                    getString(R.string.fragment_receiver_settings_priority),
                    priorities,
                    _presenter.priority
                ) { selected ->
                    binding.priorityGroup.text = priorities[selected]
                    _presenter.setPriority(priorities[selected])
                }
            }

        } else {
            binding.operaSettingsLayout.visibility = View.GONE
        }
    }

    fun showCodingSelection() {
        binding.addCodingTypeLayout.visibility = View.VISIBLE
    }

    /**
     * Clears flag first because setText fires the editCode watcher at once. That watcher then only
     * resets flag, or, if the text is empty, sends four nulls to updateAllEdited.
     */
    fun updateCodeView(text: String) {
        flag = false
        binding.editCode.setText(text)
    }

    /**
     * Same flag handshake as updateCodeView, for the step field.
     */
    fun updatePassoView(text: String) {
        flag = false
        binding.editPasso.setText(text)
    }

    /**
     * Same flag handshake, for the count field.
     */
    fun updateCodesNumberView(text: String) {
        flag = false
        binding.editCodesNumber.setText(text)
    }

    /**
     * Same flag handshake, for the final-code field.
     */
    fun updateFinalCodeView(text: String) {
        flag = false
        binding.editFinalCode.setText(text)
    }

    /**
     * Replaces the scrolling form with the progress view, on a 0 to 100 scale.
     */
    fun showProgress(isIndeterminate : Boolean = true) {
        binding.scrollView.visibility = View.GONE
        binding.progressMessageView.visibility = View.VISIBLE
        binding.progressMessageView.setIndeterminate(isIndeterminate)
        binding.progressMessageView.setMax(100)
    }

    /**
     * Expects values on the 0 to 100 scale set by showProgress.
     */
    fun setProgress(progress: Int) {
        binding.progressMessageView.setProgress(progress)
    }

    /**
     * Undoes showProgress.
     */
    fun hideProgress() {
        binding.scrollView.visibility = View.VISIBLE
        binding.progressMessageView.visibility = View.GONE
    }

    /**
     * Returns the live field text, so it reflects the latest edit.
     */
    fun getName(): String {
        return binding.editName.text.toString()
    }

    fun getNote(): String {
        return binding.editNote.text.toString()
    }

    fun showToastError() {
        Toast.makeText(context, getString(R.string.error_while_saving), Toast.LENGTH_SHORT).show()
    }

    fun updateStatusProgressView(text: String) {
        binding.progressMessageView.setMessage(text)
    }

    /**
     * Closing is left to the presenter's startClosing.
     */
    fun close() {
        _presenter.startClosing()
    }

    /**
     * Each numeric watcher follows one pattern. Text that is empty, set by the presenter, or too
     * long is handled without parsing. Other text is parsed, raised from 0 to 1, lowered to
     * 268435455 if too large, and passed to the presenter. Each branch ends with checkCanSave.
     */
    private fun setEditText() {

        binding.editCode.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // This branch covers empty text, presenter-set text (flag false) and text over
                // nine characters. Only the else branch parses.
                if (s.isNullOrEmpty() || (!flag!! || s.length > MAX_CODE_VALUE_SIZE)) {
                    when {
                        s.isNullOrEmpty() -> {
                            // Only the code watcher disables the button on empty text, and
                            // checkCanSave below can still re-enable it.
                            binding.addButton.isEnabled = false
                            // Clearing a field whose text came from the presenter resets all four
                            // presenter values to null.
                            if (!flag!!) {
                                _presenter.updateAllEdited(null, null, null, null)
                            }
                            flag = true
                        }
                        // The replacement text re-enters this watcher. With flag true, it parses
                        // 268435455 and takes the MAX_CODE_VALUE - 1 branch.
                        s.length > MAX_CODE_VALUE_SIZE -> {
                            binding.editCode.setText(
                                (MAX_CODE_VALUE - 1).toString()
                            )
                        }
                        else -> flag = true
                    }
                    checkCanSave()
                } else {
                    // At most nine characters here. For example, "300000000" parses, meets the
                    // clamp branch and becomes 268435455.
                    val code = s.toString().toInt()
                    // Enabled for now; checkCanSave at the end of each branch overrides it with
                    // the presenter's answer.
                    binding.addButton.isEnabled = true
                    when (code) {
                        0 -> {
                            // Zero is raised to 1. The presenter's code is set directly, then
                            // setText("1") re-enters the watcher, which calls updateCode(1) while
                            // flag is true.
                            _presenter.code = 1
                            binding.editCode.setText("1")
                            checkCanSave()
                        }
                        in MAX_CODE_VALUE..Long.MAX_VALUE -> {
                            // The Int is tested against a LongRange, so 268435456 and up match.
                            // The new text re-enters the watcher as 268435455.
                            binding.editCode.setText((MAX_CODE_VALUE - 1).toString())
                            checkCanSave()
                        }
                        (MAX_CODE_VALUE - 1) -> {
                            // At the highest allowed code, the presenter gets the code as first
                            // and last argument and 1 for the two middle ones, instead of an
                            // updateCode call.
                            _presenter.updateAllEdited(
                                code,
                                1,
                                1,
                                code)
                            checkCanSave()
                        }
                        else -> {
                            // Ordinary values from 1 to 268435454 go through updateCode.
                            _presenter.updateCode(code)
                            checkCanSave()
                        }
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Same pattern as the code watcher, except empty text does not disable the button
        // directly. 268435455 goes to updateStep like any other step.
        binding.editPasso.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (s.isNullOrEmpty() || (!flag!! || s.length > MAX_CODE_VALUE_SIZE)) {
                    when {
                        s.isNullOrEmpty() -> {
                            if (!flag!!) {
                                _presenter.updateAllEdited(null, null, null, null)
                            }
                            flag = true
                        }
                        s.length > MAX_CODE_VALUE_SIZE -> {
                            binding.editPasso.setText((MAX_CODE_VALUE - 1).toString())
                        }
                        else -> flag = true
                    }
                    checkCanSave()
                } else
                    when (val passo = s.toString().toInt()) {
                        0 -> {
                            // Zero is raised to 1 both in the presenter and in the text; the
                            // re-entry then calls updateStep(1).
                            _presenter.passo = 1
                            binding.editPasso.setText("1")
                            checkCanSave()
                        }
                        in MAX_CODE_VALUE..Long.MAX_VALUE -> {
                            binding.editPasso.setText((MAX_CODE_VALUE - 1).toString())
                            checkCanSave()
                        }
                        (MAX_CODE_VALUE - 1) -> {
                            _presenter.updateStep(passo)
                            checkCanSave()
                        }
                        else -> {
                            _presenter.updateStep(passo)
                            checkCanSave()
                        }
                    }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Same pattern for the count of codes. At the highest count it calls updateAllEdited(1, 1,
        // count, count) instead of updateCodesNumber.
        binding.editCodesNumber.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (s.isNullOrEmpty() || (!flag!! || s.length > MAX_CODE_VALUE_SIZE)) {
                    when {
                        s.isNullOrEmpty() -> {
                            if (!flag!!) {
                                _presenter.updateAllEdited(null, null, null, null)
                            }
                            flag = true
                        }
                        s.length > MAX_CODE_VALUE_SIZE -> {
                            binding.editCodesNumber.setText((MAX_CODE_VALUE - 1).toString())
                        }
                        else -> flag = true
                    }
                    checkCanSave()
                } else {
                    when (val codesNumber = s.toString().toInt()) {
                        0 -> {
                            // Zero is raised to 1; the re-entry then calls updateCodesNumber(1).
                            _presenter.codesNumber = 1
                            binding.editCodesNumber.setText("1")
                            checkCanSave()
                        }
                        in MAX_CODE_VALUE..Long.MAX_VALUE -> {
                            binding.editCodesNumber.setText((MAX_CODE_VALUE - 1).toString())
                            checkCanSave()
                        }
                        (MAX_CODE_VALUE - 1) -> {
                            _presenter.updateAllEdited(
                                1,
                                1,
                                codesNumber,
                                codesNumber)
                            checkCanSave()
                        }
                        else -> {
                            _presenter.updateCodesNumber(codesNumber)
                            checkCanSave()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Final-code watcher: no separate MAX_CODE_VALUE - 1 branch, so 268435455 reaches
        // updateFinalCode.
        binding.editFinalCode.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (s.isNullOrEmpty() || (!flag!! || s.length > MAX_CODE_VALUE_SIZE)) {
                    when {
                        s.isNullOrEmpty() -> {
                            if (!flag!!) {
                                _presenter.updateAllEdited(null, null, null, null)
                            }
                            flag = true
                        }
                        s.length > MAX_CODE_VALUE_SIZE -> {
                            binding.editFinalCode.setText((MAX_CODE_VALUE - 1).toString())
                        }
                        else -> flag = true
                    }
                    checkCanSave()
                } else {
                    when (val lastCode = s.toString().toInt()) {
                        0 -> {
                            // Zero is raised to 1; the re-entry then calls updateFinalCode(1).
                            _presenter.finalCode = 1
                            binding.editFinalCode.setText("1")
                            checkCanSave()
                        }
                        in MAX_CODE_VALUE..Long.MAX_VALUE -> {
                            binding.editFinalCode.setText((MAX_CODE_VALUE - 1).toString())
                            checkCanSave()
                        }
                        else -> {
                            _presenter.updateFinalCode(lastCode)
                            checkCanSave()
                        }
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Name and note only re-run checkCanSave; their text is read from the fields when saving.
        binding.editName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Unused
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Unused
            }

            override fun afterTextChanged(s: Editable?) {
                checkCanSave()
            }

        })

        binding.editNote.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Unused
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Unused
            }

            override fun afterTextChanged(s: Editable?) {
                checkCanSave()
            }

        })
    }

    /**
     * true hides the step, count and final-code fields, false shows them. setupViews passes the
     * negated sequence checkbox.
     */
    private fun hideElements(change: Boolean) {
        if (change) {
            binding.addCodeEditTextPasso.visibility = View.GONE
            binding.addCodeEditTextCodesNumber.visibility = View.GONE
            binding.addCodeEditTextFinalCode.visibility = View.GONE
        } else {
            binding.addCodeEditTextPasso.visibility = View.VISIBLE
            binding.addCodeEditTextCodesNumber.visibility = View.VISIBLE
            binding.addCodeEditTextFinalCode.visibility = View.VISIBLE
        }
    }

    /**
     * Adds one labelled row per button to containerCommands; buttons equal to 0 adds none. The
     * Default button asks the presenter to reset its mappings, clears the container and calls this
     * method again, which also re-registers that listener.
     */
    private fun setCommands(buttons: Int, radioDevice: ListDevice) {
        // RAD_OX4T uses its own command list; every other device uses the Oxi list.
        val commands = when (radioDevice) {
            ListDevice.RAD_OX4T -> StringUtils.getOx4TRemoteFunctionsStringsArray(requireContext())
            else -> StringUtils.getOxiRemoteFunctionsStringsArray(requireContext())
        }

        // Create a layout for each button and initialize with default commands
        for (i in 0 until buttons) {
            // Labels count buttons from 1, while presenter calls and mappings use the zero-based
            // i.
            val buttonNumber = i + 1

            // Create layout
            val linearLayout = LinearLayout(context).apply {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Adds a 16 dp top margin, converted to pixels through dpToPx.
                params.setMargins(0, dpToPx(16), 0, 0) // Aggiungere margine superiore di 16 dp
                layoutParams = params
                orientation = LinearLayout.VERTICAL
            }

            // Init TextView
            val label: View = TextView(context).apply {
                text = getString(R.string.remote_buttons_selection_label, buttonNumber)
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Caption)
            }
            // A TextView styled as a spinner through the theme wrapper. Tapping it opens a
            // selection dialog instead of a drop-down.
            val spinner: View = TextView(ContextThemeWrapper(context, R.style.SpinnerTextView),null,0).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                // Initialize with default command
                text = if (i == 0) commands[1] else commands[0]
                // Initial labels are fixed, even after a reset: button 1 shows commands[1] and the
                // rest show commands[0]. The dialog preselects actualMappings[i], and the pick is
                // sent to onRemoteFunctionChanged(i, index) before revalidating.
                setOnClickListener {
                    MessageUtils.showSelectionDialog(context, getString(R.string.alert_remote_function_title, i + 1), commands, _presenter.actualMappings!!.get(i)) {
                        text = commands[it]
                        _presenter.onRemoteFunctionChanged(i, it)
                        checkCanSave()
                    }
                }
            }

            // Add the TextView and Spinner to the LinearLayout
            linearLayout.addView(label)
            linearLayout.addView(spinner)

            // Add the LinearLayout to the container
            binding.containerCommands.addView(linearLayout)
        }

        // Set up the Default button click listener
        binding.btDefault.setOnClickListener {
            // Reset commands to default
            _presenter.resetDefaultCommands()

            // Clear existing views
            binding.containerCommands.removeAllViews()

            // Recreate views with updated default commands
            setCommands(buttons, radioDevice)
        }
    }

    /**
     * Converts by scaling with the display density and truncating. For example, 16 dp at density
     * 1.3 gives 20.8, which becomes 20 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * requireContext().resources.displayMetrics.density).toInt()
    }

    private fun checkCanSave() {
        // The only place that mirrors the presenter's canSave result onto the add button.
        binding.addButton.isEnabled = _presenter.canSave()
    }

    /**
     * A number shows the maximum-codes error on the count field with that number as text, for
     * example 50. Null clears the error.
     */
    fun setCodesNumberError(maximumWritableRemotes: Int?){
        maximumWritableRemotes?.let {
            binding.addCodeEditTextCodesNumber.error = getString(R.string.add_new_transmitters_maximum_codes_error, it.toString())
        } ?: run {
            binding.addCodeEditTextCodesNumber.error = null
        }
    }

}
