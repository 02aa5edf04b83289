/*
 * Drives the aux input type step. On start it disables forward, requests the CTRL_INPUT_AUX_TYPE
 * command info from the unit and shows the progress bar. The reply arrives on the main thread
 * while the presenter is registered on the NHK event bus. The reply stores the data format and
 * value list and hands the list to the view. onTypeChanged builds its set request from those two
 * stored fields, so it depends on a successful reply having arrived first.
 */
package it.evviria.niceoview.screens.control_units.installation.input_aux_type;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.BasePresenter;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.events.t4.requests.T4SetListValueRequest;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.data.tables.tracking.Intervention;
import it.evviria.data.utils.TypeIntervention;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class InputTypeAuxPresenter extends BasePresenter {

    private final InputTypeAuxFragment view;
    private final ControlUnit controlUnit;
    private final boolean isFirstSetup;

    /**
     * Both stay null until onInputTypeResponse receives a matching reply without errors.
     */
    private DataFormat dataFormat;
    private List<ListValues> values;

    InputTypeAuxPresenter(InputTypeAuxFragment view, long unitId, boolean isFirstSetup) {
        super(view);

        this.view = view;
        this.controlUnit = ControlUnit.Companion.getByLocalId(unitId);
        this.isFirstSetup = isFirstSetup;
    }

    @Override
    public void start() {
        super.start();
        // Forward stays disabled until a choice is made; only first setup re-enables it in
        // onTypeChanged.
        view.setForwardButtonEnabled(false);
        NHKCommandHandler.sendT4CommandInfoRequest(controlUnit.getAddress(), controlUnit.getEndpoint(), T4Command.CTRL_INPUT_AUX_TYPE);
        view.showProgressBar();
    }

    @Override
    public void registerEvents() {
        BaseApplication.getBaseInstance().getNhkEventBus().register(this);
    }

    @Override
    public void unregisterEvents() {
        BaseApplication.getBaseInstance().getNhkEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onInputTypeResponse(T4CommandInfoEventResponse result) {
        // Every command-info response on the bus reaches this method, so the spinner is hidden
        // even for errors or other commands.
        view.hideProgressBar();
        if (!result.hasError() && result.getT4Command() == T4Command.CTRL_INPUT_AUX_TYPE) {
            dataFormat = result.getDataFormat();
            Timber.i("INPUT AUX RESPONSE");
            values = result.getValues();
            int value = result.getCurrentValue().getIndexForLists();
            // On first setup null is passed, so nothing is preselected and forward stays off until
            // the user checks a type. Otherwise the unit's current index, for example 1, checks
            // the second option.
            view.setSelections(result.getValues(), (isFirstSetup ? null : value));
        }
    }

    void onTypeChanged(int selectedIndex) {
        if (selectedIndex != -1) {
            // The request carries both the index and the value at that index. It also includes the
            // stored data format and the menu command looked up for this unit's local id.
            NHKCommandHandler.setListValue(new T4SetListValueRequest.Builder(controlUnit.getAddress(), controlUnit.getEndpoint())
                    .withIndex(selectedIndex).withCommand(ControlUnitMenuCommand.getMenuCommand(controlUnit.getLocalId(), T4Command.CTRL_INPUT_AUX_TYPE.name()))
                    .withValue(values.get(selectedIndex))
                    .withDataFormat(dataFormat)
                    .build());

            if (isFirstSetup) {
                view.setForwardButtonEnabled(true);
            } else {
                view.showQuotesNeededAlert();
            }
        }

        // Outside first setup, this records the unit's last intervention as extraordinary
        // maintenance, independent of the index check above.
        if (!isFirstSetup) {
            Intervention.updateLastInterventionToType(controlUnit.getLocalId(), TypeIntervention.EXTRAORDINARY_MAINTENANCE);
        }
    }
}
