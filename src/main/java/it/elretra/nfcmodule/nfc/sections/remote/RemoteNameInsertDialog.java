/*
 * Dialog that asks for the remote's device name and hands it back only when it passes validation.
 * The factory stores the four texts in the argument bundle. buildDialog gives the positive button
 * a null listener, and onStart replaces that button's click handling once the dialog exists. An
 * invalid name then shows a toast and keeps the dialog open, while a valid one goes to the
 * listener before the dialog is dismissed. onStart also appends a 40-character limit and a
 * character filter to the edit text's existing filters.
 */
package it.elretra.nfcmodule.nfc.sections.remote;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.sections.dialogs.TextInsertDialog;
import it.elretra.nfcmodule.nfc.utils.Utils;

/**
 *
 * Dialog per l'inserimento del nome del dispositivo del telecomando
 */
public class RemoteNameInsertDialog extends TextInsertDialog {

    public static final String TAG = "remote_name_insert_dialog";

    public static RemoteNameInsertDialog newInstance(String title, String hint, String btnNegative, String btnPositive) {
        RemoteNameInsertDialog remoteNameInsertDialog = new RemoteNameInsertDialog();

        Bundle args = new Bundle();
        args.putString("title_text", title);
        args.putString("insert_text", hint);
        args.putString("cancel_button_text", btnNegative);
        args.putString("positive_button_text", btnPositive);

        remoteNameInsertDialog.setArguments(args);

        return remoteNameInsertDialog;
    }

    @Override
    protected AlertDialog.Builder buildDialog(View view, String title, String btnPositive) {
        AlertDialog.Builder dialog = super.buildDialog(view, title, btnPositive);

        // Il bottone deve essere settato a null per avviare il listener che settiamo noi nell'onStart del dialog
        dialog.setPositiveButton(btnPositive, null);

        return dialog;
    }

    @Override
    public void onStart() {
        // super.onStart() must run first: it shows the dialog, and getButton returns null before
        // that.
        super.onStart();

        AlertDialog alertDialog = (AlertDialog) getDialog();
        Button positiveButton = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
        // A listener set directly on the button bypasses the dialog's automatic dismiss on click,
        // so the dialog stays open unless dismiss() is called below.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = mETContent.getText().toString();

                if (isValid(name)) {
                    mListener.dialogClose(name);
                    dismiss();
                } else {
                    Utils.toast(getContext(),
                            getString(R.string.remote_name_insert_not_valid),
                            Toast.LENGTH_SHORT);
                }
            }
        });

        // Aggiungiamo manualmente i filtri a quelli che sono stati già impostati di default durante l'inflate della view del dialog
        InputFilter[] filters = mETContent.getFilters();

        int len = filters.length;
        InputFilter newFilters[] = new InputFilter[len + 2];
        System.arraycopy(filters, 0, newFilters, 0, len);
        newFilters[len] = new InputFilter.LengthFilter(40);
        newFilters[len + 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each inserted chunk source[start, end) is checked as a whole. One disallowed
                // character, such as '!' in a pasted "ab!c", makes the filter return an empty
                // string and drops the entire chunk, while null accepts it unchanged. Letters and
                // digits of any script pass, as do space, #, *, _ and -.
                for(int i=start;i<end;i++){
                    if (!Character.isLetterOrDigit(source.charAt(i))
                            && !Character.toString(source.charAt(i)).equals(" ")
                            && !Character.toString(source.charAt(i)).equals("#")
                            && !Character.toString(source.charAt(i)).equals("*")
                            && !Character.toString(source.charAt(i)).equals("_")
                            && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }

                return null;
            }
        };

        mETContent.setFilters(newFilters);
    }

    /**
     * Only a length above 40 fails, so an empty name is accepted.
     */
    private boolean isValid(String name) {
        if (name.length() > 40) {
            return false;
        } else {
            return true;
        }
    }
}
