/*
 * Runs a device search on one control unit through NHKCommandHandler commands and EventBus
 * replies. onScanClick sends an enable command for either the BlueBus search or the plain device
 * search; the success callback sets polling and requests the polling value, and onReadResponse
 * re-requests it while the value is non-zero. When the value reaches zero, the BlueBus path asks
 * for diagnostics and then the automation status, while the plain path asks for the status
 * directly. Each reply updates the fragment. The polling and completed flags outlive view
 * recreation: completed stops start from rescanning, and polling lets registerEvents resume the
 * loop.
 */
package it.evviria.niceoview.screens.control_units.installation.connected_devices;

import android.os.Handler;
import android.os.Looper;

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.complex_operations.adapters.sections.scan.ScanDevicesSection;
import it.evviria.connection.Constants;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.events.t4.responses.T4AutomationStatusResponse;
import it.evviria.connection.events.t4.responses.T4DiagnosticsResponse;
import it.evviria.connection.events.t4.responses.T4GetPollingValueResponse;
import it.evviria.connection.view_utils.t4.DiagnosticParameter;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.data.tables.tracking.Intervention;
import it.evviria.data.utils.TypeIntervention;
import it.evviria.niceoview.NiceApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class DevicesScanPresenter implements ScanDevicesSection.ScanListener {

    /**
     * Format strings for the error text attached to the devices section. The %s slots take an
     * error code, a state string or a command name.
     */
    static String DIAGNOSTIC_ERROR = "Command: T4Command.CTRL_DIAGNOSTICS_BLUEBUS_DEVICES\nError code: %s";
    static String STATUS_ERROR = "Command: T4Command.CTRL_AUTOMATION_STATUS\nState: %s";
    static String POLLING_ERROR = "Command: %s\nError code: %s";

    private final DevicesScanFragment view;
    private final ControlUnit controlUnit;
    private final boolean isBluebus;
    private final boolean isAutomaticQuote;
    private final boolean isFirstSetup;

    private boolean polling;
    private boolean completed;

    DevicesScanPresenter(DevicesScanFragment view,
                                long controlUnitId,
                                boolean isAutomaticQuote,
                                boolean isFirstSetup) {
        this.view = view;
        this.controlUnit = ControlUnit.Companion.getByLocalId(controlUnitId);
        // BlueBus mode is fixed at construction: it is true when the unit has a menu command named
        // CTRL_SEARCH_BLUEBUS_DEVICES, and it selects the command used for enabling, polling and
        // the follow-up step.
        this.isBluebus = ControlUnitMenuCommand.getMenuCommand(controlUnitId,
                T4Command.CTRL_SEARCH_BLUEBUS_DEVICES.name()) != null;
        this.isAutomaticQuote = isAutomaticQuote;
        this.isFirstSetup = isFirstSetup;

        this.completed = false;
    }

    /**
     * completed becomes true in each reply handler, so once any reply has arrived, a recreated
     * view neither sets up the list again nor restarts the search.
     */
    void start() {
        if (!this.completed) {
            this.view.setupViews();
            this.onScanClick();
        }
    }

    void registerEvents() {
        // The @Subscribe methods below receive replies only while registered, which is between
        // onStart and onStop.
        NiceApp.getInstance().getNhkEventBus().register(this);

        // Resume polling if a search was in progress
        if (this.polling) {
            if (this.isBluebus) {
                this.getBluebusScanValue();
            } else {
                this.getDevicesScanValue();
            }
        }
    }

    void unregisterEvents() {
        NiceApp.getInstance().getNhkEventBus().unregister(this);
    }

    @Override
    public void onScanClick() {
        // Buttons stay disabled until a reply handler re-enables them. The enable command is
        // asynchronous, so the progress bar is shown before any reply.
        this.view.disableButtons();

        if (this.isBluebus) {
            this.startBluebusSearch();
        }
        else {
            this.startAlternateSearch();
        }

        // Outside the first setup, a scan also retypes the unit's last intervention as
        // extraordinary maintenance.
        if (!this.isFirstSetup) {
            Intervention.updateLastInterventionToType(
                    this.controlUnit.getLocalId(),
                    TypeIntervention.EXTRAORDINARY_MAINTENANCE);
        }

        this.view.showProgressBar();
    }

    void stopDevicesScan() {
        // Writes 0 to the active search command with no listener, so its reply is not handled
        // here.
        sendEnableSearchStatus(this.isBluebus, false, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadResponse(T4GetPollingValueResponse response) {
        // Calling disableButtons and then enableSearchButton(true) leaves only retry available:
        // the forward button stays disabled. The error text names the polled command.
        if (response.hasError()) {
            this.view.hideProgressBar();
            this.completed = true;

            // Let the user retry the search
            this.view.disableButtons();
            this.view.enableSearchButton(true);

            // Show error popup
            String command = this.isBluebus ?
                    "T4Command.CTRL_SEARCH_BLUEBUS_DEVICES" :
                    "T4Command.CTRL_SEARCH_DEVICES";
            String errorMessage =  String.format(POLLING_ERROR, command, response.getErrorCode().toString());
            this.view.showError(this.controlUnit, errorMessage);
        }
        else {
            // A non-zero value means the search is still running. For example, a value of 1
            // triggers another poll of the same command, and 0 ends the loop.
            this.polling = response.getValue() != 0;
            if (this.polling) {
                if (this.isBluebus) {
                    this.getBluebusScanValue();
                }
                else {
                    this.getDevicesScanValue();
                }
            }
            else {
                // In automatic-quote mode the buttons are enabled and position gathering is
                // switched off before the follow-up request, which can disable them again.
                if (this.isAutomaticQuote) {
                    this.view.enableButtons();
                    this.completed = true;

                    // Search is finished, stop the automatic quote gathering
                    this.stopAutomaticQuoteGathering();
                }
                if (this.isBluebus) {
                    this.getBluebusInfo();
                }
                else {
                    this.requestStatus();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluebusDiagnosticResponse(T4DiagnosticsResponse response) {
        this.view.hideProgressBar();
        this.view.enableButtons();
        this.completed = true;

        if (!response.hasError()) {
            this.view.setData(filterOnlyPresentDevices(response.getDiagnostics()));
            this.requestStatus();
        }
        else {
            // Show error popup
            String errorMessage = String.format(DIAGNOSTIC_ERROR, response.getErrorCode().toString());
            this.view.showError(this.controlUnit, errorMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onT4StatusResponse(T4AutomationStatusResponse response) {
        this.view.hideProgressBar();
        this.completed = true;

        if (!response.hasError()) {
            if (response.getState().isExtended()) {
                if (!response.getState().isSearchDevices()) {
                    this.view.disableButtons();
                    this.view.enableSearchButton(true);

                    // Show error popup
                    String errorMessage = String.format(
                            STATUS_ERROR, response.getState().toString());
                    this.view.showError(this.controlUnit, errorMessage);

                }
                else {
                    this.view.enableButtons();
                }
            }
            else {
                switch (response.getState().getAutomationStatus()) {
                    case UNDEFINED:
                    case DEVICES_SEARCH_ERROR:
                        this.view.disableButtons();
                        this.view.enableSearchButton(true);

                        // Show error popup
                        String errorMessage = String.format(
                                STATUS_ERROR, response.getState().toString());
                        this.view.showError(this.controlUnit, errorMessage);
                        break;

                    default:
                        this.view.enableButtons();
                        break;
                }
            }
        }
        else {
            this.view.disableButtons();
            this.view.enableSearchButton(true);

            // Show error popup
            this.view.showError(this.controlUnit, response.getErrorCode().name());
        }
    }
    
    /* *********************************** Private methods *************************************** */

    private void getBluebusScanValue() {
        // Reads the current value of the BlueBus search command. onReadResponse treats a non-zero
        // value as a search still running.
        NHKCommandHandler.getPollingValue(
                this.controlUnit.getAddress(),
                this.controlUnit.getEndpoint(),
                T4Command.CTRL_SEARCH_BLUEBUS_DEVICES);
    }

    /**
     * Same as getBluebusScanValue, but reads CTRL_SEARCH_DEVICES for units without BlueBus search.
     */
    private void getDevicesScanValue() {
        NHKCommandHandler.getPollingValue(
                this.controlUnit.getAddress(),
                this.controlUnit.getEndpoint(),
                T4Command.CTRL_SEARCH_DEVICES);
    }

    private void stopAutomaticQuoteGathering() {
        // Writes 0 to CTRL_SEARCH_POSITIONS with no listener, in the same way
        // sendEnableSearchStatus switches a search off.
        NHKCommandHandler.setRangeValue(
                this.controlUnit.getAddress(),
                this.controlUnit.getEndpoint(),
                T4Command.CTRL_SEARCH_POSITIONS,
                0L,
                1,
                null);
    }

    private void getBluebusInfo() {
        // Requests the BlueBus diagnostics group with no listener. The result is handled in
        // onBluebusDiagnosticResponse, which lists the installed devices.
        NHKCommandHandler.getT4Diagnostics(
                this.controlUnit.getAddress(),
                this.controlUnit.getEndpoint(),
                Constants.Diagnostic.BLUEBUS,
                null);
    }

    private void startBluebusSearch() {
       // Enable search and start polling if successful
       sendEnableSearchStatus(this.isBluebus, true, new T4ResponseListener() {
           @Override
           public void manageResponse(List<T4Reply> list) {
               // Trigger search processing
               DevicesScanPresenter.this.polling = true;
               DevicesScanPresenter.this.getBluebusScanValue();
           }

           @Override
           public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
               DevicesScanPresenter.this.onEnableSearchError(t4ErrorCodes);
           }
       });
    }

    private void startAlternateSearch() {
        // Enable search and start polling if successful
        sendEnableSearchStatus(this.isBluebus, true, new T4ResponseListener() {
            @Override
            public void manageResponse(List<T4Reply> list) {
                // Trigger search processing
                DevicesScanPresenter.this.polling = true;
                DevicesScanPresenter.this.getDevicesScanValue();
            }

            @Override
            public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                DevicesScanPresenter.this.onEnableSearchError(t4ErrorCodes);
            }
        });
    }

    /**
     * The enable's error comes on the reply thread. On the main thread, while the view is there, the
     * error is shown and the search can be retried.
     */
    private void onEnableSearchError(T4ErrorCodes errorCode) {
        // completed is left false and only the search button is re-enabled, so the forward button
        // stays disabled and a recreated view restarts the scan.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.view.getView() == null) return;
            this.view.hideProgressBar();
            this.view.enableSearchButton(true);
            this.view.showError(this.controlUnit, errorCode.name());
        });
    }

    /**
     * Keeps the devices flagged installed, in their original order. An empty result makes setData
     * switch the section to EMPTY.
     */
    private List<DiagnosticParameter> filterOnlyPresentDevices(List<DiagnosticParameter> parameterList){
        List<DiagnosticParameter> filteredList = new ArrayList<>();
        for (DiagnosticParameter parameter : parameterList) {
            if (parameter.installed) {
                filteredList.add(parameter);
            }
        }

        return filteredList;
    }

    private void sendEnableSearchStatus(boolean isBluebus,
                                        boolean enable,
                                        T4ResponseListener responseListener) {
        // Enabling writes 1 and disabling writes 0 to whichever search command the isBluebus
        // argument selects.
        NHKCommandHandler.setRangeValue(
                this.controlUnit.getAddress(),
                this.controlUnit.getEndpoint(),
                isBluebus ?
                        T4Command.CTRL_SEARCH_BLUEBUS_DEVICES :
                        T4Command.CTRL_SEARCH_DEVICES,
                enable ? 1L : 0L,
                1,
                responseListener);
    }

    /**
     * The last request on both paths. Its reply ends the step in onT4StatusResponse, which sets
     * the final button state.
     */
    private void requestStatus() {
        NHKCommandHandler.sendT4StatusRequest(
                this.controlUnit.getAddress(),
                this.controlUnit.getEndpoint());
    }
}
