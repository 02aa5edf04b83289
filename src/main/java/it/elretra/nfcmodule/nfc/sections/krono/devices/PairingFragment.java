/*
 * Pairs a Krono device slot with a motor over NFC. When a tag is scanned, it reads the motor
 * memory, stores one generated TLC address for each active channel of the slot in the motor's free
 * address entries, writes the changed data back, and then stores the motor's MAC in the slot. Each
 * address starts from the Krono settings MAC, RND and two zero bytes, and its first four bytes,
 * read as a little-endian integer, are raised by the channel number. The slot comes from saved
 * state when present, otherwise from the arguments. Unsupported devices and full address memory
 * end in an error dialog; read and write failures only log and clear the progress bar.
 */
package it.elretra.nfcmodule.nfc.sections.krono.devices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.data.Device;
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.devices.motor.data.MotorData;
import it.elretra.nfcmodule.nfc.nfc.NFC;
import it.elretra.nfcmodule.nfc.nfc.NFCAsyncTask;
import it.elretra.nfcmodule.nfc.nfc.NFCFactory;
import it.elretra.nfcmodule.nfc.nfc.NFCProgressListener;
import it.elretra.nfcmodule.nfc.nfc.NFCResult;
import it.elretra.nfcmodule.nfc.sections.dialogs.ResultDialog;
import it.elretra.nfcmodule.nfc.sections.nfc.ReadFragment;
import it.elretra.nfcmodule.nfc.sections.nfc.ReadWriteFragment;
import it.elretra.nfcmodule.nfc.utils.Utils;

import java.util.List;

public class PairingFragment extends ReadFragment {

    private static final String KEY_PAIRING_DEVICE_POSITION = "pairing_device_position";
    public static final String TAG = "devices/pairing";

    private Interaction mListener;

    public PairingFragment() {
        // Required empty public constructor
    }

    /**
     * The slot index travels in the arguments so it is kept when the system recreates the
     * fragment.
     */
    public static PairingFragment newInstance(int devicePosition) {
        PairingFragment fragment = new PairingFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PAIRING_DEVICE_POSITION, devicePosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Any host that does not implement Interaction fails at attach time.
        super.onAttach(context);
        if (context instanceof Interaction) {
            mListener = (PairingFragment.Interaction) context;
        } else {
            throw new RuntimeException("You need to implement interaction interface!");
        }
    }

    private int mPairingDevicePosition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved value is used first; on a fresh start the argument from newInstance is used.
        if(savedInstanceState != null) {
            mPairingDevicePosition = savedInstanceState.getInt(KEY_PAIRING_DEVICE_POSITION);
        }
        else {
            mPairingDevicePosition = getArguments().getInt(KEY_PAIRING_DEVICE_POSITION);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the pairing title is shown again after a return to this screen.
        mListener.setTitle(getString(R.string.nfc_devices_save_title));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Scans are ignored while the result dialog is showing, so a tag left in range does not
        // start another pairing behind the result.
        super.onNewIntent(intent);

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            ResultDialog resultDialog = (ResultDialog) fm.findFragmentByTag("result_dialog");

            if (resultDialog != null)
                if (resultDialog.getDialog().isShowing())
                    return;
        }

        // The scanned tag arrives as a parcelable extra of the NFC intent.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        // The NFC object is created asynchronously; null means the tag type was not recognized,
        // and that case only logs.
        NFCFactory.createAsync(tag, new NFCFactory.CreateTask() {
            @Override
            public void onCreated(NFC nfcDevice) {

                if (nfcDevice == null) {
                    Log.d(TAG, "Error recognizing tag");
                    return;
                }

                nfcDevice.setProgressListener(new NFCProgressListener() {
                    @Override
                    public void onProgress(final int progress) {
                        // Progress is pushed to the UI thread and dropped when the fragment is no
                        // longer attached to an activity.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.setProgress(getPBRead(), progress);
                                }
                            });
                        }
                    }
                });

                // The whole tag memory is read first; the same bytes are later passed to the write
                // as the starting data.
                new NFCAsyncTask(nfcDevice).read(new NFCAsyncTask.ReadTask() {
                    @Override
                    public void onResult(NFCResult result, final byte[] data) {
                        if (result == NFCResult.OK) {
                            if (Motor.isMotorData(data)) { // Data from hardware device is Motor
                                final MotorData motorData = Motor.parseData(data);
                                // The channel flags of the slot being paired decide how many
                                // addresses are generated.
                                List<Boolean> channels = Global.kronoData.getDevices().get(mPairingDevicePosition).getChannels();

                                // Compute TLC addresses
                                int fullByte = 0;

                                byte[] mac = Global.kronoData.getSettings().getMAC();
                                byte[] rnd = Global.kronoData.getSettings().getRND();
                                // A new array is zero-filled, so the base address ends with two
                                // zero bytes.
                                byte[] unused = new byte[2];
                                byte[] addressPart = Utils.concat(new byte[][]{mac, rnd, unused});
                                int temp;
                                // Address slots are filled in this array and stored back through
                                // setTLCAddr.
                                byte[][] daAddrMEM = motorData.getAddresses().getTLCAddr();
                                for(int i = 0; i < channels.size(); i++) {
                                    if(channels.get(i)) {
                                        // Each channel gets its own copy, so raising the counter
                                        // never changes addressPart or an earlier address.
                                        byte[] newAddr = addressPart.clone();
                                        // The first four bytes are read little-endian, and the
                                        // masks stop sign extension of negative bytes; for
                                        // example, bytes FF 00 00 00 with channel index 0 give
                                        // 0xFF + 1 = 0x100, written back as 00 01 00 00.
                                        temp  = ((int) newAddr[0] &  0xFF);
                                        temp |= (((int) newAddr[1] << 8)  & 0xFF00);
                                        temp |= (((int) newAddr[2] << 16) & 0xFF0000);
                                        temp |= (((int) newAddr[3] << 24) & 0xFF000000);
                                        temp += (i + 1); // +1 so that the first address is 0x00000001
                                        // The sum is split back into four little-endian bytes;
                                        // overflow past 0xFFFFFFFF wraps within the int.
                                        byte[] b = {(byte) (temp & 0xFF),
                                                    (byte) ((temp >> 8) & 0xFF),
                                                    (byte) ((temp >> 16)  & 0xFF),
                                                    (byte) ((temp >> 24) & 0xFF)};
                                        // Only the first four bytes are replaced; the rest of the
                                        // MAC, RND and zero bytes stay as they were.
                                        System.arraycopy(b, 0, newAddr, 0, 4);

                                        // The free entry is looked up again for each channel; -1
                                        // means the address memory is full.
                                        int firstEmptyTLCAddrPosition = motorData.getAddresses().getFirstEmptyTLCAddrPosition();
                                        if(firstEmptyTLCAddrPosition == -1) {
                                            // The loop stops at the first channel that does not
                                            // fit; addresses placed so far stay only in motorData
                                            // and nothing is written to the tag.
                                            fullByte = 1;
                                            break;
                                        }
                                        // The new address is stored in the free entry and the
                                        // whole table is set back on motorData.
                                        daAddrMEM[firstEmptyTLCAddrPosition] = newAddr;
                                        motorData.getAddresses().setTLCAddr(daAddrMEM);
                                    }
                                }

                                if(fullByte == 1) {
                                    Utils.setProgress(getPBRead(), 0);
                                    // Full memory clears progress and reports an error through the
                                    // result dialog.
                                    pushResultDialog(new ReadWriteFragment.Result(false, R.string.error_pairing_memory_full));
                                }
                                else {
                                    // Save data in the selected device
                                    new NFCAsyncTask(nfcDevice).write(data, Motor.getUpdatedData(data, motorData), new NFCAsyncTask.WriteTask() {
                                        @Override
                                        public void onResult(NFCResult result) {

                                            // A failed write only logs and resets progress; no
                                            // dialog is shown, so the user can scan again.
                                            if (result != NFCResult.OK) {
                                                Log.d(TAG, "Error writing tag");
                                                Utils.setProgress(getPBRead(), 0);
                                                return;
                                            }

                                            // Update device data
                                            Global.kronoData.getDevices().get(mPairingDevicePosition).setMAC(motorData.getAddresses().getWholeMAC());

                                            // The success dialog is what leads DevicesActivity
                                            // back to the list when it closes with ok.
                                            pushResultDialog(new ReadWriteFragment.Result(true, R.string.nfc_success_to_save));
                                        }
                                    });
                                }
                            } else { // Data from hardware device is unknown
                                Log.d(TAG, "The device read is not a Motor");
                                // A tag that is not a motor clears progress and reports the
                                // unsupported device.
                                Utils.setProgress(getPBRead(), 0);
                                pushResultDialog(new ReadWriteFragment.Result(false, R.string.nfc_devices_add_error_unsupported_device));
                            }
                        } else { // Error reading tag
                            // A failed read only logs and clears progress, leaving the screen
                            // ready for another scan.
                            Log.d(TAG, "Error reading tag");
                            Utils.setProgress(getPBRead(), 0);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the slot so onCreate can restore it ahead of the arguments.
        outState.putInt(KEY_PAIRING_DEVICE_POSITION, mPairingDevicePosition);
    }

    /**
     * Implemented by the host activity so this screen can set the toolbar title.
     */
    public interface Interaction {
        void setTitle(String title);
    }
}
