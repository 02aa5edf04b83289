/*
 * Holds the state of the transmitter certificate form: the entered certificate text, a name, and
 * one selected command position for each remote button. View input goes through updateCertificate
 * and updateName, which store the value and then decide again whether the add button is enabled,
 * while spinner changes write into actualMappings. start, or resetDefaultCommandsViews, must run
 * before any mapping callback or onAdd, because actualMappings stays null until
 * resetDefaultCommands fills it. onAdd packs the model id, the certificate, the profiles and a
 * copy of the current mappings into a TransmitterCertificate, which the view then opens for
 * editing.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate

import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import it.nice.proviewlibrary.hw.RemoteModelId
import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.remotes.RemoteProduct

class TransmitterCertificatePresenter(view: TransmitterCertificateFragment,
                                      remoteName: String,
                                      val modelId: RemoteModelId) : BasePresenter(view), TransmitterCertificateContract.Presenter {

    private val mView = view as TransmitterCertificateContract.View
    private val remoteProduct: RemoteProduct
    private var defaultMappings: Array<Int>
    private var actualMappings: Array<Int>? = null
    private var certificate = ""
    private var name = ""

    init {
        remoteProduct = RemoteProduct.getRemoteModel(remoteName)
        // Button 0 defaults to position 1 and every other button to 0, so a three-button remote
        // starts as [1, 0, 0].
        defaultMappings = Array(remoteProduct.getButtons()) {i -> if (i == 0) 1 else 0 }
    }

    override fun registerEvents() { }

    override fun unregisterEvents() { }

    override fun start() {
        super.start()
        mView.disableAddButton()
        mView.setCommands(remoteProduct.getButtons())
        resetDefaultCommands()
    }

    override fun updateCertificate(certificate: String, fromTiet: Boolean) {
        var s = certificate
        var updateTiet = fromTiet
        // Certificate values are capped at the 28-bit maximum
        if (s != "" && s.replace("-", "").toInt() > 0xFFFFFFF) {
            s = "268-435-455"
            updateTiet = true
        }
        this.certificate = s
        if (updateTiet) mView.setCertificateTiet(s)
        checkAddButton()
    }

    override fun updateName(name: String) {
        this.name = name
        checkAddButton()
    }

    override fun onRemoteFunctionChanged(buttonIndex: Int, position: Int) {
        actualMappings!![buttonIndex] = position
    }

    override fun onTvSpinnerClick(index: Int, commandList: Array<String>, tvSpinner: TextView) {
        mView.showSelectionDialog(index, commandList, actualMappings!![index], tvSpinner)
    }

    /**
     * Clears the stored text and name without calling checkAddButton, then rebuilds the command
     * rows from scratch.
     */
    override fun resetDefaultCommandsViews() {
        certificate = ""
        name = ""
        resetDefaultCommands()
        mView.removeAllViewsFromCommandsContainer()
        mView.setCommands(remoteProduct.getButtons())
    }

    override fun onAdd(activity: FragmentActivity) {
        // Profiles are numbered from 1, so a four-button remote yields [1, 2, 3, 4].
        val transmitterProfiles = Array(remoteProduct.getButtons()) {i -> i + 1}
        mView.goToEditCertificate(
                TransmitterCertificate(
                        modelId,
                        certificate,
                        transmitterProfiles,
                        actualMappings!!
                )
        )
    }

    override fun onSelectCertificate() {
        mView.goToCertificateSelection()
    }

    override fun onCertificateEditComplete() {
        mView.returnToMenu()
    }

    override fun getCertificate(): String {
        return certificate
    }

    private fun resetDefaultCommands() {
        defaultMappings[0] = 1
        for (i in 1 until remoteProduct.getButtons()) {
            defaultMappings[i] = 0
        }
        // actualMappings gets a copy, so later spinner edits leave defaultMappings untouched for
        // the next reset.
        actualMappings = defaultMappings.clone()
    }

    // A complete certificate is formatted as "xxx-xxx-xxx"
    private fun checkAddButton() {
        // Only the length is tested, so "123-456-789" (11 characters) enables the button and
        // "123-456-78" disables it.
        if (certificate.isNotEmpty() && certificate.length == 11) mView.enableAddButton()
        else mView.disableAddButton()
    }

}
