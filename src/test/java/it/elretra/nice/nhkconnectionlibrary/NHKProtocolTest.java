package it.elretra.nice.nhkconnectionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import devicestandin.DeviceStandIn;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKConnectResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKInfoResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairResponse;
import it.elretra.nice.nhkconnectionlibrary.xml.responses.NHKPairingsResponse;

@RunWith(RobolectricTestRunner.class)
public class NHKProtocolTest {
    private final DeviceStandIn device = new DeviceStandIn();
    private final NHKProtocol nhk = FactoryProtocol.create();
    private NHKConnection connection;

    @Before
    public void open() throws Exception {
        int port = device.start(0);
        connection = nhk.openConnection(InetAddress.getLoopbackAddress().getHostAddress(), port, null);
    }

    @After
    public void close() {
        connection.closeSocket();
        device.stop();
    }

    @Test
    public void firstPairThenConnectSignsTheSession() {
        NHKPairResponse wrong = nhk.firstPair(connection, "installer", "app", "gw", "plant", "BAD", "phone", "android", "14", "me", 3000);
        assertEquals(2, wrong.getError().getCode());

        NHKPairResponse pair = nhk.firstPair(connection, "installer", "app", "gw", "plant", device.setupCode(), "phone", "android", "14", "me", 3000);
        assertFalse(pair.hasError());
        NHKConnectResponse bad = nhk.connect(connection, "installer", "app", "gw", "plant", "00112233", 3000);
        assertFalse(bad.hasError());
        assertEquals(4, nhk.info(connection, 3000).getError().getCode()); // signed with a wrong key

        assertFalse(nhk.connect(connection, "installer", "app", "gw", "plant", pair.getCalculatedPairingPassword(), 3000).hasError());
        NHKInfoResponse info = nhk.info(connection, 3000);
        assertNull(info.getError());
        assertTrue(info.getInterface().getVersionFW().length() > 0);
        assertEquals(2, info.getDevices().size());

        assertFalse(nhk.changeTime(connection, "2030-01-02T03:04:05Z", "+01:00", "+1:00", 3000).hasError());
        assertTrue(nhk.info(connection, 3000).getInterface().getDate().startsWith("2030-01-02T03:04"));
    }

    @Test
    public void aSecondUserWaitsUntilAnAdminConfirms() {
        String pwd = nhk.firstPair(connection, "admin", "app", "gw", "plant", device.setupCode(), "phone", "android", "14", "a", 3000)
                .getCalculatedPairingPassword();
        NHKPairResponse waiting = nhk.pair(connection, "other", "app", "gw", "plant", "phone", "android", "14", "b", 3000);
        assertEquals("wait", waiting.getAuthentication().getPerm());
        assertEquals(1, nhk.connect(connection, "other", "app", "gw", "plant", "00", 3000).getError().getCode());

        nhk.connect(connection, "admin", "app", "gw", "plant", pwd, 3000);
        NHKPairingsResponse pairings = nhk.pairings(connection, 3000);
        assertEquals("other", pairings.getPendingUsers().get(0).getUsername());
        int id = pairings.getPendingUsers().get(0).getId();
        assertFalse(nhk.userNew(connection, id, "other", 3000).hasError());
        assertEquals(12, nhk.userEdit(connection, pairings.getUsers().get(0).getId(), "admin", "user", 3000).getError().getCode());

        String otherPwd = nhk.pair(connection, "other", "app", "gw", "plant", "phone", "android", "14", "b", 3000).getCalculatedPairingPassword();
        assertFalse(nhk.connect(connection, "other", "app", "gw", "plant", otherPwd, 3000).hasError());
        assertFalse(nhk.check(connection, 3000).hasError());
    }
}
