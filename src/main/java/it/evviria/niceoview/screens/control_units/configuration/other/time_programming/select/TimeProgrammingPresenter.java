/*
 * Decides what the time programming screen shows. start() loads the stored time programs and tells
 * the fragment to show them or its empty view. onFabClick posts an OpenTimeCreationEvent with a
 * null argument on the app's UI event bus, for whatever subscribes to it.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.time_programming.select;

import it.evviria.connection.NHKCommandHandler;
import it.evviria.data.tables.TimeProgram;
import it.evviria.niceoview.NiceApp;
import it.evviria.niceoview.uievents.OpenTimeCreationEvent;

import java.util.List;

class TimeProgrammingPresenter {

    private final TimeProgrammingFragment view;
    private List<TimeProgram> timePrograms;

    TimeProgrammingPresenter(TimeProgrammingFragment view, long controlUnitId) {
        this.view = view;
    }

    public void start() {
        NHKCommandHandler.check();
        // Init view with times list
        timePrograms = TimeProgram.getTimePrograms();
        // An empty result skips setupTimesList, so no list adapter is created.
        if (timePrograms.isEmpty()) {
            view.showEmptyView();
        } else {
            view.setupTimesList(timePrograms);
            view.showTimesList();
        }
    }

    public void onFabClick() {
        NiceApp.getInstance().getUiEventBus().post(new OpenTimeCreationEvent(null));
    }
}
