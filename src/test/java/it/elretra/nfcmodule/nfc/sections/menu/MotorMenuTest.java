/*
 * Drives the motor screens from the menu over a parsed ST image, and all of them share
 * Global.motorData. The general and advanced settings are edited; the speed, diagnostics and
 * properties screens are checked for the motor's values. The save screen then writes to the same
 * PlayedTag. The written bytes, the first general CRC and the in-memory dry type are checked
 * afterwards.
 */
package it.elretra.nfcmodule.nfc.sections.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.elretra.nfcmodule.nfc.NfcFragmentTest;
import it.elretra.nfcmodule.nfc.NfcTestSupport;
import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.motor.Motor;
import it.elretra.nfcmodule.nfc.sections.motor.advanced.AdvancedActivity;
import it.elretra.nfcmodule.nfc.sections.motor.diagnostics.DiagnosticsActivity;
import it.elretra.nfcmodule.nfc.sections.motor.general.GeneralActivity;
import it.elretra.nfcmodule.nfc.sections.motor.properties.PropertiesActivity;
import it.elretra.nfcmodule.nfc.sections.motor.speed.SpeedActivity;
import it.elretra.nfcmodule.nfc.sections.save.SaveActivity;
import nfctag.PlayedTag;
import nfctag.ShadowNfcA;
import nfctag.ShadowNfcV;

/** Motor: menu, speed, diagnostics and properties shown, general and advanced settings edited, saved back to the ST tag. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNfcA.class, ShadowNfcV.class})
public class MotorMenuTest {

    // Fails early if the menu started a different screen, then runs the activity to resumed and
    // settles what it posted.
    private static <T extends AppCompatActivity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        NfcTestSupport.settle();
        return activity;
    }

    @Test
    public void editsGeneralAndAdvancedAndSavesThemToTheTag() throws Exception {
        NfcAdapter adapter = NfcTestSupport.setUp();
        PlayedTag tag = PlayedTag.st(NfcFragmentTest.motorImage());
        // The 2048 bytes currently on the tag become the baseline the save works against.
        Global.lastData = tag.image(2048);
        Global.motorData = Motor.parseData(Global.lastData);

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        NfcTestSupport.settle();
        // Six rows: 1 general, 2 speed, 3 advanced, 4 diagnostics and 5 properties.
        assertEquals(6, ((RecyclerView) menu.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        // General: the slider works on speed
        NfcTestSupport.row(menu, 1).findViewById(R.id.ll_touch).performClick();
        GeneralActivity general = open(shadowOf(menu).getNextStartedActivity(), GeneralActivity.class);
        general.findViewById(R.id.item_func_slider).performClick();
        // Settling shows the slider choice before its speed option is clicked.
        NfcTestSupport.settle();
        general.findViewById(R.id.rb_func_slider_speed).performClick();

        // Advanced: dry contact type C, motor blocked
        NfcTestSupport.row(menu, 3).findViewById(R.id.ll_touch).performClick();
        AdvancedActivity advanced = open(shadowOf(menu).getNextStartedActivity(), AdvancedActivity.class);
        // The switch is found by its view tag inside the item, not by id.
        advanced.findViewById(R.id.item_switch_block_motor).findViewWithTag("sw_action").performClick();
        advanced.findViewById(R.id.item_dry_type).performClick();
        // Shows the dry type choice so that option C can be clicked.
        NfcTestSupport.settle();
        advanced.findViewById(R.id.item_radio_dry_type_c).performClick();
        assertEquals("Type C", ((TextView) advanced.findViewById(R.id.item_radio_dry_type_c).findViewWithTag("tv_title")).getText().toString());

        // Speed, diagnostics and properties show the motor's values
        NfcTestSupport.row(menu, 2).findViewById(R.id.ll_touch).performClick();
        // Four rows on the speed screen.
        assertEquals(4, ((RecyclerView) open(shadowOf(menu).getNextStartedActivity(), SpeedActivity.class).findViewById(R.id.rv_list)).getAdapter().getItemCount());
        NfcTestSupport.row(menu, 4).findViewById(R.id.ll_touch).performClick();
        DiagnosticsActivity diagnostics = open(shadowOf(menu).getNextStartedActivity(), DiagnosticsActivity.class);
        // A motor with reset data has 0 movements.
        assertEquals("0", ((TextView) diagnostics.findViewById(R.id.item_movements_num).findViewById(R.id.tv_subtitle)).getText().toString());
        NfcTestSupport.row(menu, 5).findViewById(R.id.ll_touch).performClick();
        assertEquals(12, ((RecyclerView) open(shadowOf(menu).getNextStartedActivity(), PropertiesActivity.class).findViewById(R.id.rv_list)).getAdapter().getItemCount());

        // Save: the header's button, then the tag
        menu.findViewById(R.id.bt_sincronize).performClick();
        // The save screen enables the reader, and the tap writes to the same tag object that is
        // read below.
        SaveActivity save = open(shadowOf(menu).getNextStartedActivity(), SaveActivity.class);
        NfcTestSupport.tap(adapter, tag);

        byte[] written = tag.image(2048);
        // Bit 2 of byte 126.
        assertEquals(0x04, written[126] & 0x04);          // state 1: func slider on speed
        // Bit 7 of byte 127 is clear.
        assertEquals(0x00, written[127] & 0x80);          // state 2: locked (active low)
        // Dry type C is stored as 2.
        assertEquals(2, written[130]);                    // dry type C
        // 0xFF XORed with bytes 126 to 143 must give 0; for example, if the other bytes XOR to
        // 0x5A, the check byte must be 0xA5.
        byte crc = (byte) 0xFF;
        for (int i = 126; i <= 143; i++) crc ^= written[i];
        assertEquals(0, crc);                             // first general CRC still holds
        // After the save, the shared motor data still carries the chosen dry type.
        assertEquals(2, Global.motorData.getGeneral().getDryType());
    }
}
