package it.elretra.nfcmodule.nfc.sections.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import it.elretra.nfcmodule.nfc.R;

public class TextInsertDialog extends DialogFragment {

    public final static String TAG = "text_insert_dialog";

    //Bundle keys of the dialog values
    protected final static String TITLE_TEXT = "title_text";
    protected final static String INSERT_TEXT = "insert_text";
    protected final static String CANCEL_BUTTON_TEXT = "cancel_button_text";
    protected final static String POSITIVE_BUTTON_TEXT = "positive_button_text";

    private String mTitleText, mInsertText, mCancelButtonText, mPositiveButtonText;
    protected TextInsertInterface mListener;

    protected TextView mTVTitle;
    protected EditText mETContent;

    /**
     * New Instance standard builder: the values are saved in the arguments so that the Fragment
     * can be recreated with the same state.
     *
     * @param titleText TextInsert Dialog Title
     * @param insertText Insert text inside using the TextInsert Dialog
     * @param cancelButtonText Text of cancel button
     * @param positiveButtonText Text of positive button
     * @return new instance of {@link TextInsertDialog}
     */
    public static TextInsertDialog newInstance(String titleText, String insertText, String cancelButtonText, String positiveButtonText){
        // Arguments are required: onCreateDialog reads them without a null check when there is no
        // saved state.
        TextInsertDialog requestConfirmationDialog = new TextInsertDialog();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TEXT, titleText);
        bundle.putString(INSERT_TEXT, insertText);
        bundle.putString(CANCEL_BUTTON_TEXT, cancelButtonText);
        bundle.putString(POSITIVE_BUTTON_TEXT, positiveButtonText);
        requestConfirmationDialog.setArguments(bundle);

        return requestConfirmationDialog;
    }

    // --------------
    //  LIFE CYCLE
    // --------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement TextInsertInterface, otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof TextInsertInterface) {
            mListener = (TextInsertInterface) context;
        } else {
            throw new RuntimeException("You need to implement TextInsertInterface!");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // adds a left and right buttons and a box to the dialog.
    // call callback method of your activity according to user choice
    protected AlertDialog.Builder buildDialog(View dialogView, String cancelButtonText, String positiveButtonText) {

        return new AlertDialog.Builder(getActivity())
                .setView(dialogView) // add the box
                .setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel uses the overload with no argument, so the host can tell
                        // cancelling apart from confirming an empty string.
                        mListener.dialogClose();
                        dismiss();
                    }
                })
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the current EditText content, not the initial insertText.
                        mListener.dialogClose(mETContent.getText().toString());
                        dismiss();
                    }
                });
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_text_insert, null);

        // Saved state wins over arguments. Both hold the values the dialog was created with.
        if (savedInstanceState != null) {
            mTitleText = savedInstanceState.getString(TITLE_TEXT);
            mInsertText = savedInstanceState.getString(INSERT_TEXT);
            mCancelButtonText = savedInstanceState.getString(CANCEL_BUTTON_TEXT);
            mPositiveButtonText = savedInstanceState.getString(POSITIVE_BUTTON_TEXT);
        } else {
            Bundle bundle = getArguments();

            mTitleText = bundle.getString(TITLE_TEXT);
            mInsertText = bundle.getString(INSERT_TEXT);
            mCancelButtonText = bundle.getString(CANCEL_BUTTON_TEXT);
            mPositiveButtonText = bundle.getString(POSITIVE_BUTTON_TEXT);
        }

        mTVTitle = dialogView.findViewById(R.id.tv_title);
        mTVTitle.setText(mTitleText);

        mETContent = dialogView.findViewById(R.id.et_content);
        mETContent.setText(mInsertText);
        // Focus goes to the field, so the keyboard shown in onActivityCreated types into it.
        mETContent.requestFocus();

        return buildDialog(dialogView, mCancelButtonText, mPositiveButtonText).create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Always show the soft keyboard when this fragment becomes visible to the
        // user.
        super.onActivityCreated(savedInstanceState);
        // The dialog already exists here because onCreateDialog has run. The window can still be
        // null, hence the check.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TITLE_TEXT, mTitleText);
        // Stores the initial text only; what the user typed is not written here.
        outState.putString(INSERT_TEXT, mInsertText);
        outState.putString(CANCEL_BUTTON_TEXT, mCancelButtonText);
        outState.putString(POSITIVE_BUTTON_TEXT, mPositiveButtonText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clear focus before hiding the keyboard, so the field does not pull it back up.
        mETContent.clearFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View dismissToFocusOn = getActivity().getCurrentFocus();

        if (dismissToFocusOn == null) {
            // With no focused view, a fresh View is used, so getWindowToken is never called on
            // null.
            dismissToFocusOn = new View(getActivity());
        }

        // getSystemService can return null, so hiding the keyboard is skipped in that case.
        if (imm != null) {
            imm.hideSoftInputFromWindow(dismissToFocusOn.getWindowToken(), 0);
        }
    }

    /**
     * Callback interface to send data to Activity in which {@link TextInsertDialog} is started/created/invoked.
     *
     * The Activity must implement it, it is attached inside {@link #onAttach(Context)}
     *
     */
    public interface TextInsertInterface {
        /**
         * Callback function when the Dialog is dismissed with a null result
         */
        void dialogClose();

        /**
         * Callback function when the Dialog is correctly dismissed with a result
         * @param resultText Result text of the text insertion of the Dialog
         */
        void dialogClose(String resultText);
    }
}
