/*
 * Sets a dry type, a TTB address and an up speed that differ from the factory values on a motor
 * image. It then opens ResetActivity for a motor and taps the tag. The written image must hold the
 * factory values and still carry the motor's name, and the addresses and speed checksums must
 * hold.
 */
package it.elretra.nfcmodule.nfc.sections.reset;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.nfc.NfcAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import it.elretra.nfcmodule.nfc.NfcFragmentTest;
import it.elretra.nfcmodule.nfc.NfcTestSupport;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.DeviceType;
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import nfctag.PlayedTag;
import nfctag.ShadowNfcA;
import nfctag.ShadowNfcV;

/** Reset: a motor's settings go back to the factory values on its tag; its identity stays. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNfcA.class, ShadowNfcV.class})
public class ResetActivityTest {

    @Test
    public void writesTheFactorySettingsToTheMotorTag() throws Exception {
        NfcAdapter adapter = NfcTestSupport.setUp();
        byte[] image = NfcFragmentTest.motorImage();
        image[130] = 4;                      // dry type E
        image[640] = 7;                      // TTB address 7
        image[697] = 30;                     // speed up 30 rpm
        PlayedTag tag = PlayedTag.st(image);
        // Parsing a clone keeps the tag's image separate, so the only change to the tag comes from
        // the tap.
        Global.motorData = Motor.parseData(image.clone());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetActivity.class)
                .putExtra("device_type", DeviceType.MOTOR);
        // Settling lets the screen enable the reader before the tap.
        Robolectric.buildActivity(ResetActivity.class, intent).setup();
        NfcTestSupport.settle();
        NfcTestSupport.tap(adapter, tag);

        byte[] reset = tag.image(2048);
        // Factory values: dry type 0, address 0xFF and up speed 17.
        assertEquals(0, reset[130]);
        assertEquals((byte) 0xFF, reset[640]);
        assertEquals(17, reset[697]);
        // The name at 110 is left as it was.
        assertEquals("Garage", new String(reset, 110, 6, "US-ASCII"));
        // Each checksum is 0xFF XORed over its section with its check byte included: 640 to 696
        // for the addresses and 697 to 711 for the speed.
        byte addresses = (byte) 0xFF, speed = (byte) 0xFF;
        for (int i = 640; i <= 696; i++) addresses ^= reset[i];
        for (int i = 697; i <= 711; i++) speed ^= reset[i];
        assertEquals(0, addresses);          // the CRCs hold
        assertEquals(0, speed);
    }
}
