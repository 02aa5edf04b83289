/*
 * Loads transmitter details through ProviewEventManager and shows them in the view. Models that
 * are not Opera take a single status check. Opera models go through a chain: read the code, read
 * the configuration, show both, lay out the button grid, then reinitialise the radio and listen
 * for radio events that highlight pressed buttons. All subscriptions share one
 * CompositeDisposable. Failures post a ProviewConnectionError that carries a retry action.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_info

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.elretra.appoview.libraryt4.t4.RadioCode
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.nice.proviewlibrary.ProViewProtocol
import it.nice.proviewlibrary.hw.Configurations
import it.nice.proviewlibrary.hw.Interfaces
import it.nice.proviewlibrary.hw.RemoteModelId
import it.nice.proviewlibrary.listeners.PWRadioEvent
import it.nice.proviewlibrary.msg.ProViewInterface
import it.nice.proviewlibrary.xml.element.PECode
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

import java.util.HashMap

import timber.log.Timber

class TransmitterInfoPresenter(
        transmitterInfoFragment: TransmitterInfoFragment,
        val modelId: RemoteModelId,
        private val viewModel: TransmitterGraphViewModel) : BasePresenter(transmitterInfoFragment), TransmitterInfoContract.Presenter {

    private val view = transmitterInfoFragment as TransmitterInfoContract.View

    /**
     * This is the largest row count tried for the button grid, and getRows counts down from it.
     */
    private val initialDivider = 4

    /**
     * Set in showOperaInfo before activateRadio starts the event stream, because onEvent
     * dereferences it with !!.
     */
    private var transmitterCode: Long? = null
    private val compositeDisposable = CompositeDisposable()

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
        // clear disposes the pending reads and the radio stream but leaves the container reusable
        // for the next start.
        compositeDisposable.clear()
    }

    override fun start() {
        super.start()
        requestInfo()
    }

    fun requestInfo() {
        if (modelId.isOpera()) requestOperaInfo() else requestBidiInfo()
    }

    private fun requestBidiInfo() {
        view.showWaiting()
        // Each request here does its work on the IO scheduler and handles results on the main
        // thread.
        compositeDisposable.add(ProviewEventManager.checkStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showBidiInfo(it)
                }, {
                    Timber.e(it, "init error %s", viewModel.initializedInterface)
                    // The retry action restarts the whole info request, not just this step.
                    BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(it, action = {
                        requestInfo()
                    }))
                }))
    }

    fun showBidiInfo(interfaceStatus: ProViewInterface) {
        view.showBidiInfo(
                interfaceStatus.remoteModelId.description ?: "",
                interfaceStatus.id ?: "",
                interfaceStatus.encoding?.name ?: "",
                interfaceStatus.supportedCodes?.toString() ?: "")
    }

    fun requestOperaInfo() {
        view.showWaiting()
        requestCode()
    }

    fun requestCode() {
        compositeDisposable.add(ProviewEventManager.readCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The code is passed along so that code and configuration are shown together
                    // once both have arrived.
                    requestConfig(it)
                }, {
                    Timber.e(it, "init error %s", viewModel.initializedInterface)
                    BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(it, action = {
                        requestInfo()
                    }))
                }))
    }

    fun requestConfig(code: PECode) {
        compositeDisposable.add(ProviewEventManager.readConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showOperaInfo(code, it)
                }, {
                    Timber.e(it, "init error %s", viewModel.initializedInterface)
                    BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(it, action = {
                        requestInfo()
                    }))
                }))
    }

    fun showOperaInfo(code: PECode, configuration: HashMap<Configurations, Any>) {
        transmitterCode = code.id
        view.showOperaInfo(
                modelId.description ?: "",
                code.id.toString(),
                code.originalCode,
                code.rnd.toInt(),
                (configuration[Configurations.PRIORITY] as Long).toInt(),
                !code.readOnly)
        setGridLayoutSettings()
        activateRadio()
    }

    fun activateRadio() {
        compositeDisposable.add(ProviewEventManager.deInit()
                .andThen(Completable.defer {  ProviewEventManager.initTransmitter(Interfaces.RADIO) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onInitRadioSuccess()
                }, {
                    onInitRadioError(it)
                }))
    }


    fun onInitRadioSuccess() {
        // An error in this stream is handled like an init failure, so its retry is activateRadio.
        compositeDisposable.add(ProviewEventManager.getAllRadioEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onEvent(it)
                }, {
                    onInitRadioError(it)
                }))
    }

    fun onEvent(event: PWRadioEvent) {
        Timber.i(event.toString())
        // Subtracting 1 makes button ids zero-based grid indices.
        val buttonPressed = -1 + ProViewProtocol.RadioButtonId.valueFromRaw(event.button).id
        val eventCode = RadioCode.codeFromRaw(event.id!!.toInt(), RadioCodingType.FLOR).code

        // 8- and 9-button remotes span consecutive codes, each covering a block of buttons
        val nbuttons = modelId.nbuttons
        when (nbuttons) {
            8 -> {
                // Example: with transmitterCode 100, event code 101 and raw button id 2, the index
                // is 1 + 1 * 4 = 5. Codes outside 100..101 are ignored.
                if (((eventCode - transmitterCode!!) in 0..1))
                    onRemotesButtonClicked(buttonPressed + (eventCode - transmitterCode!!.toInt()) * 4, event.rnd)
            }
            9 -> {
                if (((eventCode - transmitterCode!!) in 0..2))
                    // This uses the same scheme with blocks of three: code 102 and index 0 give 0
                    // + 2 * 3 = 6.
                    onRemotesButtonClicked(buttonPressed + (eventCode - transmitterCode!!.toInt()) * 3, event.rnd)
            }
            else -> {
                if (eventCode.toLong() == transmitterCode!!)
                    onRemotesButtonClicked(buttonPressed, event.rnd)
            }
        }
    }

    fun onInitRadioError(error: Throwable) {
        Timber.e(error.localizedMessage)
        // The retry repeats only the radio setup, not the code and configuration reads.
        BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(error, action = {
            activateRadio()
        }))
    }

    private fun setGridLayoutSettings() {
        // Models with more than four buttons, and MYGO4, get a multi-row grid, while the others
        // show all their buttons in one row.
        if (modelId.nbuttons > 4 || modelId == RemoteModelId.MYGO4) {
            val rows: Int = getRows(initialDivider)
            val columns: Int = getColumns(rows)
            view.updateGridView(rows, columns)
        } else view.updateGridView(1, modelId.nbuttons)
    }

    /**
     * Lowers the divider recursively until it divides nbuttons evenly. For 6 buttons it tries 4
     * (remainder 2) and then 3, giving 3 rows; 8 buttons give 4 and 9 give 3. The recursion stops
     * no lower than 1, since every count divides by 1.
     */
    private fun getRows(divider: Int): Int {
        var initialDivider = divider
        if (modelId == RemoteModelId.MYGO4) {
            initialDivider = 4
        } else if (modelId.nbuttons % initialDivider != 0) initialDivider = getRows(--initialDivider)
        return initialDivider
    }
    
    /**
     * This is integer division; for models other than MYGO4, getRows makes it exact, for example 6
     * / 3 = 2 columns.
     */
    private fun getColumns(rows : Int) = modelId.nbuttons / rows
    
    private fun onRemotesButtonClicked(buttonId: Int, rnd: Int) {
        view.updateRnd(rnd)
        view.updateSingleGridView(buttonId)
    }

}

/**
 * A model takes the Opera path when its encoding string contains neither "PLN2P" nor "BiDi".
 */
fun RemoteModelId.isOpera(): Boolean =
        !this.encoding.contains("PLN2P") && !this.encoding.contains("BiDi")
