/*
 * Builds tag images for a motor and a remote and checks that the NFC fragment reads them into
 * Global and opens the menu. motorImage and remoteImage are public so the menu and reset tests can
 * start from the same bytes. read resets the shared state through NfcTestSupport, hosts
 * NfcFragment in a bare activity, taps the tag and returns the next intent the activity started.
 * Separately, single flipped bytes show which section checksum a parsed motor reports as wrong.
 */
package it.elretra.nfcmodule.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.devices.motor.data.MotorData;
import it.elretra.nfcmodule.nfc.devices.remote.Remote;
import it.elretra.nfcmodule.nfc.devices.remote.data.NDEF;
import it.elretra.nfcmodule.nfc.sections.menu.MenuActivity;
import nfctag.PlayedTag;
import nfctag.ShadowNfcA;
import nfctag.ShadowNfcV;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNfcA.class, ShadowNfcV.class})
public class NfcFragmentTest {

    /** A motor on its ST tag, with its MAC and a name in its info section. */
    public static byte[] motorImage() throws Exception {
        // Starts from a 2048-byte ST image holding only its capability container.
        byte[] image = NfcTestSupport.stImage(2048);
        // Eight bytes from 0xA1 to 0xA8 at 643, in the addresses section; KronoMenuTest expects
        // 0xA1 back as the first MAC byte of a paired device.
        for (int i = 0; i < 8; i++) image[643 + i] = (byte) (0xA1 + i);
        // The reset data is built first, and the name is copied into the array it returns; the
        // read test still expects the general CRC to hold with the name in place.
        image = Motor.getResetData(image);
        System.arraycopy("Garage".getBytes(StandardCharsets.US_ASCII), 0, image, 110, 6);
        return image;
    }

    /** A remote on its NXP 1k tag: link, serial number, name and aliases, with valid CRCs. */
    public static byte[] remoteImage() throws Exception {
        // Image for an NXP 1k tag; the URL and the fixed fields below share it without
        // overlapping.
        byte[] image = new byte[888];
        // Name, serial number, battery level 80 and button aliases p1 to p4 travel as query
        // parameters; the read test expects bl=80 back as the current battery level.
        String url = NDEF.HTTPURL.PROTOCOL_CODE_HTTPS + "remote.example/nfc/one3lr?nm=Gate&sn=0102030405&bl=80&p1=Up&p2=&p3=&p4=";
        // The 11-byte NDEF header computed for this URL goes in front of the URL text, which
        // starts at byte 11.
        System.arraycopy(NDEF.calculateHeader(url), 0, image, 0, 11);
        System.arraycopy(url.getBytes(StandardCharsets.US_ASCII), 0, image, 11, url.length());
        // Serial number at 336, name at 352 and the first alias at 416.
        System.arraycopy(new byte[]{1, 2, 3, 4, 5}, 0, image, 336, 5);
        System.arraycopy("Gate".getBytes(StandardCharsets.US_ASCII), 0, image, 352, 4);
        System.arraycopy("Up".getBytes(StandardCharsets.US_ASCII), 0, image, 416, 2);
        // Parsing and then rebuilding lets getUpdatedData write the checksums over the bytes
        // placed above.
        return Remote.getUpdatedData(image, Remote.parseData(image));
    }

    private Intent read(PlayedTag tag) {
        NfcAdapter adapter = NfcTestSupport.setUp();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment before the tap, so its reader is already enabled when
        // the tag is dispatched.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NfcFragment.newInstance(), NfcFragment.TAG).commitNow();
        NfcTestSupport.tap(adapter, tag);
        // The intent the fragment started after the read, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void readsAMotorFromItsStTagAndOpensItsMenu() throws Exception {
        byte[] image = motorImage();
        Intent next = read(PlayedTag.st(image));

        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Global.motorData);
        assertEquals("Garage", Global.motorData.getInfo().getMotorCustomName());
        assertEquals(true, Global.motorData.isGeneralCRCOk());
        // Global.lastData must hold exactly the bytes that were on the tag.
        assertEquals(true, Arrays.equals(image, Global.lastData));
    }

    /** A byte changed in the general, addresses or speed section leaves its checksum wrong: that section is flagged, not taken as read. */
    @Test
    public void flagsAMotorSectionWhoseChecksumDoesNotMatch() throws Exception {
        // Bytes 130, 150 and 300 lie in the general section, 643 in the addresses section (400 to
        // 696) and 700 in the speed section (697 onward); each pass builds a fresh image so that
        // only one byte differs.
        for (int pos : new int[]{130, 150, 300, 643, 700}) {
            byte[] image = motorImage();
            image[pos] ^= 0x01;
            MotorData data = Motor.parseData(image);
            // Exactly one of the three flags must be set, chosen by the range the position falls
            // in; for example, byte 643 flags only the addresses.
            assertEquals("byte " + pos, pos < 400, !data.isGeneralCRCOk());
            assertEquals("byte " + pos, pos >= 400 && pos < 697, !data.isAddressesCRCOk());
            assertEquals("byte " + pos, pos >= 697, !data.isSpeedCRCOk());
        }
    }

    @Test
    public void readsARemoteFromItsNxpTag() throws Exception {
        Intent next = read(PlayedTag.nxp(false, remoteImage()));

        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Gate", Global.remoteData.getInfo().getAssociatedName());
        assertEquals("Up", Global.remoteData.getAliases().get(0));
        assertEquals(80, Global.remoteData.getInfo().getBatteryLevelCurrent());
        // setUp cleared the krono data, and reading a remote leaves it null.
        assertNull(Global.kronoData);
    }
}
