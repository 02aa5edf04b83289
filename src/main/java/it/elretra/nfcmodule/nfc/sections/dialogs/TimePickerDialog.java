/*
 * Wraps the platform time picker in a support DialogFragment and seeds it with the hours and
 * minutes given to newInstance. Without arguments, it seeds it with the current clock time
 * instead. The chosen time goes through this class's onTimeSet to the host activity when that
 * activity implements ISettingsTPickerDialog. Otherwise the no-op default listener absorbs it. The
 * picker uses 24-hour mode whenever the device setting reported by DateFormat asks for it.
 */
package it.elretra.nfcmodule.nfc.sections.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment implements android.app.TimePickerDialog.OnTimeSetListener {

    public static final String TAG = "time_picker_dialog";

    public interface ISettingsTPickerDialog {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }

    private static final String HOUR = "mHours";
    private static final String MINUTE = "mMinutes";

    private int mHours;
    private int mMinutes;

    private android.app.TimePickerDialog mTimePickDialog = null;

    /**
     * The default listener does nothing, so a host that does not implement the interface still
     * gets a working dialog whose result is dropped.
     */
    private ISettingsTPickerDialog mListener = new ISettingsTPickerDialog(){@Override public void onTimeSet(TimePicker view, int hourOfDay, int minute) { return; }};

    public static TimePickerDialog newInstance(final int hours, final int min){
        TimePickerDialog dialog = new TimePickerDialog();
        Bundle args = new Bundle();
        args.putInt(HOUR, hours);
        args.putInt(MINUTE, min);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Use the current time as the default values for the picker

        // Create a new instance of TimePickerDialog and return it
        Calendar c = Calendar.getInstance();
        if(getArguments() != null) {
            // These literal keys match the values of HOUR and MINUTE used by newInstance. For
            // example, newInstance(14, 30) opens the picker at 14:30.
            mHours = getArguments().getInt("mHours");
            mMinutes = getArguments().getInt("mMinutes");
        }
        else {
            // Only reached when no arguments bundle is attached, that is, when the fragment was
            // not built through newInstance.
            mHours = c.get(Calendar.HOUR_OF_DAY);
            mMinutes = c.get(Calendar.MINUTE);
        }
        // The fragment itself is the platform listener, which is why onTimeSet below only has to
        // relay to mListener.
        mTimePickDialog = new android.app.TimePickerDialog(getActivity(), this, mHours, mMinutes, DateFormat.is24HourFormat(getActivity()));
        return mTimePickDialog;
    }

    @Override
    public void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
        // Passes the platform values on unchanged; hourOfDay is in the 0–23 range whatever the
        // display mode.
        mListener.onTimeSet(view, hourOfDay, minute);
    }

    @Override
    public void onAttach(final Context context){
        super.onAttach(context);

        // Only the attaching context is checked. When it does not implement the interface, a stack
        // trace is printed and the no-op listener stays in place instead of the attach failing.
        if(context instanceof ISettingsTPickerDialog)
            mListener = (ISettingsTPickerDialog)context;
        else try {
            throw new Exception("You must implement ISettingsTPickerDialog in your activity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Drops the host reference once the fragment is detached from its activity.
        mListener = null;
    }
}
