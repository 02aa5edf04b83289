/*
 * Text dialog for editing the motor's custom name that stays open until the entry is at most 16
 * characters. The positive button gets its handler in onStart, after the dialog exists, and that
 * handler checks the text, hands it to mListener and only then closes. A length filter is added to
 * the edit field on top of the filters it already has.
 */
package it.elretra.nfcmodule.nfc.sections.motor.properties;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.sections.dialogs.TextInsertDialog;
import it.elretra.nfcmodule.nfc.utils.Utils;

public class MotorNameInsertDialog extends TextInsertDialog {

    public static final String TAG = "motor_name_insert_dialog";

    public MotorNameInsertDialog() {
        // Required empty public constructor
    }

    /**
     * Bundles the title, prefilled text and both button labels under fixed keys, leaving the
     * constructor empty.
     */
    public static MotorNameInsertDialog newInstance(String title, String text, String cancel, String positive) {

        Bundle args = new Bundle();
        args.putString("title_text", title);
        args.putString("insert_text", text);
        args.putString("cancel_button_text", cancel);
        args.putString("positive_button_text", positive);

        MotorNameInsertDialog fragment = new MotorNameInsertDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AlertDialog.Builder buildDialog(View view, String cancel, String positive) {
        AlertDialog.Builder builder = super.buildDialog(view, cancel, positive);
        // The button is created here with no listener, and its real handler is set in onStart,
        // because the dialog's button only exists once it is shown.
        builder.setPositiveButton(positive, null);

        return builder;
    }

    @Override
    public void onStart() {
        super.onStart();

        AlertDialog dialog = (AlertDialog) getDialog();
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replacing the button's click listener stops the automatic close, so an invalid name
        // leaves the dialog open with a toast.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newText = mETContent.getText().toString();
                if(isValid(newText)) {
                    mListener.dialogClose(newText);
                    dismiss();
                } else {
                    Utils.toast(getContext(), getString(R.string.motor_properties_motor_label_insert_not_valid), Toast.LENGTH_SHORT);
                }
            }
        });

        // Existing filters are kept and the 16-character cap is appended after them.
        InputFilter[] FilterArray = mETContent.getFilters();
        InputFilter[] NewFilterArray = new InputFilter[FilterArray.length + 1];
        System.arraycopy(FilterArray, 0, NewFilterArray, 0, FilterArray.length);
        NewFilterArray[NewFilterArray.length - 1] = new InputFilter.LengthFilter(16);

        mETContent.setFilters(NewFilterArray);
    }

    /**
     * Also needed beside the filter, because a prefilled name longer than 16 characters is not cut
     * short when the filter is added.
     */
    private boolean isValid(String s) {
        return s.length() <= 16;
    }
}
