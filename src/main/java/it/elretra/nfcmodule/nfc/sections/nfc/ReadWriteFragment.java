package it.elretra.nfcmodule.nfc.sections.nfc;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.animations.NfcAnimation;
import it.elretra.nfcmodule.nfc.components.CustomNfcFragment;
import it.elretra.nfcmodule.nfc.sections.dialogs.ResultDialog;

/**
 * Shared base for the read and write screens. It binds the common views and holds a result that
 * arrives while paused. Subclasses decide visibility in setActive.
 */
public abstract class ReadWriteFragment extends CustomNfcFragment {

    public static final String TAG = "nfc/read_write";

    private NfcAnimation mNfcAnimation;
    private ProgressBar mPBRead;
    private ProgressBar mPBWrite;
    private TextView mTVTitle;
    private Button mBTEnable;

    private Result mResult;

    /**
     * False until the first pause, so a result pushed before that is shown at once.
     */
    boolean mPaused;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read_write, container, false);

        mNfcAnimation = new NfcAnimation(view);

        mPBRead = view.findViewById(R.id.pb_nfcread);
        // The read bar runs from 0 to 100 and is reset to 0 on every resume.
        mPBRead.setMax(100);

        mPBWrite = view.findViewById(R.id.pb_nfcwrite);

        mTVTitle = view.findViewById(R.id.tv_title);

        mBTEnable = view.findViewById(R.id.bt_enable);
        mBTEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only opens the system NFC settings screen. The view is not updated here.
                startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            }
        });

        return view;
    }

    public static class Result {
        public boolean status;
        public int stringID;

        public Result(boolean status, int stringID) {
            this.status = status;
            this.stringID = stringID;
        }
    }

    /**
     * Show the result dialog immediately, or keep the result until the
     * fragment is resumed if it is currently paused.
     *
     * @param result Which will show
     */
    protected void pushResultDialog(Result result) {
        // While paused, only the latest result is kept. An earlier pending result is overwritten
        // and never shown.
        if (! mPaused)
            showResultDialog(result);
        else
            mResult = result;
    }

    private void showResultDialog(Result result) {
        ResultDialog resultDialog;

        if (result.status)
            resultDialog = ResultDialog.newSuccessInstance(result.stringID);
        else
            resultDialog = ResultDialog.newErrorInstance(result.stringID);

        FragmentManager fragmentManager = getFragmentManager();
        // If there is no fragment manager, the result is dropped rather than stored for later.
        if (fragmentManager != null) {
            resultDialog.show(fragmentManager, "result_dialog");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        mPBRead.setProgress(0);

        // A pending result is shown once and then cleared, so a later resume does not show it
        // again.
        if (mResult != null) {
            showResultDialog(mResult);
            mResult = null;
        }

        mPaused = false;
    }

    @Override
    protected void onNFCStatusChange(boolean isActive) {
        // Called on every status change, so setActive must cope with being called repeatedly with
        // the same value.
        setActive(isActive);
    }

    public abstract void setActive(boolean isActive);

    /**
     * Return the NfcAnimation used to manipulate it.
     *
     * @return NFC animation
     */
    public NfcAnimation getNfcAnimation() {
        return mNfcAnimation;
    }

    /**
     * Return the progress bar used for the reading.
     *
     * @return progress bar for reading
     */
    public ProgressBar getPBRead() {
        return mPBRead;
    }

    /**
     * Return the progress bar used for writing.
     *
     * @return progress bar for writing
     */
    public ProgressBar getPBWrite() {
        return mPBWrite;
    }

    /**
     * Return the TextView used for the title of the fragment.
     *
     * @return title of the fragment
     */
    public TextView getTVTitle() {
        return mTVTitle;
    }

    /**
     * Return the Button used to enable the NFC.
     *
     * @return button to enable NFC
     */
    public Button getBTEnable() {
        return mBTEnable;
    }
}
