/*
 * Collects one address number in a dialog that closes only when the text parses as an integer from
 * 0 to 254. It reuses the parent text-insert dialog's builder, then in onStart takes over the
 * positive button and limits the field to at most three digits. Rejected input shows a toast and
 * leaves the dialog open.
 */
package it.elretra.nfcmodule.nfc.sections.motor.advanced;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.Arrays;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.sections.dialogs.TextInsertDialog;
import it.elretra.nfcmodule.nfc.utils.Utils;

public class AddressInsertDialog extends TextInsertDialog {
    public static final String TAG = "address_insert_dialog";

    /**
     * Packs the four labels into the arguments Bundle rather than into fields, so they are
     * restored if the system re-creates the fragment.
     */
    public static AddressInsertDialog newInstance(String title, String insertText, String negativeButton, String positiveButton){
        AddressInsertDialog itl = new AddressInsertDialog();
        Bundle b = new Bundle();
        b.putString("title_text", title);
        b.putString("insert_text", insertText);
        b.putString("cancel_button_text", negativeButton);
        b.putString("positive_button_text", positiveButton);
        itl.setArguments(b);

        return itl;
    }

    @Override
    protected AlertDialog.Builder buildDialog(View v, String title, String positiveButton){
        AlertDialog.Builder builder = super.buildDialog(v, title, positiveButton);

        // Listener is set in onStart so the dialog stays open on invalid input
        builder.setPositiveButton(positiveButton, null);

        return builder;
    }

    @Override
    public void onStart(){
        super.onStart();

        AlertDialog d = (AlertDialog) getDialog();
        // getButton returns the button only once the dialog has been shown, which super.onStart
        // has done by now. Setting the click listener directly replaces the dialog's default
        // handling, which would dismiss it.
        Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = mETContent.getText().toString();
                if(isValid(content)){
                    mListener.dialogClose(content);
                    dismiss();
                } else
                    Utils.toast(getContext(), getString(R.string.motor_advanced_addresses_ttb_addr_insert_not_valid), Toast.LENGTH_SHORT);
            }
        });

        // The new filters are appended to the existing array rather than replacing it, so filters
        // already on the field stay active.
        InputFilter[] filters = mETContent.getFilters();
        filters = Arrays.copyOf(filters, filters.length + 2);
        filters[filters.length - 2] = new InputFilter.LengthFilter(3);
        filters[filters.length - 1] = new InputFilter(){
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++)
                    if (!Character.isDigit(source.charAt(i)))
                        return "";
                return null;
            }
        };
        mETContent.setFilters(filters);
        mETContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Empty or non-numeric text fails to parse and counts as invalid. For example, "254" passes
     * while "255" fails the upper bound.
     */
    private boolean isValid(String content){
        try{
            int value = Integer.valueOf(content);
            if (value < 0 || value > 254)
                return false;
        } catch(NumberFormatException e){
            return false;
        }
        return true;
    }
}
