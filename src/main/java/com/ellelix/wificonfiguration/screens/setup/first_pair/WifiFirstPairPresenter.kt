/*
 * Runs the first pairing with a stored Wi-Fi interface. It keeps the typed setup code, and on OK
 * opens a socket to the interface, sends the pairing request with that code, saves the returned
 * credentials and tells the view to finish. Failures map to wrong-code, already-admin or generic
 * messages, and the socket is closed on both outcomes.
 */
package com.ellelix.wificonfiguration.screens.setup.first_pair

import com.ellelix.wificonfiguration.screens.setup.wizard.both.configuration.ConfigurationStepContract
import com.ellelix.wificonfiguration.utils.InterfaceConfigurationUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import it.elretra.nice.nhkconnectionlibrary.xml.element.Error
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.Constants
import it.evviria.connection.ConnectionManager
import it.evviria.connection.NHKCommandHandler
import it.evviria.data.tables.WifiInterface
import java.util.Date
import timber.log.Timber

class WifiFirstPairPresenter(
    fragment: WifiFirstPairFragment,
    wifiInterfaceId: Long
) : BasePresenter(fragment), WifiFirstPairContract.Presenter {

    private val compositeDisposable = CompositeDisposable()
    private var setupCode: String? = null
    /**
     * Loaded once from storage; the !! throws during construction if no record matches the id.
     */
    private val wifiInterface = WifiInterface.getWifiInterface(wifiInterfaceId)!!
    private val view: WifiFirstPairContract.View = fragment


    override fun registerEvents() {
        view.setBackButtonEnabled(true)
        view.showInsertSetupCode(null)
    }

    override fun unregisterEvents() {
        // Disposing the subscription drops any pairing still in flight, so its callbacks never
        // reach the view.
        compositeDisposable.clear()
    }

    override fun onStepperForwardClick() {
        // Navigation happens only when the interface has a type with a model; otherwise the tap
        // does nothing.
        wifiInterface.type?.getModel()?.let { view.openCompleted(it) }
    }

    override fun onSetupCodeOkClick() {
        startFirstPair()
    }

    override fun validateSetupCode(setupCode: String) {
        this.setupCode = setupCode
        // Example: "AB12CD34EF" (10 chars) enables OK; 9 or 11 chars, or an empty field, disable
        // it.
        view.setSetupCodeButtonEnabled(setupCode.length == 10)
    }

    /* --------------------- PRIVATE -------------------------- */

    private fun startFirstPair() {
        // Back is blocked while pairing runs and re-enabled only on failure.
        view.setBackButtonEnabled(false)

        val completable =
            ConnectionManager.openSocket(wifiInterface.macAddress, wifiInterface.ipAddress, Constants.NHK_PORT, false)
        view.showProgress(
            ConfigurationStepContract.IT4WifiConfigurationProgress.VALIDATING_USER
        )
        compositeDisposable.add(
            completable.andThen(
                Single.defer {
                    InterfaceConfigurationUtil.sendFirstPAIR(
                        wifiInterface.macAddress ?: "",
                        setupCode
                    )
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: NHKPairResponse ->
                        Timber.i("CONFIG DONE")
                        view.setForwardButtonEnabled(false)
                        NHKCommandHandler.closeSocket()
                        updateWifiInterface(response)
                        view.showCompleted()
                    },
                    { e ->
                        view.setBackButtonEnabled(true)
                        // The socket is closed on failure too, before the error is mapped.
                        NHKCommandHandler.closeSocket()
                        handleError(e)
                    })
        )

    }

    private fun updateWifiInterface(response: NHKPairResponse) {
        wifiInterface.nhkUsername = response.authentication.username
        // Saves the response's username and computed pairing password as session credentials,
        // stamped with the on-site creation time, before showCompleted runs.
        wifiInterface.nhkSessionPassword = response.calculatedPairingPassword
        wifiInterface.dateCreationOnSite = Date()
        wifiInterface.save()
    }

    private fun handleError(exception: Throwable) {
        Timber.e(exception)
        if (exception is InterfaceConfigurationUtil.FirstPairException) {
            // A null error or an unknown code falls to the first-pair error; exceptions of other
            // types show the generic error.
            when (exception.error?.code) {
                Error.CODE_EAUTH_FAILED -> view.showWrongSetupCode()
                Error.CODE_ERR_IS_SOLE_ADMIN -> view.showUserAlreadyAdminError()
                else -> view.showFirstPairError()
            }
        } else {
            view.showGenericError()
        }
    }

}
