/*
 * Fetches diagnostics for one control unit over the NHK event bus and feeds the results to
 * DiagnosticsFragment. start() prepares the view and enables polling. registerEvents subscribes
 * and sends the first request: a command info request for VISUAL, or a diagnostics request for any
 * other type. Each diagnostics response triggers the next request while polling is true, until
 * unregisterEvents clears the flag and unsubscribes. For VISUAL, the info response builds the
 * switch, and toggling the switch sends a list value write.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.diagnostics;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.evviria.connection.Constants;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.events.t4.requests.T4SetListValueRequest;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;
import it.evviria.connection.events.t4.responses.T4DiagnosticsResponse;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.niceoview.NiceApp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class DiagnosticsPresenter {

    private final DiagnosticsFragment view;
    private final ControlUnit controlUnit;
    private final Constants.Diagnostic type;
    /**
     * Set true only in start() and false in unregisterEvents; checked after each diagnostics
     * response to decide whether to send another request.
     */
    private boolean polling;

    DiagnosticsPresenter(DiagnosticsFragment view, ControlUnit controlUnit, Constants.Diagnostic type) {
        this.view = view;
        this.controlUnit = controlUnit;
        this.type = type;
    }

    void start() {
        view.setupRecycler();
        view.setTitle(type);
        polling = true;
    }

    void registerEvents() {
        // Registering before sending the request means the response handlers are subscribed by the
        // time the reply is posted.
        NiceApp.getInstance().getNhkEventBus().register(this);
        if(type != Constants.Diagnostic.VISUAL) {
            getDiagnostics(null);
        } else {
            getVisualState();
        }
        view.showProgress();
    }

    void unregisterEvents() {
        polling = false;
        NiceApp.getInstance().getNhkEventBus().unregister(this);
    }

    void changeVisibleDiagnosticsState(DataFormat dataFormat, boolean state) {
        T4SetListValueRequest request = new T4SetListValueRequest.Builder(controlUnit.getAddress(), controlUnit.getEndpoint())
                .withValue(state ? ListFunctionsMode.ON : ListFunctionsMode.OFF)
                .withDataFormat(dataFormat)
                .withIndex(null)
                .withCommand(ControlUnitMenuCommand.getMenuCommand(controlUnit.getLocalId(), T4Command.CTRL_DIAGNOSTICS_VISUAL.name()))
                .build();
        NHKCommandHandler.setListValue(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiagnosticResponse(T4DiagnosticsResponse event) {
        view.hideProgress();
        // A response without data still hides the spinner and, while polling, asks again.
        if (event.getDiagnostics() != null) {
            // Show diagnostic data
            view.setData(event.getDiagnostics());
        }
        // Keep polling while registered
        if (polling) getDiagnostics(event.getInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisualInfoGetResponse(T4CommandInfoEventResponse event) {
        // Responses for any other command name are ignored; on error the spinner is hidden but no
        // switch is shown.
        if (event.getControlUnitMenuCommand().getCommandName().equals(T4Command.CTRL_DIAGNOSTICS_VISUAL.name())) {
            view.hideProgress();
            if (!event.hasError()) {
                view.setupSwitch(event.getCurrentValue(), event.getInfo().getDataFormat());
            }
        }
    }

    private void getDiagnostics(T4Info info) {
        // The info from the previous response is passed along, and it is null for the first
        // request.
        NHKCommandHandler.getT4Diagnostics(controlUnit.getAddress(), controlUnit.getEndpoint(), type, info);
    }

    private void getVisualState() {
        NHKCommandHandler.sendT4CommandInfoRequest(controlUnit.getAddress(), controlUnit.getEndpoint(),
                controlUnit.getTransformRatio().longValue(),
                ControlUnitMenuCommand.getMenuCommand(controlUnit.getLocalId(), T4Command.CTRL_DIAGNOSTICS_VISUAL.name()),
                null
        );
    }
}
