/*
 * Presenter for the detail screen of one menu command of a control unit, driving a
 * NonCoincidentCommandsDetailFragment. The constructor resolves the unit and the command from
 * their local ids, and start shows a progress bar and asks the unit for the command's info. The
 * reply arrives on the main thread through the event bus, so registerEvents has to run before the
 * reply can be delivered. The handler stores the reply in the cache and builds the control that
 * matches its response type. The change and send methods then push the user's edits back to the
 * same unit's address and endpoint.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.not_present.detail;

import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.events.t4.requests.T4SetListValueRequest;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;
import it.evviria.connection.helpers.control_units.ControlUnitCacheManager;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.connection.view_utils.t4.T4ResourcesUtils;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.niceoview.NiceApp;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class NonCoincidentCommandsDetailPresenter {

    private final NonCoincidentCommandsDetailFragment view;
    /**
     * Resolved once in the constructor; every request below targets this unit's address and
     * endpoint.
     */
    private ControlUnit controlUnit;
    private final ControlUnitMenuCommand menuCommand;
    private final ControlUnitCacheManager controlUnitCacheManager;

    NonCoincidentCommandsDetailPresenter(NonCoincidentCommandsDetailFragment view, long controlUnitId, long menuCommandId) {

        this.view = view;
        this.controlUnit = ControlUnit.Companion.getByLocalId(controlUnitId);
        this.menuCommand = ControlUnitMenuCommand.getMenuCommand(menuCommandId);
        // Used by the change and response paths; start reads serialized info through
        // ControlUnitCacheManager.getInstance() instead.
        this.controlUnitCacheManager = NiceApp.getInstance().getControlUnitCacheManager();
    }

    void start() {

        view.showProgressbar();

        view.setTitle(menuCommand.getLabel());

        // Passes the cached serialized info for this command together with the unit's transform
        // ratio; the reply comes back as a T4CommandInfoEventResponse handled by
        // onT4CommandInfoResponse.
        NHKCommandHandler.sendT4CommandInfoRequest(controlUnit.getAddress(), controlUnit.getEndpoint(), controlUnit.getTransformRatio(),
                menuCommand, ControlUnitCacheManager.getInstance().getSerializedInfo(menuCommand));
    }

    void registerEvents() {
        NiceApp.getInstance().getNhkEventBus().register(this);
    }

    void unregisterEvents() {
        NiceApp.getInstance().getNhkEventBus().unregister(this);
    }


    // Send commands to NHK

    void changeOnOff(long menuCommandId, final ReadedValue readedValue, boolean isSwitch) {

        ListFunctionsMode mode;
        // The switch state maps straight to a list mode: checked gives ON, unchecked gives OFF.
        if (isSwitch) {
            mode = ListFunctionsMode.ON;
        } else {
            mode = ListFunctionsMode.OFF;
        }

        ControlUnitMenuCommand command = ControlUnitMenuCommand.getMenuCommand(menuCommandId);

        // The cache is edited before the request is built, so a later read of the cache for this
        // command already holds the new mode.
        controlUnitCacheManager.editListValueInCache(command, readedValue, mode);

        T4SetListValueRequest setValueRequest = new T4SetListValueRequest.Builder(controlUnit.getAddress(), controlUnit.getEndpoint())
                .withDataFormat(readedValue.getDataFormat())
                .withCommand(command)
                .withValue(mode)
                .build();

        NHKCommandHandler.setListValue(setValueRequest);
    }

    void changeRadioValue(long menuCommandId, DataFormat dF, ListValues value, Integer motor) {

        ControlUnitMenuCommand command = ControlUnitMenuCommand.getMenuCommand(menuCommandId);

        T4SetListValueRequest setValueRequest = new T4SetListValueRequest.Builder(controlUnit.getAddress(), controlUnit.getEndpoint())
                .withDataFormat(dF)
                .withCommand(command)
                .withValue(value)
                .withIndex(motor)
                .build();

        NHKCommandHandler.setListValue(setValueRequest);
    }

    void changeRangeValue(long menuCommandId, int motor, long value) {

        ControlUnitMenuCommand command = ControlUnitMenuCommand.getMenuCommand(menuCommandId);

        // Range values go through setRangeValue with a listener whose callbacks do nothing, so no
        // reply or error reaches this screen.
        NHKCommandHandler.setRangeValue(controlUnit.getAddress(), controlUnit.getEndpoint(),
                command, value, motor, new T4ResponseListener() {
                    @Override
                    public void manageResponse(List<T4Reply> replies) {

                    }

                    @Override
                    public void onError(T4ErrorCodes errorCode, T4Error errorDescription) {

                    }
                });
    }

    void sendIncrementCommand(Integer motor) {

        T4Command command;

        // A null or zero motor selects motor 1; any other value, such as 1 or 2, selects motor 2.
        if (motor == null || motor == 0) {
            command = T4Command.CTRL_MAN_PRESENT_OPEN_MOTOR_1;
        } else {
            command = T4Command.CTRL_MAN_PRESENT_OPEN_MOTOR_2;
        }

        NHKCommandHandler.sendT4Command(controlUnit.getAddress(), controlUnit.getEndpoint(), command);
    }

    void sendDecrementCommand(Integer motor) {
        T4Command command;

        // Same motor choice as sendIncrementCommand: null or 0 closes motor 1, anything else
        // closes motor 2.
        if (motor == null || motor == 0) {
            command = T4Command.CTRL_MAN_PRESENT_CLOSE_MOTOR_1;
        } else {
            command = T4Command.CTRL_MAN_PRESENT_CLOSE_MOTOR_2;
        }

        NHKCommandHandler.sendT4Command(controlUnit.getAddress(), controlUnit.getEndpoint(), command);
    }

    void sendStopAndSetCommand(int vectorIndex, long menuCommandId, Integer value) {

        ControlUnitMenuCommand menuCommand = ControlUnitMenuCommand.getMenuCommand(menuCommandId);

        NHKCommandHandler.stopAndSet(controlUnit.getAddress(), controlUnit.getEndpoint(), vectorIndex,
                menuCommand, value);
    }

    void changeIndexRangeValue(int vectorIndex, long menuCommandId, long value, int motor) {

        ControlUnitMenuCommand menuCommand = ControlUnitMenuCommand.getMenuCommand(menuCommandId);

        NHKCommandHandler.setIndexedRange(controlUnit.getAddress(), controlUnit.getEndpoint(),
                menuCommand, vectorIndex, value, motor);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onT4CommandInfoResponse(T4CommandInfoEventResponse response) {

        // An error reply adds nothing to the cache or the screen, but the progress bar is still
        // hidden below.
        if (!response.hasError()) {
            // Caching must come first, because addView reads the ReadedValue for this command back
            // from the cache.
            controlUnitCacheManager.addToCache(response,
                    T4ResourcesUtils.getUnitString(response.getInfo().getDataFormat()),
                    T4ResourcesUtils.getFormattedValues(response, view.getContext()));

            addView(response);
        }

        view.hideProgressbar();
    }

    private void addView(T4CommandInfoEventResponse response) {

        ControlUnitMenuCommand command = response.getControlUnitMenuCommand();
        ReadedValue readedValue = NiceApp.getInstance().getControlUnitCacheManager().get(command);

        // Response types other than the three handled cases add no control at all.
        switch (readedValue.getResponseType()) {

            // Boolean commands get only a switch, with no title above it.
            case TYPE_BOOLEAN:
                view.addSwitch(command, readedValue);
                break;

            case TYPE_LIST:
                view.addViewTitle(command.getLabel());
                view.addRadio(command, readedValue);
                break;

            case TYPE_RANGE:

                view.addViewTitle(command.getLabel());

                String unit = T4ResourcesUtils.getUnitString(response.getDataFormat());

                // Position ranges become movers and plain ranges become range controls. In each
                // case, non-null vector values select the indexed variant.
                if (response.getRange().isPosition()) {
                    if (response.getCurrentValue().getVectorValues() != null) {
                        view.addIndexedMover(command, unit, response.getDataFormat(),
                                response.getRange(), response.getCurrentValue());

                    } else {
                        view.addMover(command, unit, response.getDataFormat(),
                                response.getRange(), response.getCurrentValue());
                    }

                } else {
                    if (response.getCurrentValue().getVectorValues() != null) {
                        // The indexed range receives the vector values, while the single range
                        // below receives the current value as a long.
                        view.addIndexedRange(command, unit, response.getRange(),
                                response.getCurrentValue().getVectorValues(), response.getDataFormat());
                    } else {
                        view.addRange(command, unit, response.getRange(),
                                response.getCurrentValue().getValueLong(), response.getDataFormat());
                    }
                }
        }
    }
}
