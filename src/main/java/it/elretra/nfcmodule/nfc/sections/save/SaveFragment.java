/*
 * Writes the device settings the app currently holds in Global onto a tag. It reads the tag first,
 * checks that its bytes match the selected device type, and merges the held settings into those
 * bytes. The steps run as a chain of callbacks: NFCFactory.createAsync builds the NFC object, one
 * NFCAsyncTask reads, and a second one writes. A successful write makes the written bytes the new
 * Global state, and each outcome that needs the user's attention opens a result dialog.
 */
package it.elretra.nfcmodule.nfc.sections.save;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.DeviceType;
import it.elretra.nfcmodule.nfc.devices.krono.Krono;
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.devices.remote.Remote;
import it.elretra.nfcmodule.nfc.nfc.NFC;
import it.elretra.nfcmodule.nfc.nfc.NFCAsyncTask;
import it.elretra.nfcmodule.nfc.nfc.NFCFactory;
import it.elretra.nfcmodule.nfc.nfc.NFCResult;
import it.elretra.nfcmodule.nfc.sections.dialogs.ResultDialog;
import it.elretra.nfcmodule.nfc.sections.nfc.ReadWriteFragment;
import it.elretra.nfcmodule.nfc.sections.nfc.WriteFragment;

import java.io.UnsupportedEncodingException;

/**
 * A headless fragment that helps the user to store the current data the application is holding
 *
 */
public class SaveFragment extends WriteFragment {

    public static final String TAG = "save";
    /**
     * Shared by the arguments and the saved-state bundle, so onCreate reads the type the same way
     * from either.
     */
    private static final String KEY_DEVICE_TYPE = "device_type";

    private DeviceType mDeviceType;
    /**
     * Starts empty; for each tag it receives the merged bytes, and the write callback reuses it to
     * refresh Global.
     */
    private byte[] updatedData = new byte[0];

    /**
     * The type goes in the arguments so a new fragment can recover it in onCreate.
     */
    public static SaveFragment newInstance(DeviceType deviceType){
        SaveFragment fragment = new SaveFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DEVICE_TYPE, deviceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins after recreation; otherwise the arguments set by newInstance supply the
        // type.
        if (savedInstanceState != null) {
            mDeviceType = (DeviceType) savedInstanceState.getSerializable(KEY_DEVICE_TYPE);
        } else {
            mDeviceType = (DeviceType) getArguments().getSerializable(KEY_DEVICE_TYPE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New tag intents are ignored while the result dialog is visible, so a second save cannot
        // run under the outcome of the first.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            ResultDialog dialog = (ResultDialog) fm.findFragmentByTag("result_dialog");
            if (dialog != null) {
                if (dialog.getDialog().isShowing()) return;
            }
        }
        getPBWrite().setVisibility(View.VISIBLE);
        getTVTitle().setText(R.string.nfc_reading);
        // The tag from the NFC intent extra is wrapped asynchronously; onCreated runs once the
        // wrapper exists or has failed.
        Tag nfcTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        NFCFactory.createAsync(nfcTag, new NFCFactory.CreateTask() {
            @Override
            public void onCreated(NFC nfc) {
                // A null wrapper means the tag was not recognised; the prompt returns without any
                // dialog.
                if (nfc == null) {
                    Log.d(TAG, "Error recognizing tag");
                    getPBWrite().setVisibility(View.GONE);
                    getTVTitle().setText(R.string.nfc_place_near_tag);
                    return;
                }
                NFCAsyncTask task = new NFCAsyncTask(nfc);
                task.read(new NFCAsyncTask.ReadTask() {
                    @Override
                    public void onResult(NFCResult result, byte[] data) {
                        // A failed read just restores the prompt; no dialog is shown for it.
                        if (result != NFCResult.OK) {
                            Log.d(TAG, "Error reading tag");
                            getPBWrite().setVisibility(View.GONE);
                            getTVTitle().setText(R.string.nfc_place_near_tag);
                            return;
                        }
                        // The read bytes must match the selected type; a tag of another device
                        // gets an error dialog and is left unwritten.
                        if (mDeviceType.isConsistent(data)) {
                            getTVTitle().setText(R.string.nfc_saving);
                            // The new bytes combine the tag's current content with the settings
                            // held in the matching Global field; any other DeviceType throws.
                            if (mDeviceType == DeviceType.KRONO) {
                                updatedData = Krono.getUpdatedData(data, Global.kronoData);
                            } else if (mDeviceType == DeviceType.MOTOR) {
                                updatedData = Motor.getUpdatedData(data, Global.motorData);
                            } else if (mDeviceType == DeviceType.REMOTE) {
                                try {
                                    updatedData = Remote.getUpdatedData(data, Global.remoteData);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                throw new RuntimeException("You must specify a supported DeviceType");
                            }
                            // A second task on the same NFC object writes, given both the bytes
                            // read and the merged bytes.
                            new NFCAsyncTask(nfc).write(data, updatedData, new NFCAsyncTask.WriteTask() {
                                @Override
                                public void onResult(NFCResult result) {
                                    // A failed write hides the progress, restores the prompt and
                                    // opens an error dialog.
                                    if (result != NFCResult.OK) {
                                        Log.d(TAG, "Error writing tag");
                                        getPBWrite().setVisibility(View.GONE);
                                        getTVTitle().setText(R.string.nfc_place_near_tag);

                                        ReadWriteFragment.Result mResult = new ReadWriteFragment.Result(false, R.string.error_write_tag);
                                        pushResultDialog(mResult);
                                    } else {
                                        Log.d(TAG, "Wrote a tag");
                                        // After success Global tracks what is now on the tag:
                                        // lastData keeps the raw bytes and the selected device's
                                        // field is re-parsed from them.
                                        Global.lastData = updatedData;
                                        if (mDeviceType == DeviceType.KRONO) {
                                            Global.kronoData = Krono.parseData(updatedData);
                                        } else if (mDeviceType == DeviceType.MOTOR) {
                                            Global.motorData = Motor.parseData(updatedData);
                                        } else if (mDeviceType == DeviceType.REMOTE) {
                                            Global.remoteData = Remote.parseData(updatedData);
                                        }
                                        ReadWriteFragment.Result mResult = new ReadWriteFragment.Result(true, R.string.nfc_success_to_save);
                                        pushResultDialog(mResult);
                                    }
                                }
                            });
                        } else {
                            getPBWrite().setVisibility(View.GONE);
                            getTVTitle().setText(R.string.nfc_place_near_tag);

                            // A device mismatch is the one read-side outcome shown in a dialog.
                            pushResultDialog(new ReadWriteFragment.Result(false, R.string.error_different_device));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the type under the key onCreate checks first, so it survives recreation.
        bundle.putSerializable(KEY_DEVICE_TYPE, mDeviceType);
    }
}
