/*
 * Screen for creating or editing a time program of a control unit. newInstance puts the unit id
 * and the program id into the arguments, and onCreateView binds the views, builds a
 * TimeCreatePresenter from those ids and starts it. User actions are forwarded to the presenter:
 * the repetition switch, the time picker and the save menu item. The presenter calls back the
 * setters here to fill the form, show errors and close. Whether the days selector is visible
 * decides if any days are passed on when saving.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.time_programming.create;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import it.evviria.commons.utils.MessageUtils;
import it.evviria.commons.widgets.DaysSelectionView;
import it.evviria.niceoview.R;

import java.util.Arrays;
import java.util.List;

public class TimeCreateFragment extends Fragment implements TimePickerDialog.OnTimeSetListener {

    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    private static final String KEY_TIME_PROGRAM = "TIME_PROGRAM";

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.sp_command)
    Spinner spCommand;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.switch_repetition)
    Switch switchRepetition;
    @BindView(R.id.days_selection_view)
    DaysSelectionView daysSelectionView;
    Unbinder unbinder;

    private TimeCreatePresenter presenter;

    public static TimeCreateFragment newInstance(long controlUnitId, long timeProgramId) {

        Bundle args = new Bundle();
        args.putLong(KEY_CONTROL_UNIT, controlUnitId);
        args.putLong(KEY_TIME_PROGRAM, timeProgramId);

        TimeCreateFragment fragment = new TimeCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_configuration_time_programming_create, container, false);
        // Views stay bound until onDestroyView releases them through unbinder.
        unbinder = ButterKnife.bind(this, root);

        setHasOptionsMenu(true);

        // A missing program id reads as -1.
        final long timeProgramId = getArguments().getLong(KEY_TIME_PROGRAM, -1);

        presenter = new TimeCreatePresenter(this, getArguments().getLong(KEY_CONTROL_UNIT), timeProgramId);

        presenter.start();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnCheckedChanged(R.id.switch_repetition)
    public void onSwitchChange(boolean value) {
        presenter.setRepetitionEnabled(value);
    }

    @OnClick(R.id.tv_hour)
    public void onHourSelectionClick() {
        // The picker opens at 00:00 in 24-hour format, and because this fragment is the listener,
        // the chosen time arrives in onTimeSet.
        TimePickerDialog tpd = new TimePickerDialog(getContext(), this, 0, 0, true);
        tpd.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves the save action as the only item this fragment shows.
        menu.clear();
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_save) {
            // The spinner adapter holds strings, so the selected item is cast to String.
            presenter.validateAndSave(etName.getText().toString(), (String) spCommand.getSelectedItem(), getSelectedDays());
        }

        // Save is handled here, but the super result is still returned, so the item is not
        // reported as consumed by this method.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        presenter.setTime(hour, minute);
    }

    public void setDaysSelectionVisibility(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        daysSelectionView.setVisibility(visibility);
    }

    public String getName() {
        return etName.getText().toString();
    }

    public List<Boolean> getSelectedDays() {

        // A hidden selector yields null, which the presenter stores as no selected days.
        if (daysSelectionView.getVisibility() == View.VISIBLE) {
            return daysSelectionView.getEnabledDays();
        } else {
            return null;
        }
    }

    public void showDaysSelection(boolean show) {
        daysSelectionView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCommandList(String[] commands) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, Arrays.asList(commands));
        spCommand.setAdapter(spinnerAdapter);
    }

    public void setTimeText(String timeText) {
        tvHour.setText(timeText);
    }

    public void showSaveError() {
        MessageUtils.showToast(getString(R.string.time_programming_missing_fields), getContext());
    }

    public void close() {
        getActivity().onBackPressed();
    }

    public void setName(String name) {
        etName.setText(name);
    }

    public void setSelectedCommand(int index) {
        spCommand.setSelection(index);
    }

    public void setSelectedDays(List<Boolean> selectedDays) {
        // A null list leaves the switch as it is. A non-null list checks the switch, which fires
        // onSwitchChange, and the presenter then makes the days selector visible.
        if (selectedDays != null) {
            daysSelectionView.setSelectedDays(selectedDays);
            switchRepetition.setChecked(true);
        }
    }
}
