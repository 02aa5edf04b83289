/*
 * Reads an NFC tag delivered by an intent, works out which kind of device data it holds and opens
 * the menu screen, asking for a PIN first when the parsed Krono settings carry one. onNewIntent
 * builds the tag handler asynchronously, adds a progress listener for the read bar, then reads the
 * tag and stores the parsed result in the static Global fields. The PIN dialog answers through the
 * two dialogClose callbacks, and a wrong or cancelled PIN clears those fields.
 */
package it.elretra.nfcmodule.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.util.Log;

import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.Krono;
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.devices.remote.Remote;
import it.elretra.nfcmodule.nfc.nfc.NFC;
import it.elretra.nfcmodule.nfc.nfc.NFCAsyncTask;
import it.elretra.nfcmodule.nfc.nfc.NFCFactory;
import it.elretra.nfcmodule.nfc.nfc.NFCProgressListener;
import it.elretra.nfcmodule.nfc.nfc.NFCResult;
import it.elretra.nfcmodule.nfc.sections.krono.settings.PINPickerDialog;
import it.elretra.nfcmodule.nfc.sections.menu.MenuActivity;
import it.elretra.nfcmodule.nfc.sections.nfc.ReadFragment;
import it.elretra.nfcmodule.nfc.utils.Utils;
import it.evviria.commons.utils.MessageUtils;

import java.util.Arrays;

public class NfcFragment extends ReadFragment implements PINPickerDialog.PINPickerInterface {

    public static final String TAG = NfcFragment.class.getName();

    /**
     * Holds the PIN from the last Krono read; it stays null for motor and remote data, which skip
     * the dialog.
     */
    private byte[] pin = null;

    public static NfcFragment newInstance() {
        return new NfcFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity a = getActivity();
        if (a != null)
            a.setTitle(getString(R.string.nfc_module_name));
    }

    @Override
    public void onNewIntent(Intent intent) {
        // New tags are ignored while parsed device data is still in Global; in this class only
        // onWrongPin clears it.
        if (Global.kronoData != null || Global.motorData != null || Global.remoteData != null)
            return;
        NFCFactory.createAsync((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG), new NFCFactory.CreateTask() {
            @Override
            public void onCreated(NFC nfc) {
                if (nfc != null) {
                    nfc.setProgressListener(new NFCProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            // The activity is looked up on each update, and the update is skipped
                            // once the fragment has none; the progress bar is changed only inside
                            // runOnUiThread.
                            Activity activity = getActivity();
                            if (activity != null)
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.setProgress(getPBRead(), progress);
                                    }
                                });
                        }
                    });

                    // Execute the read
                    NFCAsyncTask readTask = new NFCAsyncTask(nfc);
                    readTask.read(new NFCAsyncTask.ReadTask() {
                        @Override
                        public void onResult(NFCResult result, byte[] data) {
                            if (result != NFCResult.OK) {
                                Log.d(TAG, "Error reading tag");
                                Utils.setProgress(getPBRead(), 0);
                            } else {
                                Log.d(TAG, "Read a tag containing " + data.length + " bytes");
                                // At most one Global slot is filled per read, tested in the order
                                // Krono, Motor, Remote. An unrecognized payload sets read to
                                // false, so nothing is stored and no screen opens.
                                boolean read = true;
                                pin = null;
                                if (Krono.isKronoData(data)) {
                                    Log.d(TAG, "It's a Krono");
                                    Global.kronoData = Krono.parseData(data);
                                    pin = Global.kronoData.getSettings().getPIN();
                                } else if (Motor.isMotorData(data)) {
                                    Log.d(TAG, "It's a Motor");
                                    Global.motorData = Motor.parseData(data);
                                } else if (Remote.isRemoteData(data)) {
                                    Log.d(TAG, "It's a Remote");
                                    Global.remoteData = Remote.parseData(data);
                                } else {
                                    Log.d(TAG, "It's a unknown device");
                                    read = false;
                                }

                                if (read) {
                                    Global.lastData = data;
                                    // With no PIN, or a PIN equal to the four zero bytes compared
                                    // here, the menu opens directly; otherwise the dialog is shown
                                    // and its answer arrives in dialogClose.
                                    if (pin == null || Arrays.equals(pin, new byte[]{0, 0, 0, 0})) {
                                        startActivity(new Intent(getContext(), MenuActivity.class));
                                    } else {
                                        PINPickerDialog.newInstance(false).show(getParentFragmentManager(), "pin_picker_dialog");
                                    }
                                }
                            }
                        }
                    });
                } else {
                    Log.d(TAG, "Error recognizing tag");
                }
            }
        });
    }

    @Override
    public void dialogClose() {
        onWrongPin();
    }

    @Override
    public void dialogClose(byte[] pin) {
        if (Arrays.equals(pin, this.pin)) {
            startActivity(new Intent(getContext(), MenuActivity.class));
        } else {
            onWrongPin();
        }
    }

    /**
     * Clears all three device slots in Global so that onNewIntent accepts the next tag, and resets
     * the progress bar to zero.
     */
    private void onWrongPin() {
        MessageUtils.showToast(getString(R.string.nfc_wrong_pin), requireContext());
        Global.kronoData = null;
        Global.motorData = null;
        Global.remoteData = null;
        Utils.setProgress(getPBRead(), 0);
    }

}
