package it.elretra.nfcmodule.nfc.sections.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import it.elretra.nfcmodule.nfc.R;

public class RequestConfirmationDialog extends DialogFragment {

    public final static String TAG = "request_confirmation_dialog";

    //Tag used to detect which id has been passed by for dialog
    protected final static String KEY_TAG = "tag";
    protected final static String TITLE_TEXT = "title_text";
    protected final static String MESSAGE_TEXT = "message_text";
    protected final static String CANCEL_BUTTON_TEXT = "cancel_button_text";
    protected final static String POSITIVE_BUTTON_TEXT = "positive_button_text";

    private String mTag, mTitleText, mMessageText, mCancelButtonText, mPositiveButtonText;
    protected RequestConfirmationInterface mListener;


    /**
     * New Instance standard builder: the values are saved in the arguments so that the Fragment
     * can be recreated with the same state.
     *
     * It simply put a key using a tag
     * @param titleText Dialog Title
     * @param messageText Dialog message
     * @return new instance of {@link RequestConfirmationDialog} with tag {@link #TAG}
     */
    public static RequestConfirmationDialog newInstance(String titleText, String messageText, String cancelButtonText, String positiveButtonText){
        RequestConfirmationDialog requestConfirmationDialog = new RequestConfirmationDialog();

        Bundle bundle = new Bundle();
        // The default factory uses TAG as the key that dialogClose returns. Use the other factory
        // when several confirmation dialogs share one host and must be told apart.
        bundle.putString(KEY_TAG, TAG);
        bundle.putString(TITLE_TEXT, titleText);
        bundle.putString(MESSAGE_TEXT, messageText);
        bundle.putString(CANCEL_BUTTON_TEXT, cancelButtonText);
        bundle.putString(POSITIVE_BUTTON_TEXT, positiveButtonText);
        requestConfirmationDialog.setArguments(bundle);

        return requestConfirmationDialog;
    }

    /**
     * New Instance standard builder: the values are saved in the arguments so that the Fragment
     * can be recreated with the same state.
     *
     * Difference with the standard this time you specify the tag to use so you have different referencing possibility
     * @param tag Tag to discriminate this call
     * @param titleText Dialog Title
     * @param messageText Dialog message
     * @return new instance of {@link RequestConfirmationDialog} with custom tag
     */
    public static RequestConfirmationDialog newInstance(String tag, String titleText, String messageText, String cancelButtonText, String positiveButtonText){
        RequestConfirmationDialog requestConfirmationDialog = new RequestConfirmationDialog();

        Bundle bundle = new Bundle();
        // tag is passed back unchanged in dialogClose, so the host can tell which request was
        // answered.
        bundle.putString(KEY_TAG, tag);
        bundle.putString(TITLE_TEXT, titleText);
        bundle.putString(MESSAGE_TEXT, messageText);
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
        // The host context must implement RequestConfirmationInterface, otherwise attaching fails
        // with a RuntimeException.
        if (context instanceof RequestConfirmationInterface) {
            mListener = (RequestConfirmationInterface) context;
        } else {
            throw new RuntimeException("You need to implement RequestConfirmationInterface!");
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

        // Only these two buttons report to mListener. Closing the dialog any other way sends no
        // callback. This method is protected so subclasses can supply their own view and keep the
        // same callbacks.
        return new AlertDialog.Builder(getActivity())
                .setView(dialogView) // add the box
                .setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Notify before dismiss; mListener is cleared only in onDetach.
                        mListener.dialogClose(mTag, false);
                        dismiss();
                    }
                })
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.dialogClose(mTag, true);
                        dismiss();
                    }
                });
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_request_confirmation, null);

        Bundle bundle = getArguments();

        // Saved state wins over arguments, because it holds what onSaveInstanceState stored. If
        // both are null, every text stays null and the views show empty text.
        if (savedInstanceState != null) {
            mTag = savedInstanceState.getString(KEY_TAG);
            mTitleText = savedInstanceState.getString(TITLE_TEXT);
            mMessageText = savedInstanceState.getString(MESSAGE_TEXT);
            mCancelButtonText = savedInstanceState.getString(CANCEL_BUTTON_TEXT);
            mPositiveButtonText = savedInstanceState.getString(POSITIVE_BUTTON_TEXT);
        } else if (bundle != null) {
            mTag = bundle.getString(KEY_TAG);
            mTitleText = bundle.getString(TITLE_TEXT);
            mMessageText = bundle.getString(MESSAGE_TEXT);
            mCancelButtonText = bundle.getString(CANCEL_BUTTON_TEXT);
            mPositiveButtonText = bundle.getString(POSITIVE_BUTTON_TEXT);
        }

        final TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        tvTitle.setText(mTitleText);

        final TextView tvMessage = dialogView.findViewById(R.id.tv_message);
        tvMessage.setText(mMessageText);

        return buildDialog(dialogView, mCancelButtonText, mPositiveButtonText).create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the tag too, so a recreated dialog still returns the key the host asked for.
        outState.putString(KEY_TAG, mTag);
        outState.putString(TITLE_TEXT, mTitleText);
        outState.putString(MESSAGE_TEXT, mMessageText);
        outState.putString(CANCEL_BUTTON_TEXT, mCancelButtonText);
        outState.putString(POSITIVE_BUTTON_TEXT, mPositiveButtonText);
    }

    /**
     * Callback interface to send data to Activity in which {@link RequestConfirmationDialog} is started/created/invoked.
     *
     * The Activity must implement it, it is attached inside {@link #onAttach(Context)}
     *
     */
    public interface RequestConfirmationInterface {
        /**
         * Callback function when the Dialog is dismissed with a result
         * @param tag Reference tag to make sure of the request of the dialog (if dialog are shared between Activities)
         * @param confirmation {@code true} if the user confirmed the dialog, {@code false} in the other cases
         */
        void dialogClose(String tag, boolean confirmation);
    }
}
