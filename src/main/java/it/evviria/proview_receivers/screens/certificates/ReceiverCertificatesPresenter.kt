/*
 * Loads a radio receiver's certificates from the device, shows them for editing and writes the
 * edited set back. Registering on the event bus also sends a certificate info request; the
 * matching response arrives in onInfoResponse, which deletes the receiver's stored certificates
 * and rebuilds both the editable list and the list of original strings from the replies. Each edit
 * calls onCertificateChanged to turn saving on or off. Saving sends every code to the radio off
 * the main thread and stores the codes locally only after the radio accepts them.
 * certificatesCodes is lateinit, so onCertificateChanged and onSaveClicked need an info response
 * to have arrived first.
 */
package it.evviria.proview_receivers.screens.certificates

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.t4.RadioCertificate
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.errors.ProviewConnectionError
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse
import it.evviria.connection.manager.RadioEventManager
import it.evviria.data.tables.receivers.Certificate
import it.evviria.data.tables.receivers.RadioReceiver

import java.util.Arrays

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class ReceiverCertificatesPresenter(
    fragment: ReceiverCertificatesFragment,
    var radioReceiverId: Long
) : BasePresenter(fragment), ReceiverCertificatesContract.Presenter {

    /**
     * The !! throws while the presenter is being built if no receiver has this local id.
     */
    private val radioReceiver = RadioReceiver.getByLocalId(radioReceiverId)!!
    private val view = fragment as ReceiverCertificatesContract.View
    private var originalCertificates = ArrayList<String>()
    private val compositeDisposable = CompositeDisposable()
    private lateinit var certificatesCodes: ArrayList<Certificate>

    override fun registerEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.register(this)
        view.showProgressbar()
        NHKCommandHandler.sendT4CommandInfoRequest(radioReceiver.address, radioReceiver.endpoint, T4Command.RADIO_MANAGE_CERTS)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().nhkEventBus.unregister(this)
        // clear disposes any pending write, so its callbacks cannot touch the view after
        // unregistering, and the container stays usable for the next save.
        compositeDisposable.clear()
    }

    override fun onCertificateChanged() {
        var valid = true
        var matches = 0
        // The first entry is skipped; saving is disabled when none of the other three changed
        for ((index, certificate) in certificatesCodes.withIndex()) {
            if (index == 0) continue
            if (certificate.error != null) valid = false
            if (certificate.certificateValue == originalCertificates[index]) matches++
        }
        // With four entries, three matches means nothing after the first was edited. For example,
        // if only index 2 changes, matches is 2, and save is enabled when no entry has an error.
        if (matches == 3) valid = false
        view.enableSave(valid)
    }

    override fun onSaveClicked() {
        view.showProgressbar()
        view.removeFocusFromFields()
        compositeDisposable.add(
            RadioEventManager.writeCertificates(
                radioReceiver.address,
                radioReceiver.endpoint,
                certificatesCodes.map { getCertificateToSend(it.certificateValue) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Certificates are saved locally only after the radio confirms the write,
                        // so placeholder entries first reach the database here.
                        for (certificate in certificatesCodes)
                            certificate.save()
                        radioReceiver.isChanged = true
                        radioReceiver.save()
                        view.goBack()
                    },
                    {
                        Timber.e(it)
                        // The retry action reruns the whole save with whatever codes are current
                        // at that moment.
                        BaseApplication.getBaseInstance().nhkEventBus.post(ProviewConnectionError(it) { onSaveClicked() })
                    }
                )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInfoResponse(response: T4CommandInfoEventResponse) {
        if (response.hasError()) return
        if (response.t4Command !== T4Command.RADIO_MANAGE_CERTS) return
        certificatesCodes = ArrayList()
        originalCertificates = ArrayList()
        // Stored certificates are removed before the replies are read, so the database ends up
        // holding only what the radio reports.
        val previousCertificates = Certificate.getCertificatesForReceiver(radioReceiver.localId)
        for (certificate: Certificate in previousCertificates)
            certificate.delete()
        for (reply in response.indexedReplies) {
            // The value is computed for every reply, including the all-255 replies, which do not
            // use it.
            val certificateValue = T4Utils.shortsToLong(RadioCertificate(reply).value)
            val certificateValueString = formatCertificate(certificateValue)

            // A reply whose data is four shorts of 255 is shown as "000-000-000" and is saved only with the others.
            // A null data throws here.
            if (Arrays.equals(reply.data!!, shortArrayOf(255, 255, 255, 255))) {
                val tempCertificate = Certificate("000-000-000")
                tempCertificate.setReceiverLocalId(radioReceiver.localId)
                certificatesCodes.add(tempCertificate)
                originalCertificates.add("000-000-000")
            } else {
                val certificate = Certificate(certificateValueString)
                certificate.setReceiverLocalId(radioReceiver.localId)
                certificate.save()
                radioReceiver.isChanged = true
                radioReceiver.save()
                certificatesCodes.add(certificate)
                originalCertificates.add(certificateValueString)
                Timber.i("readed certificate %s", certificateValueString)
            }
        }
        view.updateCertificatesList(certificatesCodes)
    }

    private fun formatCertificate(certificate: Long): String {
        // This value is read from the radio as the empty marker; getCertificateToSend turns
        // "000-000-000" back into the same number.
        if (certificate == 250539758L) return "000-000-000"
        // The value is zero-padded to nine digits and then split into groups of three, so 12345
        // becomes "000012345" and then "000-012-345".
        val certString = String.format("%09d", certificate)
        return certString.substring(0, 3) + "-" + certString.substring(3, 6) + "-" + certString.substring(6, 9)
    }

    private fun getCertificateToSend(value: String): RadioCertificate {
        return if (value == "000-000-000") {
            RadioCertificate(250539758)
        } else {
            // Dashes are stripped and the rest is parsed, so "000-012-345" is sent as 12345.
            RadioCertificate(value.replace("-", "").toInt())
        }
    }
}
