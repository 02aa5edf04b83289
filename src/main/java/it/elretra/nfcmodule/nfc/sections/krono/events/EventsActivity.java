/*
 * Hosts the Krono events screens as fragments swapped in one container: a list of events, the
 * details of one event, and the details of one action (channel) of an event. The fragments call
 * back through the interfaces this class implements, and the activity runs every transaction,
 * finding fragments again by their tags "E/list", "E/details" and "E/ActionDetails". Values chosen
 * in the number and time picker dialogs come back here and are forwarded to the details fragment
 * if one is registered. Event data lives in the shared Global.kronoData, so only indexes travel
 * between screens.
 */
package it.elretra.nfcmodule.nfc.sections.krono.events;

import android.os.Bundle;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.sections.dialogs.TimePickerDialog;

/**
 * Acts as the callback target for the list, details and action details fragments and for both
 * picker dialogs; the list fragment and the number picker dialog throw at attach time if the host
 * does not implement their interface.
 */
public class EventsActivity extends CustomActivity
        implements ListFragment.Interaction, DetailsFragment.Interaction, ActionDetailsFragment.Interaction,
        NumberPickerDialog.IPickerNumber, TimePickerDialog.ISettingsTPickerDialog {

    private static final String DIALOG_PICKER = "dialog_picker";
    private static final String TIME_PICKER_DIALOG = "time_picker";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.events_activity_title));

        // After a configuration change the fragment manager restores the list fragment itself, so
        // a new one is created only when none is found under its tag, keeping the restored
        // instance and its state.
        ListFragment fListFrag = (ListFragment) getSupportFragmentManager().findFragmentByTag(ListFragment.TAG);
        if (fListFrag == null){
            fListFrag = ListFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, fListFrag, ListFragment.TAG).commit();
        }
    }

    @Override
    public void onItemClick(int eventNum) {
        // A details fragment still registered under "E/details" is reused as is, so eventNum only
        // reaches a newly created instance.
        DetailsFragment fDetFrag = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("E/details");
        if (fDetFrag == null)
            fDetFrag = DetailsFragment.newInstance(eventNum);

        // The back stack entry lets Back return to the list; the four animators are enter, exit,
        // pop enter and pop exit, so going back slides the other way.
        getSupportFragmentManager().beginTransaction().addToBackStack(ListFragment.TAG)
                .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
                        R.animator.enter_from_left, R.animator.exit_to_right)
                .replace(R.id.fl_container, fDetFrag, "E/details").commit();
    }

    @Override
    public void onFabClick() {
        DetailsFragment fDetFrag = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("E/details");
        // The index passed to the details screen is the slot in the shared event data that
        // Global.kronoData reports as the first empty one.
        int firstEmptyEventPosition = Global.kronoData.getFirstEmptyEventPosition();
        if (fDetFrag == null)
            fDetFrag = DetailsFragment.newInstance(firstEmptyEventPosition);

        getSupportFragmentManager().beginTransaction().addToBackStack(ListFragment.TAG)
                .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
                        R.animator.enter_from_left, R.animator.exit_to_right)
                .replace(R.id.fl_container, fDetFrag, "E/details").commit();
    }

    @Override
    public void setTitle(String title) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    @Override
    public void addChannel(int idEvent) {
        // Only the event id is passed here, while openChannel also passes idAction.
        ActionDetailsFragment fAction = ActionDetailsFragment.newInstance(idEvent);

        // Pushed onto the back stack so Back returns to the event details.
        getSupportFragmentManager().beginTransaction().addToBackStack("E/details")
                .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
                        R.animator.enter_from_left, R.animator.exit_to_right)
                .replace(R.id.fl_container, fAction, "E/ActionDetails").commit();
    }

    @Override
    public void openChannel(int idEvent, int idAction) {
        ActionDetailsFragment fAction = ActionDetailsFragment.newInstance(idEvent, idAction);

        getSupportFragmentManager().beginTransaction().addToBackStack("E/details")
                .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
                        R.animator.enter_from_left, R.animator.exit_to_right)
                .replace(R.id.fl_container, fAction, "E/ActionDetails").commit();
    }

    @Override
    public void openPicker(int currentFirst, int currentSecond) {
        // The first wheel spans 0 to 8 and the second 0 to 59; the current values are handed over,
        // and the result returns through setPickerValue.
        NumberPickerDialog dialog = NumberPickerDialog.newInstance(0, 8, 0, 59, currentFirst, currentSecond);
        dialog.show(getSupportFragmentManager(), DIALOG_PICKER);
    }

    @Override
    public void openTimePicker(int initialHour, int initialMinute) {
        // The chosen time returns through onTimeSet.
        TimePickerDialog.newInstance(initialHour, initialMinute).show(getSupportFragmentManager(), TIME_PICKER_DIALOG);
    }

    @Override
    public void reloadChannelList(int idEvent) {
        DetailsFragment fDetFrag = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("E/details");

        if (fDetFrag == null)
            fDetFrag = DetailsFragment.newInstance(idEvent);

        // No back stack entry is added, so this replace adds no Back step. commit() only schedules
        // the transaction, so reloadUI runs on the instance before the replace has been carried
        // out.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
                        R.animator.enter_from_left, R.animator.exit_to_right)
                .replace(R.id.fl_container, fDetFrag, "E/details").commit();

        fDetFrag.reloadUI();
    }

    @Override
    public void backToDevices() {
        // Calls the superclass directly, skipping this class's onBackPressed so the visible
        // fragment is not asked again: the back stack is popped, or the activity finishes when it
        // is empty.
        super.onBackPressed();
    }

    @Override
    public void backToList() {
        // Pops back toward the list, then asks the list fragment to refresh its adapter so edits
        // to the shared events show.
        super.onBackPressed();
        ListFragment fList = (ListFragment) getSupportFragmentManager().findFragmentByTag(ListFragment.TAG);

        if (fList != null)
            fList.reloadUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back is first offered to whichever of the two detail fragments is visible, whose own
        // onBackPressed decides how to leave; only with neither visible does the default handling
        // run.
        DetailsFragment fDetails = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("E/details");
        ActionDetailsFragment fActionDetails = (ActionDetailsFragment) getSupportFragmentManager().findFragmentByTag("E/ActionDetails");
        if (fDetails != null && fDetails.isVisible()) {
            fDetails.onBackPressed();
        }
        else if (fActionDetails != null && fActionDetails.isVisible()) {
            fActionDetails.onBackPressed();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void setPickerValue(int first, int second) {
        // A picked value is dropped if no details fragment is registered under its tag.
        DetailsFragment dFragment = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("E/details");

        if (dFragment != null) {
            dFragment.setPickerValue(first, second);
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Same routing as setPickerValue, for the time picker result.
        DetailsFragment dFragment = (DetailsFragment) getSupportFragmentManager().findFragmentByTag("E/details");

        if (dFragment != null) {
            dFragment.setTime(hourOfDay, minute);
        }
    }
}
