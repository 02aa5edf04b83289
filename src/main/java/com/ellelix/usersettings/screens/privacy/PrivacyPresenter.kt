/*
 * Drives a privacy-consent screen: start shows loading and requests the privacy configuration for
 * a country, and the MAIN-thread event-bus handler rebuilds the consent rows from the response.
 * Each row's toggle flips its entry in currentConsentsMap and pushes the whole map to the
 * registered listener. Tapping the GDPR text either shows the already-downloaded PDF or queues a
 * download, whose Completed event then shows it. An info icon sits on the right slot of the first
 * mandatory checkbox and is applied whichever of setFirstMandatoryCheckBox and onShowInfo runs
 * first. Events reach the handlers only between registerEvents and unregisterEvents.
 */
package com.ellelix.usersettings.screens.privacy

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.ellelix.usersettings.R
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.CompoundDrawableListener
import it.evviria.base_settings.setCompoundDrawableListener
import it.evviria.data.api.configurations.privacy.PrivacyTextApiGET
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.downloads.privacy.DownloadedPrivacyPdf
import it.evviria.networking.Bridge
import it.evviria.networking.download.DownloadManager
import it.evviria.networking.download.events.PrivacyDownloadEvent
import it.evviria.networking.responses.configurations.GetConfigurationPrivacyResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivacyPresenter(val fragment: BaseFragment<*>) : BasePresenter(fragment),
    PrivacyContract.Presenter {

    /**
     * The cast throws ClassCastException if the fragment does not implement PrivacyContract.View.
     */
    val view = fragment as PrivacyContract.View
    /**
     * requireContext throws if the fragment is not attached, so the presenter must be built after
     * attachment.
     */
    val context: Context = fragment.requireContext()
    var privacyFileName: String? = null
    var privacyFileId: Long? = null
    /**
     * Maps each privacy code to its accepted state; keys from earlier responses stay, so choices
     * survive a reload of the list.
     */
    var currentConsentsMap: MutableMap<String, Boolean> = mutableMapOf()
    var onUpdateConsentsListener: ((consents: Map<String, Boolean>) -> Unit)? = null
    private var disableMandatory: Boolean = false
    private var firstMandatoryCheckbox: CheckBox? = null
    private var infoListener: ((View) -> Unit)? = null
    private var showInfo: Boolean = false

    override fun setDisableMandatory(value: Boolean) {
        disableMandatory = value
    }

    /**
     * Stays true until setFirstMandatoryCheckBox has been called; the info methods use it to tell
     * whether a checkbox exists yet.
     */
    override fun hasNoMandatoryConsents() = firstMandatoryCheckbox == null

    override fun setFirstMandatoryCheckBox(checkBox: CheckBox) {
        firstMandatoryCheckbox = checkBox

        // Covers the case where onShowInfo ran before the checkbox was known: the stored listener
        // and icon are applied now.
        if (infoListener != null) {
            // Index 2 of compoundDrawables is the right slot; the other three slots keep their
            // drawables, each sized to its intrinsic bounds like the icon.
            firstMandatoryCheckbox?.setCompoundDrawablesWithIntrinsicBounds(
                firstMandatoryCheckbox!!.compoundDrawables[0],
                firstMandatoryCheckbox!!.compoundDrawables[1],
                checkBox.resources.getDrawable(R.drawable.ic_info_gray, checkBox.context.theme),
                firstMandatoryCheckbox!!.compoundDrawables[3]
            )
            firstMandatoryCheckbox?.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT, infoListener!!)
        }
    }

    override fun onShowInfo(listener: (View) -> Unit) {
        infoListener = listener

        // Without a checkbox only the listener is stored, and setFirstMandatoryCheckBox applies it
        // later.
        if (!hasNoMandatoryConsents()) {
            firstMandatoryCheckbox?.setCompoundDrawablesWithIntrinsicBounds(
                firstMandatoryCheckbox!!.compoundDrawables[0],
                firstMandatoryCheckbox!!.compoundDrawables[1],
                firstMandatoryCheckbox!!.resources.getDrawable(R.drawable.ic_info_gray, firstMandatoryCheckbox!!.context.theme),
                firstMandatoryCheckbox!!.compoundDrawables[3]
            )

            firstMandatoryCheckbox?.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT, listener)
        }
    }

    override fun onHideInfo() {
        if (!hasNoMandatoryConsents()) {
            if (infoListener != null) {
                // The right-slot handler is replaced with an empty one, so taps on that area no
                // longer call the old listener.
                firstMandatoryCheckbox?.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
                    // Do nothing
                }

                infoListener = null
                // setCompoundDrawables keeps the bounds the remaining drawables already have,
                // while null clears only the right slot.
                firstMandatoryCheckbox?.setCompoundDrawables(
                    firstMandatoryCheckbox!!.compoundDrawables[0],
                    firstMandatoryCheckbox!!.compoundDrawables[1],
                    null,
                    firstMandatoryCheckbox!!.compoundDrawables[3]
                )
            }
        }
    }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().httpEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().httpEventBus.unregister(this)
    }

    override fun start() {
        super.start()

        view.showLoading()
        // The result arrives later as a GetConfigurationPrivacyResponse in onPrivacyResponse,
        // which hides the loading state.
        Bridge.getPrivacy(getCountry())
    }

    private fun getCountry(): String {
        // A non-empty session company country wins; otherwise the country of the app locale is
        // used.
        return if(PersistentPreferences.sessionCompanyCountry.isNotEmpty()) { PersistentPreferences.sessionCompanyCountry } else { BaseApplication.getBaseInstance().appLocale.country }
    }

    private fun updateConsent(codePrivacy: String, value: Boolean) {
        currentConsentsMap[codePrivacy] = value

        // The listener receives the presenter's own mutable map, not a snapshot.
        onUpdateConsentsListener?.invoke(this.currentConsentsMap)
    }

    override fun getConsents(): Map<String, Boolean> {
        return currentConsentsMap
    }

    override fun onGdprTextClick() {
        // Nothing happens until a successful response has set both the file name and the id.
        val fileName = privacyFileName
        if (fileName != null) {
            val fId = privacyFileId
            if (fId != null) {
                val privacyPdf = DownloadedPrivacyPdf.getFromId(fId)

                // A missing record and a record that is not downloaded both take the download
                // path; loading stays visible until a Completed or Canceled event.
                if (privacyPdf?.isDownloaded() == true) {
                    view.showGdprDocument(fileName)
                } else {
                    view.showLoading()
                    DownloadManager.addPrivacyPdfDownload(fId, fileName)
                }
            }
        }
    }

    override fun setOnConsentsChangeListener(listener: (consents: Map<String, Boolean>) -> Unit) {
        this.onUpdateConsentsListener = listener
    }

    override fun setConsents(consents: Map<String, Boolean>) {
        // The given map becomes the working map, so later toggles write into it; it must be set
        // before the response arrives to seed the rows.
        this.currentConsentsMap = consents as MutableMap<String, Boolean>
    }

    /**
     * Event bus methods
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownload(event: PrivacyDownloadEvent.Progress) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadCanceled(event: PrivacyDownloadEvent.Canceled) {
        // Only clears the loading state set by onGdprTextClick; no document is shown.
        view.hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadCompleted(event: PrivacyDownloadEvent.Completed) {

        view.hideLoading()
        // Shows the file named by the event rather than privacyFileName.
        view.showGdprDocument(event.fileName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivacyResponse(response: GetConfigurationPrivacyResponse) {
        // Loading is hidden even on error, and on error the existing rows stay untouched.
        view.hideLoading()

        if (!response.hasError()) {
            // Rows are cleared first so a repeated response does not duplicate them; null
            // descriptions leave the list empty.
            view.removeConsents()

            privacyFileId = response.id
            privacyFileName = response.infoFile
            response.descriptions?.forEach { consent ->
                if (!currentConsentsMap.keys.contains(consent.codePrivacy)) {
                    // Example: stored {A=true} and response codes A and B give {A=true, B=false},
                    // so row A starts checked and row B unchecked.
                    currentConsentsMap[consent.codePrivacy] = false
                }

                // The last argument is false only for a mandatory consent while disableMandatory
                // is set; every other row gets true.
                view.addConsent(
                    consent.mandatory,
                    consent.description,
                    currentConsentsMap[consent.codePrivacy] == true,
                    {
                        // The value is read at click time, so repeated clicks alternate true and
                        // false.
                        updateConsent(consent.codePrivacy, !currentConsentsMap[consent.codePrivacy]!!)
                    },
                    if (consent.mandatory && disableMandatory) false else true
                )
            }
        }
    }

}
