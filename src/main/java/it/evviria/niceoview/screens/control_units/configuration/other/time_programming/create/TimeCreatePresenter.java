/*
 * Holds the state behind the time-program form. It loads an existing program by id, fills the view
 * from it in start, keeps the time chosen in the picker and saves on request. A save needs a
 * non-empty name and a chosen time; when it succeeds the screen closes, otherwise an error toast
 * is shown and the screen stays open.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.time_programming.create;

import android.text.TextUtils;

import it.evviria.commons.utils.MessageUtils;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.data.tables.TimeProgram;

import java.util.List;

class TimeCreatePresenter {

    private final TimeCreateFragment view;
    private final long controlUnitId;
    private TimeProgram timeProgram;
    /**
     * Stays null until a time is picked or loaded from an existing program, and validateAndSave
     * refuses to save while it is null.
     */
    private String selectedTimeString;

    TimeCreatePresenter(TimeCreateFragment view, long controlUnitId, long timeProgramId) {
        this.view = view;
        this.controlUnitId = controlUnitId;

        timeProgram = TimeProgram.getTimeProgramForId(timeProgramId);

    }

    public void start() {
        NHKCommandHandler.check();

        view.setCommandList(new String[0]);

        if (timeProgram != null) {
            view.setName(timeProgram.name);
            view.setTimeText(timeProgram.time);
            view.setSelectedCommand(findCommandIndex(timeProgram.command));

            selectedTimeString = timeProgram.time;

            // Stored days are a comma-joined string, turned back into booleans for the selector.
            if (timeProgram.selectedDays != null) {
                view.setSelectedDays(MessageUtils.booleansFromString(timeProgram.selectedDays));
            } else {
                view.setSelectedDays(null);
            }
        }
    }

    public void setRepetitionEnabled(boolean show) {
        view.showDaysSelection(show);
    }

    public void validateAndSave(String name, String command, List<Boolean> selectedDays) {

        boolean toClose = true;

        if (!name.isEmpty() && selectedTimeString != null) {

            // No loaded program means a new one is created here; otherwise the loaded one is
            // overwritten in place.
            if (timeProgram == null) {
                timeProgram = new TimeProgram();
            }

            timeProgram.name = name;
            // Days are joined with commas, so [true, false, true] becomes "true,false,true", and
            // null days store null.
            timeProgram.selectedDays = selectedDays != null ? TextUtils.join(",", selectedDays) : null;
            timeProgram.command = command;
            timeProgram.time = selectedTimeString;

            TimeProgram.addTimeProgram(timeProgram);

        } else {
            view.showSaveError();
            toClose = false;
        }

        if (toClose) {
            view.close();
        }
    }

    public void setTime(int hourOfDay, int minute) {

        // Pads both fields to two digits, so 9 and 5 become "09:05".
        String formatted = String.format("%02d:%02d", hourOfDay, minute);

        selectedTimeString = formatted;

        view.setTimeText(formatted);
    }

    private int findCommandIndex(String command) {
        return 0;
    }
}
