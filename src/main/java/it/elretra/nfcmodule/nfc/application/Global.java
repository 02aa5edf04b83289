/*
 * Keeps the last raw byte array and one data object per device kind in static fields that any
 * class can read or replace. saveState copies all four into an Android Bundle and restoreState
 * copies them back out. Both use the same private keys, so a Bundle written by one is read back by
 * the other.
 */
package it.elretra.nfcmodule.nfc.application;

import android.os.Bundle;

import it.elretra.nfcmodule.nfc.devices.krono.data.KronoData;
import it.elretra.nfcmodule.nfc.devices.motor.data.MotorData;
import it.elretra.nfcmodule.nfc.devices.remote.data.RemoteData;

public final class Global {

    // Make the default constructor private
    private Global() {

    }

    /* Bundle Keys */
    private static final String KEY_LAST_DATA = "last_data";
    private static final String KEY_KRONO_DATA = "krono_data";
    private static final String KEY_MOTOR_DATA = "motor_data";
    private static final String KEY_REMOTE_DATA = "remote_data";


    /* Activity specific data objects */
    public static byte[] lastData;
    public static KronoData kronoData;
    public static MotorData motorData;
    public static RemoteData remoteData;

    /* Global methods */
    public static void saveState(Bundle bundle) {
        // A null bundle leaves the static fields untouched.
        if (bundle == null) {
            return;
        }

        bundle.putByteArray(KEY_LAST_DATA, lastData);
        // putSerializable stores these objects as Serializable, and restoreState casts each one
        // back to its own class.
        bundle.putSerializable(KEY_KRONO_DATA, kronoData);
        bundle.putSerializable(KEY_MOTOR_DATA, motorData);
        bundle.putSerializable(KEY_REMOTE_DATA, remoteData);
    }

    public static void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // Every field is overwritten, and a key absent from the bundle sets its field to null.
        lastData = bundle.getByteArray(KEY_LAST_DATA);
        kronoData = (KronoData) bundle.getSerializable(KEY_KRONO_DATA);
        motorData = (MotorData) bundle.getSerializable(KEY_MOTOR_DATA);
        remoteData = (RemoteData) bundle.getSerializable(KEY_REMOTE_DATA);
    }
}
