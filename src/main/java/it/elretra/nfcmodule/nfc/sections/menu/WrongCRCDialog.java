/*
 * Shows a warning dialog with an icon, a title and a message formatted with a caller-supplied text
 * describing failed checks, plus an OK button that dismisses it. The text reaches the dialog
 * through the fragment arguments set by newInstance, and it is written to the saved state so that
 * it survives recreation.
 */
package it.elretra.nfcmodule.nfc.sections.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import it.elretra.nfcmodule.nfc.R;

public class WrongCRCDialog extends DialogFragment {
    private TextView mMessageTV, mResultTV;
    private ImageView mImageView;
    private String mFailedChecks;

    /**
     * A single Bundle key, shared by the arguments and the saved instance state.
     */
    private static final String FAILED_CHECKS = "failed_checks";

    public static final String TAG = "wrong_crc_dialog";

    public static WrongCRCDialog newInstance(String failedChecks) {
        WrongCRCDialog wrongCRCDialog = new WrongCRCDialog();

        Bundle args = new Bundle();
        args.putString(FAILED_CHECKS, failedChecks);
        wrongCRCDialog.setArguments(args);
        return wrongCRCDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_result, null);

        // After recreation the saved state is read instead of the arguments; both hold the same
        // value because onSaveInstanceState stores mFailedChecks under this key.
        if(savedInstanceState != null)
            mFailedChecks = savedInstanceState.getString(FAILED_CHECKS);
        else
            mFailedChecks = getArguments().getString(FAILED_CHECKS);

        mMessageTV = view.findViewById(R.id.success_message);
        mImageView = view.findViewById(R.id.image_success);
        mResultTV = view.findViewById(R.id.result_title);

        mImageView.setImageDrawable(getActivity().getDrawable(R.drawable.nfc_ic_crc_warning));
        mResultTV.setText(getString(R.string.warning_wrong_crc_title));
        // The failed-checks text fills the placeholder in the warning format string.
        mMessageTV.setText(getString(R.string.warning_wrong_crc_content, mFailedChecks));

        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(getString(R.string.ok_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dismiss();
                            }
                        }).create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the value read in onCreateDialog so that a recreated dialog shows the same
        // message.
        outState.putString(FAILED_CHECKS, mFailedChecks);
    }
}
