/*
 * Lets the user choose a transmitter code, or a sequence of codes, and hands the resulting list to
 * an edit screen. On start, and on resume when no code has been read yet, it reads the current
 * code from the device; onResetOriginal restores the factory code and then reads again. Each
 * setter stores its value, echoes it to the view and refreshes the continue button, and changes to
 * first code, step or count recompute the final code as code + (count − 1) × step. Read and
 * restore failures are posted on the app event bus as ProviewConnectionError, with a lambda that
 * repeats the failed call.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.nice.proviewlibrary.xml.element.PECode
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.data.tables.remotes.RemoteProduct

import kotlin.math.roundToLong

import timber.log.Timber

class TransmitterCodePresenter(fragment: TransmitterCodeFragment, remoteModel: String) :
    BasePresenter(fragment),
    TransmitterCodeContract.Presenter {

    private val view: TransmitterCodeContract.View = fragment
    private val remoteProduct: RemoteProduct
    /**
     * Stays null until a read succeeds; registerEvents uses this to decide whether to read again.
     */
    private var readCode: PECode? = null
    /**
     * -1 marks a field as unset; the validity checks treat any value of 0 or less as missing.
     */
    private var code = -1L
    private var step = -1L
    private var codesNumber = -1L
    private var finalCode = -1L
    private var isSequence = false
    private val compositeDisposable = CompositeDisposable()

    init {
        remoteProduct = RemoteProduct.getRemoteModel(remoteModel)
    }

    override fun start() {
        super.start()
        requestCurrentCode()
    }

    override fun registerEvents() {
        // A read cut off by the clear at pause starts again on resume.
        if (readCode == null && compositeDisposable.size() == 0) requestCurrentCode()
    }

    override fun unregisterEvents() {
        compositeDisposable.clear()
    }

    override fun onResetOriginal() {
        compositeDisposable.add(
            Completable.defer { ProviewEventManager.restoreOperaRemoteFactoryCode() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.e("RESTORED")
                        // Reading again after the restore updates the shown code and its original
                        // status.
                        requestCurrentCode()
                    }, { throwable ->
                        Timber.e(throwable, "restore code error")
                        BaseApplication.getBaseInstance().nhkEventBus.post(
                            ProviewConnectionError(throwable) { onResetOriginal() }
                        )
                    }
                )
        )
    }

    override fun onNewCodeSetup(newCode: Long, fromRight: Boolean) {
        this.code = newCode
        view.onChangeCode(newCode, fromRight)
        canEnableContinueButton()

        // A new first code triggers recomputation only in sequence mode, while step and count
        // changes below recompute whenever the data is valid.
        if (isSequence && onValidatingData()) {
            computeData()
        }
    }

    override fun onCheckBoxClick(active: Boolean) {
        this.isSequence = active
        view.showSequence(active)
        canEnableContinueButton()
    }

    override fun onStepSetup(number: Long, fromRight: Boolean) {
        this.step = number
        view.onChangeStep(number, fromRight)
        canEnableContinueButton()

        if (onValidatingData()) {
            computeData()
        }
    }

    override fun onCodesNumberSetup(number: Long, fromRight: Boolean) {
        this.codesNumber = number
        view.onChangeCodesNumber(number, fromRight)
        canEnableContinueButton()

        if (onValidatingData()) {
            computeData()
        }
    }

    override fun onFinalCodeSetup(number: Long, fromRight: Boolean) {
        // The final code the user enters is clamped and then used to derive count, step or first
        // code.
        computeFinalCode(number)

        canEnableContinueButton()
    }

    override fun onAllDataSetup(code: Long, step: Long, number: Long, finalCode: Long) {
        this.code = code
        this.step = step
        this.codesNumber = number
        this.finalCode = finalCode
        // Every value is echoed with fromRight false, whatever side the change came from.
        view.onChangeCode(code, false)
        view.onChangeStep(step, false)
        view.onChangeCodesNumber(number, false)
        view.onChangeFinalCode(finalCode, false)

        canEnableContinueButton()
    }

    override fun onContinue() {
        view.goToEditCode(getCodesList())
    }

    override fun onReturnFromEdit() {
        view.returnToMenu()
    }

    private fun onValidatingData(): Boolean {
        // With step and count positive, the last test fails only when the Long arithmetic
        // overflows.
        return code > 0 && step > 0 && (codesNumber) > 0 && step * (codesNumber) + code > code
    }

    private fun finalCodeFunction(): Long {
        // For example, code 10, count 3 and step 5 give 10 + 15 − 5 = 20, the last of 10, 15 and
        // 20.
        return (code + (codesNumber) * step) - step
    }

    private fun computeData() {
        // At the top code with a single code, only the step is reset to 1 and the final code is
        // not recomputed; a step at the maximum forces the count to 1.
        if (code == 268_435_455L && codesNumber == 1L && finalCode == 268_435_455L) {
            step = 1L
            view.onChangeStep(step, false)
        } else if (step == 268_435_455L) {
            codesNumber = 1L
            view.onChangeCodesNumber(codesNumber, false)
        } else {
            computeFinalCode(finalCodeFunction())
        }
    }

    private fun computeFinalCode(number: Long) {
        finalCode = number
        if (finalCode > 268_435_455) {
            finalCode = 268_435_455
        }

        // For example, code 10, step 5 and final code 22 give 12 / 5 + 1 = 3.4, which rounds to
        // count 3; 20 ≠ 22, so count becomes 2 and step becomes 12, giving 10 + 24 − 12 = 22.
        val codeOrigin = (finalCode - code).toFloat()
        val intNumberOfCodes = codeOrigin / step + 1

        // When the current values already give finalCode nothing changes; otherwise the count is
        // adjusted first, then the count is set to 2 and the step derived, then the count and the
        // step are set to 1 and the code derived.
        if (finalCodeFunction() != finalCode) {
            codesNumber = intNumberOfCodes.roundToLong()
            if (codesNumber == 0L || finalCodeFunction() != finalCode) {
                codesNumber = 2
                step = (codeOrigin / (codesNumber - 1)).roundToLong()
                // The step is 0 or less when the final code is not above the first code; then
                // count and step fall back to 1.
                if (step <= 0L || finalCodeFunction() != finalCode) {
                    codesNumber = 1
                    step = 1
                    // With codesNumber and step both 1 this is finalCode itself, e.g. 10 gives 10.
                    code =
                        finalCode - codesNumber * step + step
                    // A final code of 0 would give code 0, which is raised to 1 so the code stays
                    // positive.
                    if (code == 0L) {
                        code = 1
                    }
                    view.onChangeCode(code, false)
                }
                view.onChangeStep(step, false)
            }
            view.onChangeCodesNumber(codesNumber, false)
        }
        view.onChangeFinalCode(finalCode, false)
        canEnableContinueButton()
    }

    private fun getCodesList(): LongArray {
        val codesList = ArrayList<Long>()
        if (isSequence) {
            // With code 10, step 5 and count 3 this gives 10, 15 and 20; a count of 0 or less
            // gives an empty list.
            for (index in 0 until codesNumber) {
                codesList.add(code + step * index)
            }
        } else {
            // Outside sequence mode only the first code is passed on, whatever step or count hold.
            codesList.add(code)
        }
        return codesList.toLongArray()
    }

    private fun canEnableContinueButton() {
        if (isSequence) {
            // in a sequence all values must be set
            view.isContinueClickable(
                code > 0 &&
                    step > 0 &&
                    codesNumber > 0 &&
                    finalCode > 0
            )
        } else {
            // A single code needs only a positive first code.
            view.isContinueClickable(code > 0)
        }
    }

    internal fun requestCurrentCode() {
        compositeDisposable
            .add(
                ProviewEventManager.readCode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { pECode ->
                            readCode = pECode
                            // The code that was read is shown as its decimal id.
                            view.updateViews(pECode.id.toString())
                            // After each read the continue button is disabled until the user sets
                            // a value again.
                            view.isContinueClickable(false)
                            view.updateStatus(pECode.originalCode)
                        },
                        { error ->
                            Timber.e(error, "read code error")
                            // The posted error carries a lambda that calls requestCurrentCode
                            // again, so whoever receives it can retry the read.
                            BaseApplication.getBaseInstance().nhkEventBus.post(
                                ProviewConnectionError(error) { requestCurrentCode() }
                            )
                        }
                    )
            )
    }
}
