/*
 * Drives the screen that writes a transmitter certificate to a device and shows the outcome on a
 * stepper. start shows the current certificate value and a progress state, then subscribes to
 * ProviewEventManager.writeTransmitterCertificate on an IO thread and handles the result on the
 * main thread. The pending write sits in one CompositeDisposable, and both interrupting and
 * unregistering events clear it, so a late result never reaches the view. Navigation actions cast
 * the host activity to TransmitterEditCertificateActivityContract, so the host must implement it.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.transmitter_edit_certificate

import androidx.fragment.app.FragmentActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.nice.proviewlibrary.exception.ProViewException
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.manager.PEErrorException
import it.evviria.connection.manager.ProviewEventManager
import it.evviria.proview_transmitters.screens.detail.transmitter_certificate.TransmitterCertificate

class TransmitterEditCertificatePresenter(view: TransmitterEditCertificateFragment, certificate: TransmitterCertificate, val installationLocationId: Long?) :
        BasePresenter(view),
        TransmitterEditCertificateContract.Presenter {

    var certificate: TransmitterCertificate
    private val mView: TransmitterEditCertificateContract.View =
            view
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set true after a failed write and back to false after a successful one.
     */
    private var previousFailed = false
    /**
     * Set true only by a ProViewException whose status is in the list checked in the error
     * handler.
     */
    private var requireReconnect = false

    init {
        this.certificate = certificate
    }

    override fun registerEvents() {
    }

    override fun unregisterEvents() {
        // Clearing disposes any write in flight, and the empty registerEvents does not start it
        // again.
        compositeDisposable.clear()
    }

    override fun start() {
        super.start()

        mView.setCurrentCode(certificate.certificate)
        mView.showProgressStepper()
        // Progress is shown before subscribing, so the stepper is already in its waiting state
        // when the result arrives.
        writeCertificate()

    }

    override fun onInterruptClick() {
        // Disposing the running write first stops its later result from replacing the failure
        // image shown next.
        compositeDisposable.clear()
        mView.showImageStepper(false)
    }

    /**
     * The cast throws ClassCastException if the activity does not implement the contract, as do
     * the other casts below.
     */
    override fun onNewClick(activity: FragmentActivity) {
        (activity as TransmitterEditCertificateActivityContract).onNew()
    }

    override fun onFinishClick(activity: FragmentActivity) {
        (activity as TransmitterEditCertificateActivityContract).onClose()
    }

    override fun onClose(activity: FragmentActivity) {
        activity.finish()
    }

    override fun onExitClick() {
        mView.showExitAlert()
    }

    override fun onReturnToCertificateFragment(activity: FragmentActivity) {
        (activity as TransmitterEditCertificateActivityContract).onExit()
    }

    override fun onRetryClick() {
        mView.showProgressStepper()
        // A retry sends the same certificate fields again; a new subscription is added to the same
        // CompositeDisposable.
        writeCertificate()
    }

    private fun writeCertificate() {
        compositeDisposable.add(
            ProviewEventManager.writeTransmitterCertificate(
                certificate.remoteModelId,
                certificate.certificateId,
                certificate.mode,
                certificate.functionIds,
                certificate.buttonIds
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        previousFailed = false
                        mView.showImageStepper(true)
                    },
                    { error ->
                        previousFailed = true
                        // Only a ProViewException whose pvStatus is one of these five sets
                        // requireReconnect; any other error leaves it as it was.
                        if (error is ProViewException && listOf(
                                ProViewException.ProViewExceptionStatus.EXCEPTION,
                                ProViewException.ProViewExceptionStatus.INTERFACE_NOT_MANAGED,
                                ProViewException.ProViewExceptionStatus.INVALID_CONNECTION,
                                ProViewException.ProViewExceptionStatus.INTERFACE_NOT_INITED_IN_LIBRARY,
                                ProViewException.ProViewExceptionStatus.WRONG_PARAMETER_REQUEST
                            )
                                .contains(error.pvStatus)
                        ) {

                            requireReconnect = true
                        }
                        // A PEErrorException passes its error to the view so a specific failure
                        // can be shown; every other error gets the plain failure image.
                        if (error is PEErrorException) {
                            mView.showImageStepper(false, error.error)
                        } else {
                            mView.showImageStepper(false)
                        }
                    }
                )
        )
    }
}
