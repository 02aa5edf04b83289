/*
 * Shows a platform date picker inside a fragment-managed dialog and forwards the chosen date to
 * the hosting activity, which must implement DatePickerInterface. The initial date comes from
 * saved state first, then from the arguments set by newInstance, then from today's date.
 * onSaveInstanceState stores whatever the picker currently shows, so a recreated dialog keeps the
 * user's unconfirmed selection.
 */
package it.elretra.nfcmodule.nfc.sections.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {

    public final static String TAG = "date_picker_dialog";
    private final static String YEAR = "mYear";
    private final static String MONTH = "mMonth";
    private final static String DAY = "mDay";
    private android.app.DatePickerDialog mDatePickDialog;

    private int mYear, mMonth, mDay;

    private DatePickerInterface mListener;

    /**
     * Month is zero-based, e.g. 0 is January, matching Calendar.MONTH and the values the platform
     * dialog takes.
     */
    public static DatePickerDialog newInstance(int year, int month, int day){
        DatePickerDialog dialog = new DatePickerDialog();
        Bundle args = new Bundle();

        args.putInt(DAY, day);
        args.putInt(MONTH, month);
        args.putInt(YEAR, year);

        dialog.setArguments(args);
        return dialog;
    }

    private DatePicker getDatePicker() {
        return mDatePickDialog.getDatePicker();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Calendar calendar = Calendar.getInstance();

        if (savedInstanceState != null) {
            mYear = savedInstanceState.getInt(YEAR);
            mMonth = savedInstanceState.getInt(MONTH);
            mDay = savedInstanceState.getInt(DAY);
        } else if (getArguments() != null) {
            mYear = getArguments().getInt(YEAR);
            mMonth = getArguments().getInt(MONTH);
            mDay = getArguments().getInt(DAY);
        } else {
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // This fragment is passed as the OnDateSetListener, so the platform callback lands in
        // onDateSet below.
        mDatePickDialog = new android.app.DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);

        return mDatePickDialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Relays the date to the activity captured in onAttach and cleared in onDetach.
        mListener.onDateSet(datePicker, year, month, day);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reading from the picker rather than the fields saves the date currently shown, not the
        // initial one; mDatePickDialog is assigned in onCreateDialog.
        outState.putInt(YEAR, mDatePickDialog.getDatePicker().getYear());
        outState.putInt(MONTH, mDatePickDialog.getDatePicker().getMonth());
        outState.putInt(DAY, mDatePickDialog.getDatePicker().getDayOfMonth());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DatePickerInterface) {
            mListener = (DatePickerInterface) context;
        } else {
            // Attaching to a context without the interface fails at once rather than later, when a
            // date is chosen.
            throw new RuntimeException("You must implement DatePickerInterface in your activity");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface DatePickerInterface {
        /**
         * Called when a date is set in the {@link DatePickerDialog datePickerDialog} dialog
         */
        void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth);
    }
}
