package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.nice.proviewlibrary.exception.ProViewException
import it.nice.proviewlibrary.xml.element.PECode
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.ConnectionManager
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.manager.PEErrorException
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.data.tables.WifiInterface
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.proview_transmitters.R

import timber.log.Timber

class TransmitterEditCodePresenter(view: TransmitterEditCodeFragment, val codes: LongArray, val installationLocationId: Long?) :
    BasePresenter(view), TransmitterEditCodeContract. Presenter{

    private val mView = view as TransmitterEditCodeContract.View
    private var codeIndex = 0
    /**
     * A single code hides the bottom progress and passes -1, -1 to the steppers instead of a
     * position.
     */
    private var isUnique : Boolean = codes.size == 1
    private var sizeCodes : Int = codes.size
    private var requireAbort = false
    private var requireReconnect = false
    private var updateError = false

    private val compositeDisposable =  CompositeDisposable()

    override fun start() {

        super.start()

        initBanner()
        initBottomProgressBar()
        setProgressData()
        doSurvey()
    }

    override fun registerEvents() {

    }

    override fun unregisterEvents() {

    }

    // A read or write still running when the screen goes ends here, so its result reaches no view.
    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    override fun onProgressStepperClick() {

        doSurvey()
    }

    override fun onImageStepperClick() {
        // After a failed update the same index is retried without advancing codeIndex.
        if (updateError) {
            updateError = false
            setProgressData()
            doSurvey()
        }
        else {
            // codeIndex is zero-based, so index sizeCodes-1 is the last code and finishes the whole
            // sequence.
            if (codeIndex == (sizeCodes-1)) {
                mView.showSuccessAlert()
            }
            else {
                codeIndex++
                setProgressData()
                doSurvey()
            }
        }

    }

    override fun onCloseClick() {

        mView.close()
    }

    override fun onRetryClick(force : Boolean) {

        doSurvey(force)
    }

    override fun onExitClick() {

        mView.showExitAlert()
    }

    override fun onReturnToCodeClick() {

        mView.returnToCode()
    }

    override fun onReceiverSelectionClick() {

        mView.startReceiverSelection()
    }

    private fun initBanner() {

        // The banner starts on the first code. Only the multi-code path in setProgressData moves
        // it forward.
        mView.setCurrentCode(codes[0])
    }

    private fun initBottomProgressBar() {

        mView.showBottomProgress(!isUnique)
        mView.setBottomProgressMax(sizeCodes)
        mView.setBottomProgressStatus(codeIndex + 1)
    }

    private fun setImageData() {

        when {
            //Codice unico
            isUnique -> mView.showImageStepper(-1, -1)
            else -> mView.showImageStepper(codeIndex+1, sizeCodes)
        }
    }

    private fun setProgressData() {

        when {
            //Codice unico
            isUnique -> mView.showProgressStepper(-1, -1)
            else -> {
                // Steppers and the bottom progress show one-based positions: codeIndex = 0 of 3 codes
                // displays 1 of 3.
                mView.showProgressStepper(codeIndex + 1, sizeCodes)
                mView.setCurrentCode(codes[codeIndex])
                mView.setBottomProgressStatus(codeIndex + 1)
            }
        }
    }

    /**
     * Effettua la lettura del codice attuale del trasmettitore.
     *
     */
    internal fun doSurvey(force : Boolean = false) {

        Timber.d("reading codes: %s, cont: %s", codes, codeIndex)

        // Both non-null assertions run before the chain is built, so a missing value throws out of
        // doSurvey and never reaches manageError.
        val mac = ConnectionManager.currentMac!!
        compositeDisposable.add(
            ProviewEventManager.executeFullInitProcedure(
                WifiInterface.getWifiInterface(mac)!!,
                null,
                InstallationLocation.getById(installationLocationId)
            )
                .andThen(Maybe.defer { ProviewEventManager.readCode() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val code : PECode = it
                        Timber.d("Read code: %s, codes: %s, cont: %s", code, codes, codeIndex)
                        // A read code counts as already paired only if it matches one of the codes
                        // written before this step (indices 0 to codeIndex-1). With codeIndex = 2 that is
                        // codes[0] and codes[1]. Passing force skips the check so the user can
                        // write anyway.
                        onSurveyResponse(!force && codes.take(codeIndex).contains(code.id))
                    },
                    {
                        Timber.e(it, "read code error")
                        manageError(it) {doSurvey(force)}
                    })


        )
    }

    /**
     * Library and connection errors are routed to specific messages and flags. Every posted event
     * carries the retry action, so the user can always try the same step again.
     */
    private fun manageError(error: Throwable, action: ((Throwable) -> Unit)) {
        //ho avuto degli errori nel gestire l'esecuzione del comando da parte del transmitter che non dipendano dalla mia interfaccia.
        //sono quelli riscontrati dai metodi riconducibili alla libreria x capirci...
        //devo gestirli se no non mi permette di riprovare quindi se non vado da qualche parte mi dà un loop di errori...
        when (error) {
            is PEErrorException -> {
                manageTransmitterNotFoundError(error, action)
            }
            is ProViewException -> {
                when (error.pvStatus) {
                    ProViewException.ProViewExceptionStatus.DEVICE_NOT_CONNECTED, ProViewException.ProViewExceptionStatus.NO_INIT_INTERFACE -> {
                        manageTransmitterNotFoundError(error, action)
                    }
                    ProViewException.ProViewExceptionStatus.EXCEPTION,
                    ProViewException.ProViewExceptionStatus.INTERFACE_NOT_MANAGED,
                    ProViewException.ProViewExceptionStatus.INVALID_CONNECTION,
                    ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY,
                    ProViewException.ProViewExceptionStatus.WRONG_PARAMETER_REQUEST -> {
                        // Interface-level failures also set requireReconnect, on top of
                        // requireAbort.
                        manageInterfaceConnectionError(error, action)
                    }
                    else -> {

                        BaseApplication.getBaseInstance().nhkEventBus.post(
                            ProviewConnectionError(error) { action(error) })
                    }
                }
            }
            else -> {
                BaseApplication.getBaseInstance().nhkEventBus.post(
                    ProviewConnectionError(error) { action(error) }
                )
            }
        }
    }

    private fun manageTransmitterNotFoundError(error : Throwable, action : ((Throwable)-> Unit)) {
        requireAbort = true
        BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(error, R.string.error_transmitter_device_not_connected) { action(error) })
    }

    private fun manageInterfaceConnectionError(error: Throwable, action: ((Throwable) -> Unit)) {
        requireAbort = true
        requireReconnect = true
        BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(error, R.string.error_transmitter_interface_connection) { action(error) })
    }


    private fun onSurveyResponse(codeAlreadyPaired : Boolean) {

        when {
            codeAlreadyPaired -> mView.showWarningAlert()
            else -> doUpdate()
        }
    }

    private fun doUpdate() {

        compositeDisposable.add(
            Completable
                .defer { ProviewEventManager.writeOperaCode(codes[codeIndex]) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onUpdateResponse(true)
                    },
                    {
                        Timber.e(it, "write code error")
                        // A failed write retries through doSurvey(false), which reads the code
                        // again and repeats the duplicate check before writing.
                        manageError(it) {doSurvey(false)}
                    })
        )
    }

    private fun onUpdateResponse(hasUpdatedSucceeded : Boolean) {

        setImageData()

        if (!hasUpdatedSucceeded) {
            updateError = true
            mView.showUpdateError(codeIndex+1, sizeCodes)
        }
    }
}
