/*
 * Shows a yes/no AlertDialog built from a title, a message and an action string, and reports the
 * choice to the host activity through ISettingsActionDialog. newInstance stores the three strings
 * as arguments, and onSaveInstanceState writes them out again so a recreated dialog shows the same
 * text. Yes passes the action to openAction; No and cancel pass it to dontOpenAction. The listener
 * is set in onAttach and cleared in onDetach, so clicks that arrive after detach are dropped by
 * the null checks.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import it.elretra.nfcmodule.nfc.R;

public class SettingsActionDialog extends DialogFragment {

    /**
     * The same keys are used for the arguments bundle and the saved-state bundle.
     */
    private static final String TITLE = "mTitle";
    private static final String MESSAGE = "mMessage";
    private static final String ACTION = "mAction";

    public static final String TAG = "SettingsActionDialog";

    private String mTitle;
    private String mMessage;
    private String mAction;

    private ISettingsActionDialog mListener;

    public static SettingsActionDialog newInstance(String title, String message, String action) {
        SettingsActionDialog settingsActionDialog = new SettingsActionDialog();

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(ACTION, action);

        settingsActionDialog.setArguments(args);

        return settingsActionDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved state is read first because it holds the values written in onSaveInstanceState.
        // Arguments are used on first creation.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(TITLE);
            mMessage = savedInstanceState.getString(MESSAGE);
            mAction = savedInstanceState.getString(ACTION);
        } else if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE);
            mMessage = getArguments().getString(MESSAGE);
            mAction = getArguments().getString(ACTION);
        } else {
            // Without saved state or arguments, every field shows the generic error string, and
            // that string is also what gets passed back as the action.
            mTitle = getString(R.string.error);
            mMessage = getString(R.string.error);
            mAction = getString(R.string.error);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        builder.setMessage(mMessage)
                .setTitle(mTitle)
                .setPositiveButton(getString(R.string.nfc_settings_dialog_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (mListener != null) {
                            mListener.openAction(mAction);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.nfc_settings_dialog_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (mListener != null) {
                            mListener.dontOpenAction(mAction);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mListener != null) {
                            mListener.dontOpenAction(mAction);
                        }
                    }
                });

        return builder.create();
    }

    /**
     * The fragment-level cancel hook also reports dontOpenAction, so the host treats any cancel
     * like a refusal.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.dontOpenAction(mAction);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TITLE, mTitle);
        outState.putString(MESSAGE, mMessage);
        outState.putString(ACTION, mAction);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time when the host activity does not implement the callback interface.
        if (context instanceof ISettingsActionDialog) {
            mListener = (ISettingsActionDialog) context;
        } else {
            throw new RuntimeException("You must implement ISettingsActionDialog in your activity");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog no longer references the detached activity; button presses after
        // this do nothing.
        mListener = null;
    }

    /**
     * The action string is returned unchanged; SettingsActivity uses it as an Intent action.
     */
    public interface ISettingsActionDialog {
        void openAction(String action);
        void dontOpenAction(String action);
    }

}
