/*
 * A text-entry dialog for a movement time, built on TextInsertDialog, that accepts only whole
 * numbers from 1 to 255. newInstance stores its four texts as arguments. buildDialog installs no
 * positive-button listener, and onStart later attaches one that validates the input before
 * closing. Invalid input therefore leaves the dialog open and shows a toast. onStart also appends
 * a three-character limit and a digits-only filter to the text field's existing filters.
 */
package it.elretra.nfcmodule.nfc.sections.motor.speed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.sections.dialogs.TextInsertDialog;
import it.elretra.nfcmodule.nfc.utils.Utils;

public class MovementTimeInsertDialog extends TextInsertDialog {

    public static final String TAG = "movement_time_insert_dialog";

    public static MovementTimeInsertDialog newInstance(String titleText, String insertText, String cancelButtonText, String positiveButtonText) {
        MovementTimeInsertDialog dialog = new MovementTimeInsertDialog();

        // Supply parameters as an argument.
        Bundle args = new Bundle();
        args.putString("title_text", titleText);
        args.putString("insert_text", insertText);
        args.putString("cancel_button_text", cancelButtonText);
        args.putString("positive_button_text", positiveButtonText);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    protected AlertDialog.Builder buildDialog(View v, String title, String positiveButton) {
        AlertDialog.Builder builder = super.buildDialog(v, title, positiveButton);
        // Positive button, set pressed listener to null. It will be set from the onStart() method.
        builder.setPositiveButton(positiveButton, null);
        return builder;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set listener for positive button.
        final AlertDialog d = (AlertDialog) getDialog();
        // Fetched after super.onStart(). The listener set on the button replaces the builder's
        // null one, so only the code below decides when dismiss() runs.
        Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = mETContent.getText().toString();
                // The value is passed to mListener and the dialog dismissed only after validation;
                // a failed check just shows the toast.
                if (isValid(value)) {
                    mListener.dialogClose(value);
                    dismiss();
                } else {
                    Utils.toast(getContext(), getString(R.string.motor_speed_movement_time_insert_not_valid), Toast.LENGTH_SHORT);
                }
            }
        });

        // add filters for at most three digits
        InputFilter[] filterArray = mETContent.getFilters();
        // Two extra slots are added and the existing filters are copied first, so any filters
        // already on the field still apply.
        InputFilter[] newFilterArray = new InputFilter[filterArray.length + 2];
        System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
        // A three-character cap allows 0 to 999, so the 1..255 range is still enforced in isValid.
        newFilterArray[newFilterArray.length - 2] = new InputFilter.LengthFilter(3);
        newFilterArray[newFilterArray.length - 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    // If any character in the inserted text is not a digit, the whole insertion is
                    // rejected by returning "". Pasting "12a" inserts nothing; returning null
                    // accepts the text unchanged.
                    if (!Character.isDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        mETContent.setFilters(newFilterArray);
        // set keyboard number
        mETContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Empty input makes Integer.valueOf throw NumberFormatException and is rejected. Out-of-range
     * values are rejected too: "0" and "300" fail while "1" and "255" pass.
     */
    private boolean isValid(String value) {
        try {
            int mTime = Integer.valueOf(value);
            if (mTime < 1 || mTime > 255)
                return false;
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }
}
