package it.elretra.appoview.libraryt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.CRC32;

import devicestandin.DeviceStandIn;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Replies;
import it.elretra.nice.nhkconnectionlibrary.FactoryProtocol;
import it.elretra.nice.nhkconnectionlibrary.NHKProtocol;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;

/** The T4 library against the device stand-in: requests sent at once from many threads. */
@RunWith(RobolectricTestRunner.class)
public class T4OverNHKTest {
    private final DeviceStandIn device = new DeviceStandIn();
    private NHKConnection connection;
    private Manager t4;

    @Before
    public void connect() throws Exception {
        NHKProtocol nhk = FactoryProtocol.create();
        connection = nhk.openConnection(InetAddress.getLoopbackAddress().getHostAddress(), device.start(0), null);
        // The first pairing returns the pairing password that the normal connect needs next.
        String pwd = nhk.firstPair(connection, "installer", "app", "gw", "plant", device.setupCode(), "phone", "android", "14", "me", 3000)
                .getCalculatedPairingPassword();
        nhk.connect(connection, "installer", "app", "gw", "plant", pwd, 3000);
        // enableT4Raw must succeed within 3000 ms before any T4 request is sent.
        t4 = FactoryManager.fromConnection(connection);
        assertTrue(t4.enableT4Raw(3000));
    }

    @After
    public void close() {
        connection.closeSocket();
        device.stop();
    }

    /** The app sends many requests at once (one ASYNC thread each): every one gets its own reply, none is lost or fails. */
    @Test
    public void concurrentRequestsEachGetTheirReply() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(16);
        List<Future<T4Replies>> replies = new ArrayList<>();
        // 480 requests over 16 threads average 30 per thread, each with an 8000 ms timeout.
        for (int i = 0; i < 480; i++)
            replies.add(pool.submit(() -> t4.syncMessage(T4Message.createGET(1, 1, T4Command.CTRL_PAUSE_TIME), 8000, null)));
        // get() waits for each request, and each must come back with exactly one reply.
        for (Future<T4Replies> reply : replies) assertEquals(1, reply.get().size());
        pool.shutdown();
    }

    /** A firmware file read in pieces (as buffered and network streams give it) reaches the interface whole. */
    @Test
    public void aFirmwareReadInPiecesIsWrittenWhole() throws Exception {
        byte[] file = new byte[2500];
        // A byte pattern that varies across the file. For example, i = 40 gives 281, which becomes
        // (byte) 25.
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i * 7 + 1);
        ByteArrayInputStream pieces = new ByteArrayInputStream(file) {
            // Each read gives at most 300 bytes, so the 2500 bytes arrive as eight reads of 300
            // and one of 100.
            @Override public synchronized int read(byte[] b, int off, int len) { return super.read(b, off, Math.min(len, 300)); }
        };
        assertTrue(t4.firmwareModule().fileWrite(file.length, pieces, null, 3000));
        CRC32 crc = new CRC32();
        crc.update(file);
        // The interface's total checksum must equal the CRC32 of the whole file, written as eight
        // upper-case hex digits.
        assertEquals(String.format("%08X", crc.getValue()), t4.firmwareModule().fileInfo(3000).getTotalChecksum());
    }
}
