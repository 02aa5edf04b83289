/*
 * Shows two NumberPicker wheels in an alert dialog and reports both chosen values to the host
 * activity when OK is pressed. Ranges and starting values arrive as fragment arguments from
 * newInstance. On recreation the wheel positions saved in onSaveInstanceState replace the starting
 * values, while the ranges are always read from the arguments. The host must implement
 * IPickerNumber.
 */
package it.elretra.nfcmodule.nfc.sections.krono.events;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import it.elretra.nfcmodule.nfc.R;

public class NumberPickerDialog extends DialogFragment {

    private static final String START_1_NUMBER = "start_first_number";
    private static final String END_1_NUMBER = "end_first_number";
    private static final String START_2_NUMBER = "start_second_number";
    private static final String END_2_NUMBER = "end_second_number";
    private static final String CURRENT_1 = "current_one";
    private static final String CURRENT_2 = "current_two";
    private int mStartOne;
    private int mEndOne;
    private int mStartSecond;
    private int mEndSecond;
    private int mCurrentFirst;
    private int mCurrentSecond;

    private static final String TAG = "number_picker_dialog";

    private NumberPicker mFirstPicker;
    private NumberPicker mSecondPicker;
    /**
     * Starts as a no-op listener until onAttach stores the host; onDetach sets it to null, which
     * the OK handler checks.
     */
    private IPickerNumber mListener = new IPickerNumber() {
        @Override
        public void setPickerValue(int first, int second) {
            // Nothing to do
        }
    };

    /**
     * Every value goes into the arguments bundle so the system can rebuild the dialog with them
     * after a configuration change.
     */
    public static NumberPickerDialog newInstance(int startOne, int endOne, int startTwo, int endTwo,
                                                 int currentFirst, int currentSecond) {
        NumberPickerDialog dialog = new NumberPickerDialog();
        Bundle args = new Bundle();
        args.putInt(START_1_NUMBER, startOne);
        args.putInt(START_2_NUMBER, startTwo);
        args.putInt(END_1_NUMBER, endOne);
        args.putInt(END_2_NUMBER, endTwo);
        args.putInt(CURRENT_1, currentFirst);
        args.putInt(CURRENT_2, currentSecond);
        Log.d(TAG, "onTouch: "+currentFirst+ "mmm"+ currentSecond);
        dialog.setArguments(args);
        return dialog;
    }

    public interface IPickerNumber {
        void setPickerValue(int firstnumber, int secondnumber);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing IPickerNumber is accepted; any other host throws at attach
        // time.
        if (context instanceof IPickerNumber)
            mListener = (IPickerNumber) context;
        else
            throw new RuntimeException("You must implement IPickerNumber interface in your activity");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View myView = getActivity().getLayoutInflater().inflate(R.layout.dialog_two_number_picker,
                null);

        mFirstPicker = myView.findViewById(R.id.picker_one);
        mSecondPicker = myView.findViewById(R.id.picker_two);

        // Retrieves start and end numbers from initial params, set default start and currents
        if (savedInstanceState != null) {
            mCurrentFirst = savedInstanceState.getInt(CURRENT_1);
            mCurrentSecond = savedInstanceState.getInt(CURRENT_2);
            Log.d(TAG, "saved"+mCurrentFirst + "mmm"+mCurrentSecond);
        }
        else {
            mCurrentFirst = getArguments().getInt(CURRENT_1);
            mCurrentSecond = getArguments().getInt(CURRENT_2);
            Log.d(TAG, "getArg"+mCurrentFirst + "mmm"+mCurrentSecond);
        }
        mStartOne = getArguments().getInt(START_1_NUMBER);
        mEndOne = getArguments().getInt(END_1_NUMBER);
        mStartSecond = getArguments().getInt(START_2_NUMBER);
        mEndSecond = getArguments().getInt(END_2_NUMBER);

        // Ranges are set before values because NumberPicker clamps setValue to its current min and
        // max. Example: with the range 0 to 8, a current value of 12 is shown as 8.
        mFirstPicker.setMinValue(mStartOne);
        mFirstPicker.setMaxValue(mEndOne);
        mFirstPicker.setValue(mCurrentFirst);

        mSecondPicker.setMinValue(mStartSecond);
        mSecondPicker.setMaxValue(mEndSecond);
        mSecondPicker.setValue(mCurrentSecond);

        builder.setView(myView)
                .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Sends the wheels' positions as they are at the press; the alert dialog
                        // closes itself after a button handler runs.
                        if (mListener != null)
                            mListener.setPickerValue(mFirstPicker.getValue(), mSecondPicker.getValue());
                    }
                })
                .setNegativeButton(R.string.cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss();
                    }
                });
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the live wheel positions, which onCreateDialog reads back on recreation.
        outState.putInt(CURRENT_1, mFirstPicker.getValue());
        outState.putInt(CURRENT_2, mSecondPicker.getValue());
    }
}
