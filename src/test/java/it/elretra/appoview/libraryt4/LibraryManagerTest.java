/*
 * Tests that LibraryManager decodes T4Reply frames into info values and menu entries. The frames
 * are built with T4ReplyTest.frame and its KEY. A device list, an on/off list, and a two-entry
 * menu are checked, along with a raw info buffer the manager returns null for.
 */
package it.elretra.appoview.libraryt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry;
import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.ListDevice;
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode;

import java.util.Arrays;
import java.util.List;

import static it.elretra.appoview.libraryt4.msg.T4ReplyTest.KEY;
import static it.elretra.appoview.libraryt4.msg.T4ReplyTest.frame;

@RunWith(RobolectricTestRunner.class)
public class LibraryManagerTest {

    @Test
    public void infoAndMenuRepliesAreDecoded() {
        LibraryManager manager = new LibraryManager();
        // A radio device list of two device codes, which the radio profile reads as receivers
        T4Reply info = new T4Reply(frame(0x9854B6, 0x03, 0, 0, 1, 0x03, 0xEE, 8, 0x06, 0, 1, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2), KEY, 1, null);
        T4Info decoded = manager.decompileInfo(info);
        assertEquals(DataFormat.LIST_DEVICE, decoded.getDataFormat());
        assertTrue(decoded.isListOrRange() && decoded.isKeyOrIndex());
        assertEquals(Arrays.asList(ListDevice.RAD_OXI, ListDevice.RAD_OXIT), decoded.translateValues().getValues());
        // Nineteen zero shorts with the argument 55 decode to no info at all.
        assertEquals(null, manager.innerDecompileInfo(new short[19], 55));

        // An on/off list of the codes 0 and 1
        info = new T4Reply(frame(0x24017C, 0x03, 0, 0, 1, 0, 19, 8, 0x02, 0, 1, 0, 2, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1), KEY, 1, null);
        assertEquals(Arrays.asList(ListFunctionsMode.OFF, ListFunctionsMode.ON), manager.decompileInfo(info).translateValues().getValues());

        // installer get and set on the address, one level deep; a command the library does not know keeps its own value
        T4Reply menu = new T4Reply(frame(0x857B7D, 0x03, 0, 0, 0x0C, 1, 0x7A, 0x35, 0x2C, 0x35, 0x2C, 0x0C, 1, 0, 0, 1, 1, 2), KEY, 2, null);
        // The menu is decoded for the CONTROLLER profile, and each entry carries its command and
        // its installer and user get/set rights.
        List<T4MenuEntry> entries = manager.decompileMenu(menu, DevicesProfiles.CONTROLLER);
        assertEquals(2, entries.size());
        assertEquals(T4Command.STD_ADDRESS, entries.get(0).getCommandT4());
        assertTrue(entries.get(0).isInstallerCanGet() && entries.get(0).isInstallerCanSet() && !entries.get(0).isUserCanGet());
        // A known command still reports its original value, here 0.
        assertEquals(0, entries.get(0).getOriginalCommandValue());
        // 0x0102 is 258.
        assertEquals(0x0102, entries.get(1).getOriginalCommandValue());
    }
}
