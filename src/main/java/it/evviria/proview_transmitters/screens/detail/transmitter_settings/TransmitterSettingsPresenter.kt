/*
 * Holds the six transmitter settings shown on the settings screen and keeps them in step with the
 * device. On start it reads the configuration through ProviewEventManager on an IO thread, copies
 * the result into its fields on the main thread and pushes every value to the view. View callbacks
 * only change the fields, and nothing reaches the device until saveSettings sends all six values
 * in one write. Both streams are kept in one CompositeDisposable that onDestroy disposes.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_settings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.nice.proviewlibrary.hw.Configurations
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.manager.ProviewEventManager

class TransmitterSettingsPresenter(view: TransmitterSettingsFragment,
                                   val installationLocationId:Long?) :
    BasePresenter(view),
    TransmitterSettingsContract.Presenter {

    /**
     * The fragment is kept under its contract type, so the presenter talks to the screen only
     * through contract methods.
     */
    private val mView: TransmitterSettingsContract.View = view

    /**
     * These are the choices the selection dialogs offer: plots 1 to 6 and priorities 0 to 3.
     */
    private val possiblePlotsList = (1..6 step 1).toList()
    private val possiblePriorityList = (0..3 step 1).toList()

    /**
     * These fields are the single copy of the values on screen and of what saveSettings writes. A
     * successful read, the view callbacks and resetValueToDefault all overwrite them.
     */
    private var plotAlreadySelected = 0
    private var priorityAlreadySelected = 1
    private var isRND = false
    private var isRepeater = true
    private var isEnablingCode = false
    private var isCopyDifferentModels = true

    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        super.start()

        // Each call to start begins a new read, so the screen is refreshed from the device every
        // time it starts.
        readFromTransmitter()
    }

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
    }

    // A read or save still running when the screen goes ends here, so its result reaches no view.
    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * Only the local fields change here, and the device keeps its values until saveSettings runs.
     */
    fun resetValueToDefault(){
        this.plotAlreadySelected = 1
        this.priorityAlreadySelected = 0
        this.isRND = false
        this.isRepeater = true
        this.isEnablingCode = false
        this.isCopyDifferentModels = true

        updateCurrentValues()
    }

    /**
     * This ends the waiting state that a read shows, then pushes every field to the view. It runs
     * after both a successful read and a reset, so the screen always matches the fields.
     */
    fun updateCurrentValues(){
        mView.hideWaiting()
        mView.initPlot(plotAlreadySelected)
        mView.initPriority(priorityAlreadySelected)
        mView.initRND(isRND)
        mView.initRepeater(isRepeater)
        mView.initEnablingCodeSwitch(isEnablingCode)
        mView.initCopyDifferentModel(isCopyDifferentModels)
    }

    //#region presentation interface

    override fun onPlotsClick() {
        // The current selection is passed along so the dialog can mark it.
        mView.onShowPlotsSelectionDialog(possiblePlotsList, plotAlreadySelected)
    }

    override fun onPriorityClick() {
        mView.onShowPrioritySelectionDialog(possiblePriorityList, priorityAlreadySelected)
    }

    /**
     * Only the field is stored here, and nothing is sent until saveSettings runs.
     */
    override fun updatePlotNumber(plotNumber: Int) {
        this.plotAlreadySelected = plotNumber
    }

    override fun updatePriority(priorityNumber: Int) {
        this.priorityAlreadySelected = priorityNumber
    }

    override fun onRndSwitch(isRND: Boolean) {
        this.isRND = isRND
    }

    override fun onRepeaterSwitch(isRepeater: Boolean) {
        this.isRepeater = isRepeater
    }

    override fun onEnablingCodeSwitch(isEnablingCode: Boolean) {
        this.isEnablingCode = isEnablingCode
    }

    override fun onCopyDifferentModelsSwitch(isCopyDifferentModel: Boolean) {
        this.isCopyDifferentModels = isCopyDifferentModel
    }

    fun readFromTransmitter(){

        // The waiting indicator is hidden by updateCurrentValues on success. The error branch does
        // not hide it.
        mView.showWaiting()
        compositeDisposable.add(
            ProviewEventManager.readConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateSettings(it)
                    },
                    {
                        // The error carries an action that calls readFromTransmitter again, so a
                        // retry repeats the whole read, including the waiting indicator.
                        BaseApplication.getBaseInstance().getNhkEventBus().post(ProviewConnectionError(it,
                            action = { readFromTransmitter() }))
                    }
                )
        )
    }

    fun updateSettings(configuration: HashMap<Configurations, Any>) {
        // The device reports numbers as Long, and they are narrowed to Int here. A missing key, or
        // a value of another type, makes the cast throw. COPY_REMOTE is the value that drives the
        // enabling-code switch.
        plotAlreadySelected = (configuration[Configurations.FRAME_NUMBER] as Long).toInt()
        priorityAlreadySelected = (configuration[Configurations.PRIORITY] as Long).toInt()
        isRND = (configuration[Configurations.TX_RND] as Boolean)
        isRepeater = (configuration[Configurations.REPEATER] as Boolean)
        isEnablingCode = (configuration[Configurations.COPY_REMOTE] as Boolean)
        isCopyDifferentModels = (configuration[Configurations.COPY_DIFF_MODELS] as Boolean)

        updateCurrentValues()
    }

    override fun onDefaultValue() {
        resetValueToDefault()
    }

    override fun saveSettings() {
        // Both outcomes hide the waiting indicator first. The current field values are sent as
        // they stand, even if no read has succeeded.
        mView.showWaiting()
        compositeDisposable.add(
            ProviewEventManager.writeOperaSettings(
                plotAlreadySelected,
                priorityAlreadySelected,
                isRND,
                isRepeater,
                isEnablingCode,
                isCopyDifferentModels
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                           mView.hideWaiting()
                           mView.onSaveSuccess()
                        },
                        {
                            mView.hideWaiting()
                            mView.onSaveError()
                        }
                )
        )
    }
    //#endregion
}
