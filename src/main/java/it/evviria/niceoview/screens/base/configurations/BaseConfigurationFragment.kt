/*
 * Abstract fragment that shows one configuration section as a vertical list of controls appended
 * to a single container, and sends every user action to the presenter obtained by casting the base
 * presenter. The presenter drives the screen through the add methods, which append switches,
 * counters, movers, page openers and text. It also calls the show and hide methods, which swap the
 * scroll area for a progress message, and calls updateMover to refresh a control found by its view
 * id. Presenter view state is saved under "viewState" and restored before the base class sets up
 * the view. An exit requested while the fragment is detached is recorded and carried out in
 * onStart.
 */
package it.evviria.niceoview.screens.base.configurations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.DataFormat
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode
import it.elretra.appoview.libraryt4.t4.ListValues
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.widgets.IndexStepCounterView
import it.evviria.commons.widgets.IndexedMoverView
import it.evviria.commons.widgets.InfoTitleView
import it.evviria.commons.widgets.MoverView
import it.evviria.commons.widgets.PageOpenerView
import it.evviria.commons.widgets.StepCounterView
import it.evviria.complex_operations.utils.t4.NiceViewCreatorUtil
import it.evviria.complex_operations.utils.t4.views.listeners.SwitchCheckListener
import it.evviria.connection.T4Utils
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.json_views.configuration.ConfigurationCommand
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.json_views.extensions.labelOrEmpty
import it.evviria.json_views.extensions.labelOrNull
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentConfigurationSectionDetailBinding
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity

import timber.log.Timber

abstract class BaseConfigurationFragment : BaseFragment<FragmentConfigurationSectionDetailBinding>(), BaseConfigurationContract.View{

    /**
     * The cast runs on first access, not at construction; if basePresenter does not implement
     * BaseConfigurationContract.Presenter, that first access throws ClassCastException.
     */
    private val configurationPresenter by lazy {
        basePresenter as BaseConfigurationContract.Presenter
    }

    // Set when an exit is requested while the fragment is not added; handled in onStart
    private var exitOnReenter : Boolean? = false

    /**
     * State is restored before super.onViewCreated, so whatever the base class does during view
     * creation already sees the restored presenter state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // The key must match the one written in onSaveInstanceState; a missing entry leaves
            // the presenter untouched.
            val savedViewState: BaseConfigurationPresenter.ViewState? = it.getParcelable("viewState")
            savedViewState?.let { state-> configurationPresenter.restoreViewState(state) }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("viewState", configurationPresenter.viewState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Nothing is built up front; controls appear only when the presenter calls the add methods.
     */
    override fun setupViews() {}

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ):FragmentConfigurationSectionDetailBinding {
        return FragmentConfigurationSectionDetailBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String? { return null }

    /**
     * This replays an exit deferred by exitToDevicesActivity. The fragment is added by now, so
     * that call takes the navigation branch; a null flag counts as false.
     */
    override fun onStart() {
        super.onStart()
        Timber.i("exitOnReenter %b", exitOnReenter)
        if (exitOnReenter == true) {
            exitToDevicesActivity()
        }
    }

    /**
     * A null title leaves the activity title as it was.
     */
    override fun setTitle(title: String?) {
        title?.let { requireActivity().title = it }
    }

    /**
     * Only ONOFF values produce a view; other formats are ignored. The first command fills the
     * header switch, whose state also shows or hides commandContainer. Later commands add one
     * switch to the container, or one per element when the value is a vector.
     */
    override fun addSwitch(
        isFirstCommand: Boolean,
        section: ConfigurationCommand,
        enabled: Boolean,
        readedValue: ReadedValue
    ){
        if (readedValue.dataFormat == DataFormat.ONOFF) {
            if(isFirstCommand){
                binding.switchHeader.apply {
                    visibility = View.VISIBLE
                    isEnabled = enabled
                    isClickable = enabled
                    // The switch is on only when the read list value is ListFunctionsMode.ON; any
                    // other value shows it as off.
                    val isOn = T4Utils.getSafelyListValues(readedValue) == ListFunctionsMode.ON
                    isChecked = isOn
                    text = getString(if (isOn) R.string.on  else R.string.off)
                    // Hiding commandContainer while off hides every control the presenter adds
                    // below the header.
                    showCheckedViews(isOn, binding.commandContainer)
                }
                binding.tvTitleSwitch.text = section.title.labelOrEmpty()
                // The title view is removed from layout when the command has no label, so no empty
                // row remains.
                binding.tvTitleSwitch.visibility =  if (section.title.labelOrNull() ==null ) View.GONE else View.VISIBLE
                binding.tvDescriptionSwitch.text = section.info.labelOrNull()
                // The listener is attached after isChecked is set from the read value, so the
                // initial state does not send a changeOnOff command.
                binding.switchHeader.setOnCheckedChangeListener { buttonView, isChecked ->
                    configurationPresenter.changeOnOff(section, readedValue, isChecked)
                    binding.switchHeader.text = getString(if (isChecked) R.string.on else R.string.off)
                    showCheckedViews(isChecked, binding.commandContainer)
                }
            }else{
                // A scalar value gives one switch with a null index, which makes its callback use
                // changeOnOff.
                if (readedValue.currentValue.vectorListValues == null ){
                    val listValue = T4Utils.getSafelyListValues(readedValue)
                    addSwitchToContainer(section, listValue, readedValue, enabled)
                }else{
                    // Each element must be a ListFunctionsMode or the cast throws. For example, a
                    // three-element vector adds three switches with indexes 0, 1 and 2, and each
                    // one reports through changeIndexedListValue.
                    readedValue.currentValue.vectorListValues?.forEachIndexed { index, listValues ->
                        addSwitchToContainer(section, listValues as ListFunctionsMode, readedValue, enabled, index)
                    }
                }

            }
        }
    }

    override fun showAlert(title: String, body: String, confirmationListener: MessageUtils.ConfirmationListener){
        MessageUtils.showConfirmDialog(requireContext(), title, body, confirmationListener)
    }

    /**
     * The second line of text is set only when non-null; a tap asks the presenter to open the
     * subsection as a new page.
     */
    override fun addPageOpener(subsection: SectionScreen, textSecondLine:String?) {
        val pageOpener = PageOpenerView(context).apply {
            setTitle(subsection.title.labelOrEmpty())
            textSecondLine?.let{
                setText(textSecondLine)
            }
            setOnClickListener { configurationPresenter.openNewPage(subsection) }
        }
        binding.commandContainer.addView(pageOpener)
    }

    override fun addRadioGroup(
        commandObject: ConfigurationCommand,
        enabled: Boolean,
        readedValue: ReadedValue
    ) {
       NiceViewCreatorUtil.buildRadioGroup(requireContext(), enabled, configurationPresenter,
            commandObject, readedValue, true, binding.commandContainer)
    }

    override fun addCounter(commandObject: ConfigurationCommand, value: ReadedValue, canSet: Boolean) {
          // The counter's new value goes to changeRangeValue together with the value read
          // originally.
          val counterClickListener  = StepCounterView.StepCounterClickListener { longValue ->
                configurationPresenter.changeRangeValue(commandObject, value, longValue)
        }
        NiceViewCreatorUtil.buildStepCounterView(requireContext(), value, canSet,counterClickListener, binding.commandContainer )
    }

    override fun addMover(baseObject: ConfigurationCommand, value: ReadedValue,canSet: Boolean) {
        // Increment and decrement pass a null index because this mover is not indexed. Stop passes
        // the view id so the presenter can later target this view through updateMover.
        val moverClickListener = object : MoverView.MoverClickListener {
            override fun increment() {
                configurationPresenter.sendIncrementCommand(null)
            }

            override fun decrement() {
                configurationPresenter.sendDecrementCommand(null)
            }

            override fun stop(viewId : Int) {
                configurationPresenter.sendStopCommand(viewId, baseObject, value, null)
            }

            // The timeout chosen on reset is sent as the new range value.
            override fun onResetClick(timeout: Long) {
                configurationPresenter.changeRangeValue(baseObject, value, timeout)
            }

        }
        NiceViewCreatorUtil.buildMoverView(requireContext(), value, canSet, moverClickListener, binding.commandContainer)
    }

    override fun addIndexedMover(
        baseObject: ConfigurationCommand,
        value: ReadedValue,
        canSet: Boolean
    ) {
        // These callbacks match those of addMover, but each one forwards the index of the element
        // the user acted on.
        val  indexedMoverClickListener = object : IndexedMoverView.IndexedMoverClickListener {
            override fun increment(index : Int?) {
                configurationPresenter.sendIncrementCommand(index)
            }
            override fun decrement(index: Int?) {
                configurationPresenter.sendDecrementCommand(index)
            }
            override fun stop(viewId : Int, index: Int?) {
                configurationPresenter.sendStopCommand(viewId, baseObject, value, index)
            }
            override fun onResetIndexClick(index: Int, timeout: Long) {
                configurationPresenter.changeIndexRangeValue(baseObject,index, value, timeout)
            }
        }

        // Commands listed in prependMotorLabel get the motor title; all others get the "parameter"
        // string followed by a space.
        val mainTitle = if(prependMotorLabel(baseObject)) getString(R.string.about_motor_title)
        else  "${getString(R.string.parameter)} "
        NiceViewCreatorUtil.buildIndexedMoverView(requireContext(), mainTitle, value, canSet, indexedMoverClickListener, binding.commandContainer)
    }

    override fun addIndexCounter(commandObject: ConfigurationCommand, value: ReadedValue, canSet: Boolean) {
        val listener = IndexStepCounterView.IndexStepCounterClickListener { index, newValueLong ->
                configurationPresenter.changeIndexRangeValue(commandObject, index, value, newValueLong)
        }

        // The title is chosen by the same rule as in addIndexedMover, with the strings read
        // through the context's resources.
        val mainTitle = if(prependMotorLabel(commandObject)) requireContext().resources.getString(R.string.about_motor_title)
        else "${requireContext().resources.getString(R.string.parameter)} "

        NiceViewCreatorUtil.buildIndexedStepCounterView(requireContext(), mainTitle, value, canSet, listener, binding.commandContainer)
    }

    /**
     * The grid dimension is used as padding on all four sides before the view is appended.
     */
    override fun addInfoTitleView(title: String, info: String) {
        InfoTitleView(context).apply{
            setTitle(title)
            val padding  = resources.getDimensionPixelSize(R.dimen.grid)
            setPadding(padding, padding, padding, padding)
            setBtInfo(info)
        }.apply {
            binding.commandContainer.addView(this)
        }
    }

    /**
     * Only horizontal padding is applied, so consecutive strings sit close together vertically.
     */
    override fun addString(value: ReadedValue) {
        TextView(context).apply {
            val padding  = resources.getDimensionPixelSize(R.dimen.grid)
            setPadding(padding, 0, padding, 0)
            text = value.currentValue.valueString
        }.also {
            binding.commandContainer.addView(it)
        }
    }

    /**
     * A null title adds nothing to the container.
     */
    override fun addSectionTitle(value: String?) {
        value?.let{
            TextView(context).apply {
                setTextAppearance(R.style.BaseTextSubhead_Blue)
                val padding  = resources.getDimensionPixelSize(R.dimen.grid)
                setPadding(padding, padding,padding ,0 )
                text = it
            }.also {
                binding.commandContainer.addView(it)
            }
        }
    }

    /**
     * All three progress methods hide the scroll area and show the message view. Only the
     * execution variant uses a different message; the generic and cancellation variants are
     * identical.
     */
    override fun showGenericProgressbar(){
        binding.scrollContainer.visibility = View.GONE
        binding.progressMessageView.setMessage(getString(R.string.please_wait))
        binding.progressMessageView.visibility = View.VISIBLE
    }

    override fun showExecutionProgressbar() {
        binding.scrollContainer.visibility = View.GONE
        binding.progressMessageView.setMessage(getString(R.string.alert_configuration_execution_in_progress_message))
        binding.progressMessageView.visibility = View.VISIBLE

    }

    override fun showCancellationProgressbar() {
        binding.scrollContainer.visibility = View.GONE
        binding.progressMessageView.setMessage(getString(R.string.please_wait))
        binding.progressMessageView.visibility = View.VISIBLE
    }

    /**
     * This reverses any of the three progress methods.
     */
    override fun hideProgressbar(){
        binding.scrollContainer.visibility = View.VISIBLE
        binding.progressMessageView.visibility = View.GONE
    }

    override fun showPollingExecutionCompletedMessage() {
        MessageUtils.showSimpleAlert(requireContext(), null, getString(R.string.alert_configuration_execution_ended_message))
    }

    /**
     * The id is searched in the whole fragment view. A MoverView is updated whatever the index is.
     * An IndexedMoverView is updated only with a non-null index. An unknown id finds no view,
     * matches neither branch and changes nothing.
     */
    override fun updateMover(callerViewId: Int, value: Long, index : Int?) {
        requireView().findViewById<View>(callerViewId).let {
            if(it is MoverView){
                it.updateCurrentValue(value)
            } else if ( it is IndexedMoverView && index != null) {
                it.updateCurrentValue(value, index)
            }
        }
    }

    override fun updatePosition(position: Long) {
        Timber.i("Event pos:$position")
    }

    /**
     * The isAdded check matters because requireContext would throw while detached; in that case
     * the exit is postponed until the next onStart.
     */
    override fun exitToDevicesActivity() {
        if (isAdded){
            Timber.i("is added, goback to devices")
            TabControlUnitsContainerActivity.goBackTo(requireContext())
        }else{
            Timber.i("is not added, will goback on reenter")
            exitOnReenter = true
        }
    }

    /**
     * A reset timeout leaves the screen by the same path as any other exit, including the deferral
     * when detached.
     */
    override fun closeFromResetTimeout() {
        exitToDevicesActivity()
    }

    override fun resetContainerViews() {
        // This empties the container so the presenter can rebuild the section from scratch.
        binding.commandContainer.removeAllViews()
    }

    private fun showCheckedViews(isChecked: Boolean, container: ViewGroup) {
        container.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * The index defaults to null for a single switch. In the callback, a non-null order sends ON
     * or OFF through changeIndexedListValue, and a null order sends changeOnOff.
     */
    private fun addSwitchToContainer(configurationCommand: ConfigurationCommand, mode: ListValues, readedValue: ReadedValue, enabled: Boolean, index: Int? = null) {
        NiceViewCreatorUtil.buildSwitch(requireContext(),configurationCommand.title.labelOrEmpty(),
            enabled, mode, index,
            object : SwitchCheckListener{
                override fun onSwitchCheckedChanged(checked: Boolean, order: Int?) {
                    order?.let {
                        configurationPresenter.changeIndexedListValue(it, configurationCommand, readedValue, if(checked) ListFunctionsMode.ON else ListFunctionsMode.OFF)
                    } ?: run {
                        configurationPresenter.changeOnOff(configurationCommand, readedValue, checked)
                    }
                }
            }, binding.commandContainer
        )
    }

    override fun showSaveSuccess(){
        MessageUtils.showToast(getString(R.string.ctrl_position_save_success), requireContext())
    }

    override fun showSaveError(){
        MessageUtils.showToast(getString(R.string.ctrl_position_save_failure), requireContext())
    }

    override fun showGenericError(){
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.alert_generic_error_title))
            .setMessage(getString(R.string.alert_generic_error_message))
            .setPositiveButton(R.string.alert_close_and_go_back) { di, _ ->
                di.dismiss()
                // popBackStackImmediate returns false when there is nothing to pop; finishing the
                // activity then makes sure the button still leaves the failed screen.
                if(!parentFragmentManager.popBackStackImmediate()) {
                    activity?.finish()
                }
            }.show()
    }

    override fun addSaveButton(onClick: ()-> Unit){
        NiceViewCreatorUtil.buildSaveButton(requireContext(),binding.commandContainer){onClick()}
    }

    /**
     * This matches the command name exactly against the names of 26 movement-related T4Command
     * constants, building the list again on each call.
     */
    private fun prependMotorLabel(baseObject: ConfigurationCommand): Boolean {
        val movementParameters = listOf(
            T4Command.CTRL_POSITION_OPENING.name,
            T4Command.CTRL_POSITION_CLOSING.name,
            T4Command.CTRL_FORCE_OPENING.name,
            T4Command.CTRL_FORCE_CLOSING.name,
            T4Command.CTRL_POSITION_MAXIMUM_OPENING.name,
            T4Command.CTRL_POSITION_MINIMUM_CLOSING.name,
            T4Command.CTRL_INITIAL_DECELERATION_DURING_CLOSING.name,
            T4Command.CTRL_INITIAL_DECELERATION_DURING_OPENING.name,
            T4Command.CTRL_FORCE_AUTOMATIC_SLOWING_DOWN_MAXIMUM.name,
            T4Command.CTRL_FORCE_AUTOMATIC_SLOWING_DOWN_MINIMUM.name,
            T4Command.CTRL_MANAGEMENT_DISCHARGING_OPENING.name,
            T4Command.CTRL_MANAGEMENT_DISCHARGING_CLOSING.name,
            T4Command.CTRL_INTERMEDIATE_POSITION.name,
            T4Command.CTRL_INTERMEDIATE_POSITION_1.name,
            T4Command.CTRL_INTERMEDIATE_POSITION_2.name,
            T4Command.CTRL_INTERMEDIATE_POSITION_3.name,
            T4Command.CTRL_PEDESTRIAN_POSITION_OPENING_1.name,
            T4Command.CTRL_PEDESTRIAN_POSITION_OPENING_2.name,
            T4Command.CTRL_PEDESTRIAN_POSITION_OPENING_3.name,
            T4Command.CTRL_DECELERATION_POSITION_OPENING.name,
            T4Command.CTRL_DECELERATION_POSITION_CLOSING.name,
            T4Command.CTRL_DECELERATION.name,
            T4Command.CTRL_DISCHARGING_CLOSING.name,
            T4Command.CTRL_DISCHARGING_OPENING.name,
            T4Command.CTRL_SENSITIVITY_DECELERATION_CLOSING.name,
            T4Command.CTRL_SENSITIVITY_DECELERATION_OPENING.name,
        )
        // For example, a command named "CTRL_FORCE_OPENING" returns true, so its indexed views get
        // the motor title; an unlisted name returns false.
        return movementParameters.contains(baseObject.commandName)
    }
}
