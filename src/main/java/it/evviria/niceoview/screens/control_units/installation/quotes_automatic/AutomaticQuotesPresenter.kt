/*
 * Runs the automatic position search on a control unit and reports whether it succeeded.
 * startQuoteGathering writes 1 to CTRL_SEARCH_POSITIONS and, once that is acknowledged, polls the
 * same value through the event bus. Each nonzero reply triggers another poll, and a zero reply
 * triggers a status request whose answer decides between success and error. registerEvents and
 * unregisterEvents bracket the bus subscription, and unregistering stops a running search unless
 * keepQuotesGoing was called first. The private flags carry this state between callbacks and
 * across view re-creation.
 */
package it.evviria.niceoview.screens.control_units.installation.quotes_automatic

import android.os.Handler
import android.os.Looper
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener
import it.elretra.appoview.libraryt4.msg.T4Command
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes
import it.elretra.appoview.libraryt4.msg.T4Reply
import it.elretra.appoview.libraryt4.t4.AutomationStatus
import it.elretra.appoview.libraryt4.t4.ListDevice
import it.elretra.appoview.libraryt4.xml.element.T4Error
import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.events.t4.responses.T4AutomationStatusResponse
import it.evviria.connection.events.t4.responses.T4GetPollingValueResponse
import it.evviria.data.tables.tracking.Intervention
import it.evviria.data.utils.TypeIntervention
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class AutomaticQuotesPresenter(
    private val view: AutomaticQuotesFragment,
    controlUnitId: Long,
    screen: StepScreen,
    private val isFirstSetup: Boolean,
    private val disableExtendedStatusCheck: Boolean
) : InstallStepPresenter(controlUnitId, view, screen, isFirstSetup) {

    /**
     * True while the device still reports the search as running. It drives the poll loop and
     * decides whether unregistering must stop the search.
     */
    private var polling = false

    /**
     * Set once a status reply is handled. While it is true, registerEvents leaves the current
     * result on screen instead of resetting to the starting state.
     */
    private var completed = false

    /**
     * Mirrors the last enable or disable, so start can restore the buttons and the success image.
     */
    private var forwardEnabled = false

    /**
     * Status replies are ignored until requestStatus has run at least once.
     */
    private var awaitingForStatus = false

    /**
     * Set by keepQuotesGoing and cleared at the end of registerEvents. While it is set,
     * unregisterEvents leaves a running search alone.
     */
    private var skipQuotesInterruption = false

    /**
     * After super.start(), restores the forward state, and when forward is enabled also shows the
     * success image again.
     */
    override fun start() {
        super.start()
        if (forwardEnabled) {
            view.showSuccess()
            view.enableButtons()
        } else {
            view.disableButtons()
        }
    }

    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
        if (!completed) {
            // A blank or missing type passes null, which updateViews ignores. valueOf throws on a
            // nonblank name that is not a ListDevice constant.
            view.updateViews(controlUnit.type?.takeIf { it.isNotBlank() }?.let { ListDevice.valueOf(it) })
            view.showStartingState()
        }
        Timber.e("Subscribing events, polling:%s", polling)

        // Polling is still on only if keepQuotesGoing left the search running; it resumes and the
        // in-progress state is shown again.
        if (polling) {
            getQuoteReadingValue()
            if (skipQuotesInterruption) {
                completed = false
                view.showQuoteGathering()
                view.showProgressBar(true)
                disableButtons()
            }
        }
        // Cleared on every registration, so the flag covers only one unregister and register
        // cycle.
        skipQuotesInterruption = false
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
        Timber.e("Unsubscribing events")

        // Leaving the screen without keepQuotesGoing turns the search off on the device and ends
        // the poll loop.
        if (polling && !skipQuotesInterruption) {
            stopQuoteGathering()
            polling = false
        }
    }

    fun onRetryClick() {
        startQuoteGathering()
    }

    /**
     * Each reply queues another poll while the value is nonzero: 1 means poll again, and 0 means
     * request the status. An error reply keeps the previous polling value, so a running search is
     * polled again and a stopped one goes on to the status check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteReadingResponse(response: T4GetPollingValueResponse) {
        if (!response.hasError()) {
            polling = response.value != 0L
        }

        if (polling) {
            getQuoteReadingValue()
        } else {
            requestStatus()
        }
    }

    /**
     * With an extended state and the check enabled, success requires isSearchPositions. Otherwise
     * the plain status decides: POSITIONS_SEARCH_ERROR or UNDEFINED is a failure and any other
     * value is a success. An error reply also counts as a failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onT4StatusResponse(response: T4AutomationStatusResponse) {
        if (awaitingForStatus) {
            view.showProgressBar(false)
            completed = true
            if (!response.hasError()) {
                if (response.state.isExtended && !disableExtendedStatusCheck) {
                    if (response.state.isSearchPositions) {
                        view.showSuccess()
                        enableButtons()
                    } else {
                        disableButtons()
                        view.showError()
                    }
                } else {
                    when (response.state.automationStatus) {
                        AutomationStatus.POSITIONS_SEARCH_ERROR,
                        AutomationStatus.UNDEFINED -> {
                            disableButtons()
                            view.showError()
                        }
                        else -> {
                            view.showSuccess()
                            enableButtons()
                        }
                    }
                }
            } else {
                disableButtons()
                view.showError()
            }
        }
    }

    /**
     * On first setup, the last intervention is first updated to EXTRAORDINARY_MAINTENANCE. Polling
     * starts only after the device acknowledges the enable command, and an error reply shows the
     * error screen instead.
     */
    private fun startQuoteGathering() {
        Timber.i("STARTED")
        disableButtons()
        completed = false
        if (isFirstSetup) {
            Intervention.updateLastInterventionToType(
                controlUnit.localId,
                TypeIntervention.EXTRAORDINARY_MAINTENANCE
            )
        }
        view.showQuoteGathering()
        view.showProgressBar(true)
        disableButtons()
        sendEnableQuoteGatheringEvent(true, object : T4ResponseListener {
            override fun manageResponse(list: List<T4Reply>) {
                polling = true
                getQuoteReadingValue()
            }

            override fun onError(t4ErrorCodes: T4ErrorCodes, t4Error: T4Error) {
                // The reply comes on a background thread; the buttons are already disabled.
                Handler(Looper.getMainLooper()).post { view.showError() }
            }
        })
    }

    private fun stopQuoteGathering() {
        Timber.i("Stopping gathering")
        sendEnableQuoteGatheringEvent(false, null)
    }

    private fun getQuoteReadingValue() {
        NHKCommandHandler.getPollingValue(controlUnit.address, controlUnit.endpoint, T4Command.CTRL_SEARCH_POSITIONS)
    }

    /**
     * Writes 1 to start the search or 0 to stop it. The stop path passes no listener, so its reply
     * is not handled here.
     */
    private fun sendEnableQuoteGatheringEvent(enable: Boolean, listener: T4ResponseListener?) {
        val value = (if (enable) 1 else 0).toLong()
        NHKCommandHandler.setRangeValue(controlUnit.address, controlUnit.endpoint, T4Command.CTRL_SEARCH_POSITIONS, value, 1, listener)
    }

    private fun requestStatus() {
        awaitingForStatus = true
        NHKCommandHandler.sendT4StatusRequest(controlUnit.address, controlUnit.endpoint)
    }

    private fun disableButtons() {
        forwardEnabled = false
        view.disableButtons()
    }

    private fun enableButtons() {
        forwardEnabled = true
        view.enableButtons()
    }

    /**
     * Call this before the fragment unregisters to keep the search running on the device. The next
     * registerEvents then resumes polling and shows the in-progress state again.
     */
    fun keepQuotesGoing() {
        skipQuotesInterruption = true
    }
}
