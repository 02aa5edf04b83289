package it.elretra.appoview.libraryt4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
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
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.elretra.nice.nhkconnectionlibrary.base.NHKSession;

@RunWith(RobolectricTestRunner.class)
public class LibraryManagerTest {

    // Answers every T4 request with its own row (text and key), so T4Reply reads LibraryManager's frame
    private static void echo(ServerSocket server) {
        try (Socket s = server.accept()) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            StringBuilder msg = new StringBuilder();
            for (int c; (c = in.read()) >= 0; ) {
                if (c != 3) { msg.append((char) c); continue; }
                Matcher id = Pattern.compile("<Request[^>]* id=\"(\\d+)\"").matcher(msg);
                Matcher row = Pattern.compile("<T4 [^>]*key=\"([^\"]*)\"[^>]*>([^<]*)</T4>").matcher(msg);
                id.find();
                row.find();
                out.write(("\u0002<Response id=\"" + id.group(1) + "\" source=\"gw\" target=\"app\" type=\"T4_REQUEST\"><Interface id=\"0\"><T4 key=\""
                        + row.group(1) + "\">" + row.group(2) + "</T4></Interface></Response>\u0003").getBytes(StandardCharsets.UTF_8));
                msg.setLength(0);
            }
        } catch (Exception ignored) {
        }
    }

    @Test
    public void aRequestRoundTripsThroughTheFrameFormat() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> echo(server)).start();
        NHKConnection connection = new NHKConnection();
        connection.openSocket(server.getInetAddress().getHostAddress(), server.getLocalPort(), 3000, null, false);
        connection.setSession(new NHKSession(1, new byte[32], "installer", "app", "gw", "plant"));
        LibraryManager manager = new LibraryManager();
        assertTrue(manager.setConnection(connection));

        T4Message get = T4Message.createGET(5, 3, T4Command.STD_DESCRIPTION).setIndex(2).setData(new short[]{7, 200});
        T4Reply reply = manager.syncMessage(get, 3000, null).get(0);
        assertEquals(T4Command.STD_DESCRIPTION, reply.getCommand());
        assertTrue(reply.isFinish());
        assertEquals(255, reply.getSource().getAddress()); // no interface status yet: the origin is -1
        assertArrayEquals(new short[]{2, 7, 200}, reply.getData()); // the index, then the data

        // A DEP command goes without flags and data
        T4Reply dep = manager.syncMessage(T4Message.createDEP(5, 3, T4Command.CTRL_OPEN), 3000, null).get(0);
        assertEquals(T4Command.CTRL_OPEN, dep.getCommand());
        assertFalse(dep.isFinish());
        assertEquals(0, dep.getData().length);

        connection.closeSocket();
        server.close();
    }

    @Test
    public void infoAndMenuRepliesAreDecoded() {
        LibraryManager manager = new LibraryManager();
        // A radio device list of two device codes, which the radio profile reads as receivers
        T4Reply info = new T4Reply(frame(0x9854B6, 0x03, 0, 0, 1, 0x03, 0xEE, 8, 0x06, 0, 1, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2), KEY, 1, null);
        T4Info decoded = manager.decompileInfo(info);
        assertEquals(DataFormat.LIST_DEVICE, decoded.getDataFormat());
        assertTrue(decoded.isListOrRange() && decoded.isKeyOrIndex());
        assertEquals(Arrays.asList(ListDevice.RAD_OXI, ListDevice.RAD_OXIT), decoded.translateValues().getValues());
        assertEquals(null, manager.innerDecompileInfo(new short[19], 55));

        // An on/off list of the codes 0 and 1
        info = new T4Reply(frame(0x24017C, 0x03, 0, 0, 1, 0, 19, 8, 0x02, 0, 1, 0, 2, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 1), KEY, 1, null);
        assertEquals(Arrays.asList(ListFunctionsMode.OFF, ListFunctionsMode.ON), manager.decompileInfo(info).translateValues().getValues());

        // installer get and set on the address, one level deep; a command the library does not know keeps its own value
        T4Reply menu = new T4Reply(frame(0x857B7D, 0x03, 0, 0, 0x0C, 1, 0x7A, 0x35, 0x2C, 0x35, 0x2C, 0x0C, 1, 0, 0, 1, 1, 2), KEY, 2, null);
        List<T4MenuEntry> entries = manager.decompileMenu(menu, DevicesProfiles.CONTROLLER);
        assertEquals(2, entries.size());
        assertEquals(T4Command.STD_ADDRESS, entries.get(0).getCommandT4());
        assertTrue(entries.get(0).isInstallerCanGet() && entries.get(0).isInstallerCanSet() && !entries.get(0).isUserCanGet());
        assertEquals(0, entries.get(0).getOriginalCommandValue());
        assertEquals(0x0102, entries.get(1).getOriginalCommandValue());
    }
}
