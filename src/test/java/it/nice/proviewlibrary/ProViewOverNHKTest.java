package it.nice.proviewlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import devicestandin.DeviceStandIn;
import it.nice.proviewlibrary.hw.Interfaces;
import it.nice.proviewlibrary.listeners.PWEvent;
import it.nice.proviewlibrary.listeners.PWRemoteEvent;
import it.nice.proviewlibrary.msg.WritableCode;
import it.elretra.nice.nhkconnectionlibrary.NHKProtocol;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;

/** The ProView library's calls against the device stand-in: a transmitter on the programmer is found, written and read back. */
@RunWith(RobolectricTestRunner.class)
public class ProViewOverNHKTest {
    private final DeviceStandIn device = new DeviceStandIn();
    private NHKConnection connection;

    @After
    public void close() {
        connection.closeSocket();
        device.stop();
    }

    @Test
    public void aTransmitterCodeWrittenIsReadBack() throws Exception {
        NHKProtocol nhk = it.elretra.nice.nhkconnectionlibrary.FactoryProtocol.create();
        connection = nhk.openConnection(InetAddress.getLoopbackAddress().getHostAddress(), device.start(0), null);
        String pwd = nhk.firstPair(connection, "installer", "app", "gw", "plant", device.setupCode(), "phone", "android", "14", "me", 3000)
                .getCalculatedPairingPassword();
        nhk.connect(connection, "installer", "app", "gw", "plant", pwd, 3000);
        ProViewProtocol proview = FactoryProtocol.fromConnection(connection);
        List<PWEvent> events = new ArrayList<>();
        proview.addEventListener(e -> events.add(e));

        assertEquals(ProviewReturn.OK, proview.init(Interfaces.REMOTE, true, 3000));
        ArrayList<WritableCode> codes = new ArrayList<>();
        codes.add(new WritableCode().setId(0x5A5A5L).setButton(3).setOriginalCode(false));
        assertEquals(ProviewReturn.OK, proview.writeCodes(1, codes, 3000));
        assertEquals(0x5A5A5L, (long) proview.readCode(1, 3000).getId());
        assertTrue(proview.readCode(2, 3000).getVirgin());

        for (int i = 0; i < 40 && events.isEmpty(); i++) Thread.sleep(50);
        assertTrue(events.get(0) instanceof PWRemoteEvent);
    }
}
