/*
 * Requests the control unit's not-installed information when the step starts and stores whatever
 * the reply carries on the control unit. A retry resends the identical request. Replies are
 * handled on the main thread. On success the data is persisted and the step moves forward with
 * forced navigation; on failure the fragment is asked to show its retry dialog.
 */
package it.evviria.niceoview.screens.control_units.installation.fetch_data

import it.evviria.connection.NHKCommandHandler
import it.evviria.connection.T4Utils
import it.evviria.connection.events.t4.responses.T4MissingInfoResponse
import it.evviria.json_views.installation.StepScreen
import it.evviria.niceoview.NiceApp
import it.evviria.niceoview.screens.control_units.installation.install_step.InstallStepPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class FetchDataPresenter(
    private val view: FetchDataFragment,
    controlUnitId: Long,
    screen: StepScreen,
    isFirstSetup: Boolean,
) : InstallStepPresenter(controlUnitId, view, screen, isFirstSetup) {

    override fun start() {
        super.start()
        // Runs after super.start, so the base step setup happens first. It is the same request
        // that onRetry sends.
        NHKCommandHandler.sendNotInstalledInfoRequest(
            controlUnit.address,
            controlUnit.endpoint,
            controlUnit,
            true
        )
    }

    fun onRetry() {
        NHKCommandHandler.sendNotInstalledInfoRequest(
            controlUnit.address,
            controlUnit.endpoint,
            controlUnit,
            true
        )
    }

    override fun registerEvents() {
        NiceApp.getInstance().nhkEventBus.register(this)
    }

    override fun unregisterEvents() {
        NiceApp.getInstance().nhkEventBus.unregister(this)
        Timber.e("Unsubscribing events")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVersionsResponse(response: T4MissingInfoResponse) {
        // Only non-null fields overwrite the control unit, so absent data keeps earlier values.
        // Example: a reply with fwVersion set and hwVersion null updates only fwVersion. The menu
        // is stored as commands keyed by the control unit's localId.
        if (response.hasError().not()) {
            response.menu?.also { menu ->
                T4Utils.saveCommandsFromMenu(menu, controlUnit.localId)
            }
            response.fwVersion?.also { fwVersion ->
                controlUnit.fwVersion = fwVersion
            }
            response.hwVersion?.also { hwVersion ->
                controlUnit.hwVersion = hwVersion
            }
            response.transformRatio?.toLong()?.also { transformRatio ->
                controlUnit.transformRatio = response.transformRatio?.toLong()
            }
            response.automationType?.also { automationType ->
                controlUnit.type = automationType
            }

            // Saved once, after every field is applied and before navigating forward.
            controlUnit.save()

            view.goForward(true)
        } else {
            // On error nothing is saved, and the step stays until the user retries or exits.
            view.showError()
        }
    }
}
