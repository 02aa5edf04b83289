package it.elretra.nfcmodule.nfc.sections.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import it.elretra.nfcmodule.nfc.R;

/**
 * {@link DialogFragment} showing the success or error result of an NFC transfer.
 */
public class ResultDialog extends DialogFragment {

    public static final String TAG = "result_dialog";

    private static final String KEY_RESOURCE_ID = "resource_id";
    private static final String KEY_SUCCESS_TAG = "success_tag";

    private ResultDialogInterface mListener;
    private TextView mMessageTV;
    private ImageView mImageView;
    private TextView mResultTV;
    private boolean mSuccess;
    private int mResourceId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the other dialogs, the listener is optional here. A host without the interface
        // just gets no callback, which is why onDismiss checks for null.
        if (context instanceof ResultDialogInterface) {
            mListener = (ResultDialogInterface) context;
        }
    }

    /**
     * Create a new success Instance.
     *
     * @param resourceId string resource of the message
     * @return new instance of {@link ResultDialog}
     */
    public static ResultDialog newSuccessInstance(int resourceId) {
        // create a new Fragment
        ResultDialog fragment = new ResultDialog();

        Bundle bundle = new Bundle();
        // resourceId must be a string resource, because onCreateDialog passes it to getString.
        bundle.putInt(KEY_RESOURCE_ID, resourceId);
        bundle.putBoolean(KEY_SUCCESS_TAG, true);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Same as newSuccessInstance, but shows the error icon and title.
     */
    public static ResultDialog newErrorInstance(int resourceId) {
        // create a new Fragment
        ResultDialog fragment = new ResultDialog();

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RESOURCE_ID, resourceId);
        bundle.putBoolean(KEY_SUCCESS_TAG, false);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().
                inflate(R.layout.dialog_result, null);

        mMessageTV = dialogView.findViewById(R.id.success_message);
        mImageView = dialogView.findViewById(R.id.image_success);
        mResultTV = dialogView.findViewById(R.id.result_title);

        if (savedInstanceState != null) {
            mSuccess = savedInstanceState.getBoolean(KEY_SUCCESS_TAG);
            mResourceId = savedInstanceState.getInt(KEY_RESOURCE_ID);
        } else {
            // Without saved state, the arguments from a factory method are required; a bare
            // constructor leaves them null and this throws.
            Bundle bundle = getArguments();

            mSuccess = bundle.getBoolean(KEY_SUCCESS_TAG);
            mResourceId = bundle.getInt(KEY_RESOURCE_ID);
        }

        if (mSuccess) {
            mImageView.setImageDrawable(getActivity().getDrawable(R.drawable.nfc_ic_result_ok));
            mResultTV.setText(getString(R.string.nfc_transfer_success));
        } else {
            mImageView.setImageDrawable(getActivity().getDrawable(R.drawable.nfc_ic_result_error));
            mResultTV.setText(getString(R.string.nfc_transfer_error));
        }
        // Only the message changes per call; the title and icon depend on mSuccess alone.
        mMessageTV.setText(getString(mResourceId));

        return new AlertDialog.Builder(getActivity())
                .setView(dialogView) // add the box
                .setPositiveButton(getString(R.string.ok_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // dismiss triggers onDismiss, so the listener is notified there
                                // exactly once, not here.
                                dismiss();
                            }
                        }).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismiss runs for every way the dialog closes, so the host always receives the stored
        // outcome when a listener is attached.
        if (mListener != null) {
            mListener.dialogClose(mSuccess);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_RESOURCE_ID, mResourceId);
        // Both values are stored, so a recreated dialog shows the same result and reports the same
        // outcome.
        outState.putBoolean(KEY_SUCCESS_TAG, mSuccess);
    }

    /**
     * Callback interface to send data to Activity in which {@link ResultDialog} is started/created/invoked.
     * <p>
     * It is attached inside {@link #onAttach(Context)} if the Activity implements it
     */
    public interface ResultDialogInterface {
        /**
         * Callback function when the Dialog is dismissed
         *
         * @param success {@code true} if the dialog showed a success result, {@code false} for an error
         */
        void dialogClose(boolean success);
    }

}
