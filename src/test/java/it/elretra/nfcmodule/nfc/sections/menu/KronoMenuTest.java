/*
 * Builds a six-channel krono image by hand, parses it into Global.kronoData and drives the screens
 * opened from the menu. crc is a CRC-8 with polynomial 0x07 and start value 0xFF, used here to
 * seal the events, devices and log sections and to check the settings section after a save. The
 * tests cover the list sizes, pairing a device by tapping a motor tag, the bytes a changed setting
 * saves, the fallback where a section CRC is wrong, automatic date turned off when GPS is off, and
 * the PIN dialog kept across recreation.
 */
package it.elretra.nfcmodule.nfc.sections.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;


import it.elretra.nfcmodule.nfc.NfcFragmentTest;
import it.elretra.nfcmodule.nfc.NfcTestSupport;
import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.Krono;
import it.elretra.nfcmodule.nfc.devices.krono.data.KronoData;
import it.elretra.nfcmodule.nfc.sections.krono.devices.DevicesActivity;
import it.elretra.nfcmodule.nfc.sections.krono.settings.SettingsActivity;
import nfctag.PlayedTag;
import nfctag.ShadowNfcA;
import nfctag.ShadowNfcV;

/**
 * Krono: channels, devices (paired with a motor's tag), events, settings and logs shown from
 * the menu, a setting changed, and the bytes the save builds. (The NXP 2k tag of a krono needs the tag password, which the
 * code passes as an empty array, so the image is parsed here rather than read.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNfcA.class, ShadowNfcV.class})
public class KronoMenuTest {

    // CRC-8 over data[from, to), most significant bit first, with no final XOR; because of that,
    // running it over a section together with its stored CRC byte gives 0, which the save test
    // relies on.
    private static byte crc(byte[] data, int from, int to) {
        byte crc = (byte) 0xFF;
        for (int i = from; i < to; i++) {
            // Each byte enters the register before its eight shifts.
            crc ^= data[i];
            for (int bit = 0; bit < 8; bit++)
                crc = (crc & 0x80) != 0 ? (byte) ((crc << 1) ^ 7) : (byte) (crc << 1);
        }
        return crc;
    }

    /** A six-channel krono with one event, one paired device and one log (raw positions: +24 from 880). */
    static byte[] kronoImage() {
        // 1912 bytes; positions 880 to 903 are skipped by the events section.
        byte[] raw = new byte[1912];
        System.arraycopy(new byte[]{0x10, 0x20, 0x30, 0x40}, 0, raw, 80, 4);   // MAC
        System.arraycopy(new byte[]{0x55, 0x66}, 0, raw, 88, 2);               // RND
        raw[163] = 1;                                          // model: six channels
        // The entries and the CRCs below are written into the array getResetData returns, so the
        // reset contents are part of what the CRCs cover.
        raw = Krono.getResetData(raw);
        System.arraycopy(new byte[]{0x2C, (byte) 0xF9, 0x04, 0x02, 1, 0}, 0, raw, 194, 6);  // event 1: 05:00 on weekdays, channel 1, open
        // The events section is split in two: 696 bytes from 184 to 879 and 84 bytes from 904 to
        // 987; they are joined into 780 contiguous bytes so that one CRC, stored at 988, covers
        // both parts.
        byte[] events = new byte[780];
        System.arraycopy(raw, 184, events, 0, 696);
        System.arraycopy(raw, 904, events, 696, 84);
        raw[988] = crc(events, 0, 780);
        System.arraycopy(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 0x01, 1, 2, 0}, 0, raw, 1160, 12);   // device 1 on channel 1
        // The devices section spans 1160 to 1879, and its CRC is stored at 1880.
        raw[1880] = crc(raw, 1160, 1880);
        System.arraycopy(new byte[]{0, 30, 9, 15, 12, 26, 3, 0, 0, 0x01, 1, 0}, 0, raw, 1000, 12);  // log 1: manual open
        // The log entry's CRC covers bytes 1000 to 1014 and is stored at 1015.
        raw[1015] = crc(raw, 1000, 1015);
        return raw;
    }

    private static int listed(Activity activity, int list) {
        // Item count of the RecyclerView with the given id in that activity.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Activity menu, int row) throws Exception {
        NfcTestSupport.row(menu, row).findViewById(R.id.ll_touch).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        NfcTestSupport.settle();
        return activity;
    }

    @Test
    public void showsItsSectionsAndSavesAChangedSetting() throws Exception {
        NfcAdapter adapter = NfcTestSupport.setUp();
        Global.lastData = kronoImage();
        // Parsing a clone keeps Global.lastData as the untouched bytes that getUpdatedData and
        // hasDataChanged compare against.
        Global.kronoData = Krono.parseData(Global.lastData.clone());
        assertEquals(6, Global.kronoData.getSettings().getNumChannels());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        NfcTestSupport.settle();
        // Six menu rows; rows 1 to 5 open channels, devices, events, settings and logs.
        assertEquals(6, listed(menu, R.id.rv_list));
        assertEquals(6, listed(open(menu, 1), R.id.rv_list));        // channels
        Activity devices = open(menu, 2);
        assertEquals(1, listed(devices, R.id.rv_list));              // paired devices
        // Pairing device 1 (channel 1) with a motor: the motor learns the krono's channel address
        ((DevicesActivity) devices).saveDevice(0);
        // Lets the pairing screen enable the reader before the tap.
        NfcTestSupport.settle();
        PlayedTag motor = PlayedTag.st(NfcFragmentTest.motorImage());
        NfcTestSupport.tap(adapter, motor);
        // Motor bytes 400 to 407, in its addresses section, now hold 17, 32, 48, 64 from the krono
        // MAC bytes 0x10 to 0x40, with the first changed, then RND 0x55 and 0x66 and two zeros.
        assertEquals("[17, 32, 48, 64, 85, 102, 0, 0]", Arrays.toString(Arrays.copyOfRange(motor.image(2048), 400, 408)));
        // In turn, the device takes the motor's MAC, whose first byte is 0xA1.
        assertEquals((byte) 0xA1, Global.kronoData.getDevices().get(0).getMAC()[0]);
        assertEquals(1, listed(open(menu, 3), R.id.events_list));    // events
        assertEquals(1, listed(open(menu, 5), R.id.rv_list));        // logs
        Activity settings = open(menu, 4);
        // Toggling settings row 4 is what sets byte 96 to 1 in the saved bytes.
        NfcTestSupport.row(settings, 4).findViewById(R.id.sw_action).performClick();

        byte[] saved = Krono.getUpdatedData(Global.lastData, Global.kronoData);
        assertEquals(1, saved[96]);                           // block changes
        // The settings section runs from the MAC at 80 up to its CRC byte at 167, and the save
        // must refresh that CRC after the change.
        assertEquals(0, crc(saved, 80, 168));                 // settings CRC holds
        assertEquals(true, Krono.hasDataChanged(Global.lastData, Global.kronoData));
    }

    @Test
    public void fallsBackWhereASectionCRCIsWrong() {
        byte[] raw = kronoImage();
        // Byte 100 lies in the settings section, and byte 196 lies inside event 1, written at 194.
        raw[100]++;                                           // a settings byte
        raw[196]++;                                           // event 1
        KronoData data = Krono.parseData(raw);

        assertEquals(false, data.isSettingsCRCOk());
        assertEquals(false, data.isEventsCRCOk());
        // With the events CRC wrong, event 1 is read as empty instead of from the damaged bytes,
        // while the untouched devices section still checks out.
        assertEquals(true, data.getEvents().get(0).getIsEmpty());
        assertEquals(true, data.isDevicesCRCOk());
    }

    @Test
    public void turnsAutomaticDateOffWhenLocationIsOff() {
        NfcTestSupport.setUp();
        Global.kronoData = Krono.parseData(kronoImage());
        Context context = RuntimeEnvironment.getApplication();
        // Coarse location is granted, so the disabled GPS provider alone decides the outcome.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Row 0 tries automatic date; with location off it ends unset, and the switch in row 1
        // shows it unchecked.
        NfcTestSupport.row(settings, 0).findViewById(R.id.ll_touch).performClick();
        NfcTestSupport.settle();

        assertEquals(false, Global.kronoData.getSettings().isAutoDate());
        assertEquals(false, ((CompoundButton) NfcTestSupport.row(settings, 1).findViewById(R.id.sw_action)).isChecked());
    }

    @Test
    public void keepsThePinDialogAcrossARotation() {
        NfcTestSupport.setUp();
        Global.kronoData = Krono.parseData(kronoImage());
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        NfcTestSupport.row(controller.get(), 3).findViewById(R.id.ll_touch).performClick();   // PIN
        NfcTestSupport.settle();
        Bundle state = new Bundle();
        // Saving the state into the bundle and destroying the activity, then building a new one
        // from that bundle, stands in for a rotation.
        controller.pause().stop().saveInstanceState(state).destroy();
        SettingsActivity rotated = Robolectric.buildActivity(SettingsActivity.class).setup(state).get();
        NfcTestSupport.settle();

        // The FragmentManager restores the PIN dialog under the same tag, and its dialog must be
        // showing again.
        DialogFragment pin = (DialogFragment) rotated.getSupportFragmentManager().findFragmentByTag("pin_picker_dialog");
        assertEquals(true, pin.getDialog().isShowing());
    }
}
