/*
 * Edits a remote's name in the menu dialog and its second button alias on the buttons screen.
 * getUpdatedData then builds the bytes a save would write, without touching a tag. The test checks
 * the name bytes, the alias bytes, the nm parameter of the rebuilt URL and hasDataChanged.
 */
package it.elretra.nfcmodule.nfc.sections.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import it.elretra.nfcmodule.nfc.NfcFragmentTest;
import it.elretra.nfcmodule.nfc.NfcTestSupport;
import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.remote.Remote;
import it.elretra.nfcmodule.nfc.sections.remote.buttons.ButtonsActivity;

/**
 * Remote: name and buttons edited from the menu, and the bytes the save builds. (Writing them
 * to the NXP tag needs the tag password, which the code passes as an empty array.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteMenuTest {

    @Test
    public void renamesTheRemoteAndAButton() throws Exception {
        NfcTestSupport.setUp();
        Global.lastData = NfcFragmentTest.remoteImage();
        // Parsing a clone keeps Global.lastData as the original bytes for the comparison at the
        // end.
        Global.remoteData = Remote.parseData(Global.lastData.clone());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        NfcTestSupport.settle();
        NfcTestSupport.row(menu, 1).findViewById(R.id.ll_touch).performClick();
        NfcTestSupport.settle();
        // The name dialog is found by its fragment tag once settling has shown it.
        Dialog dialog = ((DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("remote_name_insert_dialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("Front gate");
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The positive button stores the typed name in the shared remote data straight away.
        assertEquals("Front gate", Global.remoteData.getInfo().getAssociatedName());

        NfcTestSupport.row(menu, 2).findViewById(R.id.ll_touch).performClick();
        // Builds the buttons screen from the intent the menu started.
        ButtonsActivity buttons = Robolectric.buildActivity(ButtonsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        NfcTestSupport.settle();
        ((EditText) buttons.findViewById(R.id.et_name2)).setText("Down");

        byte[] saved = Remote.getUpdatedData(Global.lastData, Global.remoteData);
        // The name area at 352 takes all ten characters of "Front gate".
        assertEquals("Front gate", new String(Arrays.copyOfRange(saved, 352, 362), StandardCharsets.US_ASCII));
        // Button 2's alias sits 48 bytes after button 1's alias at 416.
        assertEquals("Down", new String(Arrays.copyOfRange(saved, 464, 468), StandardCharsets.US_ASCII));
        // The name is also carried into the URL's nm parameter, and it survives a fresh parse.
        assertEquals("Front gate", Remote.parseData(saved).getNDEF().getHTTPURL().getParameters().get("nm"));
        assertEquals(true, Remote.hasDataChanged(Global.lastData, Global.remoteData));
    }
}
